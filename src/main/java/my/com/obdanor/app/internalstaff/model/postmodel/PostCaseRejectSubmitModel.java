/*
 * Carries a reject action for a case: staff id, case sequence id, remarks, an action code and a
 * return stage id. The two constructors differ only in whether RETURN_STG_ID is supplied.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostCaseRejectSubmitModel {
    private String STAFF_ID;
    private int APR_MAJ_SEQ_ID;
    private String REJECT_REMARKS;
    private int ACTION;
    /**
     * Has a getter but no setter, so only the five-argument constructor can give it a value.
     */
    private int RETURN_STG_ID;

    /**
     * Leaves RETURN_STG_ID at the int default 0, so getRETURN_STG_ID() returns 0 for objects built
     * by this constructor.
     */
    public PostCaseRejectSubmitModel(String STAFF_ID, int APR_MAJ_SEQ_ID, String REJECT_REMARKS, int ACTION) {
        this.STAFF_ID = STAFF_ID;
        this.APR_MAJ_SEQ_ID = APR_MAJ_SEQ_ID;
        this.REJECT_REMARKS = REJECT_REMARKS;
        this.ACTION = ACTION;
    }

    public int getACTION() {
        return ACTION;
    }

    public int getAPR_MAJ_SEQ_ID() {
        return APR_MAJ_SEQ_ID;
    }

    public String getREJECT_REMARKS() {
        return REJECT_REMARKS;
    }

    public int getRETURN_STG_ID() {
        return RETURN_STG_ID;
    }

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    public void setACTION(int ACTION) {
        this.ACTION = ACTION;
    }

    public PostCaseRejectSubmitModel(
            String STAFF_ID,
            int APR_MAJ_SEQ_ID,
            String REJECT_REMARKS,
            int ACTION,
            int RETURN_STG_ID
    ) {
        this.STAFF_ID = STAFF_ID;
        this.APR_MAJ_SEQ_ID = APR_MAJ_SEQ_ID;
        this.REJECT_REMARKS = REJECT_REMARKS;
        this.ACTION = ACTION;
        this.RETURN_STG_ID = RETURN_STG_ID;
    }
}
