/*
 * Holds the status code, Result object and error text shared by several list and lookup replies;
 * subclasses add only a Data field, and Gson fills inherited fields too.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import my.com.obdanor.app.internalstaff.model.Result;

public class ResponseBaseModel {

    private int STATUS;

    private Result Result;

    private String ERROR_MSG;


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
