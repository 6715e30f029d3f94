package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the sales person layout. Each field is assigned once here and never changes.
 */
public abstract class AbstractSalesPersonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final TextView commission;

    @NonNull
    public final TextView dealerCode;

    @NonNull
    public final TextView dealerSalesOfficer;

    @NonNull
    public final TextView financeType;

    @NonNull
    public final TextView salesPersonId;

    @NonNull
    public final TextView salesPersonName;

    /**
     * Parameter order is the contract with the subclass, which casts each slot to the matching
     * type. Reordering the TextViews still compiles but silently swaps views.
     */
    protected AbstractSalesPersonBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout loadingLayout
        , TextView commission
        , TextView dealerCode
        , TextView dealerSalesOfficer
        , TextView financeType
        , TextView salesPersonId
        , TextView salesPersonName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingLayout = loadingLayout;
        this.commission = commission;
        this.dealerCode = dealerCode;
        this.dealerSalesOfficer = dealerSalesOfficer;
        this.financeType = financeType;
        this.salesPersonId = salesPersonId;
        this.salesPersonName = salesPersonName;
    }

}
