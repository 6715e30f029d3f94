/*
 * Carries one reply holding a TACModel payload plus error text, a Result and an integer status,
 * all through plain accessors with no checks.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

public class ResponseGetTacModel {

    /**
     * Null until setData assigns it; getData returns this same object rather than a copy.
     */
    private my.com.obdanor.app.internalstaff.model.TACModel Data;
    private String ERROR_MSG;

    private my.com.obdanor.app.internalstaff.model.Result Result;

    /**
     * Stays 0 until setSTATUS is called.
     */
    private int STATUS;

    public my.com.obdanor.app.internalstaff.model.TACModel getData() {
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

    public void setData(my.com.obdanor.app.internalstaff.model.TACModel data) {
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
