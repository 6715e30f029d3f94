/*
 * Reply to a request for a new case ID, carrying a ReplyNewCaseIDObject payload, status, error
 * text and a Result object.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import my.com.obdanor.app.internalstaff.model.ReplyNewCaseIDObject;
import my.com.obdanor.app.internalstaff.model.Result;

public class ResponseGetNewCaseIDModel {

    private int STATUS;

    private ReplyNewCaseIDObject Data;

    private Result Result;

    private String ERROR_MSG;

    /**
     * The only constructor takes all four values, so plain new calls must supply each; Gson, if
     * used to read this class, can still create it without calling this constructor, leaving
     * absent keys null or 0.
     */
    public ResponseGetNewCaseIDModel(int STATUS, ReplyNewCaseIDObject Data, my.com.obdanor.app.internalstaff.model.Result Result, String ERROR_MSG) {
        this.STATUS = STATUS;
        this.Data = Data;
        this.Result = Result;
        this.ERROR_MSG = ERROR_MSG;
    }

    public ReplyNewCaseIDObject getData() {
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

    public void setData(ReplyNewCaseIDObject Data) {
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
