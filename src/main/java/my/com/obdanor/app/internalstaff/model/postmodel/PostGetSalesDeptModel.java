/*
 * Carries a staff id and an int rule value. Both are set by the constructor and can be changed
 * through setters, and neither is validated.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetSalesDeptModel {

    private String STAFF_ID;
    private int STAFF_RULE;

    public PostGetSalesDeptModel(String STAFF_ID, int STAFF_RULE) {
        this.STAFF_ID = STAFF_ID;
        this.STAFF_RULE = STAFF_RULE;
    }

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    public int getSTAFF_RULE() {
        return STAFF_RULE;
    }

    public void setSTAFF_ID(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }

    public void setSTAFF_RULE(int STAFF_RULE) {
        this.STAFF_RULE = STAFF_RULE;
    }
}
