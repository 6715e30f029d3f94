/*
 * Launches the date range picker for the home overview, seeded with the fragment's current start
 * and end dates.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import android.view.View;

import my.com.obdanor.app.internalstaff.model.enums.DateRangeTypeEnum;
import my.com.obdanor.app.internalstaff.util.ui.DateRangePickerActivity;

class DateRangeClickListener implements View.OnClickListener {

    DateRangeClickListener(OverviewFragment f) {
        fragment = f;
    }

    final OverviewFragment fragment;

    /**
     * startDate and endDate must be non-null here, because toString() is called on both.
     */
    @Override public void onClick(View v) {
        DateRangePickerActivity.start(fragment.getContext(),
                DateRangeTypeEnum.HOME_OVERVIEW.getValue(),
                fragment.startDate.toString(), fragment.endDate.toString());
    }
}
