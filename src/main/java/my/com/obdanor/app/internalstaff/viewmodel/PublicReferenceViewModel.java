/*
 * Loads reference data for a category and the sales departments visible to the stored user, and
 * posts each successful response to its own LiveData. Both methods build a request, observe the
 * job's result with the given lifecycle owner, then queue the job in the background. Server errors
 * and throwables go to the supplied ErrorListener instead of the LiveData.
 */
package my.com.obdanor.app.internalstaff.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDealerGetPublicReferenceRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetSalesDeptReferenceRetrofitJob;
import my.com.obdanor.app.internalstaff.model.Resource;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetPublicReferenceModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetSalesDeptModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetPublicReferenceModel;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

public class PublicReferenceViewModel extends ViewModel {
    /**
     * Holds the whole response of the last successful category load.
     */
    private MutableLiveData<Resource<ResponseGetPublicReferenceModel, Object>> publicReferenceResult = new MutableLiveData<>();
    private MutableLiveData<Resource<ResponseGetPublicReferenceModel, Object>> salesDeptResult = new MutableLiveData<>();

    public void loadPublicReference(LifecycleOwner self, String categoryID, BaseActivity.ErrorListener listener) {
        PostGetPublicReferenceModel postGetPublicReferenceModel = new PostGetPublicReferenceModel(categoryID);
        // The job's second constructor argument is passed as 0.
        PostDealerGetPublicReferenceRetrofitJob job = new PostDealerGetPublicReferenceRetrofitJob(postGetPublicReferenceModel, 0);

        job.onResult().observe(self, result -> {
            if (result == null || result.getStatus() == null) return;

            switch (result.getStatus()) {
                case SUCCESS:
                    // Unlike the dashboard loads, the response is posted without a null check, so
                    // observers can receive a success whose data is null.
                    publicReferenceResult.postValue(Resource.Companion.success(result.getData()));
                    break;
                case ERROR:
                    listener.onServerError(result.getError());
                    break;
                case THROWABLE:
                    listener.onThrowableError(result.getThrowable());
                    break;
            }
        });

        MyApplication.getInstance().getJobManager().addJobInBackground(job);
    }

    public MutableLiveData<Resource<ResponseGetPublicReferenceModel, Object>> getSalesDeptResult() {
        return salesDeptResult;
    }

    public void loadSalesDept(LifecycleOwner self, BaseActivity.ErrorListener listener) {
        // A stored user is required, since its employee ID and staff rule form the request.
        User user = PreferencesUtils.getUser(MyApplication.getInstance());
        PostGetSalesDeptModel postGetSalesDeptModel = new PostGetSalesDeptModel(user.getEmployee_ID(), user.getSTAFF_RULE());
        PostGetSalesDeptReferenceRetrofitJob job = new PostGetSalesDeptReferenceRetrofitJob(postGetSalesDeptModel);

        job.onResult().observe(self, result -> {
            if (result == null || result.getStatus() == null) return;

            switch (result.getStatus()) {
                case SUCCESS:
                    // Posted without a null check, so a success can carry null data.
                    salesDeptResult.postValue(Resource.Companion.success(result.getData()));
                    break;
                case ERROR:
                    listener.onServerError(result.getError());
                    break;
                case THROWABLE:
                    listener.onThrowableError(result.getThrowable());
                    break;
            }
        });

        MyApplication.getInstance().getJobManager().addJobInBackground(job);
    }

    public MutableLiveData<Resource<ResponseGetPublicReferenceModel, Object>> getPublicReferenceResult() {
        return publicReferenceResult;
    }
}
