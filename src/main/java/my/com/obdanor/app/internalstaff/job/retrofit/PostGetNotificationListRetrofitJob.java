/*
 * Fetches one notification list from the staff API on a job-queue worker and publishes the result
 * on the default EventBus. onRun builds an OkHttp client with a Stetho interceptor and a Gson
 * Retrofit instance, then sends the request model with the auth token. On success it posts a list
 * event that carries both the returned data and the original request object. Any other reply posts
 * a server-error event. Thrown exceptions are retried with back-off up to getRetryLimit, after
 * which onCancel posts a throwable event.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import converter.gson.GsonConverterFactory;

import java.io.IOException;

import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.NotificationEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetNotificationListModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetNotificationListModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetNotificationListRetrofitJob extends Job {
    private PostGetNotificationListModel object;
    /**
     * Caller's tag, echoed in every event this job posts.
     */
    private int hashCode;

    public PostGetNotificationListRetrofitJob(PostGetNotificationListModel object, int hashCode) {
        // Priority 1, with no network or persistence requirement set.
        super(new Params(1));
        this.object = object;
        this.hashCode = hashCode;
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));
    }

    @Override
    public void onRun() throws IOException {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new StethoInterceptor());
        OkHttpClient client = builder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(Util.baseUrl("https://api.staffapp.example/MY_STAFF_API/"));
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.client(client);
        Retrofit retrofit = retrofitBuilder.build();

        // Blocking call; an IOException propagates out of onRun and is handled by
        // shouldReRunOnThrowable, not by the error branches below.
        Response<ResponseGetNotificationListModel> response =  retrofit.create(HttpClient.class).getNotificationList(Util.getAuthToken(), object).execute();

        ResponseGetNotificationListModel model = response.body();
        // Default error holding just the HTTP status, posted when the reply is 2xx but the body is
        // absent or reports a non-SUCCESS status.
        ServerError serverError = new ServerError(0, null, "");
        serverError.setErrorCode(response.code());

        if(response.isSuccessful()){
            if(model != null) {
                if (APIStatusEnum.convert(model.getSTATUS()) == APIStatusEnum.SUCCESS) {
                    // The request object is passed back so the subscriber can tell which query
                    // produced this data.
                    EventBus.getDefault().post(new NotificationEvent.onGetNotificationListEvent(model.getData(),
                        object, hashCode));
                } else {
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError,hashCode));
                }
            }
            else{
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError,hashCode));
            }
        }
        else{
            // For a non-2xx reply the error body is deserialized, and the HTTP code is then
            // stamped onto it.
            serverError = ServerError.deserialize(response.errorBody().string());
            serverError.setErrorCode(response.code());
            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError,hashCode));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Every throwable leads to a retry, delayed by the library from runCount and a 1000 ms
        // base.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        // When runs reach this limit, the queue cancels the job and onCancel reports the
        // throwable.
        return HttpClient.MAX_RETRY_COUNT;
    }
}
