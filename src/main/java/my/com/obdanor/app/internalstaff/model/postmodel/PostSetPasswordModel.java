/*
 * Holds a customer id number, a new password and a TAC, all strings. Only the default constructor
 * exists, so each value is filled through its setter.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostSetPasswordModel {

    private String CUST_ID_NO;
    private String PWD;
    private String TAC;

    public String getCUST_ID_NO() {
        return CUST_ID_NO;
    }

    public String getPWD() {
        return PWD;
    }

    public String getTAC() {
        return TAC;
    }

    public void setCUST_ID_NO(String CUST_ID_NO) {
        this.CUST_ID_NO = CUST_ID_NO;
    }

    public void setPWD(String PWD) {
        this.PWD = PWD;
    }

    /**
     * The parameter differs from TAC only in case, so the bare assignment still targets the field.
     */
    public void setTAC(String tac) {
        TAC = tac;
    }
}
