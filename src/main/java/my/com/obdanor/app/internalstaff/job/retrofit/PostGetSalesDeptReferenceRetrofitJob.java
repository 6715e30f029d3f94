/*
 * Fetches sales-department reference data from the staff API on a job-queue worker. Unlike the
 * EventBus-based jobs, it delivers the result through a LiveData that each instance owns. A caller
 * keeps the job, observes onResult(), and adds the job to the queue. onRun builds an OkHttp client
 * with Stetho and a Gson Retrofit instance, sends the request with the auth token, and posts a
 * success or error Resource. onCancel posts a throwable Resource once the queue stops retrying.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import androidx.lifecycle.MutableLiveData;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import converter.gson.GsonConverterFactory;

import java.io.IOException;

import my.com.obdanor.app.internalstaff.model.Resource;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetSalesDeptModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetPublicReferenceModel;
import my.com.obdanor.app.internalstaff.util.Util;

public class PostGetSalesDeptReferenceRetrofitJob extends Job {
    private PostGetSalesDeptModel object;
    /**
     * Per-job result holder; postValue is used throughout because onRun and onCancel run off the
     * main thread.
     */
    private MutableLiveData<Resource<ResponseGetPublicReferenceModel, ServerError>> data =
        new MutableLiveData<>();

    public PostGetSalesDeptReferenceRetrofitJob(PostGetSalesDeptModel object) {
        super(new Params(1));
        this.object = object;
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Final outcome when the queue gives up, e.g. after onRun keeps throwing until
        // getRetryLimit is reached.
        data.postValue(Resource.Companion.throwable(throwable));
    }

    /**
     * Returns the same instance on every call, so observers can attach before or after the job is
     * queued.
     */
    public MutableLiveData<Resource<ResponseGetPublicReferenceModel, ServerError>> onResult() {
        return data;
    }

    @Override
    public void onRun() throws IOException {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new StethoInterceptor());
        OkHttpClient client = builder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(Util.baseUrl("https://api.staffapp.example/MY_STAFF_API/"));
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.client(client);
        Retrofit retrofit = retrofitBuilder.build();

        // execute() blocks; an IOException leaves onRun without posting anything, and the outcome
        // then depends on the retry path.
        Response<ResponseGetPublicReferenceModel> response =  retrofit
            .create(HttpClient.class)
            .getSalesDeptReference(Util.getAuthToken(), object)
            .execute();

        ServerError serverError = new ServerError(0, null, "");
        // Error holding only the HTTP status, used unless a non-2xx reply supplies a parsable
        // error body.
        serverError.setErrorCode(response.code());

        if(response.isSuccessful()){
            ResponseGetPublicReferenceModel model = response.body();
            if(model != null) {
                // Success needs both a 2xx reply and a body whose STATUS converts to SUCCESS; the
                // whole response model is posted, not just its data.
                if (APIStatusEnum.convert(model.getSTATUS()) == APIStatusEnum.SUCCESS) {
                    data.postValue(Resource.Companion.success(model));
                } else {
                    // Error resources carry an empty message; the details are in the ServerError.
                    data.postValue(Resource.Companion.error("", serverError));
                }
            }
            else{
                data.postValue(Resource.Companion.error("", serverError));
            }
        }
        else{
            if(response.errorBody() != null) {
                // The deserialized error gets the HTTP code written over its own code.
                serverError = ServerError.deserialize(response.errorBody().string());
                serverError.setErrorCode(response.code());
            }
            data.postValue(Resource.Companion.error("",serverError));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Every throwable is retried, delayed by the library from runCount and a 1000 ms base.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }

    @Override
    protected int getRetryLimit() {
        // Runs are capped here; past it the queue cancels the job and onCancel posts the throwable
        // Resource.
        return HttpClient.MAX_RETRY_COUNT;
    }
}
