/*
 * Extends ResponseBaseModel with a Data list of DashboardReport rows, leaving status, Result and
 * error fields to the base class.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.DashboardReport;

public class ResponseGetDashboardReportListModel extends ResponseBaseModel {

    private ArrayList<DashboardReport> Data;

    public ArrayList<DashboardReport> getData() {
        return this.Data;
    }

    public void setData(ArrayList<DashboardReport> Data) {
        this.Data = Data;
    }
}
