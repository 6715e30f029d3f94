/*
 * Abstract binding base for the team card layout. It holds the card, a view-details button, a
 * title content layout, and team name, count and amount text views with their titles, all as
 * public final fields set once by the subclass constructor.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TeamCardBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView viewDetailsButton;
    public final RelativeLayout titleContentLayout;
    public final TextView amountText;
    public final TextView countText;
    public final TextView teamNameText;
    public final TextView titleAmountText;
    public final TextView titleCountText;

    /**
     * Arguments bind by position, so a subclass must pass the views in exactly this parameter
     * order.
     */
    protected TeamCardBaseBinding(Object component, View root, int localFieldCount, CardView cardView, TextView viewDetailsButton, RelativeLayout titleContentLayout, TextView amountText, TextView countText, TextView teamNameText, TextView titleAmountText, TextView titleCountText) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.viewDetailsButton = viewDetailsButton;
        this.titleContentLayout = titleContentLayout;
        this.amountText = amountText;
        this.countText = countText;
        this.teamNameText = teamNameText;
        this.titleAmountText = titleAmountText;
        this.titleCountText = titleCountText;
    }
}
