/*
 * Holds the final view references of a keyword search screen. These are a toolbar with close
 * button and title, a search button and keyword input, a divider, a refreshable list, a loading
 * layout, and hint and no-data texts. The constructor stores each argument once, and
 * RelativeSearchBinding supplies them from its slot array.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RelativeSearchBaseBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final Button searchButton;

  /**
   * Declared as a plain View, so any view type in the layout passes as the divider.
   */
  public final View divider;

  public final EditText keywordInput;

  public final LinearLayout loadingLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView enterHintText;

  public final TextView noDataText;

  public final TextView titleText;

  public final RelativeLayout toolbarLayout;

  /**
   * Arguments are positional, and the three TextViews (enterHintText, noDataText, titleText) can
   * be swapped at a call site without a compile error.
   */
  protected RelativeSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, Button searchButton, View divider, EditText keywordInput,
      LinearLayout loadingLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView enterHintText, TextView noDataText,
      TextView titleText, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.searchButton = searchButton;
    this.divider = divider;
    this.keywordInput = keywordInput;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.enterHintText = enterHintText;
    this.noDataText = noDataText;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
  }
}
