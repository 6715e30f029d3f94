/*
 * Mutable holder for a case's customer fields, two OP_ fields and APR_CAR_DLR_ID, all as Strings.
 * Getters return the stored reference and setters replace it, with no trimming, parsing or checks,
 * so empty text and null both pass through. Nothing derives one field from another, and no equals
 * or hashCode is declared, so two instances are equal only when they are the same object.
 */
package my.com.obdanor.app.internalstaff.model;

public class CaseDetailCustData {

	/**
	 * Several fields come as a code plus a _NME partner (CUST_IDENTITY_TYPE, CUST_NATIONALITY,
	 * RACE), and each has its own setter, so a caller that changes a code must also set its
	 * partner or the two will disagree.
	 */
	private String APR_CAR_DLR_ID,
                   CUST_CELLPHONE1,
                   CUST_IDENTITY_TYPE,
                   CUST_IDENTITY_TYPE_NME,
                   CUST_ID_NO,
                   CUST_NAME,
                   CUST_NATIONALITY,
                   CUST_NATIONALITY_NME,
                   OP_ID_NO,
                   OP_NAME,
                   RACE,
                   RACE_NME,
                   RACE_OTHER,
                   WORK_IN_S;

    public String getAPR_CAR_DLR_ID() {
        return APR_CAR_DLR_ID;
    }

    public String getCUST_CELLPHONE1() {
        return CUST_CELLPHONE1;
    }

    public String getCUST_IDENTITY_TYPE() {
        return CUST_IDENTITY_TYPE;
    }

    public String getCUST_IDENTITY_TYPE_NME() {
        return CUST_IDENTITY_TYPE_NME;
    }

    /**
     * Returned exactly as set; kept as a String, the number keeps any leading zeros or separators
     * that an int would lose.
     */
    public String getCUST_ID_NO() {
        return CUST_ID_NO;
    }

    public String getCUST_NAME() {
        return CUST_NAME;
    }

    public String getCUST_NATIONALITY() {
        return CUST_NATIONALITY;
    }

    public String getCUST_NATIONALITY_NME() {
        return CUST_NATIONALITY_NME;
    }

    public String getOP_ID_NO() {
        return OP_ID_NO;
    }

    public String getOP_NAME() {
        return OP_NAME;
    }

    public String getRACE() {
        return RACE;
    }

    public String getRACE_NME() {
        return RACE_NME;
    }

    public String getRACE_OTHER() {
        return RACE_OTHER;
    }

    public String getWORK_IN_S() {
        return WORK_IN_S;
    }

    public void setAPR_CAR_DLR_ID(String APR_CAR_DLR_ID) {
        this.APR_CAR_DLR_ID = APR_CAR_DLR_ID;
    }

    public void setCUST_CELLPHONE1(String CUST_CELLPHONE1) {
        this.CUST_CELLPHONE1 = CUST_CELLPHONE1;
    }

    /**
     * Sets only the code; CUST_IDENTITY_TYPE_NME keeps its earlier value until its own setter is
     * called.
     */
    public void setCUST_IDENTITY_TYPE(String CUST_IDENTITY_TYPE) {
        this.CUST_IDENTITY_TYPE = CUST_IDENTITY_TYPE;
    }

    public void setCUST_IDENTITY_TYPE_NME(String CUST_IDENTITY_TYPE_NME) {
        this.CUST_IDENTITY_TYPE_NME = CUST_IDENTITY_TYPE_NME;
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

    public void setCUST_NATIONALITY_NME(String CUST_NATIONALITY_NME) {
        this.CUST_NATIONALITY_NME = CUST_NATIONALITY_NME;
    }

    public void setOP_ID_NO(String OP_ID_NO) {
        this.OP_ID_NO = OP_ID_NO;
    }

    public void setOP_NAME(String OP_NAME) {
        this.OP_NAME = OP_NAME;
    }

    /**
     * Leaves RACE_NME and RACE_OTHER untouched, because the three are stored independently and
     * none is cleared when another changes.
     */
    public void setRACE(String RACE) {
        this.RACE = RACE;
    }

    public void setRACE_NME(String RACE_NME) {
        this.RACE_NME = RACE_NME;
    }

    public void setRACE_OTHER(String RACE_OTHER) {
        this.RACE_OTHER = RACE_OTHER;
    }

    public void setWORK_IN_S(String WORK_IN_S) {
        this.WORK_IN_S = WORK_IN_S;
    }
}
