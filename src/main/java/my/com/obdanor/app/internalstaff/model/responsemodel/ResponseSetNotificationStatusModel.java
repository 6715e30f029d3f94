/*
 * Reply carrying only error text and an integer status, with plain accessors and no checks.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

public class ResponseSetNotificationStatusModel {

    private String ERROR_MSG;

    /**
     * Starts at 0, as the error text starts at null, until its setter runs.
     */
    private int STATUS;

    public String getERROR_MSG() {
        return ERROR_MSG;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }
}
