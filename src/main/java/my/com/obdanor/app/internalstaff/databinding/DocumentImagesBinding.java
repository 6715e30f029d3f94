/*
 * Holds references to eight views of a document-image panel: front and back images for an IC and a
 * licence, each paired with a TextView. The constructor stores them and also stores both licence
 * images a second time under alternate field names.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

public abstract class DocumentImagesBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewIcBack;
    @NonNull
    public final TextView textViewIcFront;
    @NonNull
    public final TextView textViewLicenseBack;
    @NonNull
    public final TextView textViewLicenseFront;
    @NonNull
    public final AspectRatioImageView imageIcBack;
    @NonNull
    public final AspectRatioImageView imageIcFront;
    @NonNull
    public final AspectRatioImageView imageLicenseBack;
    @NonNull
    public final AspectRatioImageView imageLicenseFront;
    /** CustomerIcLicenseCallback's names for imageLicenseFront and imageLicenseBack. */
    public final AspectRatioImageView imageDrivingFront, imageDrivingBack;

    /**
     * Parameters follow alphabetical view-id order, four TextViews then four images. Within each
     * same-typed run, a swapped argument compiles and silently ties a field to the wrong view. The
     * TextView fields are named for their image, while the parameters keep the button ids.
     */
    protected DocumentImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonChangeIcBack
        , TextView buttonChangeIcFront
        , TextView buttonChangeLicenseBack
        , TextView buttonChangeLicenseFront
        , AspectRatioImageView imageIcBack
        , AspectRatioImageView imageIcFront
        , AspectRatioImageView imageLicenseBack
        , AspectRatioImageView imageLicenseFront
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewIcBack = buttonChangeIcBack;
        this.textViewIcFront = buttonChangeIcFront;
        this.textViewLicenseBack = buttonChangeLicenseBack;
        this.textViewLicenseFront = buttonChangeLicenseFront;
        this.imageIcBack = imageIcBack;
        this.imageIcFront = imageIcFront;
        this.imageLicenseBack = imageLicenseBack;
        this.imageLicenseFront = imageLicenseFront;
        // Both names refer to one object, so an image set through imageDrivingFront appears in
        // imageLicenseFront too.
        this.imageDrivingFront = imageLicenseFront;
        this.imageDrivingBack = imageLicenseBack;
    }

}
