/*
 * Holds final references to a sales person screen's loading layout and six text views, filled once
 * by the protected constructor.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSalesPersonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final TextView regFeeText;

    @NonNull
    public final TextView dealerText;

    @NonNull
    public final TextView applicantNameText;

    @NonNull
    public final TextView capUseText;

    @NonNull
    public final TextView salesPersonNricText;

    @NonNull
    public final TextView salesPersonText;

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
        // The field names differ from the parameter names. regFeeText gets commission, dealerText
        // gets dealerCode, applicantNameText gets dealerSalesOfficer and capUseText gets
        // financeType, while the two sales person fields get the id and name views. Callers reach
        // each view only through the field name.
        this.regFeeText = commission;
        this.dealerText = dealerCode;
        this.applicantNameText = dealerSalesOfficer;
        this.capUseText = financeType;
        this.salesPersonNricText = salesPersonId;
        this.salesPersonText = salesPersonName;
    }

}
