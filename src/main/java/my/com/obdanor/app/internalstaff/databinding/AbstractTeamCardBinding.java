/*
 * Holds final references to a team card's views, all stored once by the protected constructor.
 * These are the body CardView, a title RelativeLayout, a view-details TextView, and text views for
 * team name, count, amount and team member.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTeamCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView bodyCard;

    @NonNull
    public final TextView viewDetailsButton;

    @NonNull
    public final RelativeLayout titleContentLayout;

    @NonNull
    public final TextView activeAmount;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView teamName;

    @NonNull
    public final TextView titleAmount;

    @NonNull
    public final TextView titleCount;

    @NonNull
    public final TextView teamMember;

    /**
     * TeamCardBinding2 passes views by index from its bindings array, for example bodyCard from
     * bindings[1] and activeAmount from bindings[8]. Seven of the parameters are TextViews, so
     * keeping this order aligned with that call is what puts each value in the right view.
     */
    protected AbstractTeamCardBinding(Object bindingComponent, View root, int localFieldCount
        , CardView bodyCard
        , TextView viewDetailsButton
        , RelativeLayout titleContentLayout
        , TextView activeAmount
        , TextView count
        , TextView teamName
        , TextView titleAmount
        , TextView titleCount
        , TextView teamMember
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bodyCard = bodyCard;
        this.viewDetailsButton = viewDetailsButton;
        this.titleContentLayout = titleContentLayout;
        this.activeAmount = activeAmount;
        this.count = count;
        this.teamName = teamName;
        this.titleAmount = titleAmount;
        this.titleCount = titleCount;
        this.teamMember = teamMember;
    }

}
