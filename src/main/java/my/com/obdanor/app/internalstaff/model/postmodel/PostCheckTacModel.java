/*
 * Pairs a customer id number with a TAC value. Both are read-only after construction because there
 * are no setters.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostCheckTacModel {
    private String CUST_ID_NO;
    private String TAC;

    public PostCheckTacModel(String CUST_ID_NO, String TAC) {
        this.CUST_ID_NO = CUST_ID_NO;
        this.TAC = TAC;
    }

    public String getCUST_ID_NO() {
        return CUST_ID_NO;
    }

    public String getTAC() {
        return TAC;
    }
}
