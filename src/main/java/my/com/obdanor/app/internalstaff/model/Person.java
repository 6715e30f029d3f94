/*
 * Base for DealerContactPerson and DealerGuarantorPerson, holding a name, a cellphone, two further
 * strings RLT_BORROWER and RLT_IS_GUAR, and an int SUB_SEQ_ID through plain accessors.
 */
package my.com.obdanor.app.internalstaff.model;

public class Person {
    private String RLT_NAME;
    private String RLT_CELLPHONE;
    private String RLT_BORROWER;
    private String RLT_IS_GUAR;
    /**
     * An int here that reads 0 until set, whereas Notification keeps a field of the same name as a
     * String.
     */
    private int SUB_SEQ_ID;

    public String getRLT_BORROWER() {
        return RLT_BORROWER;
    }

    public String getRLT_CELLPHONE() {
        return RLT_CELLPHONE;
    }

    public String getRLT_IS_GUAR() {
        return RLT_IS_GUAR;
    }

    public String getRLT_NAME() {
        return RLT_NAME;
    }

    public int getSUB_SEQ_ID() {
        return SUB_SEQ_ID;
    }

    public void setRLT_BORROWER(String RLT_BORROWER) {
        this.RLT_BORROWER = RLT_BORROWER;
    }

    public void setRLT_CELLPHONE(String RLT_CELLPHONE) {
        this.RLT_CELLPHONE = RLT_CELLPHONE;
    }

    public void setRLT_IS_GUAR(String RLT_IS_GUAR) {
        this.RLT_IS_GUAR = RLT_IS_GUAR;
    }

    public void setRLT_NAME(String RLT_NAME) {
        this.RLT_NAME = RLT_NAME;
    }

    public void setSUB_SEQ_ID(int SUB_SEQ_ID) {
        this.SUB_SEQ_ID = SUB_SEQ_ID;
    }
}
