/*
 * Copies the spinner's chosen date type into the filter activity's dateType field. It looks up the
 * same position in the activity's dateTypes list, so that list must be in the adapter's order.
 */
package my.com.obdanor.app.internalstaff.ui.home.report;

import android.view.View;
import android.widget.AdapterView;

class ReportDateTypeSelectListener implements AdapterView.OnItemSelectedListener {

  final ReportFilterActivity activity;

  ReportDateTypeSelectListener(ReportFilterActivity reportFilterActivity) {
    this.activity = reportFilterActivity;
  }


  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
    this.activity.dateType = this.activity.dateTypes.get(position);
  }

  /**
   * Clearing the selection leaves the last dateType in place.
   */
  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }
}
