/*
 * Fetches dashboard counts from the staff API on a job-queue worker and posts them on EventBus as
 * a main-page event. A static counter numbers each job at construction, and onRun goes ahead only
 * if this job is still the newest one built. Earlier jobs end silently, so repeated refreshes lead
 * to a single request. A successful HTTP response whose STATUS converts to SUCCESS gives a count
 * event with the data, the request model and hashCode. Any other result gives a server-error
 * event, and cancellation posts the throwable.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.MainPageEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetDashboardCountDataModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetDashboardCountModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import converter.gson.GsonConverterFactory;

public class PostGetDashboardCountDataRetrofitJob extends Job {
    private PostGetDashboardCountDataModel object;
    /**
     * Returned in every event from this job so the subscriber can pick out its own replies.
     */
    private int hashCode;
    /**
     * Static and shared by all instances of this class only; each constructor advances it by one.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);
    /**
     * Set once from the counter and checked against the counter's latest value when the job runs.
     */
    private final int id;

    public PostGetDashboardCountDataRetrofitJob(PostGetDashboardCountDataModel postGetDashboardCountDataModel, int hashCode) {
        super(new Params(1));
        this.object = postGetDashboardCountDataModel;
        this.hashCode = hashCode;
        id = jobCounter.incrementAndGet();
    }

    @Override
    public void onAdded() {

    }

    /**
     * Suppose two refreshes build jobs 10 and 11 before either runs. Job 10 sees the counter at
     * 11, skips the request and posts nothing. The same holds for job 10's retries.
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
            // Sends the auth token and the request model; the same model is handed back in the
            // success event.
            Call<ResponseGetDashboardCountModel> call = retroHttpClient.getDashboardCountData(Util.getAuthToken(), object);

            Response<ResponseGetDashboardCountModel> response = call.execute();

            ResponseGetDashboardCountModel responseModel = response.body();
            // Fallback error for a bad STATUS or a null body; only the HTTP code, such as 200, is
            // filled in.
            ServerError serverError = new ServerError(0, null, "");
            serverError.setErrorCode(response.code());

            if (response.isSuccessful()) {
                if (null != responseModel) {
                    // Response return
                    if (APIStatusEnum.convert(responseModel.getSTATUS()) == APIStatusEnum.SUCCESS) {
                        //Status Ok
                        // Finish with success
                        EventBus.getDefault().post(new MainPageEvent.onDashboardCountEvent(responseModel.getData(), object, hashCode));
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
                    // Parsed only when a non-2xx response has an error body; the HTTP code then
                    // overwrites the parsed code.
                    serverError = ServerError.deserialize(response.errorBody().string());
                    serverError.setErrorCode(response.code());
                }

                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
            }
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Retry delays start at 1000 ms and double: 1000 ms, 2000 ms, 4000 ms across runs 1 to 3.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Posted when the queue cancels the job, for example after the retry limit, carrying the
        // throwable and hashCode.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));
    }
}
