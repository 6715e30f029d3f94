/*
 * Typed handles to the overview tab: five status cards, each with a count and a total-amount
 * TextView, plus the date-range label, the latest-case container, a separator and the loading
 * overlay. DashboardBindingImpl passes every view in. The label is stored twice, as spinnerMonth
 * and as textDateRange, so either name reaches the same TextView.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the overview tab's views: the date-range label, one card per case status with its count
 * and total amount, the latest submitted cases and the loading overlay. Fields are set once by the
 * constructor.
 */
public abstract class DashboardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardActivated;
    @NonNull
    public final CardView cardApproved;
    @NonNull
    public final CardView cardRejected;
    @NonNull
    public final CardView cardSubmitted;
    @NonNull
    public final CardView cardWaiting;
    @NonNull
    public final LinearLayout latestSubmittedCaseContainer;
    @NonNull
    public final LinearLayout loadingLayout;
    /**
     * A TextView despite its name; the same object is also exposed as textDateRange.
     */
    @NonNull
    public final TextView spinnerMonth;
    @NonNull
    public final TextView textCountActivated;
    @NonNull
    public final TextView textCountApproved;
    @NonNull
    public final TextView textCountRejected;
    @NonNull
    public final TextView textCountSubmitted;
    @NonNull
    public final TextView textCountWaiting;
    @NonNull
    public final TextView textTotalActivatedAmount;
    @NonNull
    public final TextView textTotalApprovedAmount;
    @NonNull
    public final TextView textTotalRejectedAmount;
    @NonNull
    public final TextView textTotalSubmittedAmount;
    @NonNull
    public final TextView textTotalWaitingAmount;
    /**
     * A plain View placed between the cards, filled from slot 11 in DashboardBindingImpl.
     */
    @NonNull
    public final View viewCardSeparator;
    /** The same view as spinnerMonth, under the name DateRangeObserver uses. */
    public final TextView textDateRange;

    /**
     * Nineteen views arrive in alphabetical order of field name, not in layout order. Each group
     * of five runs Activated, Approved, Rejected, Submitted, Waiting. textDateRange has no
     * parameter of its own and is filled from spinnerMonth.
     */
    protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardActivated
        , CardView cardApproved
        , CardView cardRejected
        , CardView cardSubmitted
        , CardView cardWaiting
        , LinearLayout latestSubmittedCaseContainer
        , LinearLayout loadingLayout
        , TextView spinnerMonth
        , TextView textCountActivated
        , TextView textCountApproved
        , TextView textCountRejected
        , TextView textCountSubmitted
        , TextView textCountWaiting
        , TextView textTotalActivatedAmount
        , TextView textTotalApprovedAmount
        , TextView textTotalRejectedAmount
        , TextView textTotalSubmittedAmount
        , TextView textTotalWaitingAmount
        , View viewCardSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardActivated = cardActivated;
        this.cardApproved = cardApproved;
        this.cardRejected = cardRejected;
        this.cardSubmitted = cardSubmitted;
        this.cardWaiting = cardWaiting;
        this.latestSubmittedCaseContainer = latestSubmittedCaseContainer;
        this.loadingLayout = loadingLayout;
        this.spinnerMonth = spinnerMonth;
        this.textCountActivated = textCountActivated;
        this.textCountApproved = textCountApproved;
        this.textCountRejected = textCountRejected;
        this.textCountSubmitted = textCountSubmitted;
        this.textCountWaiting = textCountWaiting;
        this.textTotalActivatedAmount = textTotalActivatedAmount;
        this.textTotalApprovedAmount = textTotalApprovedAmount;
        this.textTotalRejectedAmount = textTotalRejectedAmount;
        this.textTotalSubmittedAmount = textTotalSubmittedAmount;
        this.textTotalWaitingAmount = textTotalWaitingAmount;
        this.viewCardSeparator = viewCardSeparator;
        // Aliases the label rather than looking it up again, so text written through textDateRange
        // changes what spinnerMonth shows. A null spinnerMonth would leave both fields null.
        this.textDateRange = spinnerMonth;
    }

}
