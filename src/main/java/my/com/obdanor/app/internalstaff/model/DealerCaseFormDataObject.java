/*
 * Adds CREDITUSR, DESC, COUNT and TABLE_MODEL to the fields inherited from Car, each stored and
 * returned as given with no checks.
 */
package my.com.obdanor.app.internalstaff.model;

public class DealerCaseFormDataObject extends Car{
    private String CREDITUSR;
    private String DESC;
    /**
     * COUNT is an int that defaults to 0, so an unset count reads the same as a count of zero.
     */
    private int COUNT;
    private String TABLE_MODEL;

    public String getCREDITUSR() {
        return CREDITUSR;
    }

    public void setCREDITUSR(String CREDITUSR) {
        this.CREDITUSR = CREDITUSR;
    }

    public String getDESC() {
        return DESC;
    }

    public void setDESC(String DESC) {
        this.DESC = DESC;
    }

    public int getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(int COUNT) {
        this.COUNT = COUNT;
    }

    public String getTABLE_MODEL() {
        return TABLE_MODEL;
    }

    public void setTABLE_MODEL(String TABLE_MODEL) {
        this.TABLE_MODEL = TABLE_MODEL;
    }
}
