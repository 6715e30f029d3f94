/*
 * Wraps one int sequence id set at construction. As a primitive it cannot be null, and the setter
 * replaces it.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetScoreModel {
    private int MAJ_SEQ_ID;

    public PostGetScoreModel(int MAJ_SEQ_ID) {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
    }

    public int getMAJ_SEQ_ID() {
        return MAJ_SEQ_ID;
    }

    public void setMAJ_SEQ_ID(int MAJ_SEQ_ID) {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
    }
}
