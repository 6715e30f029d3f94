/*
 * Holds the values for an approve action on a case: a staff id, a case sequence id, remarks and an
 * approved amount. The constructor sets all four, and each can be replaced through its setter.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostCaseApproveSubmitModel {
    private String STAFF_ID;
    private int APR_MAJ_SEQ_ID;
    private String APPROVE_REMARKS;
    /**
     * The amount is an int, so it holds whole units only; a fractional amount cannot be
     * represented here and must be converted before construction.
     */
    private int APR_APRV_AMT;

    public PostCaseApproveSubmitModel(String STAFF_ID, int APR_MAJ_SEQ_ID, String APPROVE_REMARKS, int APR_APRV_AMT) {
        this.STAFF_ID = STAFF_ID;
        this.APR_MAJ_SEQ_ID = APR_MAJ_SEQ_ID;
        this.APPROVE_REMARKS = APPROVE_REMARKS;
        this.APR_APRV_AMT = APR_APRV_AMT;
    }

    public String getAPPROVE_REMARKS() {
        return APPROVE_REMARKS;
    }

    public int getAPR_APRV_AMT() {
        return APR_APRV_AMT;
    }

    public int getAPR_MAJ_SEQ_ID() {
        return APR_MAJ_SEQ_ID;
    }

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    public void setAPPROVE_REMARKS(String APPROVE_REMARKS) {
        this.APPROVE_REMARKS = APPROVE_REMARKS;
    }

    public void setAPR_APRV_AMT(int APR_APRV_AMT) {
        this.APR_APRV_AMT = APR_APRV_AMT;
    }

    public void setAPR_MAJ_SEQ_ID(int APR_MAJ_SEQ_ID) {
        this.APR_MAJ_SEQ_ID = APR_MAJ_SEQ_ID;
    }

    public void setSTAFF_ID(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }
}
