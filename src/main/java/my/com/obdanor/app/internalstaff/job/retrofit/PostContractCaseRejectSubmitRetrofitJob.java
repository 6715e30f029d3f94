/*
 * Submits a list of case-rejection records to the staff API from a background job queue and
 * reports the result on the default EventBus, tagged with the caller's hashCode. onRun creates its
 * own OkHttp client and Retrofit service on every run and blocks on the call. A SUCCESS reply
 * produces a submit-reject event and a sticky hide event for the first record. Any other reply
 * produces a server-error event. A thrown IOException is left to the queue's retry handling, and
 * onCancel reports the throwable when the queue gives up.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostCaseRejectSubmitModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseCaseRejectSubmitModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostContractCaseRejectSubmitRetrofitJob extends Job {

    /**
     * Sent as the request body. The list constructor stores the caller's list itself, not a copy.
     */
    private List<PostCaseRejectSubmitModel> objects;
    private static final AtomicInteger jobCounter = new AtomicInteger(0);
    private final int id;
    /**
     * Tag copied into each posted event; a field, unrelated to Object.hashCode().
     */
    private int hashCode;

    public PostContractCaseRejectSubmitRetrofitJob(PostCaseRejectSubmitModel object, int hashCode) {
        super(new Params(1));

        objects = new ArrayList<>();
        // Wrapping one record in a list lets both constructors use the same list-based API call.
        objects.add(object);
        this.hashCode = hashCode;
        // Assigned after the increment. Older pending jobs still send their own request.
        id = jobCounter.incrementAndGet();
    }

    public PostContractCaseRejectSubmitRetrofitJob(List<PostCaseRejectSubmitModel> objects, int hashCode) {
        super(new Params(1));
        this.objects = objects;
        this.hashCode = hashCode;
        id = jobCounter.incrementAndGet();
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int reasonCode, Throwable throwable) {
        // Subscribers see this throwable event when the job is cancelled, in place of a
        // server-error event.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));
    }

    @Override
    public void onRun() throws IOException {
        // Every job of this type sends its own request
        {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            okHttpBuilder.addNetworkInterceptor(new StethoInterceptor());
            OkHttpClient okHttpClient = okHttpBuilder
                    .build();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(Util.baseUrl("https://api.staff-portal.example/MY_STAFF_API/"));
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            retrofitBuilder.client(okHttpClient);
            Retrofit retrofit = retrofitBuilder.build();
            HttpClient apiService = retrofit.create(HttpClient.class);
            Call<ResponseCaseRejectSubmitModel> call = apiService.caseSubmitReject(Util.getAuthToken(), objects);
            // Synchronous call on the job thread. A network IOException propagates out of onRun to
            // the queue.
            Response<ResponseCaseRejectSubmitModel> response = call.execute();

            // Default error with only the HTTP code, used for an empty 2xx body or a non-SUCCESS
            // STATUS.
            ServerError serverError = new ServerError(0, null, "");
            serverError.setErrorCode(response.code());
            if (response.isSuccessful()) {
                ResponseCaseRejectSubmitModel responseObject = response.body();
                if (responseObject != null) {
                    // HTTP success alone is not enough; the body's STATUS must convert to SUCCESS.
                    APIStatusEnum apiStatusEnum = APIStatusEnum.convert(responseObject.getSTATUS());
                    switch (apiStatusEnum) {
                        case SUCCESS:
                            EventBus.getDefault().post(new ContractCaseEvent.onContractCaseSubmitRejectEvent(responseObject.getData(), hashCode));
                            // The hide event carries only the first record's APR_MAJ_SEQ_ID and is
                            // skipped for an empty list. Being sticky, it reaches subscribers that
                            // register after the post.
                            if(!objects.isEmpty()) {
                                EventBus.getDefault().postSticky(new ContractCaseEvent.onRejectReturnHideEvent(objects.get(0).getAPR_MAJ_SEQ_ID()));
                            }
                            break;
                        default:
                            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
                            break;
                    }
                } else {
                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
                }
            } else {
                // When an error body exists, it replaces serverError and is given the HTTP code
                // again.
                if (response.errorBody() != null) {
                    // string() consumes the body, so the error text is read once.
                    serverError = ServerError.deserialize(response.errorBody().string());
                    serverError.setErrorCode(response.code());
                }
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
            }
        }
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Backoff delay grows with runCount from a 1000 ms base.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}
