/*
 * Fragment pager adapter that serves fragments by position from a list supplied by the caller.
 */
package my.com.obdanor.app.internalstaff.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class PagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mList;

    public PagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        // Keeps the caller's list, not a copy, so outside changes are not seen until
        // notifyDataSetChanged runs.
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Appends to that shared list and tells the pager to refresh its pages.
     */
    public void add(Fragment fragment) {
        mList.add(fragment);
        notifyDataSetChanged();
    }
}
