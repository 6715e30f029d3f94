/*
 * Holds the final view references of a filter screen. These cover a header with a close button,
 * month text, rating and status spinners, a refreshable list, a loading layout, and a bottom bar
 * with approve and reject texts and a case count. The constructor stores each argument once, and
 * FilterBinding supplies the views from its slot array.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FilterBaseBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final TextView approveButton;

  public final TextView rejectButton;

  public final FrameLayout headerLayout;

  public final LinearLayout bottomLayout;

  public final LinearLayout loadingLayout;

  public final RecyclerView recyclerView;

  public final LinearLayout spinnerLayout;

  public final TextView monthText;

  public final AppCompatSpinner ratingSpinner;

  public final AppCompatSpinner statusSpinner;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView caseCountText;

  // The status listeners' name for ratingSpinner
  public final AppCompatSpinner spinnerRating;

  /**
   * Arguments are positional. approveButton and rejectButton are both TextViews, as are monthText
   * and caseCountText, so a swapped pair compiles but binds the wrong views.
   */
  protected FilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView approveButton, TextView rejectButton,
      FrameLayout headerLayout, LinearLayout bottomLayout, LinearLayout loadingLayout,
      RecyclerView recyclerView, LinearLayout spinnerLayout, TextView monthText,
      AppCompatSpinner ratingSpinner, AppCompatSpinner statusSpinner,
      SwipeRefreshLayout swipeRefreshLayout, TextView caseCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.approveButton = approveButton;
    this.rejectButton = rejectButton;
    this.headerLayout = headerLayout;
    this.bottomLayout = bottomLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.spinnerLayout = spinnerLayout;
    this.monthText = monthText;
    this.ratingSpinner = ratingSpinner;
    this.statusSpinner = statusSpinner;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.caseCountText = caseCountText;
    // spinnerRating has no argument of its own and always names the same spinner as ratingSpinner,
    // so a listener set through either field acts on one view.
    this.spinnerRating = ratingSpinner;
  }
}
