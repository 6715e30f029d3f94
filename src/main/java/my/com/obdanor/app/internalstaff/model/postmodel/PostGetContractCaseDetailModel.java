/*
 * Wraps a single int sequence id. It is stored as given, with no range check, and can be changed
 * through its setter.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetContractCaseDetailModel {

    private int MAJ_SEQ_ID;

    public PostGetContractCaseDetailModel(int MAJ_SEQ_ID) {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
    }

    public int getMAJ_SEQ_ID() {
        return MAJ_SEQ_ID;
    }

    public void setMAJ_SEQ_ID(int MAJ_SEQ_ID) {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
    }

}
