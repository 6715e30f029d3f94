/*
 * Shows a dashboard report breakdown inside a single Groupie Section. onCreate reads the filter
 * values that start() wrote as intent extras, decoding the object values with Gson. It then
 * registers the ViewModel observers, builds the list, shows the loading overlay and asks the
 * ViewModel for data. With no selected report it requests the overall total, and that result
 * becomes the section header. With a report it requests the list for that report's group and keeps
 * a member header whose count is updated from the list.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xwray.groupie.GroupAdapter;

import com.google.gson.Gson;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.RecyclerListBinding6;
import my.com.obdanor.app.internalstaff.viewmodel.DashboardReportViewModel;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.model.DashboardReport;
import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.model.enums.ReportGroupByEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class DashboardReportDetailActivity extends BaseActivity {

    RecyclerListBinding6 binding;

    private com.xwray.groupie.Section sectionAdapter;
    private GroupAdapter detailAdapter;
    private DashboardReportViewModel viewModel;
    private BaseActivity.ErrorListener listener = new DashboardReportDetailErrorListener(this);
    private CustomActionCallback actionCallback = new DashboardReportActionCallback(this);

    private DashboardReportMemberHeader headerItem;
    private DashboardReport report;

    int reportStatus;
    PublicReferenceObject financeType;
    PublicReferenceObject groupBy;
    PublicReferenceObject salesDept;
    String startDate;
    String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard_report_team_detail);

        // start() always writes this extra, and Gson encodes a null report as the text null and
        // decodes it back to null. In that case report stays null and the screen runs in total
        // mode.
        if (getIntent().getStringExtra("SELECTED_DASHBOARD_REPORT") != null && !TextUtils.isEmpty(getIntent().getStringExtra("SELECTED_DASHBOARD_REPORT")))
            report = new Gson().fromJson(getIntent().getStringExtra("SELECTED_DASHBOARD_REPORT"), DashboardReport.class);
        // reportStatus falls back to 0 when the extra is absent, and it is passed on to headers
        // and rows as a string.
        reportStatus = getIntent().getIntExtra("REPORT_STATUS", 0);
        // groupBy, financeType and salesDept are dereferenced below without null checks, so
        // callers must pass all three to start().
        financeType = new Gson().fromJson(getIntent().getStringExtra("FINANCE_TYPE"), PublicReferenceObject.class);
        groupBy = new Gson().fromJson(getIntent().getStringExtra("GROUP_BY"), PublicReferenceObject.class);
        salesDept = new Gson().fromJson(getIntent().getStringExtra("SALES_DEPT"), PublicReferenceObject.class);
        startDate = getIntent().getStringExtra("START_DATE");
        endDate = getIntent().getStringExtra("END_DATE");

        // observeViewModel must run first because it creates viewModel, which is used just below.
        // Its observers touch sectionAdapter, which setupRecyclerView creates before LiveData
        // delivers anything to the started activity.
        observeViewModel();
        setupRecyclerView();

        binding.loadingLayout.setVisibility(View.VISIBLE);
        // Total mode filters by sales department; report mode filters by the selected report's
        // GROUP_BY_ID instead.
        if (report == null)
            viewModel.loadDashboardReportTotal(this, String.valueOf(reportStatus), groupBy.getID(), financeType.getID(), salesDept.getID(), startDate, endDate, listener);
        else
            viewModel.loadDashboardReportList(this, String.valueOf(reportStatus), groupBy.getID(), financeType.getID(), report.getGROUP_BY_ID(), startDate, endDate, listener);

        binding.buttonBack.setOnClickListener(v -> DashboardReportDetailActivity.this.finish());
    }

    /**
     * Every argument is written into the intent, and object values go through Gson so onCreate can
     * rebuild them.
     */
    public static void start(Context context, DashboardReport report, int reportStatus, PublicReferenceObject financeType,
                                PublicReferenceObject groupBy, PublicReferenceObject salesDept, String startDate,
                                String endDate) {
        Intent intent = new Intent(context, DashboardReportDetailActivity.class);
        intent.putExtra("REPORT_STATUS", reportStatus);
        intent.putExtra("FINANCE_TYPE", new Gson().toJson(financeType));
        intent.putExtra("GROUP_BY", new Gson().toJson(groupBy));
        intent.putExtra("SALES_DEPT", new Gson().toJson(salesDept));
        intent.putExtra("START_DATE", startDate);
        intent.putExtra("END_DATE", endDate);
        intent.putExtra("SELECTED_DASHBOARD_REPORT", new Gson().toJson(report));
        context.startActivity(intent);
    }

    private void setupRecyclerView() {
        detailAdapter = new GroupAdapter<>();
        sectionAdapter = new com.xwray.groupie.Section();

        // Only report mode gets a header at setup. Otherwise headerItem stays null, and the list
        // observer checks for that before updating the member count.
        if (report != null) {
            headerItem = new DashboardReportMemberHeader(this, reportStatus, groupBy.getNME(), financeType.getNME(), report);
            sectionAdapter.setHeader(headerItem);
        }

        detailAdapter.add(sectionAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(detailAdapter);
        detailAdapter.notifyDataSetChanged();
    }

    private void observeViewModel() {
        viewModel = ViewModelProviders.of(this).get(DashboardReportViewModel.class);
        viewModel.getDashboardReportTotalResult().observe(this, resource -> {
            // Any old header is dropped before the new total is set, so repeated results replace
            // each other rather than stack. A null or empty reply leaves the section with no
            // header.
            sectionAdapter.removeHeader();
            if (resource.getData() != null && !resource.getData().isEmpty())
                sectionAdapter.setHeader(new DashboardReportTotalHeader(this, reportStatus, groupBy.getNME(), financeType.getNME(), resource.getData().get(0)));
        });
        viewModel.getDashboardReportListResult().observe(this, resource -> {
            // Removes the NoDataItem left by a previous reply before new rows are added.
            sectionAdapter.removeFooter();
            detailAdapter.notifyDataSetChanged();

            if (resource.getData() != null) {
                for (int i = 0; i < resource.getData().size(); i++) {
                    // With no selected report and a department grouping, each entry becomes a team
                    // row that reports clicks through actionCallback. Every other case gets plain
                    // member rows. The grouping check compares the group name without symbols,
                    // ignoring case.
                    if (report == null && groupBy.getNMENoSymbol().equalsIgnoreCase(ReportGroupByEnum.DEPT.getFilterValue())) {
                        TeamReportItemBinder teams = new TeamReportItemBinder(this, resource.getData().get(i), actionCallback, String.valueOf(reportStatus));
                        sectionAdapter.add(teams);
                    } else {
                        DashboardReportMemberItem members = new DashboardReportMemberItem(this, resource.getData().get(i), String.valueOf(reportStatus));
                        sectionAdapter.add(members);
                    }
                }

                if (headerItem != null) {
                    // The member count is the number of entries in this reply; for example, 7
                    // entries give a count of 7.
                    headerItem.setTeamMemberCount(resource.getData().size());
                }
            }

            // Null and empty replies both end with the NoDataItem footer.
            if (resource.getData() == null || resource.getData().isEmpty()) {
                sectionAdapter.setFooter(new NoDataItem());
            }

            // The loading overlay shown in onCreate is hidden here, once the list result arrives.
            binding.loadingLayout.setVisibility(View.GONE);
            detailAdapter.notifyDataSetChanged();
        });
    }
}
