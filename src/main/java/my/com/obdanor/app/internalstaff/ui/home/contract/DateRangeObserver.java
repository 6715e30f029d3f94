/*
 * Reacts to a new date range chosen for the home fragment. It stores the start and end on the
 * fragment, reloads the cases and rewrites the range label. A null range is ignored.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import androidx.lifecycle.Observer;

import org.joda.time.Duration;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.DateRange;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;

class DateRangeObserver implements Observer<DateRange> {
    final ContractHomeFragment fragment;

    DateRangeObserver(ContractHomeFragment contractHomeFragment) {
        fragment = contractHomeFragment;
    }

    @Override
    public void onChanged(DateRange dateRange) {
        if (dateRange != null) {
            // Both dates are written before fetchContractCases is called, so the request uses the
            // new range and not the old one.
            fragment.startDate = dateRange.getDateStart();
            fragment.endDate = dateRange.getDateEnd();
            fragment.fetchContractCases();

            new Duration(fragment.startDate, fragment.endDate);

            fragment.binding.dateRangeText.setText(String.format(fragment.getString(R.string.label_start_end_date),
                    DateTimeConverter.fromDateTimeToDD_MM_YYYY(fragment.context, fragment.startDate, true),
                    DateTimeConverter.fromDateTimeToDD_MM_YYYY(fragment.context, fragment.endDate, true)));
        }
    }
}
