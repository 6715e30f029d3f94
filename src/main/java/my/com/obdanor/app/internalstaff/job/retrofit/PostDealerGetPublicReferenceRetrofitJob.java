/*
 * Fetches the public reference list for one reference type from the staff API in a background job
 * and delivers each outcome twice. One copy goes as a Resource on a LiveData the caller obtains
 * from onResult. The other goes as an EventBus event tagged with the caller's hashCode. onRun
 * builds its own client per run, executes the call synchronously, and reports success only when
 * the body is present and its STATUS converts to SUCCESS; every other reply becomes a server
 * error. An IOException leaves onRun for the queue's retry handling, and onCancel posts the
 * throwable to both channels.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import androidx.lifecycle.MutableLiveData;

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
import my.com.obdanor.app.internalstaff.model.Resource;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.APIStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetPublicReferenceModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetPublicReferenceModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostDealerGetPublicReferenceRetrofitJob extends Job {

    /**
     * Request body; its REF_TYPE is also copied onto a successful response.
     */
    private PostGetPublicReferenceModel object;
    /**
     * Every outcome is posted here as well as through EventBus.
     */
    private MutableLiveData<Resource<ResponseGetPublicReferenceModel, ServerError>> data = new MutableLiveData<>();
    /**
     * Caller's tag for EventBus events; the LiveData path does not use it.
     */
    private int hashCode;

    public PostDealerGetPublicReferenceRetrofitJob(PostGetPublicReferenceModel object, int hashCode) {
        super(new Params(1));
        this.object = object;
        this.hashCode = hashCode;
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int reasonCode, Throwable throwable) {
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));
        data.postValue(Resource.Companion.throwable(throwable));
    }

    /**
     * Returns the same LiveData for the job's whole life, so a caller can hold it before queueing.
     * LiveData gives a late observer the latest posted value.
     */
    public MutableLiveData<Resource<ResponseGetPublicReferenceModel, ServerError>> onResult() {
        return data;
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
        // The auth token is read when the job runs, so each retry sends the token current at that
        // moment.
        Call<ResponseGetPublicReferenceModel> call = apiService.getPublicReferenceList(Util.getAuthToken(), object);
        Response<ResponseGetPublicReferenceModel> response = call.execute();

        // Holds only the HTTP code; used when the body is empty or STATUS is not SUCCESS.
        ServerError serverError = new ServerError(0, null, "");
        serverError.setErrorCode(response.code());
        if (response.isSuccessful()) {
            ResponseGetPublicReferenceModel responseObject = response.body();
            if(responseObject!=null) {
                APIStatusEnum apiStatusEnum = APIStatusEnum.convert(responseObject.getSTATUS());
                switch (apiStatusEnum) {
                    case SUCCESS:
                        // Copies REF_TYPE from the request onto the response before publishing, so
                        // LiveData observers can tell which reference type the list is for. The
                        // event carries the request object for the same purpose.
                        responseObject.setReferenceType(object.getREF_TYPE());
                        // postValue, not setValue, because onRun runs on a queue worker thread.
                        data.postValue(Resource.Companion.success(responseObject));
                        EventBus.getDefault().post(new ConstantEvent.onGetPublicReferenceObjectEvent(object, responseObject.getData(), hashCode));
                        break;
                    default:
                        // The message string is empty; the detail travels in serverError.
                        data.postValue(Resource.Companion.error("", serverError));
                        EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
                        break;
                }
            } else {
                data.postValue(Resource.Companion.error("", serverError));
                EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
            }
        } else {
            // A present error body is deserialized, replaces the default and is given the HTTP
            // code again.
            if (response.errorBody() != null) {
                // string() consumes the error body, so it is read only this once.
                serverError = ServerError.deserialize(response.errorBody().string());
                serverError.setErrorCode(response.code());
            }
            data.postValue(Resource.Companion.error("", serverError));
            EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(serverError, hashCode));
        }
    }

    @Override
    protected int getRetryLimit() {
        return HttpClient.MAX_RETRY_COUNT;
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Backoff grows with runCount from a 1000 ms base.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}
