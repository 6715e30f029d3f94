/*
 * Copies the spinner's chosen date group into the filter activity's dateGroup field. It looks up
 * the same position in the activity's dateGroups list, so that list must be in the adapter's
 * order.
 */
package my.com.obdanor.app.internalstaff.ui.home.report;

import android.view.View;
import android.widget.AdapterView;

class ReportDateGroupSelectListener implements AdapterView.OnItemSelectedListener {

  final ReportFilterActivity activity;

  ReportDateGroupSelectListener(ReportFilterActivity reportFilterActivity) {
    this.activity = reportFilterActivity;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
    this.activity.dateGroup = this.activity.dateGroups.get(position);
  }

  /**
   * Clearing the selection leaves the last dateGroup in place.
   */
  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }
}
