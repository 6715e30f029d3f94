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

/**
 * Holds the guarantor form views. These include Ic front and back images, each with an upload and
 * a delete control. Fields are final and set only by the constructor.
 */
public abstract class GuarantorBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonClose;
    @NonNull
    public final ImageButton buttonDeleteIcBack;
    @NonNull
    public final ImageButton buttonDeleteIcFront;
    @NonNull
    public final Button buttonSubmit;
    @NonNull
    public final TextView buttonUploadIcBack;
    @NonNull
    public final TextView buttonUploadIcFront;
    @NonNull
    public final RoundedImageView imageIcBack;
    @NonNull
    public final RoundedImageView imageIcFront;
    @NonNull
    public final EditText inputGuarantorContactNo;
    @NonNull
    public final EditText inputGuarantorId;
    @NonNull
    public final EditText inputGuarantorName;
    @NonNull
    public final AppCompatSpinner spinnerRelationship;
    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * Views arrive in this fixed order, each already cast to the declared type. A view of another
     * class fails at the subclass cast, not here. Back-side parameters precede front-side ones of
     * the same type.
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
        // _localFieldCount is handed to ViewDataBinding for its observed-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonDeleteIcBack = buttonDeleteIcBack;
        this.buttonDeleteIcFront = buttonDeleteIcFront;
        this.buttonSubmit = buttonSubmit;
        this.buttonUploadIcBack = buttonUploadIcBack;
        this.buttonUploadIcFront = buttonUploadIcFront;
        this.imageIcBack = imageIcBack;
        this.imageIcFront = imageIcFront;
        this.inputGuarantorContactNo = inputGuarantorContactNo;
        this.inputGuarantorId = inputGuarantorId;
        this.inputGuarantorName = inputGuarantorName;
        this.spinnerRelationship = spinnerRelationship;
        this.toolbarLayout = toolbarLayout;
    }

}
