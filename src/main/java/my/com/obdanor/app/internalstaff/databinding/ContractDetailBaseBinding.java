/*
 * Holds nine view references for a contract detail screen with a toolbar: close, confirm and
 * clear-all controls, a loading layout, a title and three selector texts. Each is stored once from
 * the constructor and nothing is aliased. The class adds no behaviour beyond ViewDataBinding.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContractDetailBaseBinding extends ViewDataBinding {
    /**
     * clearAllButton and confirmButton are TextViews, so their click handling is attached as on
     * any view.
     */
    @NonNull
    public final TextView clearAllButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final LinearLayout loadingLayout;
    /**
     * The three fields named as spinners are declared TextView. They take text, not an adapter, so
     * a chosen value has to be written into them as text.
     */
    @NonNull
    public final TextView financeTypeSpinner;
    @NonNull
    public final TextView groupBySpinner;
    @NonNull
    public final TextView salesDepartmentSpinner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout toolbarLayout;
    /**
     * Arguments are positional; financeTypeSpinner to titleText are adjacent TextViews, so a swap
     * compiles but shows values in the wrong views.
     */
    protected ContractDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView clearAllButton
        , ImageButton closeButton
        , TextView confirmButton
        , LinearLayout loadingLayout
        , TextView financeTypeSpinner
        , TextView groupBySpinner
        , TextView salesDepartmentSpinner
        , TextView titleText
        , RelativeLayout toolbarLayout
    ) {
        // Each of the nine arguments lands in exactly one field, and no field shares a view with
        // another.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearAllButton = clearAllButton;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.loadingLayout = loadingLayout;
        this.financeTypeSpinner = financeTypeSpinner;
        this.groupBySpinner = groupBySpinner;
        this.salesDepartmentSpinner = salesDepartmentSpinner;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }
}
