/*
 * Keeps a ContractCaseScoringDetailActivity's view pager on the page of whichever tab is selected.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import com.google.android.material.tabs.TabLayout;

class TabSelectedListener implements TabLayout.OnTabSelectedListener
{
    /**
     * The pager is reached through this activity's binding field, which must be set before any tab
     * is selected.
     */
    final ContractCaseScoringDetailActivity activity;

    TabSelectedListener(ContractCaseScoringDetailActivity contractCaseScoringDetailActivity)
    {
        this.activity = contractCaseScoringDetailActivity;
    }

    // Moves the pager to the page of the selected tab.
    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        activity.binding.viewPager.setCurrentItem(tab.getPosition(), true);
    }

    /**
     * Unselecting or reselecting a tab leaves the pager where it is.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }
}
