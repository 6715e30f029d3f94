package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import my.com.obdanor.app.internalstaff.databinding.DocumentImagesBinding;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

/**
 * Receives the header's bound views, keeps them on the fragment and points the four IC and licence
 * image views and their change buttons at the fragment as click listener.
 */
class CustomerIcLicenseCallback implements CustomActionCallback {
    final EditContractCaseFragment fragment;

    CustomerIcLicenseCallback(EditContractCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionResult(Object object) {
        // Any other payload type is ignored.
        if (object instanceof DocumentImagesBinding) {
            fragment.formBinding = (DocumentImagesBinding) object;
            fragment.formBinding.imageIcFront.setOnClickListener(fragment);
            fragment.formBinding.imageIcBack.setOnClickListener(fragment);

            fragment.formBinding.imageDrivingFront.setOnClickListener(fragment);
            fragment.formBinding.imageDrivingBack.setOnClickListener(fragment);
            fragment.formBinding.textViewIcFront.setOnClickListener(fragment);
            fragment.formBinding.textViewIcBack.setOnClickListener(fragment);
            fragment.formBinding.textViewLicenseFront.setOnClickListener(fragment);
            fragment.formBinding.textViewLicenseBack.setOnClickListener(fragment);

            // Refreshes after the binding is stored, so previews draw into the current views.
            fragment.refreshImagePreviews();
        }
    }
}
