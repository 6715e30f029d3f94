package my.com.obdanor.app.internalstaff.ui.hometab;

import com.google.android.material.tabs.TabLayout;

class TabSelectedListener implements TabLayout.c_2 {
    final HomeEipFragment fragment;

    TabSelectedListener(HomeEipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(TabLayout.Tab tab) {
        // Reads the fragment's binding directly, so this only works once the fragment's view has
        // been inflated.
        fragment.binding.viewPager.setCurrentItem(tab.c(), true);
    }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {

    }
}
