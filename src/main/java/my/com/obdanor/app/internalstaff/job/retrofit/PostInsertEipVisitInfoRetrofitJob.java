/*
 * Sends a visit-info record with the auth token to the insertEipVisitInfo endpoint as a job-queue
 * job, and posts the outcome on the EventBus with the caller's hashCode. onRun performs the
 * request on every run and makes no check against the class counter. A 2xx reply whose STATUS
 * converts to SUCCESS posts an EipEvent.onInsertEipVisitInfoEvent holding both the returned data
 * and the record that was sent. Every other reply posts an ErrorEvent.onServerErrorEvent. Thrown
 * exceptions are retried with backoff, and a final cancellation posts an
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

import my.com.obdanor.app.internalstaff.job.event.EipEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostInsertEipVisitInfoModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseInsertEipVisitInfoModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostInsertEipVisitInfoRetrofitJob extends Job {

    /**
     * The record to insert. It is sent on each run and handed back in the success event.
     */
    private PostInsertEipVisitInfoModel object;
    private final int id;

    private static final AtomicInteger jobCounter = new AtomicInteger(0);

    /**
     * The caller's tag, copied into every event this job posts.
     */
    private int hashCode;

    public PostInsertEipVisitInfoRetrofitJob(PostInsertEipVisitInfoModel object, int hashCode) {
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
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable,hashCode));
    }

    @Override
    public void onRun() throws IOException {

        // Create HTTP client
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        okBuilder.addNetworkInterceptor(new StethoInterceptor());
        OkHttpClient okHttpClient = okBuilder.build();

        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(Util.baseUrl("https://api.staffapp.example/MY_STAFF_API/"))
                .addConverterFactory(GsonConverterFactory.create());

        retrofitBuilder.client(okHttpClient);
        final Retrofit retrofit = retrofitBuilder.build();

        final HttpClient service = retrofit.create(HttpClient.class);

        // If a retry follows an exception thrown after the server already received the request,
        // the same record is sent again.
        Call<ResponseInsertEipVisitInfoModel> call = service.insertEipVisitInfo(Util.getAuthToken(), object);

        Response<ResponseInsertEipVisitInfoModel> response = call.execute();

        ServerError error = new ServerError(0, null, "");
        // Every error event carries this HTTP status.
        error.setErrorCode(response.code());

        if (response.isSuccessful()) {
            ResponseInsertEipVisitInfoModel responseBody = response.body();
            if (responseBody != null) {
                if (APIStatusEnum.convert(responseBody.getSTATUS()) == APIStatusEnum.SUCCESS) {
                    // The event holds both the server's data and the record that was sent, so the
                    // subscriber has the inserted values without keeping its own copy.
                    EventBus.getDefault().post(new EipEvent.onInsertEipVisitInfoEvent(responseBody.getData(), object, hashCode));
                } else {
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
                }
            } else {
                // A 2xx reply with no body is treated as a failure and keeps the HTTP status, for
                // example 200.
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
            }
        } else {

            if(response.errorBody()!=null){
                // Reading the body consumes its stream. The parsed error replaces the preset one,
                // so the status is set on it again on the next line.
                error = ServerError.deserialize(response.errorBody().string());
                error.setErrorCode(response.code());
            }

            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));

        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Any throwable triggers another attempt, with a delay that grows exponentially from 1000
        // ms by runCount, up to HttpClient.MAX_RETRY_COUNT.
        return RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

}
