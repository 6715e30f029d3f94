/*
 * Wraps a single sequence id held as a String, unlike the int APR_MAJ_SEQ_ID in the approve and
 * reject models, so callers must pass it as text.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetContractCaseLogModel {
    private String APR_MAJ_SEQ_ID;

    public PostGetContractCaseLogModel(String APR_MAJ_SEQ_ID) {
        this.APR_MAJ_SEQ_ID = APR_MAJ_SEQ_ID;
    }

    public String getAPR_MAJ_SEQ_ID() {
        return APR_MAJ_SEQ_ID;
    }

    public void setAPR_MAJ_SEQ_ID(String APR_MAJ_SEQ_ID) {
        this.APR_MAJ_SEQ_ID = APR_MAJ_SEQ_ID;
    }
}
