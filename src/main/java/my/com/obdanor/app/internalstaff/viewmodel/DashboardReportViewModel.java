/*
 * Loads dashboard report totals and the matching report list for the stored user and exposes
 * successful results as LiveData. Each load builds a request from the user and the filter
 * arguments, observes the job's result with the given lifecycle owner, then queues the job in the
 * background. Any totals result with a non-null status starts the list load with the same filters,
 * so one call to loadDashboardReportTotal fills both fields. Server errors and throwables go to
 * the supplied ErrorListener and never reach the LiveData.
 */
package my.com.obdanor.app.internalstaff.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetDashboardReportListRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetDashboardReportTotalRetrofitJob;
import my.com.obdanor.app.internalstaff.model.DashboardReport;
import my.com.obdanor.app.internalstaff.model.DashboardReportTotal;
import my.com.obdanor.app.internalstaff.model.Resource;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetDashboardReportModel;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

public class DashboardReportViewModel extends ViewModel {
    /**
     * Receives only successful totals; failures are reported through the listener instead.
     */
    private MutableLiveData<Resource<ArrayList<DashboardReportTotal>, Object>> dashboardReportTotal = new MutableLiveData<>();
    private MutableLiveData<Resource<ArrayList<DashboardReport>, Object>> dashboardReportList = new MutableLiveData<>();

    public void loadDashboardReportTotal(LifecycleOwner self, String reportStatus, String groupBy, String financeType,
                                         String salesDept, String startDate, String endDate, BaseActivity.ErrorListener listener) {

        // A stored user is required, since its employee ID and staff rule are read without a
        // check.
        User user = PreferencesUtils.getUser(MyApplication.getInstance());
        PostGetDashboardReportModel postGetDashboardReportModel
                = new PostGetDashboardReportModel(user.getEmployee_ID(), user.getSTAFF_RULE(), reportStatus, startDate, endDate, groupBy, financeType, salesDept);
        PostGetDashboardReportTotalRetrofitJob job = new PostGetDashboardReportTotalRetrofitJob(postGetDashboardReportModel);

        // The observer runs only while the owner is active and is removed when the owner is
        // destroyed.
        job.onResult().observe(self, result -> {
            if (result == null || result.getStatus() == null) return;
            // Runs before the status switch for every emission that has a status, so the list
            // loads after a success, a server error or a throwable alike, and again for any
            // further status the job emits.
            loadDashboardReportList(self, reportStatus, groupBy, financeType, salesDept, startDate, endDate, listener);
            switch (result.getStatus()) {
                case SUCCESS:
                    if (result.getData() != null) {
                        // The inner getData() takes the list out of the response body; a success
                        // with no body posts nothing.
                        dashboardReportTotal.postValue(Resource.Companion.success(result.getData().getData()));
                    }
                    break;
                case ERROR:
                    listener.onServerError(result.getError());
                    break;
                case THROWABLE:
                    listener.onThrowableError(result.getThrowable());
                    break;
            }
        });

        // Queued after the observer is attached; the job runs off the main thread and its result
        // comes back through onResult().
        MyApplication.getInstance().getJobManager().addJobInBackground(job);
    }

    public MutableLiveData<Resource<ArrayList<DashboardReportTotal>, Object>> getDashboardReportTotalResult() {
        return dashboardReportTotal;
    }

    /**
     * Same flow as the totals load but without chaining, so calling it alone refreshes only the
     * list.
     */
    public void loadDashboardReportList(LifecycleOwner self, String reportStatus, String groupBy, String financeType,
                                        String salesDept, String startDate, String endDate, BaseActivity.ErrorListener listener) {

        User user = PreferencesUtils.getUser(MyApplication.getInstance());
        PostGetDashboardReportModel postGetDashboardReportModel
                = new PostGetDashboardReportModel(user.getEmployee_ID(), user.getSTAFF_RULE(), reportStatus, startDate, endDate, groupBy, financeType, salesDept);
        PostGetDashboardReportListRetrofitJob job = new PostGetDashboardReportListRetrofitJob(postGetDashboardReportModel);

        job.onResult().observe(self, result -> {
            if (result == null || result.getStatus() == null) return;

            switch (result.getStatus()) {
                case SUCCESS:
                    if (result.getData() != null) {
                        // A success with no body leaves the list LiveData unchanged.
                        dashboardReportList.postValue(Resource.Companion.success(result.getData().getData()));
                    }
                    break;

                case ERROR:
                    listener.onServerError(result.getError());
                    break;
                case THROWABLE:
                    listener.onThrowableError(result.getThrowable());
                    break;
            }
        });

        MyApplication.getInstance().getJobManager().addJobInBackground(job);
    }

    public MutableLiveData<Resource<ArrayList<DashboardReport>, Object>> getDashboardReportListResult() {
        return dashboardReportList;
    }
}
