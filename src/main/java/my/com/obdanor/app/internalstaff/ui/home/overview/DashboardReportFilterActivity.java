/*
 * Lets the user choose a group-by, a finance type and an optional sales department, then opens the
 * report detail with those choices. onCreate reads the report status and date range from the
 * intent, creates the three item lists, wires every click to onClick and subscribes to the view
 * model. After that it starts two requests: group-by references and sales departments. The
 * finance-type request is sent only once group-by data arrives. Each reply fills its list and sets
 * its flag, and the loading layout hides only when all three flags are true. Each choice is made
 * from a popup built over the current list.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.ContractDetailBaseBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.model.enums.PublicReferenceTypeEnum;
import my.com.obdanor.app.internalstaff.util.Util;
import my.com.obdanor.app.internalstaff.viewmodel.PublicReferenceViewModel;

public class DashboardReportFilterActivity extends BaseActivity implements View.OnClickListener{
    private ContractDetailBaseBinding binding;
    private PublicReferenceViewModel viewModel;

    /**
     * Comes from the intent, defaulting to 0. It is passed unchanged to the detail screen.
     */
    private int reportStatus;
    private String startDate;
    private String endDate;

    /**
     * These lists are created once in onCreate. Replies refill them with clear and addAll, so the
     * instances stay the same.
     */
    private ArrayList<PublicReferenceObject> groupByItems;
    private ArrayList<PublicReferenceObject> financialTypeItems;
    private ArrayList<PublicReferenceObject> staffItems;

    /**
     * A null value means nothing is chosen. Confirm requires finance type and group-by; a null
     * staff is replaced with an empty object.
     */
    private PublicReferenceObject selectedGroupBy;
    private PublicReferenceObject selectedFinancialType;
    private PublicReferenceObject selectedStaff;

    /**
     * These flags are only ever set to true. Clear All leaves them as they are, so the lists are
     * not fetched again.
     */
    private boolean groupByLoaded;
    private boolean financialTypesLoaded;
    private boolean staffsLoaded;

    private void observeData() {
        // This must run before the loads in onCreate, because viewModel is assigned only here.
        viewModel = ViewModelProviders.of(this).get(PublicReferenceViewModel.class);

        viewModel.getPublicReferenceResult().observe(this, resource -> {
            if(resource.getData() != null) {
                // Reference types other than these two change nothing, but loading visibility is
                // still recomputed below.
                switch (PublicReferenceTypeEnum.convertFromString(resource.getData().getReferenceType())) {
                    case FINANCIAL_TYPE:
                        financialTypesLoaded = true;
                        this.financialTypeItems.clear();
                        this.financialTypeItems.addAll(resource.getData().getData());
                        break;
                    case GROUP_BY:
                        groupByLoaded = true;
                        this.groupByItems.clear();
                        this.groupByItems.addAll(resource.getData().getData());

                        // Finance types are requested only from here. If the group-by reply
                        // carries null data, finance types are never requested and
                        // financialTypesLoaded stays false.
                        viewModel.loadPublicReference(DashboardReportFilterActivity.this, PublicReferenceTypeEnum.FINANCIAL_TYPE.getType(), listener);

                        break;
                }
            }

            // The loading layout stays visible until all three reference lists have arrived
            binding.loadingLayout.setVisibility(groupByLoaded && financialTypesLoaded && staffsLoaded ? View.GONE : View.VISIBLE);
        });

        // Sales departments fill staffItems and are shown through the staff popup.
        viewModel.getSalesDeptResult().observe(this, resource -> {
            if(resource.getData() != null) {
                staffsLoaded = true;
                this.staffItems.clear();
                this.staffItems.addAll(resource.getData().getData());
            }

            binding.loadingLayout.setVisibility(groupByLoaded && financialTypesLoaded && staffsLoaded ? View.GONE : View.VISIBLE);
        });

    }

    /**
     * Each call builds a new popup and adapter over the current list. The adapter draws each row
     * from the object's toString, while the chosen item's label uses getNME.
     */
    private void showFinancialTypeDialog() {
        ListPopupWindow popupWindow = new ListPopupWindow(this);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.colorWhite));

        ArrayAdapter<PublicReferenceObject> adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, this.financialTypeItems);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes financeTypeItems directly, so the list must not change while the
            // popup is open.
            selectedFinancialType = this.financialTypeItems.get(position);
            binding.financeTypeSpinner.setText(selectedFinancialType.getNME());
            popupWindow.dismiss();
        });
        popupWindow.setAnchorView(binding.financeTypeSpinner);
        popupWindow.show();
    }

    private void showGroupByDialog() {
        ListPopupWindow popupWindow = new ListPopupWindow(this);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.colorWhite));

        ArrayAdapter<PublicReferenceObject> adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, this.groupByItems);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            selectedGroupBy = this.groupByItems.get(position);
            binding.groupBySpinner.setText(selectedGroupBy.getNME());
            popupWindow.dismiss();
        });
        popupWindow.setAnchorView(binding.groupBySpinner);
        popupWindow.show();
    }
    private void showStaffDialog() {
        ListPopupWindow popupWindow = new ListPopupWindow(this);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.colorWhite));

        ArrayAdapter<PublicReferenceObject> adapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, staffItems);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            selectedStaff = staffItems.get(position);
            binding.salesDepartmentSpinner.setText(selectedStaff.getNME());
            popupWindow.dismiss();
        });
        popupWindow.setAnchorView(binding.salesDepartmentSpinner);
        popupWindow.show();
    }

    /**
     * These extra keys must match the ones read in onCreate. A missing status reads as 0, and
     * missing dates read as null.
     */
    public static void start(Context context, int status, String startDate, String endDate) {
        Intent intent = new Intent(context, DashboardReportFilterActivity.class);
        intent.putExtra("REPORT_STATUS", status);
        intent.putExtra("START_DATE", startDate);
        intent.putExtra("END_DATE", endDate);

        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if(view == this.binding.closeButton) {
            this.onBackPressed();
        }
        else if(view == this.binding.confirmButton) {
            // Finance type and group-by are both required. Staff is optional.
            if(this.selectedFinancialType != null && this.selectedGroupBy != null) {
                if(this.selectedStaff == null) {
                    // The substitute staff object is kept in selectedStaff, so a later confirm
                    // reuses it.
                    this.selectedStaff = new PublicReferenceObject();
                }

                DashboardReportDetailActivity.start(this, null, reportStatus, this.selectedFinancialType, this.selectedGroupBy, this.selectedStaff, this.startDate, this.endDate);
            }
            else {
                // When both choices are missing, the group-by warning is assigned last and is the
                // one shown.
                String message = "";

                if(this.selectedFinancialType == null) {
                    message = getString(R.string.warning_finance_type_empty);
                }

                if(this.selectedGroupBy == null) {
                    message = getString(R.string.warning_group_by_empty);
                }

                if(!TextUtils.isEmpty(message)) {
                    Util.vibrate(this);
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setMessage(message);
                    dialog.setPositiveButton(R.string.label_ok, null);
                    dialog.create().show();
                }
            }
        }
        else if(view == this.binding.clearAllButton) {
            // Only the selections and labels are reset. The loaded lists and flags stay in place.
            this.selectedStaff = null;
            this.selectedGroupBy = null;
            this.selectedFinancialType = null;
            this.binding.groupBySpinner.setText(R.string.spinner_select);
            this.binding.financeTypeSpinner.setText(R.string.spinner_select);
            this.binding.salesDepartmentSpinner.setText(R.string.spinner_select);
        }
        else if(view == this.binding.groupBySpinner) {
            this.showGroupByDialog();
        }
        else if(view == this.binding.financeTypeSpinner) {
            this.showFinancialTypeDialog();
        }
        else if(view == this.binding.salesDepartmentSpinner) {
            this.showStaffDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard_report_filter);

        this.reportStatus = getIntent().getIntExtra("REPORT_STATUS", 0);
        this.startDate = getIntent().getStringExtra("START_DATE");
        this.endDate = getIntent().getStringExtra("END_DATE");

        setLoadingLayout(this.binding.loadingLayout);

        // On a fresh activity these fields are null, so all three lists are created here before
        // the observers can fill them.
        if(this.groupByItems == null) {
            this.groupByItems = new ArrayList<>();
        }

        if(this.financialTypeItems == null) {
            this.financialTypeItems = new ArrayList<>();
        }

        if(this.staffItems == null) {
            this.staffItems = new ArrayList<>();
        }

        this.binding.closeButton.setOnClickListener(this);
        this.binding.confirmButton.setOnClickListener(this);
        this.binding.clearAllButton.setOnClickListener(this);
        this.binding.groupBySpinner.setOnClickListener(this);
        this.binding.financeTypeSpinner.setOnClickListener(this);
        this.binding.salesDepartmentSpinner.setOnClickListener(this);

        this.observeData();

        // The loading layout is shown before the first request, and the observers decide when it
        // hides.
        this.binding.loadingLayout.setVisibility(View.VISIBLE);
        // listener is inherited from BaseActivity. The group-by reply triggers the finance-type
        // request.
        this.viewModel.loadPublicReference(this, PublicReferenceTypeEnum.GROUP_BY.getType(), listener);
        this.viewModel.loadSalesDept(this, listener);
    }
}
