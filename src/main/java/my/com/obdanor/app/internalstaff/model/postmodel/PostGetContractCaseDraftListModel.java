/*
 * Wraps a single staff id string, stored unchanged; null is accepted.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetContractCaseDraftListModel {
    private String STAFF_ID;

    public PostGetContractCaseDraftListModel(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    public void setSTAFF_ID(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }
}
