/*
 * Carries one staff reply: a User payload, error text, a Result and an integer status, each read
 * and written through plain accessors with no checks.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

public class ResponseGetStaffDataModel {

    /**
     * Null until setData assigns it; getData returns this same object, so changes made through it
     * show here.
     */
    private my.com.obdanor.app.internalstaff.model.User Data;
    private String ERROR_MSG;

    private my.com.obdanor.app.internalstaff.model.Result Result;

    /**
     * Stays 0 until setSTATUS is called.
     */
    private int STATUS;

    public my.com.obdanor.app.internalstaff.model.User getData() {
        return Data;
    }

    public String getERROR_MSG() {
        return ERROR_MSG;
    }

    public my.com.obdanor.app.internalstaff.model.Result getResult() {
        return Result;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public void setData(my.com.obdanor.app.internalstaff.model.User data) {
        Data = data;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    public void setResult(my.com.obdanor.app.internalstaff.model.Result result) {
        Result = result;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }
}
