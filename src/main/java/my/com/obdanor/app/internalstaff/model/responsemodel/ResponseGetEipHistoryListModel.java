/*
 * Reply for EIP history, holding one responseEIPHistoryObject payload with status, error text and
 * a Result object.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import my.com.obdanor.app.internalstaff.model.Result;
import my.com.obdanor.app.internalstaff.model.responseEIPHistoryObject;

public class ResponseGetEipHistoryListModel {

    /**
     * The payload type is spelled with a lowercase first letter and must be referenced that way;
     * it is a single object, not a list, despite the class name.
     */
    private responseEIPHistoryObject Data;

    private String ERROR_MSG;

    private Result Result;

    private int STATUS;

    public responseEIPHistoryObject getData() {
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

    public void setData(responseEIPHistoryObject Data) {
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
