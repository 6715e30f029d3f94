/*
 * Uploads a list of documents one at a time as multipart requests to the file-transfer endpoint,
 * then sends a group-ready request, showing progress and the result in one system notification.
 * onRun creates the notification builder and manager that the private notify helper reuses later.
 * The loop stops at the first non-2xx upload. The outcome then selects the notification text and a
 * FirebaseAnalytics UploadFile event keyed by the group ID. A thrown IOException goes back to the
 * queue, and onCancel logs a failure event and shows the failure text.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.firebase.analytics.FirebaseAnalytics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import converter.gson.GsonConverterFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.postmodel.PostDealerUploadGroupReadyModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostUploadModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseDealerUpload;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseUploadGroupReadyModel;
import my.com.obdanor.app.internalstaff.util.ImagePhotoUtil;
import my.com.obdanor.app.internalstaff.util.Util;

public class PostDealerUploadDocumentsWithProgressRetrofitJob extends Job {

    /**
     * Files to send, in order; each entry also supplies the form fields for its own request.
     */
    private ArrayList<PostUploadModel> list;
    /**
     * Body of the group-ready request sent after the uploads; its group ID also keys every
     * analytics event.
     */
    private PostDealerUploadGroupReadyModel postGroupReadyModel;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Channel id shared by progress and result notifications. Both onRun and notify create the
     * channel with this same id.
     */
    private final static String CHANNEL_ID = "channel_upload_files";
    /**
     * Caller-chosen id used by every notify call, so each update replaces the previous
     * notification rather than adding a new one.
     */
    private int notificationId;
    /**
     * Inserted into the result strings with String.format.
     */
    private String licNo;
    /**
     * Static and shared by all upload jobs. A newer job does not stop an older, not-yet-run one.
     */
    private static final AtomicInteger jobCounter = new AtomicInteger(0);
    private final int id;


    public PostDealerUploadDocumentsWithProgressRetrofitJob(ArrayList<PostUploadModel> list, String licNo, int notificationId, PostDealerUploadGroupReadyModel postGroupReadyModel) {
        super(new Params(1));
        this.list = list;
        this.notificationId = notificationId;
        this.licNo = licNo;
        this.postGroupReadyModel = postGroupReadyModel;
        id = jobCounter.incrementAndGet();
    }

    @Override
    public void onAdded() {

    }

    private void notify(String content) {
        // Both fields are assigned only in onRun, so a cancel before the first run shows no
        // notification.
        if (notificationManager != null && notificationBuilder != null) {
            notificationBuilder.setContentText(content);
            // The final message stops being ongoing so the user can dismiss it, unlike the
            // progress notification set up in onRun.
            notificationBuilder.setOngoing(false);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, getApplicationContext().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                if (notificationManager != null)
                    notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder.setChannelId(CHANNEL_ID);
            }
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    @Override
    protected void onCancel(int reasonCode, Throwable throwable) {
        Bundle params = new Bundle();
        // The group ID lets failed uploads be matched to their group in analytics.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, postGroupReadyModel.getGroupID());
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Upload File Failed");
        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("UploadFile", params);
        notify(String.format(getApplicationContext().getString(R.string.label_upload_fail), licNo));
    }

    @Override
    public void onRun() throws IOException {
        // Every upload job runs
        {
            boolean isError = false;
            // Index of the last item that reached an upload call, including one that failed; stays
            // -1 until a call is made.
            int currPos = -1;

            notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
            notificationBuilder.setSmallIcon(Util.getNotificationIcon());
            // The first text shows 1 of list.size() before the loop. An empty list shows 1 of 0,
            // the loop does not run, and the group-ready request is sent.
            notificationBuilder.setContentText(String.format(getApplicationContext().getString(R.string.label_uploading_documents_xxx_xxx), "" + 1, "" + list.size()));
            notificationBuilder.setOngoing(true);
            notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, getApplicationContext().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                if (notificationManager != null)
                    notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder.setChannelId(CHANNEL_ID);
            }
            notificationManager.notify(notificationId, notificationBuilder.build());

            for (int i = 0; i < list.size(); i++) {
                // Progress text is updated before each file, for example 3 of 5 when i is 2.
                notificationBuilder.setContentText(String.format(getApplicationContext().getString(R.string.label_uploading_documents_xxx_xxx), "" + (i + 1), "" + list.size()));
                notificationManager.notify(notificationId, notificationBuilder.build());
                PostUploadModel uploadModel = list.get(i);

                File fileOrigin = new File(list.get(i).getDocumentModel().getFilePath());
                // A missing file is skipped: no request, no error, and currPos keeps its previous
                // value.
                if (fileOrigin.exists()) {

                    // Folder on external storage that holds compressed copies, each named after
                    // its upload file name.
                    String targetDirectory = Environment.getExternalStorageDirectory() + File.separator + "StaffAppCache";
                    File targetFile = new File(targetDirectory);
                    if (!targetFile.exists()) {
                        targetFile.mkdirs();
                    }
                    targetFile = new File(targetDirectory + File.separator
                            + uploadModel.getFileName());

                    File file = fileOrigin;
                    // Bytes to megabytes. For example, 2,097,152 bytes / 1024 / 1024 = 2.0, which
                    // passes the 1.5 test below for a .jpg.
                    double fileSize = fileOrigin.length();
                    fileSize = fileSize / 1024;
                    fileSize = fileSize / 1024;
                    MimeTypeMap map = MimeTypeMap.getSingleton();
                    // The extension comes from the upload name, not the original path. A name
                    // without a dot yields the whole name, since lastIndexOf returns -1 and
                    // substring starts at 0.
                    String ext = targetFile.getName().substring(targetFile.getName().lastIndexOf('.') + 1).toLowerCase();
                    String type = map.getMimeTypeFromExtension(ext);
                    // JPEGs larger than 1.5 MB are compressed into the cache directory before upload
                    if (fileSize > 1.5 && !TextUtils.isEmpty(ext) && (ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("jpeg"))) {
                        // The compressed copy goes to StaffAppCache under the upload name and
                        // becomes the file sent. If the copy was never written, the original is
                        // sent instead.
                        ImagePhotoUtil.copyFileCompressOnly(fileOrigin, targetFile);
                        if (targetFile.exists())
                            file = targetFile;
                    }

                    if (file.exists()) {
                        map = MimeTypeMap.getSingleton();
                        // The MIME type is recomputed from the file actually sent, which may be
                        // the original path rather than the upload name.
                        type = map.getMimeTypeFromExtension(file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase());

                        // The form part is named File and carries the upload file name, whatever
                        // the local file is called.
                        MultipartBody.Part filePart = MultipartBody.Part.createFormData("File", uploadModel.getFileName(), RequestBody.create(MediaType.parse(type), file));
                        RequestBody fileUID = RequestBody.create(MediaType.parse("text/plain"), uploadModel.getFileUID());
                        RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), uploadModel.getFileName());
                        RequestBody groupId = RequestBody.create(MediaType.parse("text/plain"), uploadModel.getGroupID());
                        RequestBody loginId = RequestBody.create(MediaType.parse("text/plain"), uploadModel.getLoginID());
                        RequestBody machineId = RequestBody.create(MediaType.parse("text/plain"), uploadModel.getMachineID());
                        // The document's parameter object travels as a serialized plain-text field
                        // next to the file.
                        RequestBody paramObject = RequestBody.create(MediaType.parse("text/plain"), uploadModel.getDocumentModel().getFileParamObject().serialize());


                        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
                        okHttpBuilder.addNetworkInterceptor(new StethoInterceptor());

                        OkHttpClient okHttpClient = okHttpBuilder
                                .build();

                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        retrofitBuilder.baseUrl(Util.baseUrl("https://files.staff-portal.example/FILETRANSPOINT/"));
                        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                        retrofitBuilder.client(okHttpClient);
                        Retrofit retrofit = retrofitBuilder.build();
                        HttpClient apiService = retrofit.create(HttpClient.class);
                        Call<ResponseDealerUpload> call = apiService.uploadDocumentDealer(Util.getAuthToken(), filePart, fileUID, fileName, groupId, loginId, machineId, paramObject);
                        Response<ResponseDealerUpload> response = call.execute();

                        // Only the HTTP status is checked; the response body is not read. After a
                        // failure, currPos is still set to this index and the loop then breaks.
                        if (!response.isSuccessful()) {
                            isError = true;
                        }
                        currPos = i;
                    }
                }

                if (isError)
                    break;
            }

            // Reached when every file sent got a 2xx reply or no file existed. The group-ready
            // reply then picks the success or failure text.
            if (!isError) {
                OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
                okHttpBuilder.addNetworkInterceptor(new StethoInterceptor());
                OkHttpClient okHttpClient = okHttpBuilder
                        .build();

                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(Util.baseUrl("https://files.staff-portal.example/FILETRANSPOINT/"));
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                retrofitBuilder.client(okHttpClient);
                Retrofit retrofit = retrofitBuilder.build();
                HttpClient apiService = retrofit.create(HttpClient.class);
                Call<ResponseUploadGroupReadyModel> call = apiService.uploadGroupReadyDealer(Util.getAuthToken(), postGroupReadyModel);
                Response<ResponseUploadGroupReadyModel> response = call.execute();

                notify(String.format(getApplicationContext().getString(response.isSuccessful() ? R.string.label_upload_success : R.string.label_upload_fail), licNo));

                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, postGroupReadyModel.getGroupID());
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Upload File Success");
                FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("UploadFile", params);

            } else {
                // After a failed upload, group-ready is still sent. If it succeeds the text
                // reports a partial failure, otherwise a full failure.
                if (currPos >= 0) {
                    OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
                    okHttpBuilder.addNetworkInterceptor(new StethoInterceptor());
                    OkHttpClient okHttpClient = okHttpBuilder
                            .build();

                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(Util.baseUrl("https://files.staff-portal.example/FILETRANSPOINT/"));
                    retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                    retrofitBuilder.client(okHttpClient);
                    Retrofit retrofit = retrofitBuilder.build();
                    HttpClient apiService = retrofit.create(HttpClient.class);
                    Call<ResponseUploadGroupReadyModel> call = apiService.uploadGroupReadyDealer(Util.getAuthToken(), postGroupReadyModel);
                    Response<ResponseUploadGroupReadyModel> response = call.execute();

                    notify(String.format(getApplicationContext().getString(response.isSuccessful() ? R.string.label_upload_fail_partially : R.string.label_upload_fail), licNo));
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_ID, postGroupReadyModel.getGroupID());
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Upload File Partial Failed");
                    FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("UploadFile", params);
                } else {
                    notify(String.format(getApplicationContext().getString(R.string.label_upload_fail), licNo));
                }
            }
        }
    }

    @Override
    protected int getRetryLimit() {
        // With a limit of 1, a job that throws from onRun is not run again and ends in onCancel.
        return 1;
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Backoff grows with runCount from a 1000 ms base.
        return RetryConstraint.createExponentialBackoff(runCount, 1000);
    }
}
