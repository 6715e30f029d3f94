/*
 * Searches dealers as a background job and publishes the result on the default EventBus, dropping
 * any job that a newer instance of this class has replaced. onRun first compares the job's id with
 * a class-wide counter that every constructor increments. It then builds an OkHttp client with the
 * Stetho interceptor and a Gson Retrofit instance and calls getSearchDealerList synchronously with
 * the auth token. A SUCCESS status produces a DealerSearchEvent with the returned data and the
 * dealer name from the request. Every other outcome produces a server-error event, and thrown
 * exceptions go through backoff retries before onCancel reports them.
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
import java.util.concurrent.atomic.AtomicInteger;

import my.com.obdanor.app.internalstaff.job.event.DealerSearchEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSearchDealerModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetDealerSearchListModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostSearchDealerListRetrofitJob extends Job {
    private PostSearchDealerModel object;
    private int hashCode;

    private final int id;
    /**
     * Each class keeps its own static counter, so dealer searches and contract-case searches are
     * numbered separately.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);

    public PostSearchDealerListRetrofitJob(PostSearchDealerModel postSearchDealerModel, int hashCode) {
        super(new Params(1));
        this.object = postSearchDealerModel;
        this.hashCode = hashCode;
        // Creating a new instance makes every earlier instance that has not yet run out of date.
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

        // only the most recently created search job runs
        if(id != jobCounter.get()) {
            // An out-of-date job ends quietly, with no event and no retry. If three jobs (ids 1 to
            // 3) are created before any runs, jobs 1 and 2 return here and only job 3 calls the
            // server.
            return;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new StethoInterceptor());

        OkHttpClient client = builder.build();
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.baseUrl(Util.baseUrl("https://api.staffapp.example/MY_STAFF_API/"));
        retrofit.addConverterFactory(GsonConverterFactory.create());
        retrofit.client(client);

        Response<ResponseGetDealerSearchListModel> response = retrofit.build().create(HttpClient.class).getSearchDealerList(Util.getAuthToken(), object).execute();

        // Fallback error holding just the HTTP status code, used for a missing body or a
        // non-SUCCESS status.
        ServerError error = new ServerError(0, null, "");
        error.setErrorCode(response.code());
        if (response.isSuccessful()) {
            ResponseGetDealerSearchListModel responseModel = response.body();
            if (responseModel != null) {
                if (APIStatusEnum.convert(responseModel.getSTATUS()) == APIStatusEnum.SUCCESS) {
                    // Only the dealer name from the request is sent back with the data, not the
                    // whole request model.
                    EventBus.getDefault().post(new DealerSearchEvent(responseModel.getData(), object.getCAR_DLR_NAME(), hashCode));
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
        // Waits 1000 ms times 2 to the power of (runCount minus 1) before the next run: 1 s, then
        // 2 s, then 4 s.
        return RetryConstraint.createExponentialBackoff(runCount, 1000); //retry method
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }
}
