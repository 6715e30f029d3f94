/*
 * Extends ContractCase with an int MAJ_SEQ_ID, kept apart from the inherited APR_MAJ_SEQ_ID.
 */
package my.com.obdanor.app.internalstaff.model;

public class ContractCaseDraft extends ContractCase {

    private int MAJ_SEQ_ID;

    public int getMAJ_SEQ_ID() {
        return MAJ_SEQ_ID;
    }

    public void setMAJ_SEQ_ID(int MAJ_SEQ_ID) {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
    }
}
