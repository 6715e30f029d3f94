/*
 * Reply to a case approval submission, holding a status code, error text, a Result object and a
 * Data payload, none of them checked or defaulted beyond Java's null and 0.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import my.com.obdanor.app.internalstaff.model.ReplyCaseRejectSubmitObject;
import my.com.obdanor.app.internalstaff.model.Result;

public class ResponseCaseApproveSubmitModel {

    /**
     * Typed as the reject reply's object, so approve and reject payloads expose the same fields.
     */
    private ReplyCaseRejectSubmitObject Data;

    private String ERROR_MSG;

    private Result Result;

    private int STATUS;

    public ReplyCaseRejectSubmitObject getData() {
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

    public void setData(ReplyCaseRejectSubmitObject Data) {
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
