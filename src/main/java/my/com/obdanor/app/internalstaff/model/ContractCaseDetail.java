/*
 * Groups the full detail of one case: dealer fields, an EDIT value, a flat rate and MAJ_SEQ_ID,
 * single customer, object and quotation records, and lists of contact persons, guarantors and
 * files. Each getter returns the stored reference itself, so a caller that adds to a returned
 * ArrayList changes this object's list too. Fields never set stay null or 0, and a list field
 * stays null rather than empty, so callers check for null before iterating.
 */
package my.com.obdanor.app.internalstaff.model;

import java.util.ArrayList;

public class ContractCaseDetail {

    private String CAR_DLR_NAME;
    private String APR_CAR_DLR_ID;
    private String EDIT;
    /**
     * CUST_DATA, OBJ_DATA and QUOTATION_DATA each hold one record, while the three ArrayList
     * fields may hold any number of entries, including none.
     */
    private CaseDetailCustData CUST_DATA;
    private ArrayList<CaseDetailContactPersonData> CONTACT_DATA;
    private ArrayList<CaseDetailGuarantorData> GUARANTOR_DATA;
    private CaseDetailObjData OBJ_DATA;
    private CaseDetailQuotationData QUOTATION_DATA;
    /**
     * A double here, whereas ContractCase stores FLAT_RATE as a String.
     */
    private double FLAT_RATE;
    private ArrayList<CaseDetailFileData> FILE_DATA;
    private int MAJ_SEQ_ID;

    public String getCAR_DLR_NAME() {
        return CAR_DLR_NAME;
    }

    public String getAPR_CAR_DLR_ID() {
        return APR_CAR_DLR_ID;
    }

    public String getEDIT() {
        return EDIT;
    }

    public CaseDetailCustData getCUST_DATA() {
        return CUST_DATA;
    }

    public ArrayList<CaseDetailContactPersonData> getCONTACT_DATA() {
        return CONTACT_DATA;
    }

    public ArrayList<CaseDetailGuarantorData> getGUARANTOR_DATA() {
        return GUARANTOR_DATA;
    }

    public CaseDetailObjData getOBJ_DATA() {
        return OBJ_DATA;
    }

    public CaseDetailQuotationData getQUOTATION_DATA() {
        return QUOTATION_DATA;
    }

    public double getFLAT_RATE() {
        return FLAT_RATE;
    }

    public ArrayList<CaseDetailFileData> getFILE_DATA() {
        return FILE_DATA;
    }

    public int getMAJ_SEQ_ID() {
        return MAJ_SEQ_ID;
    }

    public void setCAR_DLR_NAME(String CAR_DLR_NAME) {
        this.CAR_DLR_NAME = CAR_DLR_NAME;
    }

    public void setAPR_CAR_DLR_ID(String APR_CAR_DLR_ID) {
        this.APR_CAR_DLR_ID = APR_CAR_DLR_ID;
    }

    public void setEDIT(String EDIT) {
        this.EDIT = EDIT;
    }

    public void setCUST_DATA(CaseDetailCustData CUST_DATA) {
        this.CUST_DATA = CUST_DATA;
    }

    public void setCONTACT_DATA(ArrayList<CaseDetailContactPersonData> CONTACT_DATA) {
        this.CONTACT_DATA = CONTACT_DATA;
    }

    public void setGUARANTOR_DATA(ArrayList<CaseDetailGuarantorData> GUARANTOR_DATA) {
        this.GUARANTOR_DATA = GUARANTOR_DATA;
    }

    public void setOBJ_DATA(CaseDetailObjData OBJ_DATA) {
        this.OBJ_DATA = OBJ_DATA;
    }

    public void setQUOTATION_DATA(CaseDetailQuotationData QUOTATION_DATA) {
        this.QUOTATION_DATA = QUOTATION_DATA;
    }

    public void setFLAT_RATE(double FLAT_RATE) {
        this.FLAT_RATE = FLAT_RATE;
    }

    /**
     * Keeps the given list, not a copy; passing null makes getFILE_DATA return null.
     */
    public void setFILE_DATA(ArrayList<CaseDetailFileData> FILE_DATA) {
        this.FILE_DATA = FILE_DATA;
    }

    public void setMAJ_SEQ_ID(int MAJ_SEQ_ID) {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
    }
}
