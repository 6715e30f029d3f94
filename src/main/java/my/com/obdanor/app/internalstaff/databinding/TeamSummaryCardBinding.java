/*
 * Keeps ten views of a team card as final fields, filled once through the protected constructor by
 * a subclass that has found them in the layout. Eight of the ten are TextViews, so the fields are
 * told apart only by name and constructor position, not by type.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a report team card: the top title, the card body with its title block, four case counts
 * and the submitted subtotal. Fields are set once by the constructor.
 */
public abstract class TeamSummaryCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardBody;
    @NonNull
    public final RelativeLayout layoutTitleContent;
    @NonNull
    public final TextView textActiveAmount;
    @NonNull
    public final TextView textApprovedAmount;
    @NonNull
    public final TextView textPreRejectCount;
    @NonNull
    public final TextView textSubtotalSubmittedAmountTitle;
    @NonNull
    public final TextView textSubtotalSubmittedAmountValue;
    @NonNull
    public final TextView textTeamName;
    @NonNull
    public final TextView textTeamNameTop;
    @NonNull
    public final TextView textWaitDocCount;

    /**
     * Parameter order is alphabetical by field name, and the subclass must match it exactly. For
     * example, textTeamName comes before textTeamNameTop here, while in the id table
     * text_team_name_top is slot 1 and text_team_name is slot 4.
     */
    protected TeamSummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardBody
        , RelativeLayout layoutTitleContent
        , TextView textActiveAmount
        , TextView textApprovedAmount
        , TextView textPreRejectCount
        , TextView textSubtotalSubmittedAmountTitle
        , TextView textSubtotalSubmittedAmountValue
        , TextView textTeamName
        , TextView textTeamNameTop
        , TextView textWaitDocCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBody = cardBody;
        this.layoutTitleContent = layoutTitleContent;
        this.textActiveAmount = textActiveAmount;
        this.textApprovedAmount = textApprovedAmount;
        this.textPreRejectCount = textPreRejectCount;
        this.textSubtotalSubmittedAmountTitle = textSubtotalSubmittedAmountTitle;
        this.textSubtotalSubmittedAmountValue = textSubtotalSubmittedAmountValue;
        this.textTeamName = textTeamName;
        this.textTeamNameTop = textTeamNameTop;
        this.textWaitDocCount = textWaitDocCount;
    }

}
