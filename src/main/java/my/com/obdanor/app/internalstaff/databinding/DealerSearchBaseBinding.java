/*
 * Holds the dealer search views: a search control, three EditText inputs, two spinners, two info
 * texts and a loading layout. Each is stored once from a positional constructor argument.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class DealerSearchBaseBinding extends ViewDataBinding {
    /**
     * The search control is a TextView, so a click listener on it starts the search rather than a
     * Button.
     */
    @NonNull
    public final TextView buttonSearchDealer;
    @NonNull
    public final EditText inputCommissions;
    @NonNull
    public final EditText inputSalesPersonId;
    @NonNull
    public final EditText inputSalesPersonName;
    @NonNull
    public final LinearLayout loadingLayout;
    /**
     * spinner and salesOfficerSpinner have the same type. The subclass must pass them in this
     * order, or adapters and selections land on the other widget.
     */
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final AppCompatSpinner salesOfficerSpinner;
    @NonNull
    public final TextView textDealerInfo;
    @NonNull
    public final TextView textSalesOfficerName;
    /**
     * Argument order is the contract with subclasses. The three EditTexts, two spinners and three
     * TextViews are interchangeable to the compiler, so only this order keeps each view under its
     * right name.
     */
    protected DealerSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonSearchDealer
        , EditText inputCommissions
        , EditText inputSalesPersonId
        , EditText inputSalesPersonName
        , LinearLayout loadingLayout
        , AppCompatSpinner spinner
        , AppCompatSpinner salesOfficerSpinner
        , TextView textDealerInfo
        , TextView textSalesOfficerName
    ) {
        // The local field count comes from the subclass and is not checked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSearchDealer = buttonSearchDealer;
        this.inputCommissions = inputCommissions;
        this.inputSalesPersonId = inputSalesPersonId;
        this.inputSalesPersonName = inputSalesPersonName;
        this.loadingLayout = loadingLayout;
        this.spinner = spinner;
        this.salesOfficerSpinner = salesOfficerSpinner;
        this.textDealerInfo = textDealerInfo;
        this.textSalesOfficerName = textSalesOfficerName;
    }
}
