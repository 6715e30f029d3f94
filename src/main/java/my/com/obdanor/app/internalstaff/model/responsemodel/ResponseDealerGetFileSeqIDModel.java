/*
 * Reply to a request for a dealer file sequence ID, wrapping a ReplyFileSeqID payload with a
 * status code, error text and Result object.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import my.com.obdanor.app.internalstaff.model.ReplyFileSeqID;
import my.com.obdanor.app.internalstaff.model.Result;

public class ResponseDealerGetFileSeqIDModel {

    /**
     * Nothing here links Data to STATUS, so Data can be null whatever the status holds.
     */
    private ReplyFileSeqID Data;

    private String ERROR_MSG;

    private Result Result;

    private int STATUS;

    public ReplyFileSeqID getData() {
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

    public void setData(ReplyFileSeqID Data) {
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
