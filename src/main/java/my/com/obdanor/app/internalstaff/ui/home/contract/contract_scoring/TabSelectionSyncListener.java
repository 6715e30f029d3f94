package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import com.google.android.material.tabs.TabLayout;

import my.com.obdanor.app.internalstaff.ui.home.contract.CaseStepTabView;

/**
 * Keeps the activity's step views and pager in line with the selected tab; the other two
 * callbacks do nothing.
 */
class TabSelectionSyncListener implements TabLayout.OnTabSelectedListener {

    final ContractScoringDetailStepsActivity activity;

    TabSelectionSyncListener(ContractScoringDetailStepsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {/*NoOp*/}

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // tabItems must follow tab order, since i is matched with tab.getPosition(). With no items,
        // the pager is not moved.
        for (int i = 0; i < activity.tabItems.size(); i++) {
            final CaseStepTabView itemView = activity.tabItems.get(i);
            itemView.setActive(i == tab.getPosition());

            activity.activityBinding.viewPager.setCurrentItem(tab.getPosition(), true);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {/*NoOp*/}
}
