/*
 * Holds final references to the views of a customer detail screen and fills them once through the
 * constructor. There are text views for the customer's details and a loading layout. There are
 * also four AspectRatioImageView slots for the front and back of an IC and of a licence, each
 * paired with an ImageButton for deleting it.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

public abstract class AbstractCustomerDetailBinding extends ViewDataBinding {

    /**
     * Each delete button pairs with the image of the same name, for example deleteIcBackButton
     * with icBackImage. The pairing is by name only; nothing here wires them together.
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
    public final AspectRatioImageView icBackImage;

    @NonNull
    public final AspectRatioImageView icFrontImage;

    @NonNull
    public final AspectRatioImageView licenseBackImage;

    @NonNull
    public final AspectRatioImageView licenseFrontImage;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final TextView contactNumber;

    @NonNull
    public final TextView icPassport;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final TextView nationality;

    @NonNull
    public final TextView race;

    @NonNull
    public final TextView customerType;

    @NonNull
    public final TextView workingSg;

    /**
     * Parameter order matters because types repeat: four ImageButtons, then four images, then
     * seven TextViews. A subclass that swaps two of the same type still compiles but shows data in
     * the wrong view.
     */
    protected AbstractCustomerDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton deleteIcBackButton
        , ImageButton deleteIcFrontButton
        , ImageButton deleteLicenseBackButton
        , ImageButton deleteLicenseFrontButton
        , AspectRatioImageView icBackImage
        , AspectRatioImageView icFrontImage
        , AspectRatioImageView licenseBackImage
        , AspectRatioImageView licenseFrontImage
        , LinearLayout loadingLayout
        , TextView contactNumber
        , TextView icPassport
        , TextView customerName
        , TextView nationality
        , TextView race
        , TextView customerType
        , TextView workingSg
    ) {
        // The super call must come before any field assignment; it sets up the root and the
        // observer bookkeeping.
        super(bindingComponent, root, localFieldCount);
        this.deleteIcBackButton = deleteIcBackButton;
        this.deleteIcFrontButton = deleteIcFrontButton;
        this.deleteLicenseBackButton = deleteLicenseBackButton;
        this.deleteLicenseFrontButton = deleteLicenseFrontButton;
        this.icBackImage = icBackImage;
        this.icFrontImage = icFrontImage;
        this.licenseBackImage = licenseBackImage;
        this.licenseFrontImage = licenseFrontImage;
        this.loadingLayout = loadingLayout;
        this.contactNumber = contactNumber;
        this.icPassport = icPassport;
        this.customerName = customerName;
        this.nationality = nationality;
        this.race = race;
        this.customerType = customerType;
        this.workingSg = workingSg;
    }

}
