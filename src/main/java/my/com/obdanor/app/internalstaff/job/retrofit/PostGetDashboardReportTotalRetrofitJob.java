/*
 * Fetches dashboard report totals from the staff API on a job-queue thread and delivers the result
 * through the job's own LiveData. Callers add the job to the queue and observe onResult(). onRun
 * posts a success resource or an error resource with a ServerError. onCancel posts the final
 * throwable after the queue stops retrying. It uses the same request model as the list job but a
 * different endpoint and reply type.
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
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetDashboardReportTotalModel;
import my.com.obdanor.app.internalstaff.util.Util;

public class PostGetDashboardReportTotalRetrofitJob extends Job {

    private PostGetDashboardReportModel object;
    /**
     * LiveData survives until the job is dropped and keeps its last value for late observers.
     * postValue lets the background thread hand the value to the main thread.
     */
    private MutableLiveData<Resource<ResponseGetDashboardReportTotalModel, ServerError>> data = new MutableLiveData<>();

    public PostGetDashboardReportTotalRetrofitJob(PostGetDashboardReportModel object) {
        // Priority 1, with no persistence or network requirement requested.
        super(new Params(1));
        this.object = object;
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Observers see the exception itself here, not a ServerError, so they must handle both
        // shapes of Resource.
        data.postValue(Resource.Companion.throwable(throwable));
    }

    public MutableLiveData<Resource<ResponseGetDashboardReportTotalModel, ServerError>> onResult() {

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

        Response<ResponseGetDashboardReportTotalModel> response =
                httpClient.getDashboardReportTotal(Util.getAuthToken(), object).execute();

        // Starts with only the HTTP code set, so a 2xx reply with a missing body or a non-SUCCESS
        // STATUS still reports a code.
        ServerError serverError = new ServerError(0, null, "");
        serverError.setErrorCode(response.code());

        if (response.isSuccessful()) {

            ResponseGetDashboardReportTotalModel responseModel = response.body();

            if (responseModel != null) {

                // The HTTP status is checked above; this checks the API-level STATUS field inside
                // the body.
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

                // Built from the error body, then given the HTTP code again.
                serverError = ServerError.deserialize(response.errorBody().string());
                serverError.setErrorCode(response.code());

            }

            data.postValue(Resource.Companion.error("", serverError));

        }

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Exceptions from onRun, including network IOExceptions, are retried with a delay that
        // grows from 1000 ms as runCount rises.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        // Once this many runs are used up, the queue cancels the job and onCancel publishes the
        // throwable.
        return HttpClient.MAX_RETRY_COUNT;
    }

}
