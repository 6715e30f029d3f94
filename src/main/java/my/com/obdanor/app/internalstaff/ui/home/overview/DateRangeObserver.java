/*
 * Applies a new date range to the overview fragment. It stores the start and end on the fragment,
 * triggers a data reload, then rewrites the range label with the day-month-year converter.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import androidx.lifecycle.Observer;

import org.joda.time.Duration;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.DateRange;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;

class DateRangeObserver implements Observer<DateRange> {

    DateRangeObserver(OverviewFragment f) {
        fragment = f;
    }

    final OverviewFragment fragment;

    @Override public void onChanged(DateRange dateRange) {
        // A null range is ignored, so the previous dates, data and label stay in place.
        if (dateRange != null) {
            // Both fields are written before loadData() runs, so the fragment already holds the
            // new range when the reload starts and when the label is built.
            fragment.startDate = dateRange.getDateStart();
            fragment.endDate = dateRange.getDateEnd();
            fragment.loadData();
            new Duration(fragment.startDate, fragment.endDate);
            fragment.binding.textDateRange.setText(String.format(fragment.getString(R.string.label_start_end_date),
                    DateTimeConverter.fromDateTimeToDD_MM_YYYY(fragment.context, fragment.startDate, true),
                    DateTimeConverter.fromDateTimeToDD_MM_YYYY(fragment.context, fragment.endDate, true)
            ));
        }
    }
}
