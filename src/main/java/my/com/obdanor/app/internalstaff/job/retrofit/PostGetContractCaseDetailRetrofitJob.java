/*
 * Fetches one contract case's detail from the staff API on a job-queue worker and reports the
 * outcome through EventBus. A static counter numbers each job at construction, and onRun sends the
 * request only while this job is still the newest one built. A successful HTTP response whose
 * STATUS converts to SUCCESS produces a detail event carrying the data, the request model and the
 * ContractCase given to the constructor. Every other outcome produces a server-error event.
 * IOExceptions lead to backoff retries, and cancellation posts the throwable.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseDetailModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetContractCaseDetailModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import converter.gson.GsonConverterFactory;

public class PostGetContractCaseDetailRetrofitJob extends Job {
    private PostGetContractCaseDetailModel object;
    /**
     * Never sent to the server; it is only handed back in the success event next to the fetched
     * detail.
     */
    private ContractCase contractCase;
    private int hashCode;
    /**
     * Shared by all instances of this class; each constructor call takes the next value, so the
     * first job gets 1.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);
    private final int id;

    public PostGetContractCaseDetailRetrofitJob(PostGetContractCaseDetailModel object, ContractCase contractCase, int hashCode) {
        super(new Params(1));
        this.object = object;
        this.contractCase = contractCase;
        this.hashCode = hashCode;
        id = jobCounter.incrementAndGet();
    }

    @Override
    public void onAdded() {

    }

    /**
     * The newest-job check inside is evaluated again on every retry. If jobs 3 and 4 exist and job
     * 4 was built before job 3 runs, job 3 returns without a request or an event, so subscribers
     * hear only from job 4.
     */
    @Override
    public void onRun() throws IOException {
        // Only the most recently created job performs the request
        if (id == jobCounter.get()) {
            // Create Okhttp
            okhttp3.OkHttpClient.Builder okHttpBuilder = new okhttp3.OkHttpClient.Builder();
            okHttpBuilder.addNetworkInterceptor(new StethoInterceptor());

            okhttp3.OkHttpClient httpClient = okHttpBuilder.build();

            // Hook with retrofit
            Retrofit.Builder retroBuilder = new Retrofit.Builder();
            retroBuilder.baseUrl(Util.baseUrl("https://api.staffapp.example/MY_STAFF_API/"));
            retroBuilder.addConverterFactory(GsonConverterFactory.create());
            retroBuilder.client(httpClient);

            Retrofit retro = retroBuilder.build();
            HttpClient retroHttpClient = retro.create(HttpClient.class);
            Call<ResponseGetContractCaseDetailModel> call = retroHttpClient.getCaseDetail(Util.getAuthToken(), object);
            Response<ResponseGetContractCaseDetailModel> response = call.execute();

            ResponseGetContractCaseDetailModel responseContractCase = response.body();
            // Default error used for the status-not-ok and empty-body cases; only the HTTP code,
            // such as 200, is filled in.
            ServerError serverError = new ServerError(0, null, "");
            serverError.setErrorCode(response.code());

            if (response.isSuccessful()) {
                if (null != responseContractCase) {
                    // Response return
                    if (APIStatusEnum.convert(responseContractCase.getSTATUS()) == APIStatusEnum.SUCCESS) {
                        //Status Ok
                        // Finish with success
                        EventBus.getDefault().post(new ContractCaseEvent.onGetContractCaseDetailEvent(responseContractCase.getData(), object, contractCase, hashCode));
                    } else {
                        // Status Not Ok
                        EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
                    }
                } else {
                    // Response = null
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
                }

            } else {
                // Server Returned a Failed Response
                if (response.errorBody() != null) {
                    // Reached only for a non-2xx response that has an error body. The decoded
                    // error replaces the default, and then the HTTP code is written over its code.
                    serverError = ServerError.deserialize(response.errorBody().string());
                    serverError.setErrorCode(response.code());
                }

                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
            }
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Backoff starts at 1000 ms and doubles per run: 1000 ms, then 2000 ms, then 4000 ms.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Posted when the queue cancels the job, for example after the retry limit is passed.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));
    }
}
