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
 * View references for a tabbed screen with back and menu buttons, a title, a TabLayout and a
 * ViewPager.
 */
public abstract class TabPagerBaseBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ImageButton menuButton;

  public final LinearLayout container;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final RelativeLayout rootLayout;

  public final ViewPager viewPager;

  /**
   * Views are taken by position. Passing the two ImageButtons swapped would still compile but bind
   * back and menu the wrong way round.
   */
  protected TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton menuButton, LinearLayout container, TabLayout tabLayout,
      TextView titleText, RelativeLayout rootLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.container = container;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }
}
