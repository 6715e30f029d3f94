/*
 * Asks the staff API for a file sequence id and posts it as an int on the EventBus, tagged with
 * the caller's hashCode. The request carries only the auth token, with no body. Unlike the EIP
 * jobs, there is no newest-job check, so every queued instance sends its own request and posts its
 * own event. A failed STATUS, an empty body or an HTTP error becomes a ServerError event. An
 * exception left after retries is posted from onCancel.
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

import my.com.obdanor.app.internalstaff.job.event.ConstantEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseDealerGetFileSeqIDModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostGetFileSeqIDRetrofitJob extends Job {

    /**
     * The only job state; it is echoed in each event so subscribers can match replies.
     */
    private int hashCode;


    public PostGetFileSeqIDRetrofitJob(int hashCode) {

        // Priority 1, with no persistence or network requirement requested.
        super(new Params(1));

        this.hashCode = hashCode;

    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

        // Called when retries are spent; subscribers get the exception instead of an id.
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

        Response<ResponseDealerGetFileSeqIDModel> response =
                httpClient.getFileSeqID(Util.getAuthToken()).execute();

        ServerError serverError = new ServerError(0, null, "");
        // The HTTP code is set first, so the error posted for a 200 with a non-SUCCESS STATUS
        // still carries it.
        serverError.setErrorCode(response.code());

        if (response.isSuccessful()) {

            ResponseDealerGetFileSeqIDModel responseModel = response.body();

            if (responseModel != null) {

                if (APIStatusEnum.convert(
                        responseModel.getSTATUS()) == APIStatusEnum.SUCCESS) {

                    // FILE_SEQ_ID arrives as text and is parsed to an int. Text that isn't a
                    // decimal integer throws NumberFormatException out of onRun, which the queue
                    // then handles through the retry path below.
                    EventBus.getDefault().post(new ConstantEvent.onGetFileSeqIDEvent(
                            Integer.parseInt(responseModel.getData().getFILE_SEQ_ID()),
                            hashCode));

                } else {

                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));

                }

            } else {

                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));

            }

        } else {

            if (response.errorBody() != null) {

                // Taken from the error body, then given the HTTP code again.
                serverError = ServerError.deserialize(response.errorBody().string());
                serverError.setErrorCode(response.code());

            }

            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));

        }

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Exceptions are retried after a delay that grows from 1000 ms as runCount rises.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        // When this limit is reached, the queue cancels the job and onCancel publishes the
        // throwable.
        return HttpClient.MAX_RETRY_COUNT;
    }

}
