/*
 * Collects the parameters for one file record and turns them into JSON with serialize. SOURCE
 * starts as "APP" while every other field starts empty, so a freshly built object already carries
 * a source; callers set the rest and then serialize.
 */
package my.com.obdanor.app.internalstaff.model;

import com.google.gson.Gson;

public class FileParamObject {
    /**
     * MAJ_SEQ_ID is a String here, while PostCaseFormObject holds a field of the same name as an
     * int.
     */
    private String MAJ_SEQ_ID;
    private String FILE_TYPE;
    private String CUST_ID;
    private String FILE_NME;
    private String ORG_FILE_NME;
    /**
     * The two sequence ids are ints, so Gson always writes them, as 0 when unset, while unset
     * String fields are left out. For example, an object with only CUST_ID set serializes with
     * CUST_ID, FILE_DTL_SEQ_ID 0, FILE_SEQ_ID 0 and SOURCE "APP".
     */
    private int FILE_DTL_SEQ_ID;
    private int FILE_SEQ_ID;
    /**
     * Set at construction; setSOURCE replaces it, and setting it to null drops the key from the
     * JSON because Gson skips null fields by default.
     */
    private String SOURCE = "APP";
    private String STAFF_MAJ_SEQ_ID;
    private String UPD_USR_ID;

    public String getCUST_ID() {
        return CUST_ID;
    }

    public int getFILE_DTL_SEQ_ID() {
        return FILE_DTL_SEQ_ID;
    }

    public String getFILE_NME() {
        return FILE_NME;
    }

    public int getFILE_SEQ_ID() {
        return FILE_SEQ_ID;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public String getMAJ_SEQ_ID() {
        return MAJ_SEQ_ID;
    }

    public String getORG_FILE_NME() {
        return ORG_FILE_NME;
    }

    public String getSOURCE() {
        return SOURCE;
    }

    public String getSTAFF_MAJ_SEQ_ID() {
        return STAFF_MAJ_SEQ_ID;
    }

    public String getUPD_USR_ID() {
        return UPD_USR_ID;
    }

    /**
     * Reads the object as it stands at call time, so all setters must run before this. A new Gson is
     * built on each call.
     */
    public String serialize(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public void setCUST_ID(String CUST_ID) {
        this.CUST_ID = CUST_ID;
    }

    public void setFILE_DTL_SEQ_ID(int FILE_DTL_SEQ_ID) {
        this.FILE_DTL_SEQ_ID = FILE_DTL_SEQ_ID;
    }

    public void setFILE_NME(String FILE_NME) {
        this.FILE_NME = FILE_NME;
    }

    public void setFILE_SEQ_ID(int FILE_SEQ_ID) {
        this.FILE_SEQ_ID = FILE_SEQ_ID;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public void setMAJ_SEQ_ID(String MAJ_SEQ_ID) {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
    }

    public void setORG_FILE_NME(String ORG_FILE_NME) {
        this.ORG_FILE_NME = ORG_FILE_NME;
    }

    public void setSOURCE(String SOURCE) {
        this.SOURCE = SOURCE;
    }

    public void setSTAFF_MAJ_SEQ_ID(String STAFF_MAJ_SEQ_ID) {
        this.STAFF_MAJ_SEQ_ID = STAFF_MAJ_SEQ_ID;
    }

    public void setUPD_USR_ID(String UPD_USR_ID) {
        this.UPD_USR_ID = UPD_USR_ID;
    }
}
