/*
 * Sends the score model with the current auth token to the getScoreNDI3 endpoint inside a
 * job-queue job, and turns the reply into one EventBus event carrying the caller's hashCode. Each
 * job gets a number from a counter kept per class; when the job runs, it proceeds only if no later
 * NDI_3 job has been built. A successful body with STATUS SUCCESS becomes a
 * ScoreEvent.onGetScoreND3Event, and every other reply becomes an ErrorEvent.onServerErrorEvent.
 * Failures that throw are retried with backoff, and cancellation posts an
 * ErrorEvent.onThrowableEvent.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import com.birbit.android.jobqueue.RetryConstraint;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.ScoreEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetScoreModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetScoreND3Model;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetScoreNDI_3RetrofitJob extends Job {

    private PostGetScoreModel object;
    private final int id;
    private int hashCode;

    /**
     * This counter is separate from the NDI_2 job's counter, so the two score requests never
     * cancel each other out.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);

    public PostGetScoreNDI_3RetrofitJob(PostGetScoreModel object, int hashCode) {
        super(new Params(1));
        this.object = object;
        this.hashCode = hashCode;
        id = jobCounter.incrementAndGet();
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Called when retries run out or the job is cancelled. The throwable is forwarded with
        // hashCode so a subscriber can match it to its request.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable,hashCode));
    }

    @Override
    public void onRun() throws IOException {

        // Only the most recently created job of this type does the request
        if(id != jobCounter.get()){
            // Returns with no event. The caller of a replaced job only hears from the newest job.
            return;
        }

        // Create HTTP client
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        okBuilder.addNetworkInterceptor(new StethoInterceptor());
        OkHttpClient okHttpClient = okBuilder.build();

        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(Util.baseUrl("https://api.staffapp.example/MY_STAFF_API/"))
                .addConverterFactory(GsonConverterFactory.create());

        // A new client and Retrofit instance are built on every run, including retries, so nothing
        // is shared between jobs.
        retrofitBuilder.client(okHttpClient);
        final Retrofit retrofit = retrofitBuilder.build();

        final HttpClient service = retrofit.create(HttpClient.class);

        Call<ResponseGetScoreND3Model> call = service.getScoreNDI3(Util.getAuthToken(), object);

        Response<ResponseGetScoreND3Model> response = call.execute();

        ServerError error = new ServerError(0, null, "");
        // The preset error starts with code 0 and an empty message. Setting the HTTP status here
        // means the 2xx error branches below report that status, for example 200.
        error.setErrorCode(response.code());

        if (response.isSuccessful()) {
            ResponseGetScoreND3Model responseBody = response.body();
            if (responseBody != null) {
                if (APIStatusEnum.convert(responseBody.getSTATUS()) == APIStatusEnum.SUCCESS) {
                    EventBus.getDefault().post(new ScoreEvent.onGetScoreND3Event(responseBody.getData(),hashCode));
                } else {
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
                }
            } else {
                // A 2xx reply with no body, such as a 204, lands here and is reported as a server
                // error with code 204.
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
            }
        } else {

            if(response.errorBody()!=null){
                // The deserialized error takes the place of the preset one and is given the HTTP
                // code again. The body stream is consumed by string().
                error = ServerError.deserialize(response.errorBody().string());
                error.setErrorCode(response.code());
            }

            // With no error body, the preset error is posted as it is, so a 500 arrives with code
            // 500 and an empty message.
            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));

        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Retries any throwable, including an IOException from execute() or from reading the error
        // body, up to HttpClient.MAX_RETRY_COUNT.
        return RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

}
