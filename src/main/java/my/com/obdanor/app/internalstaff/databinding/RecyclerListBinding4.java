/*
 * Holds references for a list screen: a toolbar layout with a close button and a title, a
 * swipe-refresh layout, a recycler view and a loading layout. The constructor stores each view
 * argument in the field of the same role.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerListBinding4 extends ViewDataBinding {

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * The six view arguments all have different types, so swapped arguments fail to compile. A wrong
   * slot in a subclass's casts would instead fail with a ClassCastException at runtime.
   */
  protected RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClose, LinearLayout loadingLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView textTitle, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textTitle = textTitle;
    this.toolbarLayout = toolbarLayout;
  }
}
