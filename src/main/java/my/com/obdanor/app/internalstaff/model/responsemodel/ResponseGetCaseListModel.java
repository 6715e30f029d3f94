/*
 * Extends ResponseBaseModel with a Data list of ContractCase entries, so status and error fields
 * come from the base class.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.ContractCase;

public class ResponseGetCaseListModel extends ResponseBaseModel {

    private ArrayList<ContractCase> Data;

    public ArrayList<ContractCase> getData() {
        return this.Data;
    }

    public void setData(ArrayList<ContractCase> Data) {
        this.Data = Data;
    }
}
