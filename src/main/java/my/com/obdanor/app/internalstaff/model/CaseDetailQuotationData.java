/*
 * Mutable holder for a case's quotation fields: text values, one double amount and two file ids,
 * each passed through a getter and setter without checks. The FILE_SEQ_ID and FILE_DTL_SEQ_ID pair
 * has the same names and int type as in CaseDetailFileData, whose equality and ordering rest on
 * FILE_DTL_SEQ_ID alone.
 */
package my.com.obdanor.app.internalstaff.model;

public class CaseDetailQuotationData {

    /**
     * Codes such as APLCNT_ID and APR_CAP_USE sit beside _NME partners that have separate setters,
     * so nothing keeps a code and its partner in step.
     */
    private String SALES_PERSON_NRIC,
                    SALES_PERSON,
                    APR_COND_CHG,
                    APLCNT_ID_NME,
                    APLCNT_ID,
                    APR_CAP_USE_NME,
                    APR_CAP_USE;

    /**
     * Starts at 0.0, so a fee that was never set reads as zero, not as missing.
     */
    private double APR_REG_FEE_TAX_INCL_AMT;
    /**
     * Both read 0 when unset, which CaseDetailFileData would treat as a real id.
     */
    private int FILE_SEQ_ID, FILE_DTL_SEQ_ID;

    public String getAPLCNT_ID() {
        return APLCNT_ID;
    }

    public String getAPLCNT_ID_NME() {
        return APLCNT_ID_NME;
    }

    public String getAPR_CAP_USE() {
        return APR_CAP_USE;
    }

    public String getAPR_CAP_USE_NME() {
        return APR_CAP_USE_NME;
    }

    public String getAPR_COND_CHG() {
        return APR_COND_CHG;
    }

    public double getAPR_REG_FEE_TAX_INCL_AMT() {
        return APR_REG_FEE_TAX_INCL_AMT;
    }

    public int getFILE_DTL_SEQ_ID() {
        return FILE_DTL_SEQ_ID;
    }

    public int getFILE_SEQ_ID() {
        return FILE_SEQ_ID;
    }

    public String getSALES_PERSON() {
        return SALES_PERSON;
    }

    public String getSALES_PERSON_NRIC() {
        return SALES_PERSON_NRIC;
    }

    public void setAPLCNT_ID(String APLCNT_ID) {
        this.APLCNT_ID = APLCNT_ID;
    }

    public void setAPLCNT_ID_NME(String APLCNT_ID_NME) {
        this.APLCNT_ID_NME = APLCNT_ID_NME;
    }

    public void setAPR_CAP_USE(String APR_CAP_USE) {
        this.APR_CAP_USE = APR_CAP_USE;
    }

    public void setAPR_CAP_USE_NME(String APR_CAP_USE_NME) {
        this.APR_CAP_USE_NME = APR_CAP_USE_NME;
    }

    public void setAPR_COND_CHG(String APR_COND_CHG) {
        this.APR_COND_CHG = APR_COND_CHG;
    }

    public void setAPR_REG_FEE_TAX_INCL_AMT(double APR_REG_FEE_TAX_INCL_AMT) {
        this.APR_REG_FEE_TAX_INCL_AMT = APR_REG_FEE_TAX_INCL_AMT;
    }

    public void setFILE_DTL_SEQ_ID(int FILE_DTL_SEQ_ID) {
        this.FILE_DTL_SEQ_ID = FILE_DTL_SEQ_ID;
    }

    public void setFILE_SEQ_ID(int FILE_SEQ_ID) {
        this.FILE_SEQ_ID = FILE_SEQ_ID;
    }

    public void setSALES_PERSON(String SALES_PERSON) {
        this.SALES_PERSON = SALES_PERSON;
    }

    public void setSALES_PERSON_NRIC(String SALES_PERSON_NRIC) {
        this.SALES_PERSON_NRIC = SALES_PERSON_NRIC;
    }
}
