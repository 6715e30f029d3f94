/*
 * Moves the HomeEipFragment's pager to the tapped tab's position with a smooth scroll, and ignores
 * unselect and reselect.
 */
package my.com.obdanor.app.internalstaff.ui.hometab;

import com.google.android.material.tabs.TabLayout;

class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final HomeEipFragment fragment;

    TabSelectedListener(HomeEipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Reads binding at call time, which works because the listener is only added in
        // onViewCreated, after binding is set.
        fragment.binding.viewPager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
