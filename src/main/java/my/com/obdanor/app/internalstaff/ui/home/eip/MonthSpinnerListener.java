/*
 * Links the month spinner to the history fragment. Each selection stores the chosen month in the
 * fragment and loads its history.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.view.View;
import android.widget.AdapterView;

class MonthSpinnerListener implements AdapterView.OnItemSelectedListener {
    final EipHistoryFragment fragment;

    MonthSpinnerListener(EipHistoryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the fragment's months list, which the spinner adapter was built
        // over. Both must stay in the same order.
        fragment.selectedMonth = fragment.months.get(position);

        fragment.loadHistory();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
