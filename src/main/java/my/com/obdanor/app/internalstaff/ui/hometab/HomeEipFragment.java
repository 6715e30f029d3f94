/*
 * Hosts a two-page swipe view of today and history EIP pages under a tab bar. The page list and
 * adapter are built once in onCreate, and the view pager and tabs are linked in onViewCreated.
 * Swipes update the selected tab through TabLayoutOnPageChangeListener, and tab taps move the
 * pager through TabSelectedListener, which reads this fragment's binding. Activity results that
 * reach this fragment are passed on to both pages.
 */
package my.com.obdanor.app.internalstaff.ui.hometab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.TabPagerBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.ui.home.eip.EipHistoryFragment;
import my.com.obdanor.app.internalstaff.ui.home.eip.EipTodayFragment;
import my.com.obdanor.app.internalstaff.util.PagerAdapter;

public class HomeEipFragment extends BaseFragment {

    /**
     * Identity hash of this instance, copied into the inherited requestHashCode in onCreate.
     */
    private final int instanceId = this.hashCode();

    private ArrayList<Fragment> pages;
    private PagerAdapter pagerAdapter;

    /**
     * Package-private so TabSelectedListener can reach viewPager. It is null until onCreateView
     * runs.
     */
    TabPagerBinding binding;

    public static HomeEipFragment newInstance() {
        Bundle args = new Bundle();

        HomeEipFragment fragment = new HomeEipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHashCode = this.instanceId;

        pages = new ArrayList<>();
        // List order is page order, and tab positions are used directly as page indexes: position
        // 0 is today and position 1 is history.
        pages.add(EipTodayFragment.newInstance());
        pages.add(EipHistoryFragment.newInstance());

        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new PagerAdapter(getChildFragmentManager(), pages);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_eip, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Guards against a result that arrives before onCreate has built the list.
        if (pages == null) { return; }

        // Forward the result to every page
        for (int i = 0; i < pages.size(); i ++) {
            pages.get(i).onActivityResult(requestCode, resultCode, data);
        }
    }
}
