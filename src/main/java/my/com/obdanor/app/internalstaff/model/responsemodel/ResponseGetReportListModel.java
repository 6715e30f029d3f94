/*
 * Report list reply: a Data list of Report entries added to the status, Result and error fields of
 * ResponseBaseModel.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.Report;

public class ResponseGetReportListModel extends ResponseBaseModel {

    private ArrayList<Report> Data;

    public ArrayList<Report> getData() {
        return this.Data;
    }

    public void setData(ArrayList<Report> Data) {
        this.Data = Data;
    }
}
