/*
 * Holds the filter values for a report request: a staff id, an int rule value, a date type, start
 * and end date strings, and two grouping strings. The constructor fills all seven fields at once,
 * and each setter replaces one field afterwards. Nothing here checks formats or nulls, or that the
 * start date comes before the end date.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetReportModel {

    private String STAFF_ID;
    /**
     * Kept as a primitive int, so it can never be null and always holds whatever the constructor
     * or setter last passed.
     */
    private int STAFF_RULE;
    private String DATE_TYPE;
    private String QUERY_YYYYMMDD_S;
    private String QUERY_YYYYMMDD_E;
    private String DATE_GROUP;
    private String GROUP_BY;

    /**
     * Every argument is stored as given. The date strings stay text, so the caller must produce
     * whatever format the receiver expects.
     */
    public PostGetReportModel(String STAFF_ID, int STAFF_RULE, String DATE_TYPE, String QUERY_YYYYMMDD_S, String QUERY_YYYYMMDD_E, String DATE_GROUP, String GROUP_BY) {
        this.STAFF_ID = STAFF_ID;
        this.STAFF_RULE = STAFF_RULE;
        this.DATE_TYPE = DATE_TYPE;
        this.QUERY_YYYYMMDD_S = QUERY_YYYYMMDD_S;
        this.QUERY_YYYYMMDD_E = QUERY_YYYYMMDD_E;
        this.DATE_GROUP = DATE_GROUP;
        this.GROUP_BY = GROUP_BY;
    }

    public String getDATE_GROUP() {
        return DATE_GROUP;
    }

    public String getDATE_TYPE() {
        return DATE_TYPE;
    }

    public String getGROUP_BY() {
        return GROUP_BY;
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

    public void setDATE_GROUP(String DATE_GROUP) {
        this.DATE_GROUP = DATE_GROUP;
    }

    public void setDATE_TYPE(String DATE_TYPE) {
        this.DATE_TYPE = DATE_TYPE;
    }

    public void setGROUP_BY(String GROUP_BY) {
        this.GROUP_BY = GROUP_BY;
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
