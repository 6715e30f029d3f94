/*
 * Carries one customer's identity, contact, nationality, race and work details, together with
 * OP_ID and OP_NAME, as String fields behind getter and setter pairs. Setters store the value as
 * given without checks, and unset fields read null.
 */
package my.com.obdanor.app.internalstaff.model;

public class CustomerUser {

    private String CUST_NATIONALITY;
    /**
     * CUST_CELLPHONE1 and CUST_PHONE are separate fields; setting one leaves the other as it was.
     */
    private String CUST_CELLPHONE1;
    private String OP_ID;
    private String CUST_ID;
    private String OP_NAME;
    /**
     * CUST_IDENTITY_TYPE and CUST_IDENTITY_TYPE_NME, like CUST_NATIONALITY and
     * CUST_NATIONALITY_NME, are stored independently, so callers set both fields of each pair to
     * keep them consistent.
     */
    private String CUST_IDENTITY_TYPE;
    private String CUST_NATIONALITY_NME;
    /**
     * A String, so whatever text is set for WORK_IN_S comes back unchanged; no boolean conversion
     * happens here.
     */
    private String WORK_IN_S;
    private String CUST_IDENTITY_TYPE_NME;
    private String CUST_NAME;
    private String RACE;
    /**
     * RACE_OTHER is its own field and is not cleared when RACE changes.
     */
    private String RACE_OTHER;
    private String CUST_PHONE;

    public String getCUST_NATIONALITY() {
        return CUST_NATIONALITY;
    }

    public void setCUST_NATIONALITY(String CUST_NATIONALITY) {
        this.CUST_NATIONALITY = CUST_NATIONALITY;
    }

    public String getCUST_CELLPHONE1() {
        return CUST_CELLPHONE1;
    }

    public void setCUST_CELLPHONE1(String CUST_CELLPHONE1) {
        this.CUST_CELLPHONE1 = CUST_CELLPHONE1;
    }

    public String getOP_ID() {
        return OP_ID;
    }

    public void setOP_ID(String OP_ID) {
        this.OP_ID = OP_ID;
    }

    public String getCUST_ID() {
        return CUST_ID;
    }

    public void setCUST_ID(String CUST_ID) {
        this.CUST_ID = CUST_ID;
    }

    public String getOP_NAME() {
        return OP_NAME;
    }

    public void setOP_NAME(String OP_NAME) {
        this.OP_NAME = OP_NAME;
    }

    public String getCUST_IDENTITY_TYPE() {
        return CUST_IDENTITY_TYPE;
    }

    public void setCUST_IDENTITY_TYPE(String CUST_IDENTITY_TYPE) {
        this.CUST_IDENTITY_TYPE = CUST_IDENTITY_TYPE;
    }

    public String getCUST_NATIONALITY_NME() {
        return CUST_NATIONALITY_NME;
    }

    public void setCUST_NATIONALITY_NME(String CUST_NATIONALITY_NME) {
        this.CUST_NATIONALITY_NME = CUST_NATIONALITY_NME;
    }

    public String getWORK_IN_S() {
        return WORK_IN_S;
    }

    public void setWORK_IN_S(String WORK_IN_S) {
        this.WORK_IN_S = WORK_IN_S;
    }

    public String getCUST_IDENTITY_TYPE_NME() {
        return CUST_IDENTITY_TYPE_NME;
    }

    public void setCUST_IDENTITY_TYPE_NME(String CUST_IDENTITY_TYPE_NME) {
        this.CUST_IDENTITY_TYPE_NME = CUST_IDENTITY_TYPE_NME;
    }

    public String getCUST_NAME() {
        return CUST_NAME;
    }

    public void setCUST_NAME(String CUST_NAME) {
        this.CUST_NAME = CUST_NAME;
    }

    public String getRACE() {
        return RACE;
    }

    public void setRACE(String RACE) {
        this.RACE = RACE;
    }

    public String getRACE_OTHER() {
        return RACE_OTHER;
    }

    public void setRACE_OTHER(String RACE_OTHER) {
        this.RACE_OTHER = RACE_OTHER;
    }

    public String getCUST_PHONE() {
        return CUST_PHONE;
    }

    public void setCUST_PHONE(String CUST_PHONE) {
        this.CUST_PHONE = CUST_PHONE;
    }


}
