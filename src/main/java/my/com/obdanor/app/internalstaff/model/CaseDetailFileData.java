/*
 * Describes one file entry of a case, with its ids, name, type, URL and an optional local path.
 * Identity rests on FILE_DTL_SEQ_ID alone, so hash-based collections keep one entry per id, which
 * matches how CaseDetailFileDataComparator orders entries.
 */
package my.com.obdanor.app.internalstaff.model;

public class CaseDetailFileData {

    private String CUST_ID, FILE_NAME, FILE_TYPE, FILE_URL;
    private int FILE_DTL_SEQ_ID, FILE_SEQ_ID;

    /**
     * Not part of equals or hashCode, so setting it never changes an entry's identity.
     */
    private String tempLocalFilePath;

    // Two entries are the same file when their detail sequence ids match
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        // Because of the exact-class test, an instance of a subclass is never equal to a
        // CaseDetailFileData.
        if((obj == null) || (obj.getClass() != CaseDetailFileData.class))
            return false;
        CaseDetailFileData test = (CaseDetailFileData)obj;

        // Entries that never had the id set both hold 0, so they count as equal.
        return FILE_DTL_SEQ_ID == test.FILE_DTL_SEQ_ID;

    }

    /**
     * Returns the id itself, so equal entries share a hash; changing FILE_DTL_SEQ_ID while the
     * object is in a HashSet leaves it in the wrong bucket.
     */
    public int hashCode() {
        return FILE_DTL_SEQ_ID;
    }


    public String getCUST_ID() {
        return CUST_ID;
    }

    public int getFILE_DTL_SEQ_ID() {
        return FILE_DTL_SEQ_ID;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public int getFILE_SEQ_ID() {
        return FILE_SEQ_ID;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public String getFILE_URL() {
        return FILE_URL;
    }

    public String getTempLocalFilePath() {
        return tempLocalFilePath;
    }

    public void setCUST_ID(String CUST_ID) {
        this.CUST_ID = CUST_ID;
    }

    public void setFILE_DTL_SEQ_ID(int FILE_DTL_SEQ_ID) {
        this.FILE_DTL_SEQ_ID = FILE_DTL_SEQ_ID;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public void setFILE_SEQ_ID(int FILE_SEQ_ID) {
        this.FILE_SEQ_ID = FILE_SEQ_ID;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public void setFILE_URL(String FILE_URL) {
        this.FILE_URL = FILE_URL;
    }

    public void setTempLocalFilePath(String tempLocalFilePath) {
        this.tempLocalFilePath = tempLocalFilePath;
    }
}
