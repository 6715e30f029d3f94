package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the title, description and next text views of the label section layout; each is final and
 * set once by the subclass constructor.
 */
public abstract class LabelSectionBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView nextText;

  protected LabelSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText, TextView nextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.nextText = nextText;
  }
}
