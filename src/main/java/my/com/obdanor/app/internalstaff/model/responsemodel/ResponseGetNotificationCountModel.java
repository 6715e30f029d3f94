/*
 * Reply holding one notification count payload with a status code and error text; unlike
 * ResponseBaseModel it has no Result object.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import my.com.obdanor.app.internalstaff.model.ReplyNotificationCount;

public class ResponseGetNotificationCountModel {

    private ReplyNotificationCount Data;

    private String ERROR_MSG;

    /**
     * A plain int, so an unset status reads as 0.
     */
    private int STATUS;

    public ReplyNotificationCount getData() {
        return this.Data;
    }

    public String getERROR_MSG() {
        return this.ERROR_MSG;
    }

    public int getSTATUS() {
        return this.STATUS;
    }

    public void setData(ReplyNotificationCount Data) {
        this.Data = Data;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }
}
