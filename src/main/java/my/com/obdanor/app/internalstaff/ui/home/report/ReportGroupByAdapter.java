/*
 * Shows ReportGroupByEnum values in a spinner, drawing both the closed spinner and its drop-down
 * rows with a SpinnerItemView. The two paths differ only in the first flag passed to
 * setGroupByItem.
 */
package my.com.obdanor.app.internalstaff.ui.home.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.enums.ReportGroupByEnum;
import my.com.obdanor.app.internalstaff.ui.SpinnerItemView;

public class ReportGroupByAdapter extends ArrayAdapter<ReportGroupByEnum> {
  public ReportGroupByAdapter(Context context, int resource,
      ArrayList<ReportGroupByEnum> objects) {
    super(context, resource, objects);
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    // Reuses a recycled row if one is passed in, otherwise builds a new SpinnerItemView. The cast
    // below relies on every recycled view coming from this adapter.
    if (convertView == null) convertView = new SpinnerItemView(getContext());

    SpinnerItemView item = (SpinnerItemView) convertView;
    item.setGroupByItem(getItem(position), false, true);

    return item;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) convertView = new SpinnerItemView(getContext());

    SpinnerItemView item = (SpinnerItemView) convertView;
    // Same as the drop-down path except the first flag is true, which is the form used for the
    // closed spinner.
    item.setGroupByItem(getItem(position), true, true);

    return item;
  }
}
