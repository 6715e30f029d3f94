/*
 * Runs a contract-case search as a background job, posting the result list or an error on the
 * default EventBus. Each constructor call takes a new id from a class-wide counter, and onRun goes
 * ahead only if no later instance has been constructed. When several searches are created in a
 * row, only the latest one reaches the server. A job that goes ahead builds a Stetho-instrumented
 * OkHttp client and a Gson Retrofit instance, calls getSearchContractCaseList synchronously, and
 * on a SUCCESS status posts the data together with the original search criteria. Failures post a
 * server-error event; thrown exceptions are retried with backoff and finally reported by onCancel.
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

import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSearchContractCaseModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetCaseSearchListModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostSearchContractCaseListRetrofitJob extends Job {
    private PostSearchContractCaseModel object;
    private int hashCode;

    /**
     * This instance's place in the creation order, fixed at construction.
     */
    private final int id;
    /**
     * Static, so every instance of this class shares it and it counts all instances constructed in
     * the process.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);

    public PostSearchContractCaseListRetrofitJob(PostSearchContractCaseModel postGetComboModel, int hashCode) {
        super(new Params(1));
        this.object = postGetComboModel;
        this.hashCode = hashCode;
        // incrementAndGet keeps ids unique even when jobs are built on different threads.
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
            // A job that a newer one has replaced returns normally, so it posts no event and is
            // not retried. For example, with jobs built as ids 1 and 2, job 1 finds the counter at
            // 2 and exits here.
            return;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new StethoInterceptor());
        OkHttpClient client = builder.build();
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.baseUrl(Util.baseUrl("https://api.staffapp.example/MY_STAFF_API/"));
        retrofit.addConverterFactory(GsonConverterFactory.create());
        retrofit.client(client);

        Response<ResponseGetCaseSearchListModel> response = retrofit.build().create(HttpClient.class).getSearchContractCaseList(Util.getAuthToken(), object).execute();

        // Fallback error for a missing body or a non-SUCCESS status; it carries only the HTTP
        // code.
        ServerError error = new ServerError(0, null, "");
        error.setErrorCode(response.code());
        if (response.isSuccessful()) {
            ResponseGetCaseSearchListModel responseModel = response.body();
            if(responseModel != null) {
                if (APIStatusEnum.convert(responseModel.getSTATUS()) == APIStatusEnum.SUCCESS) {
                    // The request model goes out alongside the returned data, pairing the results
                    // with the criteria that produced them.
                    EventBus.getDefault().post(new ContractCaseEvent.onGetSearchContractCaseEvent(responseModel.getData(), object, hashCode));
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
        // Backoff starts at 1000 ms and doubles per run. A retried job checks its id again first,
        // so a newer search created in the meantime stops it.
        return RetryConstraint.createExponentialBackoff(runCount, 1000); //retry method
    }

    @Override
    protected int getRetryLimit() {
        // Run limit shared with the other jobs through HttpClient.MAX_RETRY_COUNT.
        return HttpClient.MAX_RETRY_COUNT;
    }
}
