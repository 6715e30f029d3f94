/*
 * Requests the list of contract case drafts from the staff API on a job-queue worker and reports
 * it through EventBus. Each run builds a new OkHttp client and Retrofit service, then posts the
 * request model with the auth token. It checks the HTTP result, then the body, then its STATUS.
 * Only when all three pass does it post a draft-list event with the data; any other outcome posts
 * a server-error event. No counter guards this job, so every queued instance sends its request and
 * posts its own result.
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
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseDraftListModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetCaseDraftListModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import converter.gson.GsonConverterFactory;

public class PostGetContractCaseDraftListRetrofitJob extends Job {
        private PostGetContractCaseDraftListModel object;
        /**
         * Copied into each event so the subscriber can match the reply to the code that queued
         * this job.
         */
        private int hashCode;

        public PostGetContractCaseDraftListRetrofitJob(PostGetContractCaseDraftListModel object, int hashCode) {
        // Priority 1, with no other queue constraints set.
        super(new Params(1));
        this.object = object;
        this.hashCode = hashCode;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws IOException {

        // Create Okhttp
        okhttp3.OkHttpClient.Builder okHttpBuilder = new okhttp3.OkHttpClient.Builder();
        // Added as a network interceptor, so Stetho sees the request as it goes on the wire,
        // headers included.
        okHttpBuilder.addNetworkInterceptor(new StethoInterceptor());

        okhttp3.OkHttpClient httpClient = okHttpBuilder.build();

        // Hook with retrofit
        Retrofit.Builder retroBuilder = new Retrofit.Builder();
        retroBuilder.baseUrl(Util.baseUrl("https://api.staffapp.example/MY_STAFF_API/"));
        retroBuilder.addConverterFactory(GsonConverterFactory.create());
        retroBuilder.client(httpClient);

        Retrofit retro = retroBuilder.build();
        HttpClient retroHttpClient = retro.create(HttpClient.class);
        Call<ResponseGetCaseDraftListModel> call = retroHttpClient.getContractCaseDraftList(Util.getAuthToken(), object);

        Response<ResponseGetCaseDraftListModel> response = call.execute();

        ResponseGetCaseDraftListModel responseCaseDraftListModel = response.body();
        // Fallback error for a bad STATUS or an empty body: only the HTTP code is set, and the
        // other fields keep their constructor values.
        ServerError serverError = new ServerError(0, null, "");
        serverError.setErrorCode(response.code());

        if (response.isSuccessful()) {
            if (null != responseCaseDraftListModel) {
                // Response return
                if (APIStatusEnum.convert(responseCaseDraftListModel.getSTATUS()) == APIStatusEnum.SUCCESS) {
                    //Status Ok
                    EventBus.getDefault().post(new ContractCaseEvent.onContractCaseDraftListEvent(responseCaseDraftListModel.getData(), hashCode));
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
            if (response.errorBody() != null) {
                // Only a non-2xx response with an error body reaches here. After parsing, the HTTP
                // code overrides the parsed one.
                serverError = ServerError.deserialize(response.errorBody().string());
                serverError.setErrorCode(response.code());
            }

            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Retries after 1000 ms, then 2000 ms, then 4000 ms, doubling each run until the limit.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // The throwable is posted as-is with hashCode once the queue cancels the job.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));
    }
}
