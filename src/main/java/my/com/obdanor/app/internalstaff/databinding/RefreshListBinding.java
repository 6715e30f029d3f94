/*
 * Exposes the views of a list screen that can be pulled to refresh. A RecyclerView sits inside a
 * SwipeRefreshLayout, with a toolbar and back button, a loading layout and a no-data text beside
 * them. Callers read the fields directly, for example to toggle the loading and empty-state views
 * around the list.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the back button, loading layout, RecyclerView, swipe-refresh container, no-data text and
 * toolbar layout of the refreshable list screen; all are final and set once.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final LinearLayout loadingLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView noDataText;

  public final RelativeLayout toolbarLayout;

  /**
   * Runs the base constructor first, then stores the six views in parameter order. Callers must
   * pass them in that order because several share a layout type.
   */
  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, LinearLayout loadingLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView noDataText, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.noDataText = noDataText;
    this.toolbarLayout = toolbarLayout;
  }
}
