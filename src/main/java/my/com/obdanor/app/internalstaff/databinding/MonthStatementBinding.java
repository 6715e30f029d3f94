/*
 * Keeps final references to the views of a month statement block: a month label, text views for
 * beginning balance, credit, debit and balance, and a separator. The subclass fills them once
 * through the constructor.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MonthStatementBinding extends ViewDataBinding {

    public final TextView textBalance;
    public final TextView textBeginningBalance;
    public final TextView textCredit;
    public final TextView textDebit;
    public final TextView textMonthStatement;
    public final View viewSeparator;

    /**
     * viewSeparator is typed as a plain View, so any widget class can fill it. The five text views
     * are assigned in the parameter order shown.
     */
    protected MonthStatementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textBalance
        , TextView textBeginningBalance
        , TextView textCredit
        , TextView textDebit
        , TextView textMonthStatement
        , View viewSeparator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textBalance = textBalance;
        this.textBeginningBalance = textBeginningBalance;
        this.textCredit = textCredit;
        this.textDebit = textDebit;
        this.textMonthStatement = textMonthStatement;
        this.viewSeparator = viewSeparator;
    }

}
