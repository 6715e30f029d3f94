/*
 * Handles the choice of a document type in the upload fragment. It records the type on the
 * fragment, then opens the system file picker if storage access is granted, or asks for that
 * access if not. Objects of any other type are ignored.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import my.com.obdanor.app.internalstaff.model.enums.UploadDocumentationTypeEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class DocumentTypeSelectCallback implements CustomActionCallback {
    final DocumentUploadFragment fragment;

    DocumentTypeSelectCallback(DocumentUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionResult(Object object) {
        if (object instanceof UploadDocumentationTypeEnum) {
            fragment.documentType = (UploadDocumentationTypeEnum) object;

            // Both read and write storage permissions must be granted; if either is missing, both
            // are requested with request code 0 and no picker is opened in this call.
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
                chooseFile.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                // Any MIME type is accepted and only files on the device are asked for; the result
                // comes back to the fragment under REQUEST_PICK_FILE.
                chooseFile.setType("*/*");
                fragment.startActivityForResult(chooseFile, DocumentUploadFragment.REQUEST_PICK_FILE);

            } else {
                ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                        0);
            }
        }
    }
}
