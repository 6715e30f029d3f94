/*
 * Reply carrying a Result, error text and an integer status, each with a plain getter and setter
 * and no checks.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

public class ResponseUploadGroupReadyModel {

    /**
     * Null until setResult assigns it; getResult returns this same object rather than a copy.
     */
    private my.com.obdanor.app.internalstaff.model.Result Result;

    public my.com.obdanor.app.internalstaff.model.Result getResult() {
        return Result;
    }

    public void setResult(my.com.obdanor.app.internalstaff.model.Result result) {
        Result = result;
    }

    private String ERROR_MSG;

    public String getERROR_MSG() {
        return ERROR_MSG;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    /**
     * Declared between accessor groups, which Java allows; stays 0 until setSTATUS is called.
     */
    private int STATUS;

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }
}
