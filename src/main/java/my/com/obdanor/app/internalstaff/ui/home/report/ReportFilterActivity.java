/*
 * Lets the user edit a report filter through three spinners: date type, date grouping and
 * group-by. The caller's ReportFilterObject arrives as Gson JSON in the intent and seeds each
 * spinner's first selection. On Confirm it is updated with the chosen values and returned as JSON
 * with RESULT_OK. start() launches with request code 31, so the caller reads the result in
 * onActivityResult. Clear all only resets the spinners; nothing is returned until Confirm.
 */
package my.com.obdanor.app.internalstaff.ui.home.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.FilterDialogBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.model.ReportFilterObject;
import my.com.obdanor.app.internalstaff.model.enums.ReportDateGroupEnum;
import my.com.obdanor.app.internalstaff.model.enums.ReportDateTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.ReportGroupByEnum;
import my.com.obdanor.app.internalstaff.model.enums.UserRuleEnum;
import my.com.obdanor.app.internalstaff.util.Util;

public class ReportFilterActivity extends BaseActivity implements View.OnClickListener {

    private FilterDialogBinding binding;
    private ReportFilterObject filter;
    /**
     * Option lists behind the three spinners. Each is filled once in its init method and searched
     * by index in the select helpers.
     */
    ArrayList<ReportDateTypeEnum> dateTypes;
    ArrayList<ReportDateGroupEnum> dateGroups;
    ArrayList<ReportGroupByEnum> groupByOptions;
    /**
     * Current choices. Confirm copies these into the filter, and Clear all overwrites them with
     * defaults.
     */
    ReportDateTypeEnum dateType;
    ReportGroupByEnum groupBy;
    ReportDateGroupEnum dateGroup;

    public static void start(AppCompatActivity activity, ReportFilterObject reportFilterObject) {
        Intent intent = new Intent(activity, ReportFilterActivity.class);
        // The filter is serialized with Gson and read back under the same key in onCreate, so
        // ReportFilterObject must survive a Gson round trip.
        intent.putExtra("REPORT_FILTER_OBJECT", new Gson().toJson(reportFilterObject));
        activity.startActivityForResult(intent, 31);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_filter);
        // The filter must be parsed before the spinner setup below, because each init method ends
        // by selecting the filter's current value.
        filter = new Gson().fromJson(getIntent().getStringExtra("REPORT_FILTER_OBJECT"), ReportFilterObject.class);

        initDateTypeSpinner();
        initDateGroupSpinner();
        initGroupBySpinner();

        binding.buttonClose.setOnClickListener(this);
        binding.buttonConfirm.setOnClickListener(this);
        binding.buttonClearAll.setOnClickListener(this);
    }

    private void initDateTypeSpinner() {

        dateTypes = new ArrayList<>();
        ReportDateTypeAdapter dateTypeAdapter = new ReportDateTypeAdapter(this, 0, dateTypes);

        // Every enum value except DEFAULT is added, in the order convert returns for indices 0 up
        // to values().length - 1.
        for (int i = 0; i < ReportDateTypeEnum.values().length; i++) {
            if(ReportDateTypeEnum.convert(i)!= ReportDateTypeEnum.DEFAULT) {
                dateTypes.add(ReportDateTypeEnum.convert(i));
            }
        }

        binding.spinnerDateType.setAdapter(dateTypeAdapter);
        binding.spinnerDateType.setOnItemSelectedListener(new ReportDateTypeSelectListener(this));

        // If the filter's date type is not in the list (DEFAULT, for example), no selection is
        // made and the spinner keeps its first entry.
        selectDateType(filter.getDateType());
    }

    private void initDateGroupSpinner() {

        dateGroups = new ArrayList<>();
        ReportDateGroupAdapter dateGroupAdapter = new ReportDateGroupAdapter(this, 0, dateGroups);

        for (int i = 0; i < ReportDateGroupEnum.values().length; i++) {
            if(ReportDateGroupEnum.convert(i)!= ReportDateGroupEnum.DEFAULT) {
                dateGroups.add(ReportDateGroupEnum.convert(i));
            }
        }

        binding.spinnerDateGroup.setAdapter(dateGroupAdapter);
        binding.spinnerDateGroup.setOnItemSelectedListener(new ReportDateGroupSelectListener(this));

        selectDateGroup(filter.getDateGroup());
    }

    private void initGroupBySpinner() {

        groupByOptions = new ArrayList<>();
        ReportGroupByAdapter groupByAdapter = new ReportGroupByAdapter(this, 0, groupByOptions);

        for (int i = 0; i < ReportGroupByEnum.values().length; i++) {
            if(ReportGroupByEnum.convert(i)!= ReportGroupByEnum.DEFAULT) {
                groupByOptions.add(ReportGroupByEnum.convert(i));
            }
        }

        binding.spinnerGroupBy.setAdapter(groupByAdapter);
        binding.spinnerGroupBy.setOnItemSelectedListener(new ReportGroupBySelectListener(this));

        selectGroupBy(filter.getGroupBy());
    }

    /**
     * Close goes through onBackPressed without setResult, so the caller receives RESULT_CANCELED
     * and keeps its own filter unchanged.
     */
    @Override public void onClick(View v) {
        if (v == binding.buttonClose) {
            onBackPressed();
        } else if (v == binding.buttonConfirm) {
            // Whatever the three fields hold at this moment is written into the filter, replacing
            // the values it arrived with.
            filter.setDateType(dateType);
            filter.setDateGroup(dateGroup);
            filter.setGroupBy(groupBy);

            Intent returnIntent = new Intent();
            returnIntent.putExtra("REPORT_FILTER_OBJECT", new Gson().toJson(filter));
            setResult(Activity.RESULT_OK, returnIntent);
            finish();

        } else if (v == binding.buttonClearAll) {
            // Defaults are month grouping, the APLY date type, and group-by SALES for sales users
            // or DEPT for everyone else. The select calls then move the spinners to match.
            dateGroup = ReportDateGroupEnum.MONTH;
            dateType = ReportDateTypeEnum.APLY;
            groupBy = Util.getUserRule(this) == UserRuleEnum.SALES ?
                    ReportGroupByEnum.SALES : ReportGroupByEnum.DEPT;
            selectDateType(dateType);
            selectDateGroup(dateGroup);
            selectGroupBy(groupBy);
        }
    }

    /**
     * Linear search by identity. The spinner moves to the first index whose enum is type, and
     * stays as it is when none matches, including a null type.
     */
    private void selectDateType(ReportDateTypeEnum type) {
        for (int i = 0; i < dateTypes.size(); i++) {
            if (dateTypes.get(i) == type) {
                binding.spinnerDateType.setSelection(i);
                break;
            }
        }
    }

    private void selectDateGroup(ReportDateGroupEnum dateGroup) {
        for (int i = 0; i < dateGroups.size(); i++) {
            if (dateGroups.get(i) == dateGroup) {
                binding.spinnerDateGroup.setSelection(i);
                break;
            }
        }
    }

    private void selectGroupBy(ReportGroupByEnum groupBy) {
        for (int i = 0; i < groupByOptions.size(); i++) {
            if (groupByOptions.get(i) == groupBy) {
                binding.spinnerGroupBy.setSelection(i);
                break;
            }
        }
    }
}
