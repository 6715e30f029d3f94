/*
 * Holds the values of one case form as a mutable bean: customer identity and contact details, the
 * approval amount, tenure and flat rate, dealer and sales-person fields, and the front and back of
 * an IC and a license as both DocumentModel objects and path Strings. Each field is private and
 * reached only through its own getter and setter, which store and return the value as given with
 * no checks or conversion. Unset fields keep Java defaults: the ints and doubles read 0, and the
 * Strings and DocumentModel references read null. No method depends on another, so setters may be
 * called in any order.
 */
package my.com.obdanor.app.internalstaff.model;

public class CaseFormObject {
    /**
     * Held as an int, so only whole amounts fit; ContractCase keeps a field of the same name as a
     * double, and moving a value such as 1500.50 from there into setAPR_APRV_AMT needs an explicit
     * cast that drops the .50.
     */
    private int APR_APRV_AMT;
    private String APR_CAP_USE;
    private String APR_CAR_DLR_ID;
    private String APR_COND_CHG;
    /**
     * A double, unlike APR_APRV_AMT, so fractional amounts are kept here as binary floating-point
     * values.
     */
    private double APR_REG_FEE_TAX_INCL_AMT;
    private String CAR_DLR_NAME;
    private String CELLPHONE;
    private String CUST_IDENITY_TYPE;
    private String CUST_ID_NO;
    private String CUST_NAME;
    private String CUST_NATIONALITY;
    private String CUST_RACE;
    private String CUST_RACE_OTHER;
    /**
     * Kept as a String rather than a boolean, so whatever text the caller sets is returned
     * unchanged.
     */
    private String CUST_WORKING_IN_SINGAPORE;
    /**
     * FILE_SEQ_ID and MAJ_SEQ_ID default to 0, so an object whose setter was never called reads 0
     * and cannot be told apart from one set to 0.
     */
    private int FILE_SEQ_ID;
    /**
     * A double here, while ContractCase holds FLAT_RATE as a String, so moving a rate between the
     * two needs parsing or formatting by the caller.
     */
    private double flatRate;
    /**
     * The DocumentModel fields and the four image path Strings are stored independently: setting
     * icFront does not change imageICFrontPath, or the reverse, so callers keep each pair
     * consistent themselves.
     */
    private DocumentModel icBack;
    private DocumentModel icFront;
    private String imageICBackPath;
    private String imageICFrontPath;
    private String imageLicenseBackPath;
    private String imageLicenseFrontPath;
    private DocumentModel licenseBack;
    private DocumentModel licenseFront;
    private int MAJ_SEQ_ID;
    private String OP_ID_NO;
    private String OP_NAME;
    private String SALES_PERSON;
    private String SALES_PERSON_NRIC;
    private String SAL_ID;
    private int TENURE;

    /**
     * Declared explicitly so a public no-argument constructor stays available even if another
     * constructor is added; it sets nothing and leaves every field at its default.
     */
    public CaseFormObject()
    {

    }

    public int getAPR_APRV_AMT() {
        return APR_APRV_AMT;
    }

    public void setAPR_APRV_AMT(int APR_APRV_AMT) {
        this.APR_APRV_AMT = APR_APRV_AMT;
    }

    public String getAPR_CAP_USE() {
        return APR_CAP_USE;
    }

    public void setAPR_CAP_USE(String APR_CAP_USE) {
        this.APR_CAP_USE = APR_CAP_USE;
    }

    public String getAPR_CAR_DLR_ID() {
        return APR_CAR_DLR_ID;
    }

    public void setAPR_CAR_DLR_ID(String APR_CAR_DLR_ID) {
        this.APR_CAR_DLR_ID = APR_CAR_DLR_ID;
    }

    public String getAPR_COND_CHG() {
        return APR_COND_CHG;
    }

    public void setAPR_COND_CHG(String APR_COND_CHG) {
        this.APR_COND_CHG = APR_COND_CHG;
    }

    public double getAPR_REG_FEE_TAX_INCL_AMT() {
        return APR_REG_FEE_TAX_INCL_AMT;
    }

    public void setAPR_REG_FEE_TAX_INCL_AMT(double APR_REG_FEE_TAX_INCL_AMT) {
        this.APR_REG_FEE_TAX_INCL_AMT = APR_REG_FEE_TAX_INCL_AMT;
    }

    public String getCAR_DLR_NAME() {
        return CAR_DLR_NAME;
    }

    public void setCAR_DLR_NAME(String CAR_DLR_NAME) {
        this.CAR_DLR_NAME = CAR_DLR_NAME;
    }

    public String getCELLPHONE() {
        return CELLPHONE;
    }

    public void setCELLPHONE(String CELLPHONE) {
        this.CELLPHONE = CELLPHONE;
    }

    public String getCUST_IDENITY_TYPE() {
        return CUST_IDENITY_TYPE;
    }

    public void setCUST_IDENITY_TYPE(String CUST_IDENITY_TYPE) {
        this.CUST_IDENITY_TYPE = CUST_IDENITY_TYPE;
    }

    public String getCUST_ID_NO() {
        return CUST_ID_NO;
    }

    public void setCUST_ID_NO(String CUST_ID_NO) {
        this.CUST_ID_NO = CUST_ID_NO;
    }

    public String getCUST_NAME() {
        return CUST_NAME;
    }

    public void setCUST_NAME(String CUST_NAME) {
        this.CUST_NAME = CUST_NAME;
    }

    public String getCUST_NATIONALITY() {
        return CUST_NATIONALITY;
    }

    public void setCUST_NATIONALITY(String CUST_NATIONALITY) {
        this.CUST_NATIONALITY = CUST_NATIONALITY;
    }

    public String getCUST_RACE() {
        return CUST_RACE;
    }

    public void setCUST_RACE(String CUST_RACE) {
        this.CUST_RACE = CUST_RACE;
    }

    public String getCUST_RACE_OTHER() {
        return CUST_RACE_OTHER;
    }

    public void setCUST_RACE_OTHER(String CUST_RACE_OTHER) {
        this.CUST_RACE_OTHER = CUST_RACE_OTHER;
    }

    public String getCUST_WORKING_IN_SINGAPORE() {
        return CUST_WORKING_IN_SINGAPORE;
    }

    public void setCUST_WORKING_IN_SINGAPORE(String CUST_WORKING_IN_SINGAPORE) {
        this.CUST_WORKING_IN_SINGAPORE = CUST_WORKING_IN_SINGAPORE;
    }

    public int getFILE_SEQ_ID() {
        return FILE_SEQ_ID;
    }

    public void setFILE_SEQ_ID(int FILE_SEQ_ID) {
        this.FILE_SEQ_ID = FILE_SEQ_ID;
    }

    public double getFlatRate() {
        return flatRate;
    }

    public void setFlatRate(double flatRate) {
        this.flatRate = flatRate;
    }

    public DocumentModel getIcBack() {
        return icBack;
    }

    /**
     * Stores the caller's DocumentModel reference itself, not a copy, so changes made to that
     * object after this call are seen through getIcBack.
     */
    public void setIcBack(DocumentModel icBack) {
        this.icBack = icBack;
    }

    public DocumentModel getIcFront() {
        return icFront;
    }

    public void setIcFront(DocumentModel icFront) {
        this.icFront = icFront;
    }

    public String getImageICBackPath() {
        return imageICBackPath;
    }

    public void setImageICBackPath(String imageICBackPath) {
        this.imageICBackPath = imageICBackPath;
    }

    public String getImageICFrontPath() {
        return imageICFrontPath;
    }

    public void setImageICFrontPath(String imageICFrontPath) {
        this.imageICFrontPath = imageICFrontPath;
    }

    public String getImageLicenseBackPath() {
        return imageLicenseBackPath;
    }

    public void setImageLicenseBackPath(String imageLicenseBackPath) {
        this.imageLicenseBackPath = imageLicenseBackPath;
    }

    public String getImageLicenseFrontPath() {
        return imageLicenseFrontPath;
    }

    public void setImageLicenseFrontPath(String imageLicenseFrontPath) {
        this.imageLicenseFrontPath = imageLicenseFrontPath;
    }

    public DocumentModel getLicenseBack() {
        return licenseBack;
    }

    public void setLicenseBack(DocumentModel licenseBack) {
        this.licenseBack = licenseBack;
    }

    public DocumentModel getLicenseFront() {
        return licenseFront;
    }

    public void setLicenseFront(DocumentModel licenseFront) {
        this.licenseFront = licenseFront;
    }

    public int getMAJ_SEQ_ID() {
        return MAJ_SEQ_ID;
    }

    public void setMAJ_SEQ_ID(int MAJ_SEQ_ID) {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
    }

    public String getOP_ID_NO() {
        return OP_ID_NO;
    }

    public void setOP_ID_NO(String OP_ID_NO) {
        this.OP_ID_NO = OP_ID_NO;
    }

    public String getOP_NAME() {
        return OP_NAME;
    }

    public void setOP_NAME(String OP_NAME) {
        this.OP_NAME = OP_NAME;
    }

    public String getSALES_PERSON() {
        return SALES_PERSON;
    }

    public void setSALES_PERSON(String SALES_PERSON) {
        this.SALES_PERSON = SALES_PERSON;
    }

    public String getSALES_PERSON_NRIC() {
        return SALES_PERSON_NRIC;
    }

    public void setSALES_PERSON_NRIC(String SALES_PERSON_NRIC) {
        this.SALES_PERSON_NRIC = SALES_PERSON_NRIC;
    }

    public String getSAL_ID() {
        return SAL_ID;
    }

    public void setSAL_ID(String SAL_ID) {
        this.SAL_ID = SAL_ID;
    }

    public int getTENURE() {
        return TENURE;
    }

    /**
     * Accepts any int, including 0 or a negative value; no range is checked here.
     */
    public void setTENURE(int TENURE) {
        this.TENURE = TENURE;
    }
}
