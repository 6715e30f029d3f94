/*
 * Holds a single text view reference. The constructor passes the binding component, the root and
 * the field count to ViewDataBinding and keeps the text view.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoDataBinding extends ViewDataBinding {

  @NonNull
  public final TextView textNoData;

  protected NoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textNoData = textNoData;
  }
}
