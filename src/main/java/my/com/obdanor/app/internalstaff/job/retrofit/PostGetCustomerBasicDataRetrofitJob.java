/*
 * Fetches basic data for a customer from the staff API on a job-queue worker and reports it
 * through EventBus. Each run creates its own OkHttp client and Retrofit service and posts the
 * request model with the auth token. A successful HTTP response whose STATUS is 1 yields a
 * customer-data event with the returned data. A bad STATUS, an empty body or an HTTP failure
 * yields a server-error event. This job has no counter, so every queued instance sends its
 * request. IOExceptions retry with backoff, and cancellation posts the throwable.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.IOException;

import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetCustomerBasicModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetCustomerModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import converter.gson.GsonConverterFactory;

public class PostGetCustomerBasicDataRetrofitJob extends Job {
    private PostGetCustomerBasicModel object;
    /**
     * Passed along with each event so listeners can tie the reply to their request.
     */
    private int hashCode;

    public PostGetCustomerBasicDataRetrofitJob(PostGetCustomerBasicModel postGetCustomerBasicModel, int hashCode) {
        // Priority 1; no network or persistence requirement is set.
        super(new Params(1));
        this.object = postGetCustomerBasicModel;
        this.hashCode = hashCode;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws IOException {
        // Create Okhttp
        okhttp3.OkHttpClient.Builder okHttpBuilder = new okhttp3.OkHttpClient.Builder();
        okHttpBuilder.addNetworkInterceptor(new StethoInterceptor());

        okhttp3.OkHttpClient httpClient = okHttpBuilder.build();

        // Hook with retrofit
        Retrofit.Builder retroBuilder = new Retrofit.Builder();
        retroBuilder.baseUrl(Util.baseUrl("https://api.staffapp.example/MY_STAFF_API/"));
        retroBuilder.addConverterFactory(GsonConverterFactory.create());
        retroBuilder.client(httpClient);

        Retrofit retro = retroBuilder.build();
        HttpClient retroHttpClient = retro.create(HttpClient.class);
        // The request model goes as the call body, along with the token from Util.getAuthToken.
        Call<ResponseGetCustomerModel> call = retroHttpClient.getCustomerBasicData(Util.getAuthToken(), object);

        Response<ResponseGetCustomerModel> response = call.execute();

        ResponseGetCustomerModel responseCustomerModel = response.body();
        // Default error for the bad-STATUS and null-body branches, holding only the HTTP code.
        ServerError serverError = new ServerError(0, null, "");
        serverError.setErrorCode(response.code());

        if (response.isSuccessful()) {
            if (null != responseCustomerModel) {
                // Response return
                if (responseCustomerModel.getSTATUS() == 1) {
                    //Status Ok
                    // Finish with success
                    EventBus.getDefault().post(new ContractCaseEvent.onGetCustomerDataEvent(responseCustomerModel.getData(), hashCode));
                } else {
                    // Status Not Ok
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
                }
            } else {
                // Response = null
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
            }

        } else {
            // Server Returned a Failed Response
            serverError = ServerError.deserialize(response.errorBody().string());
            // Written after parsing so the reported code is the HTTP status, not the one in the
            // error body.
            serverError.setErrorCode(response.code());
            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Backoff doubles from 1000 ms: 1000 ms, 2000 ms, 4000 ms for runs 1 to 3.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Posted once the queue cancels the job, for example past the retry limit, with the same
        // hashCode.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));
    }
}
