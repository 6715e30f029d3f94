/*
 * Handles the choice of a document type. It stores the type on the edit fragment, then opens the
 * system file chooser. If storage read or write permission is missing, it requests both instead
 * and returns without opening the chooser.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import my.com.obdanor.app.internalstaff.model.enums.UploadDocumentationTypeEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

class DocumentTypeCallback implements CustomActionCallback {
    final EditContractCaseFragment fragment;

    DocumentTypeCallback(EditContractCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionResult(Object object) {
        if (object instanceof UploadDocumentationTypeEnum) {
            // Stored before the permission check, so the type stays set even when the chooser is
            // not opened on this call.
            fragment.selectedDocumentType = (UploadDocumentationTypeEnum) object;

            if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || androidx.core.content.ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Requested through the activity with request code 0; this method does not open
                // the chooser after a grant, so the type has to be chosen again.
                ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                }, 0);
                return;
            }

            // Accepts any MIME type from local content only; the result comes back under the
            // fragment's pickFileRequestCode.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            intent.setType("*/*");
            fragment.startActivityForResult(intent, fragment.pickFileRequestCode);
        }
    }
}
