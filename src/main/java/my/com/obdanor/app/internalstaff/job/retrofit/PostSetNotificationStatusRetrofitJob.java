/*
 * Updates a notification's status on the server as a background job and announces the outcome on
 * the default EventBus. onRun builds a Stetho-instrumented OkHttp client and a Gson Retrofit
 * instance on every run. It calls setNotificationStatus synchronously with the auth token and
 * reads the body before checking the HTTP result. On a SUCCESS status it posts an event carrying
 * the original request model rather than the response; otherwise it posts a server-error event.
 * Exceptions thrown in onRun are retried with exponential backoff, and onCancel reports the
 * throwable once the queue stops.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.IOException;

import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.NotificationEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSetNotificationStatusModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseSetNotificationStatusModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostSetNotificationStatusRetrofitJob extends Job {


    private PostSetNotificationStatusModel object;
    private int hashCode;

    public PostSetNotificationStatusRetrofitJob(PostSetNotificationStatusModel postSetNotificationModel, int hashCode) {
        super(new Params(1));
        this.object = postSetNotificationModel;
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
        builder.addInterceptor(new StethoInterceptor());
        OkHttpClient client = builder.build();
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.baseUrl(Util.baseUrl("https://api.staffapp.example/MY_STAFF_API/"));
        retrofit.addConverterFactory(GsonConverterFactory.create());
        retrofit.client(client);

        Response<ResponseSetNotificationStatusModel> response = retrofit.build().create(HttpClient.class).setNotificationStatus(Util.getAuthToken(), object).execute();
        // Retrofit's body() is null for non-2xx responses, so responseModel is read only inside
        // the success branch.
        ResponseSetNotificationStatusModel responseModel = response.body();

        // Default error for a 2xx response with no body or a non-SUCCESS status; only the HTTP
        // code is set.
        ServerError error = new ServerError(0, null, "");
        error.setErrorCode(response.code());
        if (response.isSuccessful()) {
            if (responseModel != null) {
                if (APIStatusEnum.convert(responseModel.getSTATUS()) == APIStatusEnum.SUCCESS) {
                    // The event carries the request model that was sent; nothing from the response
                    // body is passed on.
                    EventBus.getDefault().post(new NotificationEvent.onSetNotificationStatusEvent(object, hashCode));
                } else {
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error, hashCode));
                }
            } else {
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error, hashCode));
            }
        } else {
            error = ServerError.deserialize(response.errorBody().string());
            // Setting the code after deserialize makes the posted error carry the HTTP status,
            // whatever the body held.
            error.setErrorCode(response.code());
            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error, hashCode));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Retry delays start at 1 s and double each run: 1 s, 2 s, 4 s and so on.
        return RetryConstraint.createExponentialBackoff(runCount, 1000); //retry method
    }

    @Override
    protected int getRetryLimit() {
        // Once this many runs are used up, onCancel posts the last throwable.
        return HttpClient.MAX_RETRY_COUNT;
    }

}
