/*
 * Exposes the texts of a revenue summary as final fields set once by the subclass: revenue, hirer
 * figures, commitment, installment, combined, cashflow, end balance, remark, rr and EPF values,
 * plus a separator. Callers write the figures into the fields directly.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RevenueSummaryBinding extends ViewDataBinding {
  public final TextView cashflowText;

  public final TextView combinedText;

  public final TextView commitmentText;

  public final TextView epfText;

  public final TextView hierBalanceText;

  public final TextView hierRevText;

  public final TextView installmentText;

  public final TextView remarkText;

  public final TextView revenueText;

  public final TextView rrText;

  public final TextView sumEndBalanceText;

  public final View separatorView;

  /**
   * All eleven figures are plain TextViews. Swapping two arguments in a subclass compiles and puts
   * a value in the wrong view, so parameter order must match the subclass exactly.
   */
  protected RevenueSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashflowText, TextView combinedText, TextView commitmentText,
      TextView epfText, TextView hierBalanceText, TextView hierRevText,
      TextView installmentText, TextView remarkText, TextView revenueText, TextView rrText,
      TextView sumEndBalanceText, View separatorView) {
    // The base constructor runs first; the views are then stored as passed, without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashflowText = cashflowText;
    this.combinedText = combinedText;
    this.commitmentText = commitmentText;
    this.epfText = epfText;
    this.hierBalanceText = hierBalanceText;
    this.hierRevText = hierRevText;
    this.installmentText = installmentText;
    this.remarkText = remarkText;
    this.revenueText = revenueText;
    this.rrText = rrText;
    this.sumEndBalanceText = sumEndBalanceText;
    this.separatorView = separatorView;
  }
}
