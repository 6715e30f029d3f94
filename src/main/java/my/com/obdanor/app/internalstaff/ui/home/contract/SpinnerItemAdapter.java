/*
 * A spinner adapter that draws both the closed spinner and its drop-down rows with
 * SpinnerItemView, reusing a recycled view when one is passed in. The two views differ only in the
 * second flag given to setHeaderItem.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.ui.SpinnerItemView;

public class SpinnerItemAdapter extends ArrayAdapter<String> {

    public SpinnerItemAdapter(Context context, int textViewResourseId, ArrayList<String> objects) {
        // Both view methods build their own views, so the resource id passed to the base class is
        // never used to inflate a layout.
        super(context, textViewResourseId, objects);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        if (null == view) view = new SpinnerItemView(getContext());
        ((SpinnerItemView) view).setHeaderItem(getItem(position), false, false);
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (null == view) view = new SpinnerItemView(getContext());
        ((SpinnerItemView) view).setHeaderItem(getItem(position), true, false);
        return view;
    }
}
