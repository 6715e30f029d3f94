package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an image, a title and the RelativeLayout around them. Each is set once in the constructor
 * and never reassigned.
 */
public abstract class ImageSpinnerBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RelativeLayout rootLayout;

  public final TextView titleText;

  protected ImageSpinnerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
