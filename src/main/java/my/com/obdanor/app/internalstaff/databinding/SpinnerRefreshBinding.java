/*
 * Exposes the views of a list screen with a spinner above it. A top layout holds an
 * AppCompatSpinner, a RecyclerView sits inside a SwipeRefreshLayout, and a loading layout
 * completes the set. Callers use the fields directly, for example to react to spinner choices and
 * refresh gestures.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the top and loading layouts, RecyclerView, spinner and swipe-refresh container; every
 * field is final and set once, in this parameter order.
 */
public abstract class SpinnerRefreshBinding extends ViewDataBinding {
  public final LinearLayout topLayout;

  public final LinearLayout loadingLayout;

  public final RecyclerView recyclerView;

  public final AppCompatSpinner spinner;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Two LinearLayouts lead the parameter list (top, then loading), so a subclass that swaps them
   * still compiles but fills the wrong field.
   */
  protected SpinnerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout loadingLayout, RecyclerView recyclerView,
      AppCompatSpinner spinner, SwipeRefreshLayout swipeRefresh) {
    // The base constructor runs first; each view is then stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.swipeRefresh = swipeRefresh;
  }
}
