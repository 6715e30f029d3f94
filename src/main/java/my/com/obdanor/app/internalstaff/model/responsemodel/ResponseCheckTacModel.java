/*
 * Reply to a TAC check, carrying only a status code, error text and Result object; it has the same
 * fields as ResponseBaseModel but does not extend it, so it can't be passed where that type is
 * expected.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import my.com.obdanor.app.internalstaff.model.Result;

public class ResponseCheckTacModel {

    private String ERROR_MSG;

    private Result Result;

    private int STATUS;

    public String getERROR_MSG() {
        return this.ERROR_MSG;
    }

    public Result getResult() {
        return this.Result;
    }

    public int getSTATUS() {
        return this.STATUS;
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
