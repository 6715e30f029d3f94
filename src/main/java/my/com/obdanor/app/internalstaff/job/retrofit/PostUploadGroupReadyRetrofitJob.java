/*
 * Tells the file-transfer server that an upload group is ready, as a background job that reports
 * the outcome on the default EventBus. onRun builds an OkHttp client with the Stetho interceptor
 * and a Gson Retrofit instance, calls uploadGroupReadyDealer synchronously with the auth token,
 * and checks the response status. Both SUCCESS and FAIL count as handled and post a group-ready
 * event carrying the request model. Any other status, a missing body or a non-2xx response posts a
 * server-error event. Exceptions thrown during the call are retried with backoff and reported by
 * onCancel when retries end.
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

import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.UploadEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostDealerUploadGroupReadyModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseUploadGroupReadyModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostUploadGroupReadyRetrofitJob extends Job {
    private PostDealerUploadGroupReadyModel object;
    private int hashCode;

    public PostUploadGroupReadyRetrofitJob(PostDealerUploadGroupReadyModel postGroupReadyModel, int hashCode) {
        super(new Params(1));
        this.object = postGroupReadyModel;
        this.hashCode = hashCode;
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Posts the throwable the queue passes in when it gives up on the job.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));
    }

    @Override
    public void onRun() throws IOException {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new StethoInterceptor());
        OkHttpClient client = builder.build();
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.baseUrl(Util.baseUrl("https://API.filehub.example/FILETRANSPOINT/"));
        retrofit.addConverterFactory(GsonConverterFactory.create());
        retrofit.client(client);

        Response<ResponseUploadGroupReadyModel> response = retrofit.build().create(HttpClient.class).uploadGroupReadyDealer(Util.getAuthToken(), object).execute();

        // Default error, coded with the HTTP status, for a missing body or a status other than
        // SUCCESS or FAIL.
        ServerError error = new ServerError(0, null, "");
        error.setErrorCode(response.code());
        if (response.isSuccessful()) {
            ResponseUploadGroupReadyModel responseModel = response.body();
            if (responseModel != null) {
                // FAIL is treated the same as SUCCESS here: a 200 reply with status FAIL still
                // posts onUploadGroupReadyEvent, not an error.
                if (APIStatusEnum.convert(responseModel.getSTATUS()) == APIStatusEnum.SUCCESS || APIStatusEnum.convert(responseModel.getSTATUS()) == APIStatusEnum.FAIL) {
                    EventBus.getDefault().post(new UploadEvent.onUploadGroupReadyEvent(object, hashCode));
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
        // The delay begins at 1000 ms and doubles with each run.
        return RetryConstraint.createExponentialBackoff(runCount, 1000); //retry method
    }

    @Override
    protected int getRetryLimit() {
        // The same run limit as the other request jobs; after it is reached, onCancel runs.
        return HttpClient.MAX_RETRY_COUNT;
    }
}
