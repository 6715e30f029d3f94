/*
 * Holds typed references to the views of an approval detail screen: a toolbar layout with back and
 * edit buttons and a title, a tab layout and a pager, a log container, a loading layout and a
 * bottom layout with approve and reject actions. A subclass finds the views and passes them to the
 * constructor, which stores each one in a final public field. Callers then reach the views through
 * these fields instead of searching the view tree.
 */
package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import my.com.obdanor.app.internalstaff.util.ui.WrapContentHeightViewPager;

public abstract class ApprovalDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView buttonApprove;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonEdit;

  @NonNull
  public final TextView buttonReject;

  @NonNull
  public final LinearLayout containerLog;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * Arguments must come in this order. The first three go straight to ViewDataBinding, and each of
   * the rest is assigned to the field of the same name.
   */
  protected ApprovalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonApprove, ImageButton buttonBack, ImageButton buttonEdit,
      TextView buttonReject, LinearLayout containerLog, LinearLayout layoutBottom,
      LinearLayout loadingLayout, TabLayout tabLayout, TextView textTitle,
      RelativeLayout toolbarLayout, WrapContentHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApprove = buttonApprove;
    this.buttonBack = buttonBack;
    this.buttonEdit = buttonEdit;
    this.buttonReject = buttonReject;
    this.containerLog = containerLog;
    this.layoutBottom = layoutBottom;
    this.loadingLayout = loadingLayout;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }
}
