/*
 * Holds three final view references, a layout and its title and description texts, set once by the
 * constructor.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDescBaseBinding extends ViewDataBinding {
  public final LinearLayout titleLayout;

  public final TextView descText;

  public final TextView titleText;

  /**
   * descText comes before titleText in the parameters; both are TextViews, so swapping them
   * compiles but binds the wrong view.
   */
  protected TitleDescBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleLayout, TextView descText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.descText = descText;
    this.titleText = titleText;
  }
}
