/*
 * Receives EasyImage picks for the guarantor form and routes the chosen photo to the front or back
 * Ic slot, based on whichever picking flag the fragment set before opening the picker. It stores
 * the file's path on the fragment, loads the image into the matching view, and asks the fragment
 * to refresh photo visibility.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import java.io.File;
import java.util.List;

import my.com.obdanor.app.internalstaff.util.ImagePhotoUtil;

import pl.aprilapps.easyphotopicker.EasyImage;

class PhotoPickerCallback implements EasyImage.Callbacks {
    final GuarantorFormDialogFragment fragment;
    PhotoPickerCallback(GuarantorFormDialogFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
        // Only the first picked file is used.
        File file = imageFiles.get(0);
        // Front takes precedence if both flags happen to be set.
        if (fragment.pickingFront) {
            fragment.frontIcPath = file.getAbsolutePath();
            ImagePhotoUtil.loadImage(fragment.getActivity(), file.getAbsolutePath(), fragment.binding.imageFrontIc);
            fragment.binding.imageFrontIc.setVisibility(View.VISIBLE);
            fragment.updatePhotoVisibility();
        } else if (fragment.pickingBack) {
            fragment.backIcPath = file.getAbsolutePath();
            ImagePhotoUtil.loadImage(fragment.getActivity(), file.getAbsolutePath(), fragment.binding.imageBackIc);
            fragment.binding.imageBackIc.setVisibility(View.VISIBLE);
            fragment.updatePhotoVisibility();
        }
        // Both flags are cleared after every pick, so a later pick with neither flag set changes
        // nothing.
        fragment.pickingFront = false;
        fragment.pickingBack = false;
    }

    /**
     * Errors and cancellations do nothing and leave the picking flags as they were.
     */
    @Override
    public void onImagePickerError(Exception error, EasyImage.ImageSource source, int type) {

    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {

    }
}
