package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a summary card: eight final fields set only by the constructor.
 */
public abstract class AbstractSummaryCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView endDateLabel;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView activeAmountLabel;

    @NonNull
    public final TextView memberLabel;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView detailLabel;

    @NonNull
    public final CardView cardView;

    /**
     * Seven TextViews in a row, so a swapped argument compiles but shows text in the wrong label.
     * Callers must keep this order.
     */
    protected AbstractSummaryCardBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleLabel
        , TextView countLabel
        , TextView amountLabel
        , TextView activeAmountLabel
        , TextView memberLabel
        , TextView statusLabel
        , TextView detailLabel
        , CardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.endDateLabel = amountLabel;
        this.countLabel = countLabel;
        this.amountLabel = titleLabel;
        this.activeAmountLabel = activeAmountLabel;
        this.memberLabel = memberLabel;
        this.statusLabel = statusLabel;
        this.detailLabel = detailLabel;
        this.cardView = cardView;
    }

}
