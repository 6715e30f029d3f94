/*
 * Search reply: ResponseBaseModel's status, Result and error fields plus a Data list of
 * ContractCaseSearch rows, null until set.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.ContractCaseSearch;

public class ResponseGetCaseSearchListModel extends ResponseBaseModel {

    private ArrayList<ContractCaseSearch> Data;

    public ArrayList<ContractCaseSearch> getData() {
        return this.Data;
    }

    public void setData(ArrayList<ContractCaseSearch> Data) {
        this.Data = Data;
    }
}
