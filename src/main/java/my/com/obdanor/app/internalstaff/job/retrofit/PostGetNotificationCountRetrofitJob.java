/*
 * Fetches the notification count from the staff API on a job-queue worker and reports the outcome
 * over the default EventBus instead of returning it. onRun builds an OkHttp client with a Stetho
 * network interceptor and a Gson-backed Retrofit instance, then sends the request model with the
 * auth token. A run that finishes normally posts one event: a count event on success, otherwise a
 * server-error event. Exceptions go to shouldReRunOnThrowable for delayed retries up to
 * getRetryLimit, and onCancel posts a throwable event when the queue gives up.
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
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetNotificationCountModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetNotificationCountModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetNotificationCountRetrofitJob extends Job {
    private PostGetNotificationCountModel object;
    /**
     * Tag supplied by the caller and copied unchanged into every event this job posts; the job
     * never reads it otherwise.
     */
    private int hashCode;

    public PostGetNotificationCountRetrofitJob(PostGetNotificationCountModel object, int hashCode) {
        // Priority 1; no network requirement or persistence is requested, so the queue does not
        // wait for connectivity before running it.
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

        // execute() blocks this worker thread; an IOException here leaves onRun and goes to the
        // retry path instead of producing an error event.
        Response<ResponseGetNotificationCountModel> response =  retrofit.create(HttpClient.class).getNotificationCount(Util.getAuthToken(), object).execute();

        ResponseGetNotificationCountModel model = response.body();
        // Placeholder error carrying only the HTTP status, used when the call succeeds at HTTP
        // level but the body is missing or its STATUS is not SUCCESS, e.g. code 200.
        ServerError serverError = new ServerError(0, null, "");
        serverError.setErrorCode(response.code());

        if(response.isSuccessful()){
            if(model != null) {
                // An HTTP success alone is not enough: the body's STATUS field must also convert
                // to SUCCESS.
                if (APIStatusEnum.convert(model.getSTATUS()) == APIStatusEnum.SUCCESS) {
                    EventBus.getDefault().post(new NotificationEvent.onGetNotificationCountEvent(model.getData(), hashCode));
                } else {
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError,hashCode));
                }
            }
            else{
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError,hashCode));
            }
        }
        else{
            // A non-2xx reply replaces the placeholder with the parsed error body, then the HTTP
            // code overwrites whatever code that body held.
            serverError = ServerError.deserialize(response.errorBody().string());
            serverError.setErrorCode(response.code());
            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError,hashCode));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Always asks to retry, with a delay the library derives from runCount and a 1000 ms base.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        // Once runs reach this cap, the queue cancels the job and onCancel fires with the last
        // throwable.
        return HttpClient.MAX_RETRY_COUNT;
    }
}
