/*
 * Copies the start and end of each non-null DateRange into HomeActivity's dateStart and dateEnd as
 * strings; a null value leaves the earlier strings in place.
 */
package my.com.obdanor.app.internalstaff.ui;

import androidx.lifecycle.Observer;

import my.com.obdanor.app.internalstaff.model.DateRange;

class DateRangeObserver implements Observer<DateRange> {
    final HomeActivity activity;

    DateRangeObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(DateRange dateRange) {
        if(dateRange != null){
            activity.dateStart = dateRange.getDateStart().toString();
            activity.dateEnd = dateRange.getDateEnd().toString();
        }
    }
}
