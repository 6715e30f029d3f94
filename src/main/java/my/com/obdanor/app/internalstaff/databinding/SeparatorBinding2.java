/*
 * Holds one plain View reference for the separator, which the constructor stores after the base
 * arguments go to ViewDataBinding.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeparatorBinding2 extends ViewDataBinding {

  @NonNull
  public final View separatorView;

  protected SeparatorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
  }
}
