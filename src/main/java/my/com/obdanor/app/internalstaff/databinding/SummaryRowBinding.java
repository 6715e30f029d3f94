/*
 * Holds references for a contact row: a container, name and title text views, two phone text
 * views, and a divider view. The constructor stores each argument in its field.
 */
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
  public final TextView textContactName;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textContactPhone1;

  @NonNull
  public final TextView textContactPhone2;

  @NonNull
  public final TextView textContactTitle;

  /**
   * The divider comes last among the arguments, although its field is declared third. The five
   * layout and text arguments come before it in the order listed.
   */
  protected SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView textContactName, TextView textContactPhone1,
      TextView textContactPhone2, TextView textContactTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textContactName = textContactName;
    this.textContactPhone1 = textContactPhone1;
    this.textContactPhone2 = textContactPhone2;
    this.textContactTitle = textContactTitle;
    this.divider = divider;
  }
}
