/*
 * Adds a list of case drafts as Data on top of the status, Result and error fields inherited from
 * ResponseBaseModel.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.ContractCaseDraft;

public class ResponseGetCaseDraftListModel extends ResponseBaseModel {

    private ArrayList<ContractCaseDraft> Data;

    public ArrayList<ContractCaseDraft> getData() {
        return this.Data;
    }

    public void setData(ArrayList<ContractCaseDraft> Data) {
        this.Data = Data;
    }
}
