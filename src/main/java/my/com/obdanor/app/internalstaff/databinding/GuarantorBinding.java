/*
 * Holds typed references to the thirteen views of a guarantor form: a toolbar layout, close and
 * submit buttons, name, IC-number and contact inputs, a relationship spinner, and, for each IC
 * side, an image with upload and delete views. The constructor only stores the passed views, and
 * each IC image is kept under two field names.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GuarantorBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageButton removeBackIcButton;
    @NonNull
    public final ImageButton removeFrontIcButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView addBackIcButton;
    @NonNull
    public final TextView addFrontIcButton;
    @NonNull
    public final RoundedImageView backIcImage;
    @NonNull
    public final RoundedImageView frontIcImage;
    @NonNull
    public final EditText contactInput;
    @NonNull
    public final EditText icNumberInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final AppCompatSpinner relationshipSpinner;
    @NonNull
    public final RelativeLayout toolbarLayout;
    // PhotoPickerCallback's names for the two IC images
    @NonNull
    public final RoundedImageView imageFrontIc;
    @NonNull
    public final RoundedImageView imageBackIc;

    /**
     * Parameters follow alphabetical view-id order. Same-typed neighbours (the three ImageButtons,
     * two upload TextViews, two images and three EditTexts) still compile when swapped, so check
     * each against its assignment below.
     */
    protected GuarantorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonClose
        , ImageButton buttonDeleteIcBack
        , ImageButton buttonDeleteIcFront
        , Button buttonSubmit
        , TextView buttonUploadIcBack
        , TextView buttonUploadIcFront
        , RoundedImageView imageIcBack
        , RoundedImageView imageIcFront
        , EditText inputGuarantorContactNo
        , EditText inputGuarantorId
        , EditText inputGuarantorName
        , AppCompatSpinner spinnerRelationship
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = buttonClose;
        this.removeBackIcButton = buttonDeleteIcBack;
        this.removeFrontIcButton = buttonDeleteIcFront;
        this.submitButton = buttonSubmit;
        this.addBackIcButton = buttonUploadIcBack;
        this.addFrontIcButton = buttonUploadIcFront;
        this.backIcImage = imageIcBack;
        this.frontIcImage = imageIcFront;
        this.contactInput = inputGuarantorContactNo;
        // The IC-number field is filled from the guarantor id input.
        this.icNumberInput = inputGuarantorId;
        this.nameInput = inputGuarantorName;
        this.relationshipSpinner = spinnerRelationship;
        this.toolbarLayout = toolbarLayout;
        // These are second names for the same two views: imageFrontIc is frontIcImage and
        // imageBackIc is backIcImage, so a change made through one name shows through the other.
        this.imageFrontIc = imageIcFront;
        this.imageBackIc = imageIcBack;
    }

}
