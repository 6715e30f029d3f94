/*
 * Loads one day's EIP data from the staff API and posts it on the EventBus, tagged with the
 * caller's hashCode. A static counter marks the newest instance, and only that job sends the
 * request; older ones return without posting anything. A failed API STATUS, an empty body or an
 * HTTP error is posted as an ErrorEvent. An exception that outlives the retries is posted from
 * onCancel.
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
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetEipDataByDayModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetEipDataListByDayModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetEipDataByDayRetrofitJob extends Job {

    /**
     * Per-class counter shared by every instance. Example: jobs with ids 2 and 3 are queued; job 2
     * sees 3 when it runs and does nothing.
     */
    private final static AtomicInteger jobCounter = new AtomicInteger(0);
    private final int id;
    private PostGetEipDataByDayModel object;
    /**
     * Returned in each event so the subscriber that asked can recognise its reply.
     */
    private int hashCode;

    public PostGetEipDataByDayRetrofitJob(PostGetEipDataByDayModel object, int hashCode) {

        super(new Params(1));

        this.object = object;
        this.hashCode = hashCode;
        // Taken at construction, so the last job created wins even if an earlier one runs later.
        id = jobCounter.incrementAndGet();

    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

        // Called once the queue stops retrying; it reports the exception rather than a
        // ServerError.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));

    }

    /**
     * The id check runs again on each retry, so a superseded job also stops during backoff.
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

            Response<ResponseGetEipDataListByDayModel> response =
                    httpClient.getEipListDaily(Util.getAuthToken(), object).execute();

            ServerError serverError = new ServerError(0, null, "");
            // The HTTP code is kept even when no error body is parsed, for example a 200 whose
            // STATUS is not SUCCESS.
            serverError.setErrorCode(response.code());

            if (response.isSuccessful()) {

                ResponseGetEipDataListByDayModel responseModel = response.body();

                if (responseModel != null) {

                    if (APIStatusEnum.convert(responseModel.getSTATUS()) == APIStatusEnum.SUCCESS) {

                        // The original request object travels with the data, so the subscriber can
                        // tell which day the list belongs to.
                        EventBus.getDefault().post(new EipEvent.onGetEipDataDailyEvent(responseModel.getData(),
                                object, hashCode));

                    } else {

                        EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));

                    }

                } else {

                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));

                }

            } else {

                if (response.errorBody() != null) {

                    // Built from the body, then given the HTTP code again.
                    serverError = ServerError.deserialize(response.errorBody().string());
                    serverError.setErrorCode(response.code());

                }

                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));

            }

        }

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // IOExceptions and other exceptions from onRun lead to another run with a delay growing
        // from 1000 ms.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        // When this many runs are used, the queue cancels the job and onCancel fires.
        return HttpClient.MAX_RETRY_COUNT;
    }

}
