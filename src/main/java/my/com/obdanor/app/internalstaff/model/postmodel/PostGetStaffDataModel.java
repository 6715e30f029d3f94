/*
 * Wraps a single staff id string, stored as given by the constructor and replaceable through the
 * setter.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetStaffDataModel {
    private String STAFF_ID;

    public PostGetStaffDataModel(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    public void setSTAFF_ID(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }
}
