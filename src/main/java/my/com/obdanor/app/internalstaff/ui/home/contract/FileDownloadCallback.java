/*
 * Handles a tap on a file row of the step-5 fragment. When storage permissions are held, it looks
 * for the file in an "ObdanorCache" directory on external storage. A cached copy is opened through
 * the owner fragment; otherwise a background download job is queued, tagged with the owner's
 * hashCodeKey, and the owner's event handler opens the file once the download finishes. Without
 * permissions it only requests them, and the tap has to be repeated after they are granted.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDownloadFileRetrofitJob;
import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetFileModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.ui.ImageListViewerActivity;

class FileDownloadCallback implements CustomActionCallback {

    final ContractCaseDetailStep5Fragment owner;

    FileDownloadCallback(ContractCaseDetailStep5Fragment owner) {
        this.owner = owner;
    }

    @Override
    public void onActionResult(Object data) {
        // Both read and write must be granted. If either is missing, both are requested with
        // request code 0 and no file is opened or downloaded on this tap.
        if (ContextCompat.checkSelfPermission(owner.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(owner.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(owner.getActivity(),
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 0);
        } else {
            // The adapter is expected to pass a CaseDetailFileData; any other type throws on this
            // cast.
            final CaseDetailFileData item = (CaseDetailFileData) data;
            String mainDirPath = Environment.getExternalStorageDirectory()
                    + java.io.File.separator + "ObdanorCache";
            if (!new File(mainDirPath).exists()) {
                // Created on first use, together with any missing parent directories.
                new File(mainDirPath).mkdirs();
            }
            // The path is built from the file name the server sent, for example "ic.jpg" gives
            // ".../ObdanorCache/ic.jpg".
            String picturePath = mainDirPath + java.io.File.separator
                    + item.getFILE_NAME();
            // A name that resolves outside the cache directory, such as "../x", is dropped without
            // a message.
            if (!isInsideDir(new File(mainDirPath), new File(picturePath))) {
                return;
            }
            // An existing file is reused without downloading it again.
            if (new File(picturePath).exists()) {
                if (owner.isImageFile(picturePath)) {
                    final ArrayList<String> imagePaths = new ArrayList<>();
                    imagePaths.add(picturePath);
                    ImageListViewerActivity.start(owner.getContext(), imagePaths, 0);
                } else {
                    owner.openFile(picturePath);
                }
            } else {
                // Not cached yet: download it, the fragment opens it on the downloaded event
                final PostDownloadFileRetrofitJob job = new PostDownloadFileRetrofitJob
                        (new PostGetFileModel(item, picturePath), owner.hashCodeKey);
                MyApplication.getInstance().getJobManager().addJobInBackground(job);
            }
        }
    }

    /**
     * Canonical paths resolve "." and ".." segments and symbolic links before comparing, so
     * "a/../../b" under the cache directory resolves outside it and is rejected.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            // The trailing separator stops a sibling such as "ObdanorCacheOld/a" from passing
            // the prefix check. A path that cannot be resolved counts as outside.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

}
