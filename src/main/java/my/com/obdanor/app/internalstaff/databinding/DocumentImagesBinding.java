package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

/**
 * Holds four image and change-button pairs: Ic front and back, License front and back. Fields are
 * final and are assigned once in the constructor.
 */
public abstract class DocumentImagesBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonChangeIcBack;
    @NonNull
    public final TextView buttonChangeIcFront;
    @NonNull
    public final TextView buttonChangeLicenseBack;
    @NonNull
    public final TextView buttonChangeLicenseFront;
    @NonNull
    public final AspectRatioImageView imageIcBack;
    @NonNull
    public final AspectRatioImageView imageIcFront;
    @NonNull
    public final AspectRatioImageView imageLicenseBack;
    @NonNull
    public final AspectRatioImageView imageLicenseFront;

    /**
     * Subclasses pass views in exactly this order, with all buttons before all images. Same-typed
     * neighbours can be swapped without a compile error.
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
        this.buttonChangeIcBack = buttonChangeIcBack;
        this.buttonChangeIcFront = buttonChangeIcFront;
        this.buttonChangeLicenseBack = buttonChangeLicenseBack;
        this.buttonChangeLicenseFront = buttonChangeLicenseFront;
        this.imageIcBack = imageIcBack;
        this.imageIcFront = imageIcFront;
        this.imageLicenseBack = imageLicenseBack;
        this.imageLicenseFront = imageLicenseFront;
    }

}
