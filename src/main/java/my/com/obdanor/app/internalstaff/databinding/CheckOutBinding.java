/*
 * Holds typed references to seven views of a check-out screen: a toolbar layout, close button,
 * title text, date text, description input, check-out button and loading layout.
 * CheckOutBindingImpl finds the views and passes them to the constructor, after which screens read
 * and change them through the public fields.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckOutBinding extends ViewDataBinding {
    @NonNull
    public final Button checkOutButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * Parameters follow alphabetical view-id order and are stored under other field names, such as
     * buttonCheckOut into checkOutButton. textDate and textTitle are both TextViews, so swapping
     * them compiles but puts the date view in the title field.
     */
    protected CheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonCheckOut
        , ImageButton buttonClose
        , EditText inputDescription
        , LinearLayout loadingLayout
        , TextView textDate
        , TextView textTitle
        , RelativeLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkOutButton = buttonCheckOut;
        this.closeButton = buttonClose;
        this.descriptionInput = inputDescription;
        this.loadingLayout = loadingLayout;
        this.dateText = textDate;
        this.textTitle = textTitle;
        this.toolbarLayout = toolbarLayout;
    }

}
