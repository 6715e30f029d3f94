/*
 * Sends the score model with the token from Util.getAuthToken() to the getScoreNDI2 endpoint as a
 * background job, and reports the result on the default EventBus tagged with the caller's
 * hashCode. Each constructor takes a number from a counter that all instances of this class share,
 * and onRun skips any job that a newer one has replaced. A 2xx reply whose STATUS converts to
 * SUCCESS becomes a ScoreEvent.onGetScoreND2Event. Any other reply becomes an
 * ErrorEvent.onServerErrorEvent. Thrown exceptions go to the retry policy, and a job that is
 * finally cancelled posts an ErrorEvent.onThrowableEvent.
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
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetScoreND2Model;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetScoreNDI_2RetrofitJob extends Job {

    private PostGetScoreModel object;
    private final int id;
    private int hashCode;

    /**
     * All instances of this class share this counter, and no other job class uses it, so only a
     * newer NDI_2 score job can replace this one.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);

    public PostGetScoreNDI_2RetrofitJob(PostGetScoreModel object, int hashCode) {
        super(new Params(1));
        this.object = object;
        this.hashCode = hashCode;
        // Example: three jobs built in a row get ids 1, 2 and 3. When the first two run, the
        // counter reads 3, so only the third sends a request.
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
            // A replaced job ends normally and posts no event. The check runs again on every
            // retry, so a newer job built between retries also stops this one.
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

        // The token is read on each run, so a retry sends whatever token is current at that
        // moment.
        Call<ResponseGetScoreND2Model> call = service.getScoreNDI2(Util.getAuthToken(), object);

        // Runs synchronously on the job thread. A network IOException thrown here goes to
        // shouldReRunOnThrowable.
        Response<ResponseGetScoreND2Model> response = call.execute();

        ServerError error = new ServerError(0, null, "");
        // Every error event below carries this HTTP status.
        error.setErrorCode(response.code());

        if (response.isSuccessful()) {
            ResponseGetScoreND2Model responseBody = response.body();
            if (responseBody != null) {
                // A 2xx reply can still fail: a 200 whose STATUS is not SUCCESS posts a server
                // error with code 200.
                if (APIStatusEnum.convert(responseBody.getSTATUS()) == APIStatusEnum.SUCCESS) {
                    EventBus.getDefault().post(new ScoreEvent.onGetScoreND2Event(responseBody.getData(),hashCode));
                } else {
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
                }
            } else {
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));
            }
        } else {

            if(response.errorBody()!=null){
                // The deserialized error replaces the preset one and is given the HTTP status
                // again. The error body can be read only once.
                error = ServerError.deserialize(response.errorBody().string());
                error.setErrorCode(response.code());
            }

            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error,hashCode));

        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Every throwable is retried, whatever its type, with a delay that grows exponentially
        // from 1000 ms as runCount rises. Once getRetryLimit is reached, onCancel posts the
        // throwable.
        return RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

}
