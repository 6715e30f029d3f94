/*
 * Loads a page of contract cases from the staff API on a job-queue worker and reports it through
 * EventBus. Every constructor call takes a number from a static counter, and onRun proceeds only
 * if that number is still the latest one. When several list requests are queued quickly, only the
 * last one built reaches the server. A successful HTTP response with STATUS equal to SUCCESS
 * yields a case-list event carrying the data and the request model. Any other result yields a
 * server-error event, and cancellation posts the throwable.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetCaseListModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import converter.gson.GsonConverterFactory;

public class PostGetContractCaseListRetrofitJob extends Job {

    private PostGetContractCaseModel object;
    /**
     * Echoed in every event this job posts so listeners can tell whose request finished.
     */
    private int hashCode;
    /**
     * Static, so the count spans all instances of this class, but not the other job classes, which
     * have their own counters.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);
    /**
     * Fixed at construction. It is compared with the counter's current value, not with the value
     * at the time the job was queued.
     */
    private final int id;

    public PostGetContractCaseListRetrofitJob(PostGetContractCaseModel contractCaseModel, int hashCode) {
        super(new Params(1));
        this.object = contractCaseModel;
        this.hashCode = hashCode;
        id = jobCounter.incrementAndGet();
    }

    @Override
    public void onAdded() {

    }

    /**
     * For example, if jobs 5, 6 and 7 are built before any runs, jobs 5 and 6 skip the request and
     * post nothing. A retry of job 7 also skips once job 8 is built.
     */
    @Override
    public void onRun() throws IOException {
        // Only the most recently created job performs the request
        if (id == jobCounter.get()) {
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
            // The request model is sent as the body and is also returned in the success event, so
            // the subscriber sees which query produced the data.
            Call<ResponseGetCaseListModel> call = retroHttpClient.getContractCaseList(Util.getAuthToken(), object);
            Response<ResponseGetCaseListModel> response = call.execute();

            ResponseGetCaseListModel responseCaseModel = response.body();
            // Default error for a bad STATUS or a null body; it carries just the HTTP code.
            ServerError serverError = new ServerError(0, null, "");
            serverError.setErrorCode(response.code());

            if (response.isSuccessful()) {
                if (null != responseCaseModel) {
                    // Response return
                    if (APIStatusEnum.convert(responseCaseModel.getSTATUS()) == APIStatusEnum.SUCCESS) {
                        //Status Ok
                        // Finish with success
                        EventBus.getDefault().post(new ContractCaseEvent.onGetContractCaseEvent(responseCaseModel.getData(), object, hashCode));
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
                    // Replaces the default only when an error body exists; the HTTP code is then
                    // forced onto the parsed error.
                    serverError = ServerError.deserialize(response.errorBody().string());
                    serverError.setErrorCode(response.code());
                }

                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
            }
        }

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // First retry waits 1000 ms, and each later run doubles the wait: 2000 ms, then 4000 ms.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Runs when the queue cancels the job, for example after the retry limit, and posts the
        // throwable with hashCode.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));
    }
}
