/*
 * Holds the fifteen views of a loan card as public final fields. These are TextViews for id,
 * status, score, amounts, car model, borrower, approver and date, plus an information ImageButton,
 * a checkbox view, a left line view and two LinearLayouts. A subclass resolves the views and hands
 * them to the protected constructor. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then stores each view once.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoanCardItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final ImageButton buttonInformation;
    /**
     * Declared as a plain View, so code that needs checkbox behaviour must cast it first.
     */
    @NonNull
    public final View checkbox;
    /**
     * A LinearLayout field, distinct from the View given to the superclass;
     * LoanCardItemBindingImpl fills it from slot 0, the layout root.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textApprovedDate;
    @NonNull
    public final TextView textApprovedSum;
    @NonNull
    public final TextView textApprover;
    @NonNull
    public final TextView textBorrowerName;
    @NonNull
    public final TextView textCapValue;
    @NonNull
    public final TextView textCarModel;
    @NonNull
    public final TextView textId;
    @NonNull
    public final TextView textLtvValue;
    @NonNull
    public final TextView textScore;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final View viewLeftLine;
    /**
     * Parameters run in alphabetical field order, and a subclass must supply the views in exactly
     * this order. Eleven of them share the TextView type, so a swap still compiles and silently
     * puts one view in another's field.
     */
    protected LoanCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  LinearLayout body
        , ImageButton buttonInformation
        , View checkbox
        , LinearLayout root
        , TextView textApprovedDate
        , TextView textApprovedSum
        , TextView textApprover
        , TextView textBorrowerName
        , TextView textCapValue
        , TextView textCarModel
        , TextView textId
        , TextView textLtvValue
        , TextView textScore
        , TextView textStatus
        , View viewLeftLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.buttonInformation = buttonInformation;
        this.checkbox = checkbox;
        this.root = root;
        this.textApprovedDate = textApprovedDate;
        this.textApprovedSum = textApprovedSum;
        this.textApprover = textApprover;
        this.textBorrowerName = textBorrowerName;
        this.textCapValue = textCapValue;
        this.textCarModel = textCarModel;
        this.textId = textId;
        this.textLtvValue = textLtvValue;
        this.textScore = textScore;
        this.textStatus = textStatus;
        this.viewLeftLine = viewLeftLine;
    }
}
