/*
 * Carries DashboardReportTotal entries as a Data list, even for totals, on top of
 * ResponseBaseModel's status, Result and error fields.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.DashboardReportTotal;

public class ResponseGetDashboardReportTotalModel extends ResponseBaseModel {

    private ArrayList<DashboardReportTotal> Data;

    public ArrayList<DashboardReportTotal> getData() {
        return this.Data;
    }

    public void setData(ArrayList<DashboardReportTotal> Data) {
        this.Data = Data;
    }
}
