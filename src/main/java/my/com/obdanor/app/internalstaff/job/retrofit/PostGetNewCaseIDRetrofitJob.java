/*
 * Asks the staff API for a new contract case id using the given request model. It posts the
 * returned data on the EventBus as a ContractCaseEvent tagged with the caller's hashCode. There is
 * no newest-job counter, so each queued instance runs its own request. Failures take one of three
 * routes: a non-SUCCESS STATUS or empty body, an HTTP error body turned into a ServerError, or an
 * exception retried until onCancel reports it.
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

import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetNewCaseIDModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetNewCaseIDModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetNewCaseIDRetrofitJob extends Job {

    /**
     * Request body, reused unchanged on every retry run.
     */
    private PostGetNewCaseIDModel object;
    /**
     * Returned in each event so the requesting subscriber can filter replies.
     */
    private int hashCode;

    public PostGetNewCaseIDRetrofitJob(PostGetNewCaseIDModel object, int hashCode) {

        super(new Params(1));

        this.object = object;
        this.hashCode = hashCode;

    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

        // Reached after the retry limit; subscribers get the exception rather than a ServerError.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));

    }

    @Override
    public void onRun() throws IOException {

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addNetworkInterceptor(new StethoInterceptor());
        OkHttpClient okHttpClient = clientBuilder.build();


        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(Util.baseUrl("https://api.staff-portal.example/MY_STAFF_API/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(okHttpClient);
        Retrofit retrofit = builder.build();

        HttpClient httpClient = retrofit.create(HttpClient.class);

        Response<ResponseGetNewCaseIDModel> response =
                httpClient.getNewCaseID(Util.getAuthToken(), object).execute();

        ServerError serverError = new ServerError(0, null, "");
        // A default error with only the HTTP code, used when no error body is parsed.
        serverError.setErrorCode(response.code());

        if (response.isSuccessful()) {

            ResponseGetNewCaseIDModel responseModel = response.body();

            if (responseModel != null) {

                // A 2xx reply counts as success only when its STATUS converts to SUCCESS.
                if (APIStatusEnum.convert(responseModel.getSTATUS()) == APIStatusEnum.SUCCESS) {

                    // Only the data payload is sent; the request model is not attached to this
                    // event.
                    EventBus.getDefault().post(new ContractCaseEvent.onContractCaseNewIdEvent(
                            responseModel.getData(), hashCode));

                } else {

                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));

                }

            } else {

                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));

            }

        } else {

            if (response.errorBody() != null) {

                // Built from the error body, then given the HTTP code again.
                serverError = ServerError.deserialize(response.errorBody().string());
                // If deserialize returns null, the code is not set and the event below carries a
                // null error.
                if (serverError != null) {
                    serverError.setErrorCode(response.code());
                }

            }

            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));

        }

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Exceptions from onRun trigger another run after a delay growing from a 1000 ms base.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        // After this many runs, the queue cancels the job and onCancel posts the throwable.
        return HttpClient.MAX_RETRY_COUNT;
    }

}
