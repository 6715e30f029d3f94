/*
 * Reply for one contract case's detail, with a single ContractCaseDetail payload rather than a
 * list, plus status, error text and a Result object.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.model.Result;

/**
 * Declares the same status, Result and error fields as ResponseBaseModel itself instead of
 * inheriting them.
 */
public class ResponseGetContractCaseDetailModel {

    private ContractCaseDetail Data;

    private String ERROR_MSG;

    private Result Result;

    private int STATUS;

    public ContractCaseDetail getData() {
        return Data;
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

    public void setData(ContractCaseDetail Data) {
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
