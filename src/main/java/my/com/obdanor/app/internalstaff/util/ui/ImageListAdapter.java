/*
 * Pages through a list of image paths in a ViewPager, with one inflated image view per path.
 * instantiateItem builds each page, adds it to the container and returns the page's root view as
 * its key. isViewFromObject matches that key by identity, and destroyItem removes the view from
 * the container.
 */
package my.com.obdanor.app.internalstaff.util.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.PhotoBaseBinding;
import my.com.obdanor.app.internalstaff.util.ImagePhotoUtil;

public class ImageListAdapter extends PagerAdapter {

    private ArrayList<String> dataList;
    private Context mContext;
    private PhotoBaseBinding mBinding;
    private ArrayList<View> viewList;


    /**
     * A null list becomes empty, so getCount reports zero pages instead of throwing.
     */
    public ImageListAdapter(Context context, ArrayList<String> dataList) {
        this.dataList = dataList;
        this.mContext = context;
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        if (viewList == null) {
            viewList = new ArrayList<>();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
        viewList.remove(object);
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // mBinding is overwritten on every call, so it holds only the most recently built page.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_image_viewer, container, false);
        String imagePath = this.dataList.get(position);
        ImagePhotoUtil.loadImageEmptyPlaceholder(mContext, imagePath, mBinding.imageView);
        container.addView(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the view itself as the page key.
        return view == object;
    }
}
