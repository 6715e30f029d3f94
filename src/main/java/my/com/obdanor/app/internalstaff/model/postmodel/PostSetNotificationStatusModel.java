/*
 * Carries a notification status update: a customer id, a status, NOTI_MSG_MAJ and SUB_SEQ_ID, all
 * strings. The constructor sets all four and the setters replace them. Nothing is parsed, so ids
 * that look numeric stay text.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostSetNotificationStatusModel {

    private String CUST_ID;
    private String STATUS;
    private String NOTI_MSG_MAJ;
    private String SUB_SEQ_ID;

    /**
     * The arguments come in the order customer id, status, NOTI_MSG_MAJ, SUB_SEQ_ID. All four are
     * strings, so swapping two still compiles without error.
     */
    public PostSetNotificationStatusModel(String CUST_ID, String STATUS, String NOTI_MSG_MAJ, String SUB_SEQ_ID) {
        this.CUST_ID = CUST_ID;
        this.STATUS = STATUS;
        this.NOTI_MSG_MAJ = NOTI_MSG_MAJ;
        this.SUB_SEQ_ID = SUB_SEQ_ID;
    }

    public String getCUST_ID() {
        return CUST_ID;
    }

    public String getNOTI_MSG_MAJ() {
        return NOTI_MSG_MAJ;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getSUB_SEQ_ID() {
        return SUB_SEQ_ID;
    }

    public void setCUST_ID(String CUST_ID) {
        this.CUST_ID = CUST_ID;
    }

    public void setNOTI_MSG_MAJ(String NOTI_MSG_MAJ) {
        this.NOTI_MSG_MAJ = NOTI_MSG_MAJ;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setSUB_SEQ_ID(String SUB_SEQ_ID) {
        this.SUB_SEQ_ID = SUB_SEQ_ID;
    }
}
