/*
 * Holds the application form's views as public final fields so callers can read the inputs, show
 * photos and switch sections. A subclass passes the views in a fixed positional order, and
 * ViewDataBinding receives the binding component, root and local field count before any field is
 * set. The class has 32 fields but only 27 view arguments. Five fields have no argument of their
 * own: imageIcFront, imageIcBack, imageDrivingFront, imageDrivingBack and layoutCorporate are
 * assigned from icFrontImage, icBackImage, licenseFrontImage, licenseBackImage and
 * corporateInputLayout. Each of those pairs therefore names one view object.
 */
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
 * Holds the application form views: delete and upload buttons, photo slots, inputs, the
 * working-in-Singapore radios and three spinners. Every field is final and set once.
 */
public abstract class ApplicationFormBaseBinding extends ViewDataBinding {
    /**
     * The four delete controls are ImageButtons, while the four upload controls that follow are
     * plain TextViews. Click listeners go on a TextView for uploads.
     */
    @NonNull
    public final ImageButton deleteIcBackButton;
    @NonNull
    public final ImageButton deleteIcFrontButton;
    @NonNull
    public final ImageButton deleteLicenseBackButton;
    @NonNull
    public final ImageButton deleteLicenseFrontButton;
    @NonNull
    public final TextView uploadIcBackButton;
    @NonNull
    public final TextView uploadIcFrontButton;
    @NonNull
    public final TextView uploadLicenseBackButton;
    @NonNull
    public final TextView uploadLicenseFrontButton;
    @NonNull
    public final LinearLayout corporateInputLayout;
    /**
     * The four photo slots are RoundedImageView. Each one is also reachable through one of the
     * alias fields declared further down.
     */
    @NonNull
    public final RoundedImageView icBackImage;
    @NonNull
    public final RoundedImageView icFrontImage;
    @NonNull
    public final RoundedImageView licenseBackImage;
    @NonNull
    public final RoundedImageView licenseFrontImage;
    /**
     * Six EditText inputs follow. This class neither reads nor validates them; callers do.
     */
    @NonNull
    public final EditText customerContactInput;
    @NonNull
    public final EditText idInput;
    @NonNull
    public final EditText customerNameInput;
    @NonNull
    public final EditText operatorIcInput;
    @NonNull
    public final EditText operatorNameInput;
    @NonNull
    public final EditText raceOtherInput;
    @NonNull
    public final LinearLayout loadingLayout;
    /**
     * The two radio buttons and workingInSingaporeGroup arrive as separate arguments. Nothing here
     * checks that the radios sit inside that group.
     */
    @NonNull
    public final AppCompatRadioButton notWorkingInSingaporeRadio;
    @NonNull
    public final AppCompatRadioButton workingInSingaporeRadio;
    @NonNull
    public final RadioGroup workingInSingaporeGroup;
    /**
     * All three spinners have the same type. If the subclass swaps two arguments, the code still
     * compiles but the adapters end up on the wrong widgets.
     */
    @NonNull
    public final AppCompatSpinner nationalitySpinner;
    @NonNull
    public final AppCompatSpinner raceSpinner;
    @NonNull
    public final AppCompatSpinner customerTypeSpinner;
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
     * There are 27 positional view arguments. Several neighbours share a type: six EditTexts, four
     * ImageButtons, three spinners. The order must match the subclass's casts exactly.
     */
    protected ApplicationFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton deleteIcBackButton
        , ImageButton deleteIcFrontButton
        , ImageButton deleteLicenseBackButton
        , ImageButton deleteLicenseFrontButton
        , TextView uploadIcBackButton
        , TextView uploadIcFrontButton
        , TextView uploadLicenseBackButton
        , TextView uploadLicenseFrontButton
        , LinearLayout corporateInputLayout
        , RoundedImageView icBackImage
        , RoundedImageView icFrontImage
        , RoundedImageView licenseBackImage
        , RoundedImageView licenseFrontImage
        , EditText customerContactInput
        , EditText idInput
        , EditText customerNameInput
        , EditText operatorIcInput
        , EditText operatorNameInput
        , EditText raceOtherInput
        , LinearLayout loadingLayout
        , AppCompatRadioButton notWorkingInSingaporeRadio
        , AppCompatRadioButton workingInSingaporeRadio
        , RadioGroup workingInSingaporeGroup
        , AppCompatSpinner nationalitySpinner
        , AppCompatSpinner raceSpinner
        , AppCompatSpinner customerTypeSpinner
        , LinearLayout layoutOtherRace
    ) {
        // The local field count comes from the subclass and is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcBackButton = deleteIcBackButton;
        this.deleteIcFrontButton = deleteIcFrontButton;
        this.deleteLicenseBackButton = deleteLicenseBackButton;
        this.deleteLicenseFrontButton = deleteLicenseFrontButton;
        this.uploadIcBackButton = uploadIcBackButton;
        this.uploadIcFrontButton = uploadIcFrontButton;
        this.uploadLicenseBackButton = uploadLicenseBackButton;
        this.uploadLicenseFrontButton = uploadLicenseFrontButton;
        this.corporateInputLayout = corporateInputLayout;
        this.icBackImage = icBackImage;
        this.icFrontImage = icFrontImage;
        this.licenseBackImage = licenseBackImage;
        this.licenseFrontImage = licenseFrontImage;
        this.customerContactInput = customerContactInput;
        this.idInput = idInput;
        this.customerNameInput = customerNameInput;
        this.operatorIcInput = operatorIcInput;
        this.operatorNameInput = operatorNameInput;
        this.raceOtherInput = raceOtherInput;
        this.loadingLayout = loadingLayout;
        this.notWorkingInSingaporeRadio = notWorkingInSingaporeRadio;
        this.workingInSingaporeRadio = workingInSingaporeRadio;
        this.workingInSingaporeGroup = workingInSingaporeGroup;
        this.nationalitySpinner = nationalitySpinner;
        this.raceSpinner = raceSpinner;
        this.customerTypeSpinner = customerTypeSpinner;
        // These reuse arguments already stored above, so imageIcFront and icFrontImage are the
        // same object. A picture loaded through either name shows in the one view. The same holds
        // for the other three photo pairs.
        this.imageIcFront = icFrontImage;
        this.imageIcBack = icBackImage;
        this.imageDrivingFront = licenseFrontImage;
        this.imageDrivingBack = licenseBackImage;
        // layoutCorporate and corporateInputLayout share one LinearLayout. Changing visibility
        // through either name changes it for both.
        this.layoutCorporate = corporateInputLayout;
        // layoutOtherRace is the one field filled from the last argument, and no other field
        // aliases it.
        this.layoutOtherRace = layoutOtherRace;
    }
}
