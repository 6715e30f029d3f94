package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import java.io.File;
import java.util.List;

import pl.aprilapps.easyphotopicker.b_2;

/**
 * Stores a picked photo's absolute path in the fragment field selected by type.
 */
class PhotoPickerCallback implements b_2.a_2 {

    final EditContractCaseFragment fragment;

    PhotoPickerCallback(EditContractCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(List<File> imageFiles, b_2.b_3 source, int type) {
        // Only the first returned file is used.
        File photo = imageFiles.get(0);
        // Types 10 and 11 set the IC front and back paths, 12 and 13 the licence front and back;
        // any other type sets no path but previews still refresh.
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

    @Override
    public void a(Exception e, b_2.b_3 source, int type) {
    }

    @Override
    public void a(b_2.b_3 source, int type) {
    }
}
