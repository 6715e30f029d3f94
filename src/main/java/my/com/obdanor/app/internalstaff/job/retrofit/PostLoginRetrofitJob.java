/*
 * Sends login credentials to the login endpoint as a job-queue job, stores the returned user in
 * preferences on success, and reports the result on the EventBus with the caller's hashCode. A
 * counter shared by all instances of this class lets only the most recently built login job send
 * its request. A 401 is handled before any other check and is reported with the invalid id or
 * password message. A successful login posts a LoginEvent.onLoginEvent, and other failures post an
 * ErrorEvent.onServerErrorEvent with the login-failed message unless the server sent an error
 * body. Thrown exceptions are retried with backoff.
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

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.LoginEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostLoginModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseLoginModel;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostLoginRetrofitJob extends Job {

    private PostLoginModel object;
    private final int id;

    /**
     * All instances of this class share this counter. If the user submits twice before the first
     * job runs, only the second job sends its credentials.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);

    private int hashCode;

    public PostLoginRetrofitJob(PostLoginModel object, int hashCode) {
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

        // Only the most recently created job of this type does the request
        if(id != jobCounter.get()){
            // A replaced login job posts nothing. The check is made again on each retry.
            return;
        }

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

        // Unlike the other jobs, no auth token is passed. Only the login model is sent.
        Call<ResponseLoginModel> call = service.login(object);

        Response<ResponseLoginModel> response = call.execute();

        ServerError error = new ServerError(0, null, "");
        error.setErrorCode(response.code());

        // Checked before isSuccessful, so a 401 never reaches the error-body branch. It is always
        // reported as code 401 with the invalid id or password message.
        if(response.code() == 401){
            error.setErrorCode(response.code());
            error.setERROR_MSG(getApplicationContext().getString(R.string.warning_invalid_id_pwd));
            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
        }else if (response.isSuccessful()) {
            ResponseLoginModel responseBody = response.body();
            if (responseBody != null) {
                if (APIStatusEnum.convert(responseBody.getSTATUS()) == APIStatusEnum.SUCCESS) {

                    User u = responseBody.getData();
                    // The whole returned user replaces the stored one. PostGetStaffDataRetrofitJob
                    // later reads this stored user back and overwrites three of its fields.
                    PreferencesUtils.putUser(MyApplication.getAppContext(), u.serialize());

                    EventBus.getDefault().post(new LoginEvent.onLoginEvent(u,hashCode));

                } else {
                    error.setErrorCode(response.code());
                    // A 2xx reply whose STATUS is not SUCCESS keeps its HTTP status, for example
                    // 200, but gets the login-failed message.
                    error.setERROR_MSG(getApplicationContext().getString(R.string.message_login_failed));
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
                }

            } else {
                error.setErrorCode(response.code());
                error.setERROR_MSG(getApplicationContext().getString(R.string.message_login_failed));
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
            }
        } else {

            if (response.errorBody()!=null) {
                // A non-2xx reply other than 401, such as a 500 with a body, uses the server's
                // deserialized error and puts the status back on it.
                error = ServerError.deserialize(response.errorBody().string());
                error.setErrorCode(response.code());
            } else {
                error.setErrorCode(response.code());
                // With no error body, the login-failed message is used and the HTTP status is
                // kept, for example 503.
                error.setERROR_MSG(getApplicationContext().getString(R.string.message_login_failed));
            }

            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));

        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Every throwable, including a network failure in execute(), is retried with a delay that
        // grows exponentially from 1000 ms, until getRetryLimit is reached and onCancel posts it.
        return RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

}
