/*
 * Submits a list of case-approval records to the staff API from a background job queue and reports
 * the result on the default EventBus. Every event is tagged with the caller's hashCode so a
 * subscriber can pick out its own reply. onRun builds a new OkHttp client and Retrofit service on
 * each run and executes the call synchronously. The reply becomes either a submit-approve event
 * plus a sticky hide event, or a server-error event. An IOException instead leaves onRun and goes
 * to the queue's retry handling, and onCancel posts the throwable once the queue stops retrying.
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
import my.com.obdanor.app.internalstaff.model.postmodel.PostCaseApproveSubmitModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseCaseApproveSubmitModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostContractCaseApproveSubmitRetrofitJob extends Job {

    /**
     * Request body sent as is. The list constructor keeps the caller's reference, so changes made
     * to that list before onRun are sent too.
     */
    private List<PostCaseApproveSubmitModel> objects;
    private static final AtomicInteger jobCounter = new AtomicInteger(0);
    private final int id;
    /**
     * Caller's tag, echoed in every event; a plain field that does not override Object.hashCode().
     */
    private int hashCode;

    public PostContractCaseApproveSubmitRetrofitJob(PostCaseApproveSubmitModel object, int hashCode) {
        super(new Params(1));

        objects = new ArrayList<>();
        // A single record is wrapped in a one-element list so both constructors feed the same
        // list-taking API call.
        objects.add(object);
        this.hashCode = hashCode;
        // The id is taken after the increment. Building a newer job of this type before this one
        // runs does not stop this one from sending.
        id = jobCounter.incrementAndGet();
    }

    public PostContractCaseApproveSubmitRetrofitJob(List<PostCaseApproveSubmitModel> objects, int hashCode) {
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
        // Reached when the queue stops running the job, so subscribers get a throwable event
        // rather than a server-error event for that failure.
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
            Call<ResponseCaseApproveSubmitModel> call = apiService.caseSubmitApprove(Util.getAuthToken(), objects);
            // Blocks the job thread. A network failure throws IOException out of onRun, and the
            // queue then asks shouldReRunOnThrowable whether to run again.
            Response<ResponseCaseApproveSubmitModel> response = call.execute();

            // Starts as a bare error holding only the HTTP code; this is what subscribers get for
            // an empty 2xx body or a STATUS other than SUCCESS.
            ServerError serverError = new ServerError(0, null, "");
            serverError.setErrorCode(response.code());
            if (response.isSuccessful()) {
                ResponseCaseApproveSubmitModel responseObject = response.body();
                if (responseObject != null) {
                    // A 2xx reply can still report failure, so the STATUS string in the body
                    // decides the outcome.
                    APIStatusEnum apiStatusEnum = APIStatusEnum.convert(responseObject.getSTATUS());
                    switch (apiStatusEnum) {
                        case SUCCESS:
                            EventBus.getDefault().post(new ContractCaseEvent.onContractCaseSubmitApproveEvent(responseObject.getData(), hashCode));
                            // Only the first record's APR_MAJ_SEQ_ID is published. With an empty
                            // list only the approve event is posted. Sticky posting lets a
                            // subscriber that registers later still receive the latest hide event.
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
                // For non-2xx replies, the deserialized error body replaces the default object and
                // is given the HTTP code again.
                if (response.errorBody() != null) {
                    // string() reads and consumes the error body, so it is parsed only once here.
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
        // Each rerun waits longer as runCount grows, starting from a 1000 ms base.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}
