package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a title row's layout and two text views. Each is set once in the constructor and never
 * reassigned.
 */
public abstract class TitleDescBaseBinding extends ViewDataBinding {
  public final LinearLayout titleLayout;

  public final TextView titleText;

  public final TextView descText;

  protected TitleDescBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleLayout, TextView titleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.descText = descText;
  }
}
