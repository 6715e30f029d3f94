package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the hirer and guarantor month and net income texts, the include-guarantor text and a
 * separator; all final and set once in this parameter order.
 */
public abstract class CommitmentBinding extends ViewDataBinding {
  public final TextView monthHirerText;

  public final TextView netIncomeHirerText;

  public final TextView monthGuarantorText;

  public final TextView netIncomeGuarantorText;

  public final TextView includeGuarantorText;

  public final View separatorView;

  protected CommitmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView monthHirerText, TextView netIncomeHirerText, TextView monthGuarantorText,
      TextView netIncomeGuarantorText, TextView includeGuarantorText, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthHirerText = monthHirerText;
    this.netIncomeHirerText = netIncomeHirerText;
    this.monthGuarantorText = monthGuarantorText;
    this.netIncomeGuarantorText = netIncomeGuarantorText;
    this.includeGuarantorText = includeGuarantorText;
    this.separatorView = separatorView;
  }
}
