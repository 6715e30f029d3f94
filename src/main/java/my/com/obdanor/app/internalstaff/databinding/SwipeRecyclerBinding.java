/*
 * Holds five final view references for a refreshable list screen: a loading layout, a date-range
 * text, a RecyclerView, a SwipeRefreshLayout and an empty-state view. MonthListBinding fills them
 * from its slots.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
  public final LinearLayout layoutLoading;

  /**
   * MonthListBinding fills this from spinner_month.
   */
  public final TextView textDateRange;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as TextView despite its name; MonthListBinding fills it from text_no_data.
   */
  public final TextView layoutEmpty;

  /**
   * Arguments are positional in this order (layoutLoading, recyclerView, textDateRange, ...),
   * which differs from the field order above.
   */
  protected SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLoading, RecyclerView recyclerView, TextView textDateRange,
      SwipeRefreshLayout swipeRefreshLayout, TextView layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.recyclerView = recyclerView;
    this.textDateRange = textDateRange;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.layoutEmpty = layoutEmpty;
  }
}
