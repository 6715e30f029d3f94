/*
 * ArrayAdapter of strings for a spinner. It draws both the selected view and the dropdown rows
 * with SpinnerItemView, reusing a passed-in view when there is one.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.ui.SpinnerItemView;

public class DropdownAdapter extends ArrayAdapter<String> {

    /**
     * Private and never reassigned, so it is always true.
     */
    private boolean showEnabled = true;

    public DropdownAdapter(Context context, int resource, ArrayList<String> data) {
        super(context, resource, data);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // The passed view is cast to SpinnerItemView, and the layout resource given to the
        // constructor is not used by these overrides.
        if (convertView == null) convertView = new SpinnerItemView(getContext());
        
        // The dropdown row passes false as the second argument, while getView passes true.
        String data = getItem(position);
        ((SpinnerItemView) convertView).bindText(data, false, showEnabled);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) convertView = new SpinnerItemView(getContext());

        String data = getItem(position);
        ((SpinnerItemView) convertView).bindText(data, true,this.showEnabled);

        return convertView;
    }
}
