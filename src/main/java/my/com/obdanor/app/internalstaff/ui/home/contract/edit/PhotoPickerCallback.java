/*
 * EasyImage callback that stores the first picked image's absolute path into one of the edit
 * fragment's four IC and licence path fields, chosen by the type code, and then refreshes the
 * previews.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import java.io.File;
import java.util.List;

import pl.aprilapps.easyphotopicker.EasyImage;

class PhotoPickerCallback implements EasyImage.Callbacks {

    final EditContractCaseFragment fragment;

    PhotoPickerCallback(EditContractCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
        // Only the first file is used, so the list must hold at least one.
        File photo = imageFiles.get(0);
        // A type code other than 10 to 13 changes no path, but the previews are still refreshed.
        switch (type) {
            case 10: {
                fragment.icFrontPath = photo.getAbsolutePath();
                break;
            }
            case 11: {
                fragment.icBackPath = photo.getAbsolutePath();
                break;
            }
            case 12: {
                fragment.licenseFrontPath = photo.getAbsolutePath();
                break;
            }
            case 13: {
                fragment.licenseBackPath = photo.getAbsolutePath();
                break;
            }
        }

        fragment.refreshImagePreviews();
    }

    /**
     * Errors and cancellations do nothing, so the stored paths stay as they were.
     */
    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
