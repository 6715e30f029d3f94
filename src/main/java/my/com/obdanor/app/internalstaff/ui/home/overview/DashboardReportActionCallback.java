package my.com.obdanor.app.internalstaff.ui.home.overview;

import my.com.obdanor.app.internalstaff.model.DashboardReport;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class DashboardReportActionCallback implements CustomActionCallback {

    DashboardReportActionCallback(DashboardReportDetailActivity a) {
        activity = a;
    }

    final DashboardReportDetailActivity activity;

    /**
     * A team row opens the detail screen again for that team, with the same status, filters and
     * dates.
     */
    @Override public void onActionResult(Object object) {
        DashboardReportDetailActivity.start(activity, (DashboardReport) object, activity.reportStatus, activity.financeType,
                activity.groupBy, activity.salesDept, activity.startDate, activity.endDate);
    }
}
