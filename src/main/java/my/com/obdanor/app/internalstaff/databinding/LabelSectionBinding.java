/*
 * Exposes three TextViews of a labelled section (next, description and title) as final fields set
 * once by the subclass.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelSectionBinding extends ViewDataBinding {
  public final TextView nextText;

  public final TextView descriptionText;

  public final TextView titleText;

  /**
   * Stores the three TextViews after the base constructor runs. nextText is a TextView even though
   * it is filled from a button id.
   */
  protected LabelSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextText, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextText = nextText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
