/*
 * Holds five final view references for a subclass binding to supply once through the constructor:
 * title and description texts, a content layout, and top and bottom dividers.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DividerBaseBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView descText;

  public final LinearLayout contentLayout;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * Views are taken by position, so swapping the two TextViews or the two divider Views compiles
   * but binds the wrong ones.
   */
  protected DividerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descText, LinearLayout contentLayout, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descText = descText;
    this.contentLayout = contentLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
