/*
 * Wraps one customer id number string, stored as given and replaceable through its setter; null
 * passes through unchanged.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetCustomerBasicModel {
    private String CUST_ID_NO;

    public PostGetCustomerBasicModel(String CUST_ID_NO) {
        this.CUST_ID_NO = CUST_ID_NO;
    }

    public String getCUST_ID_NO() {
        return CUST_ID_NO;
    }

    public void setCUST_ID_NO(String CUST_ID_NO) {
        this.CUST_ID_NO = CUST_ID_NO;
    }
}
