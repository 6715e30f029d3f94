package my.com.obdanor.app.internalstaff.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View references for a tabbed screen with back and edit buttons, a title, a TabLayout and a
 * ViewPager.
 */
public abstract class TabPagerBaseBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageButton editButton;

  public final LinearLayout loadingLayout;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final RelativeLayout toolbarLayout;

  public final ViewPager viewPager;

  /**
   * Views are taken by position. Passing the two ImageButtons swapped would still compile but bind
   * back and edit the wrong way round.
   */
  protected TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton editButton, LinearLayout loadingLayout,
      TabLayout tabLayout, TextView titleText, RelativeLayout toolbarLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.editButton = editButton;
    this.loadingLayout = loadingLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }
}
