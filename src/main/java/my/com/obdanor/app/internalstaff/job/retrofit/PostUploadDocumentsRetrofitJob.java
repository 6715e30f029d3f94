/*
 * Uploads a batch of documents one at a time to a file-transfer endpoint, shrinking large JPEG
 * files first, and reports the batch result on the default EventBus. onRun exits if a newer
 * instance exists. Otherwise, for each PostUploadModel it advances the caller's ProgressDialog,
 * may compress the file into a StaffCache folder on external storage, builds a multipart request
 * holding the file and its text fields, and runs uploadDocumentDealer synchronously. The first
 * non-2xx response posts a server-error event and ends the loop; otherwise a single success event
 * carrying the whole list, group ID and machine ID follows the loop. Thrown exceptions are
 * reported by onCancel once getRetryLimit's limit of 1 is reached.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import android.app.ProgressDialog;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import converter.gson.GsonConverterFactory;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.UploadEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.postmodel.PostUploadModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseDealerUpload;
import my.com.obdanor.app.internalstaff.util.ImagePhotoUtil;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class PostUploadDocumentsRetrofitJob extends Job {
    private ArrayList<PostUploadModel> list;
    private int hashCode;
    private String  groupID;
    private String  machineID;
    /**
     * Supplied by the caller; onRun only advances its progress and never shows, dismisses or
     * resets it.
     */
    private ProgressDialog progressDialog;

    private final int id;
    /**
     * Static counter shared by all upload jobs; each constructor increments it, and it decides
     * which job may run.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);
    
    public PostUploadDocumentsRetrofitJob(ArrayList<PostUploadModel> list, String groupId, String machineId, int hashCode, ProgressDialog progressDialog) {
        super(new Params(1));
        this.list = list;
        this.groupID = groupId;
        this.machineID = machineId;
        this.hashCode = hashCode;
        this.progressDialog = progressDialog;

        id = jobCounter.incrementAndGet();
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        EventBus.getDefault().post(new ErrorEvent.onThrowableEvent(throwable, hashCode));
    }

    @Override
    public void onRun() throws IOException {
        boolean isError = false;
        // only the most recently created upload job runs
        if (id!= jobCounter.get()){
            // A job that a newer one has replaced posts nothing, neither success nor error.
            return;
        }

        // Integer share of 80 progress units per file, so the list must not be empty. With 3 files
        // each step is 26, reaching 78; with 4 files it is 20, reaching 80.
        int progress = 80 / list.size();
        for (int index = 0; index < list.size(); index++) {
            // Progress moves before the file is checked, so files that are skipped still count
            // toward it.
            progressDialog.incrementProgressBy(progress);

            PostUploadModel uploadModel = list.get(index);
            File fileTobeUpload = new File(list.get(index).getDocumentModel().getFilePath());

            // A missing source file is skipped with no upload and no error event, and the batch
            // can still end in success.
            if (fileTobeUpload.exists()) {
                // create tmp file to compress
                String stRootPath = Environment.getExternalStorageDirectory() + File.separator + "StaffCache";

                File rootDir = new File(stRootPath);
                if (rootDir.exists() == false) {
                    rootDir.mkdirs();
                }
                // The compressed copy takes the upload's file name, so that name's extension, not
                // the source path's, decides the type check below.
                File tmpFile = new File(stRootPath + File.separator + uploadModel.getFileName());

                double dblSize = fileTobeUpload.length();
                // Bytes to megabytes: 2,097,152 bytes gives 2.0, which passes the 1.5 threshold.
                dblSize = dblSize / 1024 / 1024;

                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String ext = tmpFile.getName().substring(tmpFile.getName().lastIndexOf('.') + 1).toLowerCase();
                String type = mime.getMimeTypeFromExtension(ext);

                // Compression needs a size over 1.5 MB, a MIME type known for the extension and a
                // jpg or jpeg extension; other large files are sent unchanged.
                if (dblSize > 1.5 && !TextUtils.isEmpty(type)) {
                    if (ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("jpeg")) {

                        ImagePhotoUtil.copyFileCompressOnly(fileTobeUpload, tmpFile);

                        fileTobeUpload = tmpFile;
                    }

                }

                // If compression produced no file, this item is skipped without any event.
                if (fileTobeUpload.exists() == false) {
                    continue;
                }

                MimeTypeMap mtypeMap = MimeTypeMap.getSingleton();
                ext = fileTobeUpload.getName().substring(fileTobeUpload.getName().lastIndexOf('.') + 1).toLowerCase();
                // The type is looked up again for the file actually being sent, which after
                // compression is the temporary copy.
                type = mtypeMap.getMimeTypeFromExtension(ext);

                // The form field is named File; the part's filename is the upload name, not the
                // on-disk name.
                MultipartBody.Part Files = MultipartBody.Part.createFormData("File", uploadModel.getFileName(), RequestBody.create(MediaType.parse(type), fileTobeUpload));
                RequestBody FileUID = RequestBody.create(MediaType.parse("text/plain"), uploadModel.getFileUID());
                RequestBody FileName = RequestBody.create(MediaType.parse("text/plain"), uploadModel.getFileName());
                RequestBody GroupID = RequestBody.create(MediaType.parse("text/plain"), uploadModel.getGroupID());
                RequestBody LoginID = RequestBody.create(MediaType.parse("text/plain"), uploadModel.getLoginID());
                RequestBody MachineID = RequestBody.create(MediaType.parse("text/plain"), uploadModel.getMachineID());
                // The document's file parameter object is sent as serialized text in its own part.
                RequestBody AttachParam = RequestBody.create(MediaType.parse("text/plain"), uploadModel.getDocumentModel().getFileParamObject().serialize());

                // A new client and Retrofit instance are built for every file in the batch.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(new StethoInterceptor());
                OkHttpClient client = builder.build();
                Retrofit.Builder retrofit = new Retrofit.Builder();
                retrofit.baseUrl(Util.baseUrl("https://API.filehub.example/FILETRANSPOINT/"));
                retrofit.addConverterFactory(GsonConverterFactory.create());
                retrofit.client(client);

                Call<ResponseDealerUpload> call = retrofit.build().create(HttpClient.class).uploadDocumentDealer(Util.getAuthToken(), Files, FileUID, FileName, GroupID , LoginID, MachineID, AttachParam);
                Response<ResponseDealerUpload> response = call.execute();

                // Only the HTTP status is checked; a 2xx reply counts as uploaded without looking
                // at its body.
                if (!response.isSuccessful()) {
                    ServerError error = new ServerError(0, null, "");
                    error.setErrorCode(response.code());
                    error = ServerError.deserialize(response.errorBody().string());
                    error.setErrorCode(response.code());

                    EventBus.getDefault().post(new ErrorEvent.onServerErrorEvent(error, hashCode));
                    isError = true;
                }
            }
            // Stops at the first failed upload, so the remaining files are not sent.
            if (isError) {
                break;
            }
        }

        if (!isError) {
            // Sends the full input list, including any files that were skipped.
            EventBus.getDefault().post(new UploadEvent.onUploadSuccessEvent(list, groupID, machineID, hashCode));
        }
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.createExponentialBackoff(runCount, 1000); //retry method
    }

    @Override
    protected int getRetryLimit() {
        // Fixed at 1, unlike the other jobs, which use HttpClient.MAX_RETRY_COUNT.
        return 1;
    }
}
