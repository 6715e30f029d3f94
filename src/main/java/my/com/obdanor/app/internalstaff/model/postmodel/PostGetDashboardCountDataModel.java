/*
 * Holds a staff id, an int role code, and start and end date strings. All four are set together in
 * the constructor and each can be replaced by its setter.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetDashboardCountDataModel {
    private String STAFF_ID;
    private int STAFF_RULE;
    /**
     * Both date fields are Strings, with no format or order check in this class.
     */
    private String QUERY_YYYYMMDD_S;
    private String QUERY_YYYYMMDD_E;

    /**
     * The start date comes before the end date in the argument list. Swapping the two String
     * arguments still compiles, so their order must be checked by eye.
     */
    public PostGetDashboardCountDataModel(String STAFF_ID, int STAFF_RULE, String QUERY_YYYYMMDD_S, String QUERY_YYYYMMDD_E) {
        this.STAFF_ID = STAFF_ID;
        this.STAFF_RULE = STAFF_RULE;
        this.QUERY_YYYYMMDD_S = QUERY_YYYYMMDD_S;
        this.QUERY_YYYYMMDD_E = QUERY_YYYYMMDD_E;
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
