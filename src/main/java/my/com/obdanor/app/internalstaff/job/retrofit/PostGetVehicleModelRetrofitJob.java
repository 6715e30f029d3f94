/*
 * Requests the vehicle model reference list for a given PostGetVehicleTypeModel with the auth
 * token, and reports the reply on the EventBus tagged with the caller's hashCode. There is no
 * counter, so each built job sends its request. On success, the event carries both the request
 * model and the returned data. Every other outcome is posted as an ErrorEvent.onServerErrorEvent
 * that carries the HTTP status, or the deserialized error body when one exists. Thrown exceptions
 * are retried with backoff, and cancellation posts an ErrorEvent.onThrowableEvent.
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

import my.com.obdanor.app.internalstaff.job.event.ConstantEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetVehicleTypeModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetModelReferenceModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetVehicleModelRetrofitJob extends Job {

    /**
     * Sent as the request and also passed back in the success event.
     */
    private PostGetVehicleTypeModel object;
    private int hashCode;

    public PostGetVehicleModelRetrofitJob(PostGetVehicleTypeModel object, int hashCode) {
        super(new Params(1));
        this.object = object;
        this.hashCode = hashCode;
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Runs once retries are used up or the job is cancelled, and forwards the throwable with
        // hashCode.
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

        // Token and request model are passed together. A retry resends the same model object.
        Call<ResponseGetModelReferenceModel> call = service.getVehicleModelReference(Util.getAuthToken(), object);
        Response<ResponseGetModelReferenceModel> response = call.execute();

        ServerError error = new ServerError(0, null, "");
        error.setErrorCode(response.code());

        if (response.isSuccessful()) {
            ResponseGetModelReferenceModel responseBody = response.body();
            if (responseBody != null) {
                if (APIStatusEnum.convert(responseBody.getSTATUS()) == APIStatusEnum.SUCCESS) {
                    // The original request model goes into the event next to the data. Several
                    // model-list jobs can run at once, so this lets a subscriber tell which
                    // vehicle type a list belongs to.
                    EventBus.getDefault().post(new ConstantEvent.onGetModelReferenceObjectEvent(object, responseBody.getData(),hashCode));
                } else {
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
                }
            } else {
                // A 2xx reply without a body is reported as a server error carrying that status,
                // for example 204.
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
            }
        } else {
            if(response.errorBody()!=null){
                // A second setErrorCode is needed because the deserialized object replaces the one
                // that already held the status.
                error = ServerError.deserialize(response.errorBody().string());
                error.setErrorCode(response.code());
            }
            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Any throwable, including an IOException from string() above, leads to a retry with a
        // delay that grows exponentially from a 1000 ms base.
        return RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

}
