/*
 * Gathers the values of one case form in a single flat object: customer identity and contact
 * details, OP_ID_NO and OP_NAME, a salesperson, tenure, approved amount, fee and rate, dealer id
 * and sequence ids. It has only getters and setters and does no validation or conversion, so
 * ranges and formats are whatever the caller sets. Its numeric fields are primitives that read 0
 * until set, so an unset TENURE or APR_APRV_AMT cannot be told from a real zero.
 */
package my.com.obdanor.app.internalstaff.model;

public class PostCaseFormObject {
    private String APR_CAP_USE;
    private String CELLPHONE;
    private String CUST_ID_NO;
    private String CUST_NAME;
    /**
     * Kept as a String, not a boolean, so the caller decides which text means yes or no.
     */
    private String CUST_WORKING_IN_SINGAPORE;
    private int FILE_SEQ_ID;
    private String OP_ID_NO;
    private String OP_NAME;
    /**
     * A whole number with no unit stated here.
     */
    private int TENURE;
    private String SALES_PERSON;
    private String APR_COND_CHG;
    private String CUST_NATIONALITY;
    /**
     * FILE_SEQ_ID and MAJ_SEQ_ID are ints here, whereas FileParamObject holds MAJ_SEQ_ID as a
     * String, so moving a value between the two needs a conversion such as String.valueOf.
     */
    private int MAJ_SEQ_ID;
    /**
     * APR_APRV_AMT is an int and holds whole units only, while the fee and FLAT_RATE are doubles;
     * for example, 25000.50 becomes 25000 after an (int) cast.
     */
    private int APR_APRV_AMT;
    private double APR_REG_FEE_TAX_INCL_AMT;
    private String APR_CAR_DLR_ID;
    private String SAL_ID;
    private String CUST_IDENITY_TYPE;
    private String CUST_RACE;
    /**
     * CUST_RACE_OTHER sits beside CUST_RACE; nothing here links the two or clears one when the
     * other changes.
     */
    private String CUST_RACE_OTHER;
    /**
     * SALES_PERSON and SALES_PERSON_NRIC are set separately, and no method keeps them in step.
     */
    private String SALES_PERSON_NRIC;
    /**
     * A double with no scale or unit stated here.
     */
    private double FLAT_RATE;

    public int getAPR_APRV_AMT() {
        return APR_APRV_AMT;
    }

    public String getAPR_CAP_USE() {
        return APR_CAP_USE;
    }

    public String getAPR_CAR_DLR_ID() {
        return APR_CAR_DLR_ID;
    }

    public String getAPR_COND_CHG() {
        return APR_COND_CHG;
    }

    public double getAPR_REG_FEE_TAX_INCL_AMT() {
        return APR_REG_FEE_TAX_INCL_AMT;
    }

    public String getCELLPHONE() {
        return CELLPHONE;
    }

    public String getCUST_IDENITY_TYPE() {
        return CUST_IDENITY_TYPE;
    }

    public String getCUST_ID_NO() {
        return CUST_ID_NO;
    }

    public String getCUST_NAME() {
        return CUST_NAME;
    }

    public String getCUST_NATIONALITY() {
        return CUST_NATIONALITY;
    }

    public String getCUST_RACE() {
        return CUST_RACE;
    }

    public String getCUST_RACE_OTHER() {
        return CUST_RACE_OTHER;
    }

    public String getCUST_WORKING_IN_SINGAPORE() {
        return CUST_WORKING_IN_SINGAPORE;
    }

    public int getFILE_SEQ_ID() {
        return FILE_SEQ_ID;
    }

    public double getFLAT_RATE() {
        return FLAT_RATE;
    }

    public int getMAJ_SEQ_ID() {
        return MAJ_SEQ_ID;
    }

    public String getOP_ID_NO() {
        return OP_ID_NO;
    }

    public String getOP_NAME() {
        return OP_NAME;
    }

    public String getSALES_PERSON() {
        return SALES_PERSON;
    }

    public String getSALES_PERSON_NRIC() {
        return SALES_PERSON_NRIC;
    }

    public String getSAL_ID() {
        return SAL_ID;
    }

    public int getTENURE() {
        return TENURE;
    }

    public void setAPR_APRV_AMT(int APR_APRV_AMT) {
        this.APR_APRV_AMT = APR_APRV_AMT;
    }

    public void setAPR_CAP_USE(String APR_CAP_USE) {
        this.APR_CAP_USE = APR_CAP_USE;
    }

    public void setAPR_CAR_DLR_ID(String APR_CAR_DLR_ID) {
        this.APR_CAR_DLR_ID = APR_CAR_DLR_ID;
    }

    public void setAPR_COND_CHG(String APR_COND_CHG) {
        this.APR_COND_CHG = APR_COND_CHG;
    }

    public void setAPR_REG_FEE_TAX_INCL_AMT(double APR_REG_FEE_TAX_INCL_AMT) {
        this.APR_REG_FEE_TAX_INCL_AMT = APR_REG_FEE_TAX_INCL_AMT;
    }

    public void setCELLPHONE(String CELLPHONE) {
        this.CELLPHONE = CELLPHONE;
    }

    public void setCUST_IDENITY_TYPE(String CUST_IDENITY_TYPE) {
        this.CUST_IDENITY_TYPE = CUST_IDENITY_TYPE;
    }

    public void setCUST_ID_NO(String CUST_ID_NO) {
        this.CUST_ID_NO = CUST_ID_NO;
    }

    public void setCUST_NAME(String CUST_NAME) {
        this.CUST_NAME = CUST_NAME;
    }

    public void setCUST_NATIONALITY(String CUST_NATIONALITY) {
        this.CUST_NATIONALITY = CUST_NATIONALITY;
    }

    public void setCUST_RACE(String CUST_RACE) {
        this.CUST_RACE = CUST_RACE;
    }

    public void setCUST_RACE_OTHER(String CUST_RACE_OTHER) {
        this.CUST_RACE_OTHER = CUST_RACE_OTHER;
    }

    public void setCUST_WORKING_IN_SINGAPORE(String CUST_WORKING_IN_SINGAPORE) {
        this.CUST_WORKING_IN_SINGAPORE = CUST_WORKING_IN_SINGAPORE;
    }

    public void setFILE_SEQ_ID(int FILE_SEQ_ID) {
        this.FILE_SEQ_ID = FILE_SEQ_ID;
    }

    public void setFLAT_RATE(double FLAT_RATE) {
        this.FLAT_RATE = FLAT_RATE;
    }

    public void setMAJ_SEQ_ID(int MAJ_SEQ_ID) {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
    }

    public void setOP_ID_NO(String OP_ID_NO) {
        this.OP_ID_NO = OP_ID_NO;
    }

    public void setOP_NAME(String OP_NAME) {
        this.OP_NAME = OP_NAME;
    }

    public void setSALES_PERSON(String SALES_PERSON) {
        this.SALES_PERSON = SALES_PERSON;
    }

    public void setSALES_PERSON_NRIC(String SALES_PERSON_NRIC) {
        this.SALES_PERSON_NRIC = SALES_PERSON_NRIC;
    }

    public void setSAL_ID(String SAL_ID) {
        this.SAL_ID = SAL_ID;
    }

    public void setTENURE(int TENURE) {
        this.TENURE = TENURE;
    }
}
