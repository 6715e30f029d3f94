/*
 * Holds final references to the label views of a summary card and to the CardView that contains
 * them, each set once by the protected constructor.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSummaryCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView financeTypeLabel;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView groupByLabel;

    @NonNull
    public final TextView reportStatusLabel;

    @NonNull
    public final TextView titleAmountLabel;

    @NonNull
    public final TextView titleCountLabel;

    @NonNull
    public final CardView cardView;

    /**
     * The labels arrive in alphabetical order of parameter name, starting with amountLabel, not in
     * field declaration order. A subclass must pass views in this parameter order; each parameter
     * lands in the field of the same name.
     */
    protected AbstractSummaryCardBinding(Object bindingComponent, View root, int localFieldCount
        , TextView amountLabel
        , TextView countLabel
        , TextView financeTypeLabel
        , TextView groupByLabel
        , TextView reportStatusLabel
        , TextView titleAmountLabel
        , TextView titleCountLabel
        , CardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.financeTypeLabel = financeTypeLabel;
        this.countLabel = countLabel;
        this.amountLabel = amountLabel;
        this.groupByLabel = groupByLabel;
        this.reportStatusLabel = reportStatusLabel;
        this.titleAmountLabel = titleAmountLabel;
        this.titleCountLabel = titleCountLabel;
        this.cardView = cardView;
    }

}
