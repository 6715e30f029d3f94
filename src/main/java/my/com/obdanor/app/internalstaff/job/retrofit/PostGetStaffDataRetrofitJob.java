/*
 * Fetches the signed-in staff member's profile with the auth token and merges three of its fields
 * into the user kept in preferences, then reports the result on the EventBus with the caller's
 * hashCode. A counter shared by all instances of the class lets only the most recently built job
 * send its request. On success, the stored user is read, updated, written back, and posted as a
 * UserEvent.onGetStaffDataEvent. An empty 2xx reply, and a failed reply with no error body, are
 * both reported under ServerError.ERRORCODE_GETUSERDATA with the login-failed message instead of
 * the HTTP status. Thrown exceptions are retried with backoff.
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
import my.com.obdanor.app.internalstaff.job.event.UserEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetStaffDataModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetStaffDataModel;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetStaffDataRetrofitJob extends Job {

    private PostGetStaffDataModel object;
    private final int id;

    /**
     * All instances of this class share this counter. Example: if a second job is built before the
     * first runs, the first sees 2 against its id 1 and skips the request.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);

    private int hashCode;

    public PostGetStaffDataRetrofitJob(PostGetStaffDataModel object, int hashCode) {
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
            // No event is posted for a replaced job, and the check is made again on each retry.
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

        Call<ResponseGetStaffDataModel> call = service.getStaffData(Util.getAuthToken(), object);

        Response<ResponseGetStaffDataModel> response = call.execute();

        ServerError error = new ServerError(0, null, "");
        error.setErrorCode(response.code());

        if (response.isSuccessful()) {
            ResponseGetStaffDataModel responseBody = response.body();
            if (responseBody != null) {
                if (APIStatusEnum.convert(responseBody.getSTATUS()) == APIStatusEnum.SUCCESS) {

                    User u = responseBody.getData();

                    // Expects a user to be stored already, as PostLoginRetrofitJob does on a
                    // successful login. Only name, mail and rule are overwritten, so every other
                    // field of the stored user is kept.
                    User myUser = PreferencesUtils.getUser(getApplicationContext());

                    myUser.setSTAFF_NAME(u.getSTAFF_NAME());
                    myUser.setSTAFF_MAIL(u.getSTAFF_MAIL());
                    myUser.setSTAFF_RULE(u.getSTAFF_RULE());

                    // The merged user is written back before the event is posted, and the event
                    // carries that merged object rather than the raw response data.
                    PreferencesUtils.putUser(MyApplication.getAppContext(), myUser.serialize());

                    EventBus.getDefault().post(new UserEvent.onGetStaffDataEvent(myUser,hashCode));

                } else {
                    error.setErrorCode(response.code());
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
                }

            } else {
                // Unlike the other branches, an empty 2xx body replaces the HTTP status with
                // ERRORCODE_GETUSERDATA and sets the login-failed message text.
                error.setErrorCode(ServerError.ERRORCODE_GETUSERDATA);
                error.setERROR_MSG(getApplicationContext().getString(R.string.message_login_failed));
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
            }
        } else {

            if (response.errorBody()!=null) {
                // string() reads the error body stream. An IOException here leaves onRun and sends
                // the job to the retry policy.
                error = ServerError.deserialize(response.errorBody().string());
                error.setErrorCode(response.code());
            } else {
                // A failed reply with no error body also uses ERRORCODE_GETUSERDATA. For example,
                // a 500 without a body is reported with that constant, not with 500.
                error.setErrorCode(ServerError.ERRORCODE_GETUSERDATA);
                error.setERROR_MSG(getApplicationContext().getString(R.string.message_login_failed));
            }

            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));

        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Retries any throwable with a delay that grows exponentially from 1000 ms, until the
        // limit from getRetryLimit is reached.
        return RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

}
