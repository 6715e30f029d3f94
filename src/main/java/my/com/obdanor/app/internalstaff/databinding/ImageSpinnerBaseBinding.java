/*
 * Holds three view references for a spinner-like row: an arrow image, the enclosing layout and a
 * text view, all set once by the constructor.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageSpinnerBaseBinding extends ViewDataBinding {
  public final ImageView imageArrow;

  public final RelativeLayout layoutSpinner;

  public final TextView textMonth;

  /**
   * Parameter names differ from the fields they fill: imageView fills imageArrow, rootLayout fills
   * layoutSpinner and titleText fills textMonth.
   */
  protected ImageSpinnerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageView;
    this.layoutSpinner = rootLayout;
    this.textMonth = titleText;
  }
}
