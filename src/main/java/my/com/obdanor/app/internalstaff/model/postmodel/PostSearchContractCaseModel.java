/*
 * Holds search criteria for contract cases: a staff id and int rule, a free-text query, an int
 * case status, and start and end date strings. The constructor sets all six, and the setters
 * replace any one of them. None of them validates, trims or orders the values.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostSearchContractCaseModel {
    private String STAFF_ID;
    private int STAFF_RULE;
    /**
     * Stored as given, including null or an empty string.
     */
    private String QUERY_STRING;
    /**
     * Kept as an int, so a status value is always present. The class defines no value that means
     * "any status"; that is left to whatever reads it.
     */
    private int QUERY_CASE_STAT;
    private String QUERY_YYYYMMDD_S;
    private String QUERY_YYYYMMDD_E;

    public PostSearchContractCaseModel(String STAFF_ID, int STAFF_RULE, String QUERY_STRING, int QUERY_CASE_STAT, String QUERY_YYYYMMDD_S, String QUERY_YYYYMMDD_E) {
        this.STAFF_ID = STAFF_ID;
        this.STAFF_RULE = STAFF_RULE;
        this.QUERY_STRING = QUERY_STRING;
        this.QUERY_CASE_STAT = QUERY_CASE_STAT;
        this.QUERY_YYYYMMDD_S = QUERY_YYYYMMDD_S;
        this.QUERY_YYYYMMDD_E = QUERY_YYYYMMDD_E;
    }

    public int getQUERY_CASE_STAT() {
        return QUERY_CASE_STAT;
    }

    public String getQUERY_STRING() {
        return QUERY_STRING;
    }

    public String getQUERY_YYYYMMDD_E() {
        return QUERY_YYYYMMDD_E;
    }

    public String getQUERY_YYYYMMDD_S() {
        return QUERY_YYYYMMDD_S;
    }

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    public int getSTAFF_RULE() {
        return STAFF_RULE;
    }

    public void setQUERY_CASE_STAT(int QUERY_CASE_STAT) {
        this.QUERY_CASE_STAT = QUERY_CASE_STAT;
    }

    public void setQUERY_STRING(String QUERY_STRING) {
        this.QUERY_STRING = QUERY_STRING;
    }

    public void setQUERY_YYYYMMDD_E(String QUERY_YYYYMMDD_E) {
        this.QUERY_YYYYMMDD_E = QUERY_YYYYMMDD_E;
    }

    public void setQUERY_YYYYMMDD_S(String QUERY_YYYYMMDD_S) {
        this.QUERY_YYYYMMDD_S = QUERY_YYYYMMDD_S;
    }

    public void setSTAFF_ID(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }

    public void setSTAFF_RULE(int STAFF_RULE) {
        this.STAFF_RULE = STAFF_RULE;
    }
}
