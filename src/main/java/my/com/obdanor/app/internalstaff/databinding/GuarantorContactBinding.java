/*
 * Holds references to a view with two titled sections, guarantor and contact person, separated by
 * a divider, plus a loading layout. The constructor stores each argument in its matching field.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GuarantorContactBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout containerContactPerson;

  @NonNull
  public final LinearLayout containerGuarantor;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView textTitleContactPerson;

  @NonNull
  public final TextView textTitleGuarantor;

  @NonNull
  public final View viewDivider;

  /**
   * The containers come first (contact person, then guarantor), followed by the loading layout,
   * the titles and the divider. Callers must pass them in exactly this order.
   */
  protected GuarantorContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerContactPerson, LinearLayout containerGuarantor,
      LinearLayout loadingLayout, TextView textTitleContactPerson, TextView textTitleGuarantor,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerContactPerson = containerContactPerson;
    this.containerGuarantor = containerGuarantor;
    this.loadingLayout = loadingLayout;
    this.textTitleContactPerson = textTitleContactPerson;
    this.textTitleGuarantor = textTitleGuarantor;
    this.viewDivider = viewDivider;
  }
}
