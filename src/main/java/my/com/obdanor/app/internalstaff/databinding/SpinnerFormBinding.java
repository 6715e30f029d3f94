package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the add-contact-person dialog: two phone inputs, the name input, the relationship
 * spinner and the toolbar with close and submit buttons.
 */
public abstract class SpinnerFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final AppCompatSpinner typeSpinner;
    @NonNull
    public final RelativeLayout toolbarLayout;

    protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton
        , Button submitButton
        , EditText firstInput
        , EditText secondInput
        , EditText thirdInput
        , AppCompatSpinner typeSpinner
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.typeSpinner = typeSpinner;
        this.toolbarLayout = toolbarLayout;
    }
}
