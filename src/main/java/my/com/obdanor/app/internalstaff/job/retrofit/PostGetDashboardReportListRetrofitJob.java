/*
 * Fetches the dashboard report list from the staff API on a job-queue thread and returns the
 * outcome through a LiveData instead of an event bus. The caller keeps the job, adds it to the
 * queue and observes onResult(). onRun posts either a success resource with the parsed reply or an
 * error resource holding a ServerError. onCancel posts the throwable that ended the job once
 * retries run out.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import androidx.lifecycle.MutableLiveData;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import converter.gson.GsonConverterFactory;

import java.io.IOException;

import my.com.obdanor.app.internalstaff.model.Resource;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetDashboardReportModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetDashboardReportListModel;
import my.com.obdanor.app.internalstaff.util.Util;

public class PostGetDashboardReportListRetrofitJob extends Job {

    /**
     * Sent unchanged as the request body on every run, retries included.
     */
    private PostGetDashboardReportModel object;
    /**
     * One result holder per job. LiveData keeps its last value, so an observer attached after
     * onRun finished still gets the outcome. postValue is used because onRun and onCancel run off
     * the main thread.
     */
    private MutableLiveData<Resource<ResponseGetDashboardReportListModel, ServerError>> data = new MutableLiveData<>();


    public PostGetDashboardReportListRetrofitJob(PostGetDashboardReportModel object) {
        // Priority 1. No network requirement or persistence is requested, so the queue may start
        // the job as soon as it picks it up.
        super(new Params(1));
        this.object = object;
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Reached when the queue gives up on the job, so observers get the exception rather than a
        // ServerError.
        data.postValue(Resource.Companion.throwable(throwable));
    }

    public MutableLiveData<Resource<ResponseGetDashboardReportListModel, ServerError>> onResult() {

        return data;
    }

    @Override
    public void onRun() throws IOException {

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addNetworkInterceptor(new StethoInterceptor());
        OkHttpClient okHttpClient = clientBuilder.build();


        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(Util.baseUrl("https://api.staff-portal.example/MY_STAFF_API/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(okHttpClient);
        Retrofit retrofit = builder.build();

        HttpClient httpClient = retrofit.create(HttpClient.class);

        Response<ResponseGetDashboardReportListModel> response =
                httpClient.getDashboardReportList(Util.getAuthToken(), object).execute();

        // The default error carries only the HTTP code. A 200 reply whose STATUS is not SUCCESS
        // therefore reports code 200 with an empty message.
        ServerError serverError = new ServerError(0, null, "");
        serverError.setErrorCode(response.code());

        if (response.isSuccessful()) {

            ResponseGetDashboardReportListModel responseModel = response.body();

            if (responseModel != null) {

                // A 2xx reply alone is not success; the payload's own STATUS must also convert to
                // SUCCESS.
                if (APIStatusEnum.convert(responseModel.getSTATUS()) == APIStatusEnum.SUCCESS) {

                    data.postValue(Resource.Companion.success(responseModel));

                } else {

                    data.postValue(Resource.Companion.error("", serverError));

                }

            } else {

                data.postValue(Resource.Companion.error("", serverError));

            }

        } else {

            if (response.errorBody() != null) {

                // The replacement comes from the body and is given the HTTP code again.
                serverError = ServerError.deserialize(response.errorBody().string());
                serverError.setErrorCode(response.code());

            }

            data.postValue(Resource.Companion.error("", serverError));

        }

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Any exception out of onRun, such as an IOException from execute(), schedules another run
        // after a delay that grows with runCount from a 1000 ms base, until getRetryLimit is
        // reached.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }
}
