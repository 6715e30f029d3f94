/*
 * Exposes the views of a commitment panel as final fields set once by the subclass: month and
 * net-income texts for hirer and guarantor, an include-guarantor text and a separator. Callers
 * read the fields directly, and nothing here writes to the views.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommitmentBinding extends ViewDataBinding {
  public final TextView includeGuarantorText;

  public final TextView monthGuarantorText;

  public final TextView monthHirerText;

  public final TextView netIncomeGuarantorText;

  public final TextView netIncomeHirerText;

  public final View separatorView;

  /**
   * Forwards component, root and local field count to ViewDataBinding before storing the views.
   * separatorView is typed as a plain View, so callers get only View methods on it.
   */
  protected CommitmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView includeGuarantorText, TextView monthGuarantorText, TextView monthHirerText,
      TextView netIncomeGuarantorText, TextView netIncomeHirerText, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGuarantorText = includeGuarantorText;
    this.monthGuarantorText = monthGuarantorText;
    this.monthHirerText = monthHirerText;
    this.netIncomeGuarantorText = netIncomeGuarantorText;
    this.netIncomeHirerText = netIncomeHirerText;
    this.separatorView = separatorView;
  }
}
