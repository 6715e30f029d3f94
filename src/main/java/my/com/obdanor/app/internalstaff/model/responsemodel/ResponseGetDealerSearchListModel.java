/*
 * Dealer search reply: a Data list of DealerModel entries added to the status, Result and error
 * fields of ResponseBaseModel.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.DealerModel;

public class ResponseGetDealerSearchListModel extends ResponseBaseModel {

    private ArrayList<DealerModel> Data;

    public ArrayList<DealerModel> getData() {
        return this.Data;
    }

    public void setData(ArrayList<DealerModel> Data) {
        this.Data = Data;
    }
}
