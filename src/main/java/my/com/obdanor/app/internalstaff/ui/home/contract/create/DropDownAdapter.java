/*
 * An ArrayAdapter of strings that draws both the closed spinner and its drop-down rows with
 * SpinnerItemView. A new SpinnerItemView is created only when no view is offered for reuse.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.ui.SpinnerItemView;

public class DropDownAdapter extends ArrayAdapter<String> {
    public DropDownAdapter(Context context, int resource, ArrayList<String> items) {
        super(context, resource, items);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A reused view is cast to SpinnerItemView, so every row this adapter hands out must be
        // one it created.
        if (convertView == null) {
            convertView = new SpinnerItemView(getContext());
        }
        ((SpinnerItemView) convertView).setItemText(getItem(position), false);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new SpinnerItemView(getContext());
        }
        ((SpinnerItemView) convertView).setItemText(getItem(position), true);
        return convertView;
    }
}
