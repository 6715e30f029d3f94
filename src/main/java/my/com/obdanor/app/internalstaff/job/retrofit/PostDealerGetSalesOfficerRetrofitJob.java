/*
 * Requests the sales-officer list from the staff API in a background job and posts either the list
 * or a server error to the default EventBus, tagged with the caller's hashCode. The request has no
 * body; only the auth token, read when onRun runs, is sent. Each run builds its own client and
 * executes the call synchronously. A network IOException therefore goes to the queue's retry
 * handling, and onCancel posts the throwable once the queue stops retrying.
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

import my.com.obdanor.app.internalstaff.job.event.ConstantEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetSalesOfficerModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostDealerGetSalesOfficerRetrofitJob extends Job {

    /**
     * Caller's tag echoed in every event; a field, not an override of Object.hashCode().
     */
    private int hashCode;

    public PostDealerGetSalesOfficerRetrofitJob(int hashCode) {
        super(new Params(1));
        this.hashCode = hashCode;
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int reasonCode, Throwable throwable) {
        // Subscribers receive this throwable event instead of a server-error event when the job is
        // cancelled.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));
    }

    @Override
    public void onRun() throws IOException {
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
        Call<ResponseGetSalesOfficerModel> call = apiService.getSalesOfficer(Util.getAuthToken());
        // Blocks the job thread; an IOException here leaves onRun for the queue to retry.
        Response<ResponseGetSalesOfficerModel> response = call.execute();

        // Default error carrying only the HTTP code, sent for an empty 2xx body or a STATUS other
        // than SUCCESS.
        ServerError serverError = new ServerError(0, null, "");
        serverError.setErrorCode(response.code());
        if (response.isSuccessful()) {
            ResponseGetSalesOfficerModel responseObject = response.body();
            if(responseObject!=null) {
                // A 2xx reply can still report failure, so the body's STATUS decides.
                APIStatusEnum apiStatusEnum = APIStatusEnum.convert(responseObject.getSTATUS());
                switch (apiStatusEnum) {
                    case SUCCESS:
                        EventBus.getDefault().post(new ConstantEvent.onGetSalesOfficerEvent(responseObject.getData(), hashCode));
                        break;
                    default:
                        EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
                        break;
                }
            } else {
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
            }
        } else {
            // A deserialized error body replaces the default and is given the HTTP code again.
            if (response.errorBody() != null) {
                // string() consumes the body, so the error text is parsed once.
                serverError = ServerError.deserialize(response.errorBody().string());
                serverError.setErrorCode(response.code());
            }
            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
        }
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Each rerun waits longer as runCount grows, starting from 1000 ms.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}
