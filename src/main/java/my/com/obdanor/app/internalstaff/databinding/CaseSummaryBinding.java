/*
 * Exposes the views of a case summary card as final public fields that callers read directly: the
 * card root, a next button, and title, kilometre, location and time-taken texts. The subclass
 * finds these views in the inflated layout and hands them to this constructor once.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CaseSummaryBinding extends ViewDataBinding {
  public final CardView cardRoot;

  public final ImageButton nextButton;

  public final TextView titleText;

  public final TextView kmText;

  public final TextView locationText;

  public final TextView timeTakenText;

  /**
   * The ViewDataBinding constructor runs first with the component, root and local field count.
   * Each view is then stored exactly as passed, so a null argument leaves a null field.
   */
  protected CaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ImageButton nextButton, TextView titleText, TextView kmText,
      TextView locationText, TextView timeTakenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.kmText = kmText;
    this.locationText = locationText;
    this.timeTakenText = timeTakenText;
  }
}
