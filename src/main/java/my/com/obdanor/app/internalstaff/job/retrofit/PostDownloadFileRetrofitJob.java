/*
 * Downloads one file's bytes from the staff API on a job-queue worker and writes them to the local
 * path held by the request model. onRun builds a fresh OkHttp client and Retrofit service and
 * calls downloadFile synchronously. On an HTTP success it writes the bytes, records the path on
 * the file data and posts a downloaded event. On an HTTP failure it posts a server-error event. An
 * IOException thrown from onRun makes the queue retry with growing delays, and cancellation posts
 * the throwable.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetFileModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import converter.gson.GsonConverterFactory;

public class PostDownloadFileRetrofitJob extends Job {
    private PostGetFileModel object;
    /**
     * Passed into every posted event so subscribers can tell which requester a reply belongs to.
     */
    private int hashCode;

    public PostDownloadFileRetrofitJob(PostGetFileModel contractCaseFileModel, int hashCode) {
        // Priority 1; no network or persistence requirement is set here.
        super(new Params(1));
        this.object = contractCaseFileModel;
        this.hashCode = hashCode;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws IOException {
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
        // The file's two sequence ids go out as decimal strings; for example, 42 becomes "42".
        Call<okhttp3.ResponseBody> call = retroHttpClient
                .downloadFile(Util.getAuthToken(),
                        String.valueOf(object.getFileData().getFILE_SEQ_ID()),
                        String.valueOf(object.getFileData().getFILE_DTL_SEQ_ID()));

        Response<okhttp3.ResponseBody> response = call.execute();

        ServerError serverError = new ServerError(0, null, "");
        serverError.setErrorCode(response.code());

        String myfilePath = object.getPath();

        if (response.isSuccessful()) {
            // FileOutputStream truncates any existing file at this path, and the finally block
            // closes it even when the write throws.
            DataOutputStream myfile = new DataOutputStream(new FileOutputStream(myfilePath));
            try {
                myfile.write(response.body().bytes());
            } finally {
                myfile.close();
            }

            // Save File Path to result
            object.getFileData().setTempLocalFilePath(myfilePath);
            // Finish with success
            EventBus.getDefault().post(new ContractCaseEvent.onContractCaseFileDownloadedEvent(object, hashCode));
        } else {
            // Server Returned a Failed Response
            serverError = ServerError.deserialize(response.errorBody().string());
            // Set after deserializing, so the HTTP status code replaces whatever code the error
            // body carried.
            serverError.setErrorCode(response.code());
            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // The delay starts at 1000 ms and doubles with each run: run 1 waits 1000 ms, run 2 waits
        // 2000 ms, run 3 waits 4000 ms, up to the limit from getRetryLimit.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Runs when the queue cancels the job, for example once the retry limit is passed, and is
        // tagged with the same hashCode as the other events.
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));
    }
}
