/*
 * Wraps one staff id string, stored unchanged and replaceable by its setter.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetNewCaseIDModel {
    private String STAFF_ID;

    public PostGetNewCaseIDModel(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    public void setSTAFF_ID(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }
}
