/*
 * Mutable holder for one car's fields, filled through setters and read back through getters that
 * add no logic. Each setter stores its argument as given, without range or null checks, so unset
 * fields stay at 0 or null.
 */
package my.com.obdanor.app.internalstaff.model;

public class Car {

    /**
     * Kept as an int, while CaseDetailObjData holds a same-named amount as a double; casting
     * 12345.67 to int gives 12345.
     */
    private int OBJ_APR_APRV_AMT;
    private String OBJ_CAR_BRAND, OBJ_CAR_MODEL, OBJ_LIC_NO;
    /**
     * Month and year are ints here but Strings in CaseDetailObjData, so a value such as "03" must
     * go through Integer.parseInt, which throws on null or blank text.
     */
    private int OBJ_MKT_VAL, OBJ_PROD_MONTH, OBJ_PROD_YEAR;

    public int getOBJ_APR_APRV_AMT() {
        return OBJ_APR_APRV_AMT;
    }

    public String getOBJ_CAR_BRAND() {
        return OBJ_CAR_BRAND;
    }

    public String getOBJ_CAR_MODEL() {
        return OBJ_CAR_MODEL;
    }

    public String getOBJ_LIC_NO() {
        return OBJ_LIC_NO;
    }

    public int getOBJ_MKT_VAL() {
        return OBJ_MKT_VAL;
    }

    public int getOBJ_PROD_MONTH() {
        return OBJ_PROD_MONTH;
    }

    public int getOBJ_PROD_YEAR() {
        return OBJ_PROD_YEAR;
    }

    public void setOBJ_APR_APRV_AMT(int OBJ_APR_APRV_AMT) {
        this.OBJ_APR_APRV_AMT = OBJ_APR_APRV_AMT;
    }

    public void setOBJ_CAR_BRAND(String OBJ_CAR_BRAND) {
        this.OBJ_CAR_BRAND = OBJ_CAR_BRAND;
    }

    public void setOBJ_CAR_MODEL(String OBJ_CAR_MODEL) {
        this.OBJ_CAR_MODEL = OBJ_CAR_MODEL;
    }

    public void setOBJ_LIC_NO(String OBJ_LIC_NO) {
        this.OBJ_LIC_NO = OBJ_LIC_NO;
    }

    public void setOBJ_MKT_VAL(int OBJ_MKT_VAL) {
        this.OBJ_MKT_VAL = OBJ_MKT_VAL;
    }

    public void setOBJ_PROD_MONTH(int OBJ_PROD_MONTH) {
        this.OBJ_PROD_MONTH = OBJ_PROD_MONTH;
    }

    public void setOBJ_PROD_YEAR(int OBJ_PROD_YEAR) {
        this.OBJ_PROD_YEAR = OBJ_PROD_YEAR;
    }
}
