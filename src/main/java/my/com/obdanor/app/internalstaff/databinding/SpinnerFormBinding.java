/*
 * Exposes seven views of one form layout as final fields, which a subclass fills through the
 * protected constructor. The constructor calls ViewDataBinding with the binding component, root
 * and observable-field count, then stores each view. This class only holds the references and
 * never reads the inputs' text or the spinner's selection.
 */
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
    public final EditText contactNo1Input;
    @NonNull
    public final EditText contactNo2Input;
    @NonNull
    public final EditText contactPersonNameInput;
    @NonNull
    public final AppCompatSpinner typeSpinner;
    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * The three EditText parameters share a type, so only their order keeps contactNo1Input,
     * contactNo2Input and contactPersonNameInput apart. Swapping two arguments in a subclass
     * compiles and binds the wrong field.
     */
    protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton
        , Button submitButton
        , EditText contactNo1Input
        , EditText contactNo2Input
        , EditText contactPersonNameInput
        , AppCompatSpinner typeSpinner
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.contactNo1Input = contactNo1Input;
        this.contactNo2Input = contactNo2Input;
        this.contactPersonNameInput = contactPersonNameInput;
        this.typeSpinner = typeSpinner;
        this.toolbarLayout = toolbarLayout;
    }
}
