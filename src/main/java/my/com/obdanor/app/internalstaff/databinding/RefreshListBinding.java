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
 * Holds the back button, content layout, RecyclerView, swipe-refresh container, title and root
 * layout of the refreshable list screen. Unlike most layouts here the root is exposed as a public
 * field; all are final and set once.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView titleText;

  public final RelativeLayout rootLayout;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, LinearLayout contentLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView titleText, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }
}
