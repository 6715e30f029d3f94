/*
 * Holds one customer id string, set only through the constructor.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetTacModel {

    private String CUST_ID_NO;

    public PostGetTacModel(String CUST_ID_NO) {
        this.CUST_ID_NO = CUST_ID_NO;
    }
}
