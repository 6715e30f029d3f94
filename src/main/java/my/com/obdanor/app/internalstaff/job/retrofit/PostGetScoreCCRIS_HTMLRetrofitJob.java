/*
 * Requests CCRIS score HTML from the staff API on a job-queue worker and posts the result to the
 * default EventBus. A static counter numbers each job as it is constructed, and onRun proceeds
 * only for the newest job. Any job superseded before it runs finishes with no request and no
 * event. The running job builds an OkHttp client with Stetho and a Gson Retrofit instance, then
 * posts a CCRIS score event or a server-error event. Thrown exceptions are retried with back-off,
 * and onCancel posts a throwable event when retries are exhausted.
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
import java.util.concurrent.atomic.AtomicInteger;

import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.ScoreEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetScoreModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetScoreCCRISModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetScoreCCRIS_HTMLRetrofitJob extends Job {
    private PostGetScoreModel object;
    /**
     * Caller's tag, copied into every event.
     */
    private int hashCode;
    /**
     * Shared by all instances of this class; after each construction it holds the newest job's id.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);
    /**
     * Set once from jobCounter; it matches jobCounter only while no newer job of this class has
     * been built.
     */
    private final int id;

    public PostGetScoreCCRIS_HTMLRetrofitJob(PostGetScoreModel object, int hashCode) {
        super(new Params(1));
        this.object = object;
        this.hashCode = hashCode;
        // Example: three jobs built as ids 1, 2 and 3; only id 3 passes the check in onRun, and
        // ids 1 and 2 end silently.
        id = jobCounter.incrementAndGet();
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
        // only the most recently created job performs the request
        if(id == jobCounter.get()) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addNetworkInterceptor(new StethoInterceptor());
            OkHttpClient client = builder.build();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(Util.baseUrl("https://api.staffapp.example/MY_STAFF_API/"));
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            retrofitBuilder.client(client);
            Retrofit retrofit = retrofitBuilder.build();

            // Blocking call; an IOException goes to the retry path. Each retry rechecks the id, so
            // a newer job created during back-off cancels the request.
            Response<ResponseGetScoreCCRISModel> response = retrofit.create(HttpClient.class).getScoreCCRISHTML(Util.getAuthToken(), object).execute();

            ServerError serverError = new ServerError(0, null, "");
            // Fallback error with only the HTTP status, for 2xx replies with no body or a
            // non-SUCCESS STATUS.
            serverError.setErrorCode(response.code());

            if (response.isSuccessful()) {
                ResponseGetScoreCCRISModel model = response.body();
                if (model != null) {
                    if (APIStatusEnum.convert(model.getSTATUS()) == APIStatusEnum.SUCCESS) {
                        // Only the data part of the model is posted, not the status wrapper.
                        EventBus.getDefault().post(new ScoreEvent.onGetScoreCCRISEvent(model.getData(), hashCode));
                    } else {
                        EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
                    }
                } else {
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
                }
            } else {
                // If the error body is absent, the fallback status-only error is posted.
                if(response.errorBody() != null) {
                    serverError = ServerError.deserialize(response.errorBody().string());
                    serverError.setErrorCode(response.code());
                }
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
            }
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Always retries after a library-computed delay based on runCount and a 1000 ms base.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        // When runs reach this cap, the queue cancels the job and onCancel reports the throwable.
        return HttpClient.MAX_RETRY_COUNT;
    }
}
