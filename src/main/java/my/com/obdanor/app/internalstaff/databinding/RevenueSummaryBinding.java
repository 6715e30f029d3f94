package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the eleven text views and separator of the revenue summary layout. Fields are final and
 * set once in the constructor; a subclass must pass views in this parameter order, which differs
 * from their order in the layout.
 */
public abstract class RevenueSummaryBinding extends ViewDataBinding {
  public final TextView revenueText;

  public final TextView hierRevText;

  public final TextView commitmentText;

  public final TextView hierBalanceText;

  public final TextView installmentText;

  public final TextView combinedText;

  public final TextView cashflowText;

  public final TextView sumEndBalanceText;

  public final TextView remarkText;

  public final TextView rrText;

  public final TextView epfText;

  public final View separatorView;

  protected RevenueSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView revenueText, TextView hierRevText, TextView commitmentText,
      TextView hierBalanceText, TextView installmentText, TextView combinedText,
      TextView cashflowText, TextView sumEndBalanceText, TextView remarkText, TextView rrText,
      TextView epfText, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.revenueText = revenueText;
    this.hierRevText = hierRevText;
    this.commitmentText = commitmentText;
    this.hierBalanceText = hierBalanceText;
    this.installmentText = installmentText;
    this.combinedText = combinedText;
    this.cashflowText = cashflowText;
    this.sumEndBalanceText = sumEndBalanceText;
    this.remarkText = remarkText;
    this.rrText = rrText;
    this.epfText = epfText;
    this.separatorView = separatorView;
  }
}
