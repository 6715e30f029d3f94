/*
 * Bundles six query values: a staff id, an int role code, start and end date strings, a case
 * status code and a sequence id. The constructor sets all six, and each has a getter and a setter.
 * No field is validated or defaulted.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetContractCaseModel {
    private String STAFF_ID;
    private int STAFF_RULE;
    /**
     * The dates are plain strings; nothing here checks their format or that the start comes before
     * the end.
     */
    private String QUERY_YYYYMMDD_S;
    private String QUERY_YYYYMMDD_E;
    private int QUERY_CASE_STAT;
    private int APR_MAJ_SEQ_ID;

    /**
     * Argument order matters. Both dates are Strings, so swapping start and end still compiles and
     * the swap is only caught by reading the call.
     */
    public PostGetContractCaseModel(String STAFF_ID, int STAFF_RULE, String QUERY_YYYYMMDD_S, String QUERY_YYYYMMDD_E, int QUERY_CASE_STAT, int APR_MAJ_SEQ_ID) {
        this.STAFF_ID = STAFF_ID;
        this.STAFF_RULE = STAFF_RULE;
        this.QUERY_YYYYMMDD_S = QUERY_YYYYMMDD_S;
        this.QUERY_YYYYMMDD_E = QUERY_YYYYMMDD_E;
        this.QUERY_CASE_STAT = QUERY_CASE_STAT;
        this.APR_MAJ_SEQ_ID = APR_MAJ_SEQ_ID;
    }

    public int getAPR_MAJ_SEQ_ID() {
        return APR_MAJ_SEQ_ID;
    }

    public int getQUERY_CASE_STAT() {
        return QUERY_CASE_STAT;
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

    public void setAPR_MAJ_SEQ_ID(int APR_MAJ_SEQ_ID) {
        this.APR_MAJ_SEQ_ID = APR_MAJ_SEQ_ID;
    }

    public void setQUERY_CASE_STAT(int QUERY_CASE_STAT) {
        this.QUERY_CASE_STAT = QUERY_CASE_STAT;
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
