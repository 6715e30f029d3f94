/*
 * Reply for EIP data by day, holding one ResponseEIPDataObject rather than a list, plus status,
 * error text and a Result object.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import my.com.obdanor.app.internalstaff.model.ResponseEIPDataObject;
import my.com.obdanor.app.internalstaff.model.Result;

public class ResponseGetEipDataListByDayModel {

    /**
     * A single object, not a list, despite the class name; this class adds no per-day structure of
     * its own.
     */
    private ResponseEIPDataObject Data;

    private String ERROR_MSG;

    private Result Result;

    private int STATUS;

    public ResponseEIPDataObject getData() {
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

    public void setData(ResponseEIPDataObject Data) {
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
