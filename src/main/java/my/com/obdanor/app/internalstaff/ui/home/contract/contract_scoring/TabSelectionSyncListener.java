package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import com.google.android.material.tabs.TabLayout;

import my.com.obdanor.app.internalstaff.ui.home.contract.CaseStepTabView;

/**
 * Keeps the activity's step views and pager in line with the selected tab; a and c do nothing.
 */
class TabSelectionSyncListener implements TabLayout.c_2 {

    final ContractScoringDetailStepsActivity activity;

    TabSelectionSyncListener(ContractScoringDetailStepsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.Tab tab) {/*NoOp*/}

    @Override
    public void b(TabLayout.Tab tab) {
        // tabItems must follow tab order, since i is matched with tab.c(). With no items, the
        // pager is not moved.
        for (int i = 0; i < activity.tabItems.size(); i++) {
            final CaseStepTabView itemView = activity.tabItems.get(i);
            itemView.setActive(i == tab.c());

            activity.activityBinding.viewPager.setCurrentItem(tab.c(), true);
        }
    }

    @Override
    public void c(TabLayout.Tab tab) {/*NoOp*/}
}
