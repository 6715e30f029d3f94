/*
 * Reply to a case rejection submission, with the same four fields as the approval reply and no
 * shared base class, so a change to one shape has to be copied to the other by hand.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import my.com.obdanor.app.internalstaff.model.ReplyCaseRejectSubmitObject;
import my.com.obdanor.app.internalstaff.model.Result;

public class ResponseCaseRejectSubmitModel {

    private ReplyCaseRejectSubmitObject Data;

    private String ERROR_MSG;

    private Result Result;

    /**
     * A plain int, so a missing status reads as 0 rather than null.
     */
    private int STATUS;

    public ReplyCaseRejectSubmitObject getData() {
        return this.Data;
    }

    public String getERROR_MSG() {
        return this.ERROR_MSG;
    }

    public Result getResult() {
        return this.Result;
    }

    public int getSTATUS() {
        return this.STATUS;
    }

    public void setData(ReplyCaseRejectSubmitObject Data) {
        this.Data = Data;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }
}
