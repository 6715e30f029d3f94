/*
 * Sends one contract-case save request as a background job and reports the outcome on the default
 * EventBus instead of returning it. The job queue calls onRun, which builds a new OkHttp client
 * with the Stetho interceptor and a Gson-backed Retrofit instance, runs saveCase synchronously
 * with the auth token, and posts either a save event carrying the parsed response or a
 * server-error event. An exception thrown from onRun, such as an IOException from the call, goes
 * to shouldReRunOnThrowable for a delayed retry. Once the queue stops retrying, onCancel posts the
 * throwable instead. Every event carries the hashCode given at construction.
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

import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSendContractCaseModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseSaveCaseModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostSaveCaseRetrofitJob extends Job {
    private PostSendContractCaseModel object;
    /**
     * Copied into every event this job posts, success or error; the job never reads it for
     * anything else.
     */
    private int hashCode;

    public PostSaveCaseRetrofitJob(PostSendContractCaseModel postSaveCaseModel, int hashCode) {
        // Params(1) sets only the queue priority; no network requirement or persistence is
        // requested here.
        super(new Params(1));
        this.object = postSaveCaseModel;
        this.hashCode = hashCode;
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Reached when the queue gives up on the job, for example after the run limit is hit; the
        // throwable is forwarded as received.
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

        Response<ResponseSaveCaseModel> response = retrofit.build().create(HttpClient.class).saveCase(Util.getAuthToken(), object).execute();

        // Default error for a 2xx response with no body or with a status other than SUCCESS; it
        // holds only the HTTP code, so a 200 reply with a FAIL status yields an error event coded
        // 200.
        ServerError error = new ServerError(0, null, "");
        error.setErrorCode(response.code());
        if (response.isSuccessful()) {
            ResponseSaveCaseModel responseModel = response.body();
            if(responseModel != null) {
                if (APIStatusEnum.convert(responseModel.getSTATUS()) == APIStatusEnum.SUCCESS) {
                    EventBus.getDefault().post(new ContractCaseEvent.onContractCaseSaveEvent(responseModel, hashCode));
                } else {
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error, hashCode));
                }
            } else {
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error, hashCode));
            }
        } else {
            // A parsed error body replaces the default and is given the HTTP code again.
            if(response.errorBody() != null) {
                error = ServerError.deserialize(response.errorBody().string());
                error.setErrorCode(response.code());
            }
            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error, hashCode));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The delay doubles with each run, starting at 1000 ms: run 1 waits 1 s, run 2 waits 2 s,
        // run 3 waits 4 s.
        return RetryConstraint.createExponentialBackoff(runCount, 1000); //retry method
    }

    @Override
    protected int getRetryLimit() {
        // After this many runs the queue stops retrying and calls onCancel.
        return HttpClient.MAX_RETRY_COUNT;
    }
}
