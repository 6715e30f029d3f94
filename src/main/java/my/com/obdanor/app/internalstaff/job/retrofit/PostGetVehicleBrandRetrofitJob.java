/*
 * Requests the vehicle brand reference list with the auth token and posts either a
 * ConstantEvent.onGetBrandReferenceObjectEvent or an ErrorEvent.onServerErrorEvent on the
 * EventBus, tagged with the caller's hashCode. The job sends no request model and has no counter,
 * so every job that is built runs its own request, however many there are. Retries and
 * cancellation follow the same pattern as the other retrofit jobs: thrown exceptions are retried
 * with backoff, and a final cancellation posts an ErrorEvent.onThrowableEvent.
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
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetBrandReferenceModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetVehicleBrandRetrofitJob extends Job {

    /**
     * Passed back unchanged in every event, so subscribers can tell whose request a reply belongs
     * to.
     */
    private int hashCode;

    public PostGetVehicleBrandRetrofitJob(int hashCode) {
        // Priority 1 is the only parameter set, so the job has no grouping or persistence options
        // here.
        super(new Params(1));
        this.hashCode = hashCode;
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

        // Only the token is sent. The brand list takes no request body.
        Call<ResponseGetBrandReferenceModel> call = service.getVehicleBrandReference(Util.getAuthToken());
        Response<ResponseGetBrandReferenceModel> response = call.execute();

        ServerError error = new ServerError(0, null, "");
        // Error events below carry this HTTP status.
        error.setErrorCode(response.code());

        if (response.isSuccessful()) {
            ResponseGetBrandReferenceModel responseBody = response.body();
            if (responseBody != null) {
                if (APIStatusEnum.convert(responseBody.getSTATUS()) == APIStatusEnum.SUCCESS) {
                    // Success needs both a 2xx status and a body whose STATUS converts to SUCCESS.
                    // A 200 with any other STATUS goes to the error branch with code 200.
                    EventBus.getDefault().post(new ConstantEvent.onGetBrandReferenceObjectEvent(responseBody.getData(),hashCode));
                } else {
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
                }
            } else {
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
            }
        } else {
            if(response.errorBody()!=null){
                // Replaces the preset error, which had code 0 and an empty message, and puts the
                // HTTP status on it again after deserializing.
                error = ServerError.deserialize(response.errorBody().string());
                error.setErrorCode(response.code());
            }
            // With no error body, the preset error still carries the HTTP status, so a 404 arrives
            // as code 404 with an empty message.
            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Each throwable is retried, with a delay that grows exponentially from 1000 ms as
        // runCount increases.
        return RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

}
