/*
 * Reply holding a list of dashboard count entries plus status, error text and a Result object.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.ReplyDashboardCountObject;
import my.com.obdanor.app.internalstaff.model.Result;

public class ResponseGetDashboardCountModel {

    /**
     * Null until set, so a reply with no list differs from one with an empty list.
     */
    private ArrayList<ReplyDashboardCountObject> Data;

    private String ERROR_MSG;

    /**
     * Written with the fully qualified name of the same Result class imported above, so it is the
     * same type the getter and setter use.
     */
    private my.com.obdanor.app.internalstaff.model.Result Result;

    private int STATUS;

    public ArrayList<ReplyDashboardCountObject> getData() {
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

    public void setData(ArrayList<ReplyDashboardCountObject> Data) {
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
