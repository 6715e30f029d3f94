/*
 * Reply listing sales officers, with an ArrayList of SalesOfficer entries plus status, error text
 * and a Result object.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.Result;
import my.com.obdanor.app.internalstaff.model.SalesOfficer;

/**
 * Repeats ResponseBaseModel's fields instead of extending it.
 */
public class ResponseGetSalesOfficerModel {

    /**
     * Returned and replaced as the same list object, so edits through getData change this reply's
     * contents; null until set.
     */
    private ArrayList<SalesOfficer> Data;

    private String ERROR_MSG;

    private Result Result;

    private int STATUS;

    public ArrayList<SalesOfficer> getData() {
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

    public void setData(ArrayList<SalesOfficer> Data) {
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
