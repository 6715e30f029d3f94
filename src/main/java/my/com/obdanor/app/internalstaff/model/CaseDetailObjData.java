/*
 * Mutable holder for a case's car fields, read and written through plain accessors. Amounts are
 * kept as doubles, one count as an int, and production month, production year and registration
 * year as Strings, so callers must parse those before doing arithmetic with them. Car holds
 * similar names as ints, while values here keep their fractional part and any formatting in the
 * text.
 */
package my.com.obdanor.app.internalstaff.model;

public class CaseDetailObjData {

    /**
     * Starts at 0.0; converting to the int that Car uses truncates, so 12345.67 becomes 12345.
     */
    private double APR_APRV_AMT;
    private double OBJ_MKT_VAL;
    private int APR_TEST_PRD_NUM;
    /**
     * Kept as Strings; Integer.parseInt throws on an empty or null value, so a blank year has to
     * be handled before parsing.
     */
    private String OBJ_LIC_NO,
                    OBJ_CAR_BRAND,
                    OBJ_CAR_MODEL,
                    OBJ_PROD_MONTH,
                    OBJ_PROD_YEAR,
                    OBJ_REG_YEAR,
                    OBJ_CAR_SERIES,
                    OBJ_MODEL_DESC,
                    OBJ_MODEL_TABLE;


    public double getAPR_APRV_AMT() {
        return APR_APRV_AMT;
    }

    public int getAPR_TEST_PRD_NUM() {
        return APR_TEST_PRD_NUM;
    }

    public String getOBJ_CAR_BRAND() {
        return OBJ_CAR_BRAND;
    }

    public String getOBJ_CAR_MODEL() {
        return OBJ_CAR_MODEL;
    }

    public String getOBJ_CAR_SERIES() {
        return OBJ_CAR_SERIES;
    }

    public String getOBJ_LIC_NO() {
        return OBJ_LIC_NO;
    }

    public double getOBJ_MKT_VAL() {
        return OBJ_MKT_VAL;
    }

    public String getOBJ_MODEL_DESC() {
        return OBJ_MODEL_DESC;
    }

    public String getOBJ_MODEL_TABLE() {
        return OBJ_MODEL_TABLE;
    }

    public String getOBJ_PROD_MONTH() {
        return OBJ_PROD_MONTH;
    }

    public String getOBJ_PROD_YEAR() {
        return OBJ_PROD_YEAR;
    }

    public String getOBJ_REG_YEAR() {
        return OBJ_REG_YEAR;
    }

    public void setAPR_APRV_AMT(double APR_APRV_AMT) {
        this.APR_APRV_AMT = APR_APRV_AMT;
    }

    public void setAPR_TEST_PRD_NUM(int APR_TEST_PRD_NUM) {
        this.APR_TEST_PRD_NUM = APR_TEST_PRD_NUM;
    }

    public void setOBJ_CAR_BRAND(String OBJ_CAR_BRAND) {
        this.OBJ_CAR_BRAND = OBJ_CAR_BRAND;
    }

    public void setOBJ_CAR_MODEL(String OBJ_CAR_MODEL) {
        this.OBJ_CAR_MODEL = OBJ_CAR_MODEL;
    }

    public void setOBJ_CAR_SERIES(String OBJ_CAR_SERIES) {
        this.OBJ_CAR_SERIES = OBJ_CAR_SERIES;
    }

    public void setOBJ_LIC_NO(String OBJ_LIC_NO) {
        this.OBJ_LIC_NO = OBJ_LIC_NO;
    }

    public void setOBJ_MKT_VAL(double OBJ_MKT_VAL) {
        this.OBJ_MKT_VAL = OBJ_MKT_VAL;
    }

    public void setOBJ_MODEL_DESC(String OBJ_MODEL_DESC) {
        this.OBJ_MODEL_DESC = OBJ_MODEL_DESC;
    }

    public void setOBJ_MODEL_TABLE(String OBJ_MODEL_TABLE) {
        this.OBJ_MODEL_TABLE = OBJ_MODEL_TABLE;
    }

    /**
     * Stored as given; "3" and "03" are different Strings, so comparing months with equals depends
     * on the format the caller supplied.
     */
    public void setOBJ_PROD_MONTH(String OBJ_PROD_MONTH) {
        this.OBJ_PROD_MONTH = OBJ_PROD_MONTH;
    }

    public void setOBJ_PROD_YEAR(String OBJ_PROD_YEAR) {
        this.OBJ_PROD_YEAR = OBJ_PROD_YEAR;
    }

    public void setOBJ_REG_YEAR(String OBJ_REG_YEAR) {
        this.OBJ_REG_YEAR = OBJ_REG_YEAR;
    }
}
