/*
 * Requests the EIP history list from the staff API and publishes the result on the EventBus with
 * the caller's hashCode. Each instance takes an id from a class-wide counter at construction.
 * onRun proceeds only when that id is still the latest, so queuing a new request makes older
 * pending ones do nothing. Server STATUS failures, empty bodies and HTTP errors become ServerError
 * events. Exceptions are retried, and onCancel reports them once retries are exhausted.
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

import my.com.obdanor.app.internalstaff.job.event.EipEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetEipHistoryListModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetEipHistoryListModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetEipHistoryListRetrofitJob extends Job {

    /**
     * Incremented once per constructed job of this class; its current value marks the newest
     * request. Example: after ids 7 and 8 are created, job 7 finds 8 and skips.
     */
    private final static AtomicInteger jobCounter = new AtomicInteger(0);
    private final int id;
    private PostGetEipHistoryListModel object;
    /**
     * Attached to every event so a subscriber can ignore replies to other screens or requests.
     */
    private int hashCode;

    public PostGetEipHistoryListRetrofitJob(PostGetEipHistoryListModel object, int hashCode) {

        super(new Params(1));

        this.object = object;
        this.hashCode = hashCode;
        // The id comes from creation order, not from when the queue runs the job.
        id = jobCounter.incrementAndGet();

    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

        // Fires after the queue gives up. Subscribers receive the exception rather than a server
        // error.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));

    }

    /**
     * A retried older job meets the same newest-id check and stops quietly if superseded.
     */
    @Override
    public void onRun() throws IOException {

        // Only the most recently created job performs the request
        if (this.id == jobCounter.get()) {

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addNetworkInterceptor(new StethoInterceptor());
            OkHttpClient okHttpClient = clientBuilder.build();


            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(Util.baseUrl("https://api.staff-portal.example/MY_STAFF_API/"));
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(okHttpClient);
            Retrofit retrofit = builder.build();

            HttpClient httpClient = retrofit.create(HttpClient.class);

            Response<ResponseGetEipHistoryListModel> response =
                    httpClient.getEipHistoryList(Util.getAuthToken(), object).execute();

            ServerError serverError = new ServerError(0, null, "");
            // Keeps the HTTP code when the body isn't parsed as an error, such as a 200 reply
            // whose STATUS is not SUCCESS.
            serverError.setErrorCode(response.code());

            if (response.isSuccessful()) {

                ResponseGetEipHistoryListModel responseModel = response.body();

                if (responseModel != null) {

                    if (APIStatusEnum.convert(responseModel.getSTATUS()) == APIStatusEnum.SUCCESS) {

                        // Sends the request object back with the list, so the subscriber knows
                        // which query the history answers.
                        EventBus.getDefault().post(new EipEvent.onGetEipHistoryEvent(responseModel.getData(),
                                object, hashCode));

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
                    serverError.setErrorCode(response.code());

                }

                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));

            }

        }

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Any exception from onRun schedules another run, with the delay growing from a 1000 ms
        // base as runCount increases.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        // Once runs reach this limit, the queue cancels the job and onCancel posts the throwable.
        return HttpClient.MAX_RETRY_COUNT;
    }

}
