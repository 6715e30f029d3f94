package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textSubStatus;

  @NonNull
  public final TextView textView2;

  /**
   * Parameter order differs from field order: divider is declared third but passed last.
   * Subclasses must follow the parameters, not the fields.
   */
  protected SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView textAmount, TextView textView, TextView textSubStatus,
      TextView textView2, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textAmount = textAmount;
    this.textView = textView;
    this.textSubStatus = textSubStatus;
    this.textView2 = textView2;
    this.divider = divider;
  }
}
