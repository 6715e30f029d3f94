/*
 * Fetches one section of score data from the staff API, chosen by a ScoreAPIEnum, and posts the
 * result to the default EventBus. onRun builds an OkHttp client with Stetho and a Gson Retrofit
 * instance, then maps the enum to one of six endpoints. Every endpoint returns the same column
 * model and takes the same request and auth token. A success event carries the data and the
 * apiType, so one subscriber can tell the sections apart. Other replies post a server-error event.
 * Thrown exceptions are retried with back-off, and onCancel posts a throwable event when retries
 * run out.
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
import my.com.obdanor.app.internalstaff.job.event.ScoreEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.enums.ScoreAPIEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetScoreModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetScoreColumnModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetScoreDataRetrofitJob extends Job {
    private PostGetScoreModel object;
    /**
     * Caller's tag, copied into each posted event.
     */
    private int hashCode;
    /**
     * Selects the endpoint in onRun and is echoed in the success event.
     */
    private ScoreAPIEnum apiType;

    public PostGetScoreDataRetrofitJob(PostGetScoreModel object, ScoreAPIEnum apiType, int hashCode) {
        super(new Params(1));
        this.object = object;
        this.apiType = apiType;
        this.hashCode = hashCode;
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Reached when the queue stops retrying; the apiType is not included here, only the tag.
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

        // Stays null when apiType matches none of the six cases, so the null check below then
        // skips posting any event.
        Response<ResponseGetScoreColumnModel> response = null;
        // A null apiType would make this switch throw a NullPointerException, which then goes
        // through shouldReRunOnThrowable like any other throwable.
        switch (apiType){
            case SCORE_INFO:
                // Each case sends the same request model and token; they differ only in the
                // endpoint. Example: SCORE_PROFILE calls getScoreProfile.
                response =  retrofit.create(HttpClient.class).getScoreInfo(Util.getAuthToken(), object).execute();
                break;
            case SCORE_BACKGROUND:
                response =  retrofit.create(HttpClient.class).getScoreBackground(Util.getAuthToken(), object).execute();
                break;
            case SCORE_PROFILE:
                response =  retrofit.create(HttpClient.class).getScoreProfile(Util.getAuthToken(), object).execute();
                break;
            case SCORE_GUARANTOR:
                response =  retrofit.create(HttpClient.class).getScoreGuarantor(Util.getAuthToken(), object).execute();
                break;
            case SCORE_OTHER:
                response =  retrofit.create(HttpClient.class).getScoreOther(Util.getAuthToken(), object).execute();
                break;
            case SCORE_DESC:
                response =  retrofit.create(HttpClient.class).getScoreDesc(Util.getAuthToken(), object).execute();
                break;
        }

        // Guards against the unmatched-enum case, where the job completes without posting
        // anything.
        if(response != null) {
            ServerError serverError = new ServerError(0, null, "");
            // Status-only error, used for 2xx replies whose body is missing or not SUCCESS, and
            // for non-2xx replies without an error body.
            serverError.setErrorCode(response.code());

            if (response.isSuccessful()) {
                ResponseGetScoreColumnModel model = response.body();
                if (model != null) {
                    if (APIStatusEnum.convert(model.getSTATUS()) == APIStatusEnum.SUCCESS) {
                        // apiType is passed along because all six sections share the same event
                        // type.
                        EventBus.getDefault().post(new ScoreEvent.onGetScoreColumnEvent(model.getData(), apiType, hashCode));
                    } else {
                        EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
                    }
                } else {
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
                }
            } else {
                if(response.errorBody() != null) {
                    // The parsed error body has its code replaced by the HTTP status.
                    serverError = ServerError.deserialize(response.errorBody().string());
                    serverError.setErrorCode(response.code());
                }
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
            }
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Every throwable is retried, delayed by the library from runCount and a 1000 ms base.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        // When runs reach this cap, the queue cancels the job and onCancel fires.
        return HttpClient.MAX_RETRY_COUNT;
    }
}
