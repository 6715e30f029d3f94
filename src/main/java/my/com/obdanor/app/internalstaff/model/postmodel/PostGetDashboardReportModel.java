/*
 * Collects eight report query values: staff id, int role code, report status, start and end dates,
 * a grouping key, a finance type and a sales department. All except the role are strings. All are
 * set through one constructor, and each has its own getter and setter; nothing is validated or
 * defaulted.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetDashboardReportModel {
    private String STAFF_ID;
    private int STAFF_RULE;
    /**
     * REPORT_STAT is a String here, whereas the case status in PostGetContractCaseModel is an int.
     */
    private String REPORT_STAT;
    private String QUERY_YYYYMMDD_S;
    private String QUERY_YYYYMMDD_E;
    private String GROUP_BY;
    private String FINANCE_TYPE;
    private String SALES_DEPT;

    /**
     * Seven of the eight parameters are Strings, so a call with any two of them swapped, such as
     * group and dept, still compiles. Keep the exact order: id, rule, stat, start, end, group,
     * type, dept.
     */
    public PostGetDashboardReportModel(String STAFF_ID, int STAFF_RULE, String REPORT_STAT, String QUERY_YYYYMMDD_S, String QUERY_YYYYMMDD_E, String GROUP_BY, String FINANCE_TYPE, String SALES_DEPT) {
        this.STAFF_ID = STAFF_ID;
        this.STAFF_RULE = STAFF_RULE;
        this.REPORT_STAT = REPORT_STAT;
        this.QUERY_YYYYMMDD_S = QUERY_YYYYMMDD_S;
        this.QUERY_YYYYMMDD_E = QUERY_YYYYMMDD_E;
        this.GROUP_BY = GROUP_BY;
        this.FINANCE_TYPE = FINANCE_TYPE;
        this.SALES_DEPT = SALES_DEPT;
    }

    public String getFINANCE_TYPE() {
        return FINANCE_TYPE;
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

    public String getREPORT_STAT() {
        return REPORT_STAT;
    }

    public String getSALES_DEPT() {
        return SALES_DEPT;
    }

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    public int getSTAFF_RULE() {
        return STAFF_RULE;
    }

    public void setFINANCE_TYPE(String FINANCE_TYPE) {
        this.FINANCE_TYPE = FINANCE_TYPE;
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

    public void setREPORT_STAT(String REPORT_STAT) {
        this.REPORT_STAT = REPORT_STAT;
    }

    public void setSALES_DEPT(String SALES_DEPT) {
        this.SALES_DEPT = SALES_DEPT;
    }

    public void setSTAFF_ID(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }

    public void setSTAFF_RULE(int STAFF_RULE) {
        this.STAFF_RULE = STAFF_RULE;
    }
}
