/*
 * Holds two final view references, a RelativeLayout and a PhotoView, set once by the constructor.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoBaseBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final PhotoView imageView;

  /**
   * The PhotoView comes from the PhotoView library. Both views are stored as given, so the
   * subclass decides which slot fills each one.
   */
  protected PhotoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, PhotoView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }
}
