package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the pager in step with tab selection. The other two tab callbacks do nothing.
 */
class TabSelectedListener implements TabLayout.c_2
{
    final ContractCaseScoringDetailActivity activity;

    TabSelectedListener(ContractCaseScoringDetailActivity contractCaseScoringDetailActivity)
    {
        this.activity = contractCaseScoringDetailActivity;
    }

    // Moves the pager to the page of the selected tab.
    @Override
    public void b(TabLayout.Tab tab)
    {
        activity.binding.viewPager.setCurrentItem(tab.c(), true);
    }

    @Override
    public void a(TabLayout.Tab tab)
    {

    }

    @Override
    public void c(TabLayout.Tab tab)
    {

    }
}
