/*
 * Holds one customer id set by the constructor; the class has no getter or setter.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetNotificationCountModel {
    private String CUST_ID;

    public PostGetNotificationCountModel(String CUST_ID) {
        this.CUST_ID = CUST_ID;
    }
}
