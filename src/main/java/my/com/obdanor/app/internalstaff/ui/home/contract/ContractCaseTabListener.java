/*
 * Keeps the steps activity's step tabs and view pager in line with the tab layout: selecting a tab
 * marks only the matching step tab active and smoothly scrolls the pager to the same position.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import com.google.android.material.tabs.TabLayout;

class ContractCaseTabListener implements TabLayout.OnTabSelectedListener {

    final ContractCaseDetailStepsActivity activity;

    ContractCaseTabListener(ContractCaseDetailStepsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions, stepTabs entries and pager pages are matched by index. Unselect and
        // reselect need no action.
        for (int i = 0; i < activity.stepTabs.size(); i++) {
            activity.stepTabs.get(i).setActive(i == tab.getPosition());
            activity.binding.viewPager.setCurrentItem(tab.getPosition(), true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
