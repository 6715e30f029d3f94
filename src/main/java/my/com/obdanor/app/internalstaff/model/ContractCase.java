/*
 * Describes one contract case through its case number, stage, customer, dealer, vehicle, loan
 * terms, scoring and approval fields, plus a boolean check flag and a selected stage number.
 * deserializeList turns a JSON array into ContractCase objects with Gson. Gson's default settings
 * match each JSON key to the field with exactly the same name, so the field names here are the
 * keys it reads. Keys with no matching field are ignored, and fields with no key keep their
 * defaults. ContractCaseDraft and ContractCaseSearch extend this class, each adding a MAJ_SEQ_ID
 * of a different type.
 */
package my.com.obdanor.app.internalstaff.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ContractCase {

    private String APR_CASE_NO;
    private String STG_ID;
    private String STAFF_ID;
    private String CAR_DLR_NAME;
    private String CUST_ID;
    private String CUST_NME;
    private String BRAND_MDL;
    private String TERMS;
    /**
     * LOAN_AMT and APR_APRV_AMT are doubles, while TERMS, FLAT_RATE, CAP and LTV are Strings, so
     * arithmetic on the latter needs parsing by the caller.
     */
    private double LOAN_AMT;
    private String FLAT_RATE;
    private String CAP;
    /**
     * SCORE and MAXSCORE are independent ints; nothing here relates them to each other or to
     * SCORING, so a figure such as 45 out of 60 is worked out by callers.
     */
    private int SCORE;
    private int MAXSCORE;
    private String SCORING;
    private double APR_APRV_AMT;
    private String CREDIT_COMM;
    private String OBJ_LIC_NO;
    /**
     * Gson reads and writes this under the key isCheck, while the accessors are named isCheck and
     * setCheck; it defaults to false.
     */
    private boolean isCheck;
    private String SALES_PERSON;
    private String SALES_PERSON_NRIC;
    private String LTV;
    private String SHOW_RETURN_BUTTON;
    private String SHOW_RS_BOUTTON;
    private int APR_MAJ_SEQ_ID;
    private String CUST_TEL;
    private String CASE_STAT;
    private String CASE_STAT_ID;
    private String CUST_EMAIL;
    private double TOTAL_PAYMENT;
    /**
     * With these camel-case names Gson looks for the keys approveAmount and rejectRemark.
     * approveAmount is a String kept apart from the numeric APR_APRV_AMT, and setting one does not
     * change the other.
     */
    private String approveAmount;
    private String rejectRemark;

    public int getSelectedSTG_ID() {
        return selectedSTG_ID;
    }

    public void setSelectedSTG_ID(int selectedSTG_ID) {
        this.selectedSTG_ID = selectedSTG_ID;
    }

    /**
     * Starts at -1 rather than the int default 0. The implicit no-argument constructor runs this
     * initializer and Gson uses that constructor, so the value stays -1 unless setSelectedSTG_ID
     * is called or the JSON has a selectedSTG_ID key. It is an int stored separately from the
     * String STG_ID.
     */
    private int selectedSTG_ID = -1;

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

    public String getAPR_CASE_NO() {
        return APR_CASE_NO;
    }

    public void setAPR_CASE_NO(String APR_CASE_NO) {
        this.APR_CASE_NO = APR_CASE_NO;
    }

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    public void setSTAFF_ID(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }

    public String getCAR_DLR_NAME() {
        return CAR_DLR_NAME;
    }

    public void setCAR_DLR_NAME(String CAR_DLR_NAME) {
        this.CAR_DLR_NAME = CAR_DLR_NAME;
    }

    public String getCUST_ID() {
        return CUST_ID;
    }

    public void setCUST_ID(String CUST_ID) {
        this.CUST_ID = CUST_ID;
    }

    public String getCUST_NME() {
        return CUST_NME;
    }

    public void setCUST_NME(String CUST_NME) {
        this.CUST_NME = CUST_NME;
    }

    public String getBRAND_MDL() {
        return BRAND_MDL;
    }

    public void setBRAND_MDL(String BRAND_MDL) {
        this.BRAND_MDL = BRAND_MDL;
    }

    public String getTERMS() {
        return TERMS;
    }

    public void setTERMS(String TERMS) {
        this.TERMS = TERMS;
    }

    public double getLOAN_AMT() {
        return LOAN_AMT;
    }

    public void setLOAN_AMT(double LOAN_AMT) {
        this.LOAN_AMT = LOAN_AMT;
    }

    public String getFLAT_RATE() {
        return FLAT_RATE;
    }

    public void setFLAT_RATE(String FLAT_RATE) {
        this.FLAT_RATE = FLAT_RATE;
    }

    public String getCAP() {
        return CAP;
    }

    public void setCAP(String CAP) {
        this.CAP = CAP;
    }

    public int getSCORE() {
        return SCORE;
    }

    public void setSCORE(int SCORE) {
        this.SCORE = SCORE;
    }

    public int getMAXSCORE() {
        return MAXSCORE;
    }

    public void setMAXSCORE(int MAXSCORE) {
        this.MAXSCORE = MAXSCORE;
    }

    public String getSCORING() {
        return SCORING;
    }

    public void setSCORING(String SCORING) {
        this.SCORING = SCORING;
    }

    public double getAPR_APRV_AMT() {
        return APR_APRV_AMT;
    }

    public void setAPR_APRV_AMT(double APR_APRV_AMT) {
        this.APR_APRV_AMT = APR_APRV_AMT;
    }

    public String getCREDIT_COMM() {
        return CREDIT_COMM;
    }

    public void setCREDIT_COMM(String CREDIT_COMM) {
        this.CREDIT_COMM = CREDIT_COMM;
    }

    public String getOBJ_LIC_NO() {
        return OBJ_LIC_NO;
    }

    public void setOBJ_LIC_NO(String OBJ_LIC_NO) {
        this.OBJ_LIC_NO = OBJ_LIC_NO;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getSTG_ID() {
        return STG_ID;
    }

    public void setSTG_ID(String STG_ID) {
        this.STG_ID = STG_ID;
    }

    public String getLTV() {
        return LTV;
    }

    public void setLTV(String LTV) {
        this.LTV = LTV;
    }

    public String getSHOW_RETURN_BUTTON() {
        return SHOW_RETURN_BUTTON;
    }

    public void setSHOW_RETURN_BUTTON(String SHOW_RETURN_BUTTON) {
        this.SHOW_RETURN_BUTTON = SHOW_RETURN_BUTTON;
    }

    public String getSHOW_RS_BOUTTON() {
        return SHOW_RS_BOUTTON;
    }

    public void setSHOW_RS_BOUTTON(String SHOW_RS_BOUTTON) {
        this.SHOW_RS_BOUTTON = SHOW_RS_BOUTTON;
    }

    public int getAPR_MAJ_SEQ_ID() {
        return APR_MAJ_SEQ_ID;
    }

    public void setAPR_MAJ_SEQ_ID(int APR_MAJ_SEQ_ID) {
        this.APR_MAJ_SEQ_ID = APR_MAJ_SEQ_ID;
    }

    public String getCUST_TEL() {
        return CUST_TEL;
    }

    public void setCUST_TEL(String CUST_TEL) {
        this.CUST_TEL = CUST_TEL;
    }

    public String getCASE_STAT() {
        return CASE_STAT;
    }

    public void setCASE_STAT(String CASE_STAT) {
        this.CASE_STAT = CASE_STAT;
    }

    public String getCASE_STAT_ID() {
        return CASE_STAT_ID;
    }

    public void setCASE_STAT_ID(String CASE_STAT_ID) {
        this.CASE_STAT_ID = CASE_STAT_ID;
    }

    public String getCUST_EMAIL() {
        return CUST_EMAIL;
    }

    public void setCUST_EMAIL(String CUST_EMAIL) {
        this.CUST_EMAIL = CUST_EMAIL;
    }

    public double getTOTAL_PAYMENT() {
        return TOTAL_PAYMENT;
    }

    public void setTOTAL_PAYMENT(double TOTAL_PAYMENT) {
        this.TOTAL_PAYMENT = TOTAL_PAYMENT;
    }


    public void setApproveAmount(String approveAmount) {
        this.approveAmount = approveAmount;
    }

    public String getApproveAmount() {
        return approveAmount;
    }

    public void setRejectRemark(String rejectRemark) {
        this.rejectRemark = rejectRemark;
    }

    public String getRejectRemark() {
        return rejectRemark;
    }



    /**
     * Flips isCheck, so two calls in a row restore the starting value.
     */
    public void toggleCheck(){
        this.isCheck = !this.isCheck;
    }

    /**
     * Parses a JSON array of case objects into a List of ContractCase. The anonymous TypeToken
     * subclass captures the full generic type List<ContractCase>; with a plain List.class that
     * type would be lost to erasure, and Gson would build untyped maps instead. A null argument
     * yields null, "[]" yields an empty list, and malformed JSON throws JsonSyntaxException. Every
     * element is a plain ContractCase, so subclass fields such as MAJ_SEQ_ID are not read.
     */
    public static List<ContractCase> deserializeList(String json) {
        return new Gson().fromJson(json, new TypeToken<List<ContractCase>>() {
        }.getType());
    }
}
