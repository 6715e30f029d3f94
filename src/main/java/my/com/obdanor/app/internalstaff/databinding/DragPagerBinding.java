/*
 * Exposes the views of a paged screen that can be dragged away to close. A ViewPager shows pages,
 * a page indicator sits beside it, and a close button and a DragToClose container surround them.
 * The subclass passes every view in once, and callers use the public fields to wire the pager,
 * indicator and close actions.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.davidmiguel.dragtoclose.DragToClose;
import com.rd.PageIndicatorView;

/**
 * Holds the layout, close button, DragToClose container, ViewPager and page indicator; all final
 * and set once in this parameter order.
 */
public abstract class DragPagerBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ImageButton buttonClose;

  public final DragToClose dragToClose;

  public final ViewPager viewPager;

  public final PageIndicatorView pageIndicator;

  /**
   * The base ViewDataBinding constructor must run before any field assignment. Nothing is checked,
   * so null views are stored as given.
   */
  protected DragPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageButton buttonClose, DragToClose dragToClose,
      ViewPager viewPager, PageIndicatorView pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.buttonClose = buttonClose;
    this.dragToClose = dragToClose;
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
  }
}
