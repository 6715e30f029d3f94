/*
 * Gives typed access to the views of a member summary row: a leader icon, the member name, and
 * paired text views for submitted, approved, active, pre-reject and wait-doc figures. Each figure
 * has one view for an amount and one for a count or caption. All twelve views are stored once
 * through the protected constructor and never reassigned. The subclass decides how each view is
 * found and which layout slot fills which field.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MemberSummaryBinding2 extends ViewDataBinding {

    public final ImageView iconLeader;
    public final TextView textActiveAmount;
    public final TextView textActiveAmountCaseCount;
    public final TextView textApprovedAmount;
    public final TextView textApprovedAmountCaseCount;
    public final TextView textMemberName;
    public final TextView textPreRejectCount;
    public final TextView textPreRejectCountAmount;
    public final TextView textSubtotalSubmittedAmountTitle;
    public final TextView textSubtotalSubmittedAmountValue;
    public final TextView textWaitDocCount;
    public final TextView textWaitDocCountAmount;

    /**
     * Takes the twelve views in alphabetical field order and assigns them one to one. A subclass
     * must pass them in exactly this order: the eleven TextView parameters share a type, so a swap
     * would compile but bind the wrong view.
     */
    protected MemberSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconLeader
        , TextView textActiveAmount
        , TextView textActiveAmountCaseCount
        , TextView textApprovedAmount
        , TextView textApprovedAmountCaseCount
        , TextView textMemberName
        , TextView textPreRejectCount
        , TextView textPreRejectCountAmount
        , TextView textSubtotalSubmittedAmountTitle
        , TextView textSubtotalSubmittedAmountValue
        , TextView textWaitDocCount
        , TextView textWaitDocCountAmount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeader = iconLeader;
        this.textActiveAmount = textActiveAmount;
        this.textActiveAmountCaseCount = textActiveAmountCaseCount;
        this.textApprovedAmount = textApprovedAmount;
        this.textApprovedAmountCaseCount = textApprovedAmountCaseCount;
        this.textMemberName = textMemberName;
        this.textPreRejectCount = textPreRejectCount;
        this.textPreRejectCountAmount = textPreRejectCountAmount;
        this.textSubtotalSubmittedAmountTitle = textSubtotalSubmittedAmountTitle;
        this.textSubtotalSubmittedAmountValue = textSubtotalSubmittedAmountValue;
        this.textWaitDocCount = textWaitDocCount;
        this.textWaitDocCountAmount = textWaitDocCountAmount;
    }

}
