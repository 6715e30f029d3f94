/*
 * Copies the spinner's chosen grouping into the filter activity's groupBy field. It looks up the
 * same position in the activity's groupByOptions list, so that list must be in the adapter's
 * order.
 */
package my.com.obdanor.app.internalstaff.ui.home.report;

import android.view.View;
import android.widget.AdapterView;

class ReportGroupBySelectListener implements AdapterView.OnItemSelectedListener {

  final ReportFilterActivity activity;

  ReportGroupBySelectListener(ReportFilterActivity reportFilterActivity) {
    this.activity = reportFilterActivity;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
    this.activity.groupBy = this.activity.groupByOptions.get(position);
  }

  /**
   * Clearing the selection leaves the last groupBy in place.
   */
  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }
}
