/*
 * Shows a full-screen, swipeable list of images that opens at a chosen index, with a page
 * indicator kept in step with the pager. The path list travels in the intent as a Gson JSON
 * string, is decoded in onCreate and then fed to ImageListAdapter.
 */
package my.com.obdanor.app.internalstaff.util.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.DragPagerBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;


public class ImageListViewerActivity extends BaseActivity {
    public static final String IMAGE_LIST = "IMAGE_LIST";
    public static final String SELECTED_POSITION = "SELECTED_POSITION";

    private DragPagerBinding mBinding;

    /**
     * The list is sent as JSON text rather than as a list extra; onCreate decodes it with a
     * matching TypeToken.
     */
    public static void start(Context context, ArrayList<String> imageList, int selectedPosition) {
        Intent starter = new Intent(context, ImageListViewerActivity.class);
        starter.putExtra(IMAGE_LIST, new Gson().toJson(imageList));
        starter.putExtra(SELECTED_POSITION, selectedPosition);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_imagelist_viewer);

        int selectedPosition = getIntent().getIntExtra(SELECTED_POSITION, 0);
        // The anonymous TypeToken subclass keeps the ArrayList<String> type so that Gson builds
        // strings. A missing extra makes fromJson return null, which the adapter turns into an
        // empty list.
        ArrayList<String> imageList = new Gson().fromJson(getIntent().getStringExtra(IMAGE_LIST), new TypeToken<ArrayList<String>>() {
        }.getType());

        ImageListAdapter adapter = new ImageListAdapter(this, imageList);
        mBinding.viewPager.setAdapter(adapter);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator on the page the user swiped to.
                mBinding.pageIndicator.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The indicator's count and selection are set from the adapter before setCurrentItem jumps
        // the pager, so both start on the requested page; callers should pass an index inside the
        // list.
        mBinding.pageIndicator.setCount(adapter.getCount());
        mBinding.pageIndicator.setSelection(selectedPosition);

        mBinding.viewPager.setCurrentItem(selectedPosition);


        mBinding.buttonClose.setOnClickListener(view -> finish());
    }

}
