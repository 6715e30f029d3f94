/*
 * Carries a customer id and two paging values: a page number and a record count per page.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetNotificationListModel {
    private String CUST_ID;
    /**
     * No bounds are checked, so zero or negative page values are stored as given.
     */
    private int PAGE_NUM;
    private int PAGE_REC_COUNT;

    /**
     * Page number comes before record count; both are ints, so swapping them still compiles.
     */
    public PostGetNotificationListModel(String CUST_ID, int PAGE_NUM, int PAGE_REC_COUNT) {
        this.CUST_ID = CUST_ID;
        this.PAGE_NUM = PAGE_NUM;
        this.PAGE_REC_COUNT = PAGE_REC_COUNT;
    }

    public String getCUST_ID() {
        return CUST_ID;
    }

    public int getPAGE_NUM() {
        return PAGE_NUM;
    }

    public int getPAGE_REC_COUNT() {
        return PAGE_REC_COUNT;
    }

    public void setCUST_ID(String CUST_ID) {
        this.CUST_ID = CUST_ID;
    }

    public void setPAGE_NUM(int PAGE_NUM) {
        this.PAGE_NUM = PAGE_NUM;
    }

    public void setPAGE_REC_COUNT(int PAGE_REC_COUNT) {
        this.PAGE_REC_COUNT = PAGE_REC_COUNT;
    }
}
