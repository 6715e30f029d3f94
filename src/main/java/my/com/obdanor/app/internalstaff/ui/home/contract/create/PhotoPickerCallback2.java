/*
 * Receives the photo picked by EasyImage for the step-2 fragment and routes it by the owner's
 * picking flags, checked in this order: IC front, IC back, licence front, licence back. The
 * matching slot gets the file's absolute path, the image is loaded into its view and that view is
 * made visible. The owner's updatePhotoVisibility then runs and every flag is cleared, so the
 * owner must set one flag again before each pick. Errors and cancellations do nothing, which
 * leaves any set flag unchanged.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import java.io.File;
import java.util.List;

import my.com.obdanor.app.internalstaff.util.ImagePhotoUtil;

import pl.aprilapps.easyphotopicker.EasyImage;

class PhotoPickerCallback2 implements EasyImage.Callbacks {
    final CreateCaseStep2Fragment owner;

    PhotoPickerCallback2(CreateCaseStep2Fragment owner) {
        this.owner = owner;
    }

    @Override
    public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
        // Only the first file is used; an empty list makes get(0) throw IndexOutOfBoundsException.
        final File file = imageFiles.get(0);
        // Because this is an else-if chain, if several flags were set only the first one in this
        // order receives the photo.
        if (owner.pickingIcFront) {
            owner.icFrontPath = file.getAbsolutePath();
            ImagePhotoUtil.loadImage(owner.getActivity(), file.getAbsolutePath(), owner.binding.imageIcFront);
            owner.binding.imageIcFront.setVisibility(View.VISIBLE);
        } else if (owner.pickingIcBack) {
            owner.icBackPath = file.getAbsolutePath();
            ImagePhotoUtil.loadImage(owner.getActivity(), file.getAbsolutePath(), owner.binding.imageIcBack);
            owner.binding.imageIcBack.setVisibility(View.VISIBLE);
        } else if (owner.pickingLicenseFront) {
            owner.licenseFrontPath = file.getAbsolutePath();
            ImagePhotoUtil.loadImage(owner.getActivity(), file.getAbsolutePath(), owner.binding.imageDrivingFront);
            owner.binding.imageDrivingFront.setVisibility(View.VISIBLE);
        } else if (owner.pickingLicenseBack) {
            owner.licenseBackPath = file.getAbsolutePath();
            ImagePhotoUtil.loadImage(owner.getActivity(), file.getAbsolutePath(), owner.binding.imageDrivingBack);
            owner.binding.imageDrivingBack.setVisibility(View.VISIBLE);
        }
        // The flags are cleared after updatePhotoVisibility runs, so that call still sees the flag
        // that was set.
        owner.updatePhotoVisibility();
        owner.pickingIcFront = false;
        owner.pickingIcBack = false;
        owner.pickingLicenseFront = false;
        owner.pickingLicenseBack = false;
    }

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {

    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {

    }
}
