/*
 * Lets the user pick a start and end date, then hands the range to whoever asked for it. Intent
 * extras carry a range-type code and two date strings, which onCreate parses into the dateStart
 * and dateEnd fields and shows in two text views. Tapping either text view opens startDatePicker,
 * whose callback rewrites the fields and labels and keeps the end from falling before the start.
 * Apply either publishes the range through a LiveDataUtil setter chosen by the range type or, for
 * case search, returns it as an activity result, and then finishes; Reset clears both dates.
 */
package my.com.obdanor.app.internalstaff.util.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.joda.time.DateTime;

import java.util.Calendar;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.ToolbarBaseBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.model.DateRange;
import my.com.obdanor.app.internalstaff.model.enums.DateRangeTypeEnum;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.LiveDataUtil;
import my.com.obdanor.app.internalstaff.util.Util;

public class DateRangePickerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key for the int code that DateRangeTypeEnum.convert turns into the range type, which
     * decides where Apply delivers the range.
     */
    public static final String DATE_RANGE_TYPE_ENUM = "DATE_RANGE_TYPE_ENUM";
    /**
     * Extra key for the start date string; the same key carries the start date back in the
     * case-search result.
     */
    public static final String DATE_START = "DATE_START";
    public static final String DATE_END = "DATE_END";
    /**
     * Both dates are null after Reset until a picker sets them, and Apply refuses to go on while
     * either is null.
     */
    private DateTime dateStart;
    private DateTime dateEnd;
    private DateRangeTypeEnum dateRangeTypeEnum;
    private ToolbarBaseBinding mBinding;


    /**
     * Launches with startActivity, so no result comes back; the overload below uses
     * startActivityForResult, which the case-search type needs.
     */
    public static void start(Context context, int dateRangeTypeEnum, String dateStart, String dateEnd) {
        Intent starter = new Intent(context, DateRangePickerActivity.class);
        starter.putExtra(DATE_RANGE_TYPE_ENUM, dateRangeTypeEnum);
        starter.putExtra(DATE_START, dateStart);
        starter.putExtra(DATE_END, dateEnd);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_date_range);
        // A missing type extra falls back to code 0.
        dateRangeTypeEnum = DateRangeTypeEnum.convert(getIntent().getIntExtra(DATE_RANGE_TYPE_ENUM, 0));
        // Joda parses the string as an ISO instant, and a null extra gives the current time rather
        // than null, so both labels start out filled.
        dateStart = new DateTime(getIntent().getStringExtra(DATE_START));
        dateEnd = new DateTime(getIntent().getStringExtra(DATE_END));

        mBinding.buttonBack.setOnClickListener(this);
        mBinding.buttonApply.setOnClickListener(this);
        mBinding.textStartDate.setOnClickListener(this);
        mBinding.textEndDate.setOnClickListener(this);
        mBinding.buttonReset.setOnClickListener(this);

        mBinding.textStartDate.setText(DateTimeConverter.fromDateTimeTodd_MM_YYYY_slash(dateStart, true));
        mBinding.textEndDate.setText(DateTimeConverter.fromDateTimeTodd_MM_YYYY_slash(dateEnd, true));
    }

    /**
     * Starts with request code 19 so the caller can match the RESULT_OK intent that Apply sends
     * back for CASE_SEARCH.
     */
    public static void start(AppCompatActivity context, int dateRangeTypeEnum, String startDate, String endDate) {
        Intent starter = new Intent(context, DateRangePickerActivity.class);
        starter.putExtra(DATE_RANGE_TYPE_ENUM, dateRangeTypeEnum);
        starter.putExtra(DATE_START, startDate);
        starter.putExtra(DATE_END, endDate);
        context.startActivityForResult(starter, 19);
    }

    /**
     * Opens the date dialog preset to the current start or end date, or to today when that date is
     * null. Joda months run 1 to 12 while the dialog uses Calendar's 0 to 11, so the month drops
     * by one going in and rises by one coming back. For example, a 15 March start passes month 2
     * to the dialog, and a pick of month 2 becomes withDate(y, 3, d).
     */
    private void startDatePicker(final boolean isStart) {
        int year;
        int month;
        int day;
        if (isStart) {
            if (dateStart != null) {
                year = dateStart.getYear();
                month = dateStart.getMonthOfYear() - 1;
                day = dateStart.getDayOfMonth();
            } else {
                year = new DateTime().getYear();
                month = new DateTime().getMonthOfYear() > 0 ? new DateTime().getMonthOfYear() - 1 : new DateTime().getMonthOfYear();
                day = new DateTime().getDayOfMonth();
            }
        } else {
            if (dateEnd != null) {
                year = dateEnd.getYear();
                month = dateEnd.getMonthOfYear() - 1;
                day = dateEnd.getDayOfMonth();
            } else {
                year = new DateTime().getYear();
                month = new DateTime().getMonthOfYear() > 0 ? new DateTime().getMonthOfYear() - 1 : new DateTime().getMonthOfYear();
                day = new DateTime().getDayOfMonth();
            }
        }

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (datePicker, selectedYear, monthOfYear, dayOfMonth) -> {
                    if (isStart) {
                        // withDate on a fresh DateTime keeps the current time of day, so a picked
                        // date carries the time of the pick, not midnight.
                        dateStart = new DateTime().withDate(selectedYear, monthOfYear + 1, dayOfMonth);
                        mBinding.textStartDate.setText(DateTimeConverter.fromDateTimeTodd_MM_YYYY_slash(dateStart, true));
                        // A first pick of the start also fills an empty end, and an end that now
                        // falls before the new start is pulled up to it, so the range never ends
                        // before it begins.
                        if (dateEnd == null) {
                            dateEnd = new DateTime().withDate(selectedYear, monthOfYear + 1, dayOfMonth);
                            mBinding.textEndDate.setText(DateTimeConverter.fromDateTimeTodd_MM_YYYY_slash(dateEnd, true));
                        } else if (dateEnd.isBefore(dateStart)) {
                            dateEnd = new DateTime().withDate(selectedYear, monthOfYear + 1, dayOfMonth);
                            mBinding.textEndDate.setText(DateTimeConverter.fromDateTimeTodd_MM_YYYY_slash(dateEnd, true));
                        }
                    } else {
                        dateEnd = new DateTime().withDate(selectedYear, monthOfYear + 1, dayOfMonth);
                        mBinding.textEndDate.setText(DateTimeConverter.fromDateTimeTodd_MM_YYYY_slash(dateEnd, true));
                        // Picking the end first also sets the start to the same day, giving a
                        // one-day range.
                        if (dateStart == null) {
                            dateStart = new DateTime().withDate(selectedYear, monthOfYear + 1, dayOfMonth);
                            mBinding.textStartDate.setText(DateTimeConverter.fromDateTimeTodd_MM_YYYY_slash(dateStart, true));
                        }
                    }
                },
                year, month, day
        );

        // The end picker can't go before the start date, or before today when no start is set; the
        // month again moves to Calendar's 0-based value.
        if (!isStart) {
            Calendar minCalendar = Calendar.getInstance();
            minCalendar.set(Calendar.YEAR, dateStart != null ? dateStart.getYear() : new DateTime().getYear());
            minCalendar.set(Calendar.MONTH, dateStart != null ?
                    (dateStart.getMonthOfYear() > 0 ? dateStart.getMonthOfYear() - 1 : 0) :
                    (new DateTime().getMonthOfYear() > 0 ? new DateTime().getMonthOfYear() - 1 : 0));
            minCalendar.set(Calendar.DAY_OF_MONTH, dateStart != null ? dateStart.getDayOfMonth() : new DateTime().getDayOfMonth());
            datePickerDialog.setMinDate(minCalendar);
        }

        datePickerDialog.setTitle(isStart ? getString(R.string.label_start_date) : getString(R.string.label_end_date));

        datePickerDialog.show(getSupportFragmentManager(), "datepicker");
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.buttonBack) {
            onBackPressed();
        } else if (v == mBinding.buttonApply) {
            if (dateStart != null && dateEnd != null) {
                // Each case hands the same DateRange to a different consumer; any type not listed
                // here finishes without delivering the range.
                switch (dateRangeTypeEnum) {
                    case CONTRACT_CASE:
                        LiveDataUtil.setCaseListDateRange(new DateRange(dateStart, dateEnd));
                        break;
                    case HOME_OVERVIEW:
                        LiveDataUtil.setOverviewDateRange(new DateRange(dateStart, dateEnd));
                        break;
                    case REPORT:
                        LiveDataUtil.setReportDateRange(new DateRange(dateStart, dateEnd));
                        break;
                    case CASE_SEARCH:
                        // The dates go back as Joda ISO strings under the same keys used to start
                        // the activity, so the caller can parse them the same way as the start
                        // extras.
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra(DATE_START, dateStart.toString());
                        returnIntent.putExtra(DATE_END, dateEnd.toString());
                        setResult(RESULT_OK, returnIntent);
                        break;
                }
                finish();
            } else {
                // With a date missing, the device vibrates and a dialog names the missing date,
                // checking the start before the end.
                Util.vibrate(this);
                String invalidText = "";
                if (dateStart == null) {
                    invalidText = getString(R.string.warning_start_date);
                } else if (dateEnd == null) {
                    invalidText = getString(R.string.warning_end_date);
                }
                if (!TextUtils.isEmpty(invalidText)) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setMessage(invalidText);
                    alertDialogBuilder.setPositiveButton(R.string.label_ok, null);
                    alertDialogBuilder.create().show();
                }
            }
        } else if (v == mBinding.textStartDate) {
            startDatePicker(true);
        } else if (v == mBinding.textEndDate) {
            startDatePicker(false);
        } else if (v == mBinding.buttonReset) {
            // Apply refuses to go on until new dates are picked, and the pickers fall back to
            // today.
            dateStart = null;
            dateEnd = null;
            mBinding.textStartDate.setText(R.string.label_select_date);
            mBinding.textEndDate.setText(R.string.label_select_date);
        }
    }
}
