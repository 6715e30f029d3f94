/*
 * Error callback for DashboardReportDetailActivity. On both a server error and a thrown error, it
 * hides the activity's loading layout and does nothing else. It reads the activity's binding field
 * directly, so that binding must be set before any request can report an error.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import android.view.View;

import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.model.ServerError;

class DashboardReportDetailErrorListener implements BaseActivity.ErrorListener {
    final DashboardReportDetailActivity activity;
    DashboardReportDetailErrorListener(DashboardReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServerError(ServerError serverError) {
        activity.binding.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onThrowableError(Throwable t) {
        activity.binding.loadingLayout.setVisibility(View.GONE);
    }
}
