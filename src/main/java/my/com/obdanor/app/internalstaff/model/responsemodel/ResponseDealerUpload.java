/*
 * Reply to a dealer upload, holding a status code with an error message and a separate alert
 * message, and no Result object or Data payload.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

public class ResponseDealerUpload {

    private String ALERT_MSG;

    private String ERROR_MSG;

    private int STATUS;


    public String getALERT_MSG() {
        return ALERT_MSG;
    }

    public String getERROR_MSG() {
        return this.ERROR_MSG;
    }

    public int getSTATUS() {
        return this.STATUS;
    }

    public void setALERT_MSG(String ALERT_MSG) {
        this.ALERT_MSG = ALERT_MSG;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }
}
