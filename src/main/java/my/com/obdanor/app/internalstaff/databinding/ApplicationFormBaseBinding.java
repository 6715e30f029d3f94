package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the application form views: buttons, labels, photo slots, inputs, gender radios and three
 * spinners. Every field is final and set once.
 */
public abstract class ApplicationFormBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton cameraButton;
    @NonNull
    public final ImageButton galleryButton;
    @NonNull
    public final ImageButton removeButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout photoLayout;
    /**
     * RoundedImageView comes from the makeramen roundedimageview library, not the platform.
     */
    @NonNull
    public final RoundedImageView frontPhoto;
    @NonNull
    public final RoundedImageView backPhoto;
    @NonNull
    public final RoundedImageView licensePhoto;
    @NonNull
    public final RoundedImageView signaturePhoto;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText idInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText remarksInput;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AppCompatRadioButton maleRadio;
    @NonNull
    public final AppCompatRadioButton femaleRadio;
    @NonNull
    public final RadioGroup genderGroup;
    /**
     * The three spinners share one type; their constructor position is the only thing tying each
     * to its field.
     */
    @NonNull
    public final AppCompatSpinner nationalitySpinner;
    @NonNull
    public final AppCompatSpinner raceSpinner;
    @NonNull
    public final AppCompatSpinner stateSpinner;
    // The photo and spinner helpers' names for the same views
    @NonNull
    public final RoundedImageView imageIcFront;
    @NonNull
    public final RoundedImageView imageIcBack;
    @NonNull
    public final RoundedImageView imageDrivingFront;
    @NonNull
    public final RoundedImageView imageDrivingBack;
    @NonNull
    public final LinearLayout layoutCorporate;
    // Wraps the other-race input; shown only when the race is OTHER
    @NonNull
    public final LinearLayout layoutOtherRace;
    /**
     * Arguments are positional, with long same-type runs: four ImageButtons, four TextViews, four
     * RoundedImageViews, six EditTexts and three spinners. Swapping two within a run compiles and
     * wires the wrong view.
     */
    protected ApplicationFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , ImageButton cameraButton
        , ImageButton galleryButton
        , ImageButton removeButton
        , TextView nameText
        , TextView idText
        , TextView statusText
        , TextView dateText
        , LinearLayout photoLayout
        , RoundedImageView frontPhoto
        , RoundedImageView backPhoto
        , RoundedImageView licensePhoto
        , RoundedImageView signaturePhoto
        , EditText nameInput
        , EditText idInput
        , EditText phoneInput
        , EditText addressInput
        , EditText emailInput
        , EditText remarksInput
        , LinearLayout bottomLayout
        , AppCompatRadioButton maleRadio
        , AppCompatRadioButton femaleRadio
        , RadioGroup genderGroup
        , AppCompatSpinner nationalitySpinner
        , AppCompatSpinner raceSpinner
        , AppCompatSpinner stateSpinner
        , LinearLayout layoutOtherRace
    ) {
        // _localFieldCount is handed to ViewDataBinding unchanged before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.removeButton = removeButton;
        this.nameText = nameText;
        this.idText = idText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.photoLayout = photoLayout;
        this.frontPhoto = frontPhoto;
        this.backPhoto = backPhoto;
        this.licensePhoto = licensePhoto;
        this.signaturePhoto = signaturePhoto;
        this.nameInput = nameInput;
        this.idInput = idInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.remarksInput = remarksInput;
        this.bottomLayout = bottomLayout;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.genderGroup = genderGroup;
        this.nationalitySpinner = nationalitySpinner;
        this.raceSpinner = raceSpinner;
        this.stateSpinner = stateSpinner;
        this.imageIcFront = backPhoto;
        this.imageIcBack = frontPhoto;
        this.imageDrivingFront = signaturePhoto;
        this.imageDrivingBack = licensePhoto;
        this.layoutCorporate = photoLayout;
        this.layoutOtherRace = layoutOtherRace;
    }
}
