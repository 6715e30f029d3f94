/*
 * Shows the per-member breakdown of one team's report: a header item for the team, then one item
 * per member loaded in the background. The post model and team arrive as Gson JSON in the intent
 * via start(). Each load queues PostGetReportListRetrofitJob tagged with this activity's hash
 * code. Results come back over EventBus to onEventGetReportList while the activity is between
 * onStart and onStop. Pull-to-refresh repeats the same request.
 */
package my.com.obdanor.app.internalstaff.ui.home.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.ToolbarRefreshBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.ReportEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetReportListRetrofitJob;
import my.com.obdanor.app.internalstaff.model.Report;
import my.com.obdanor.app.internalstaff.model.enums.ReportGroupByEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetReportModel;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportMemberActivity extends BaseActivity {

    private ToolbarRefreshBinding binding;

    private GroupAdapter adapter;
    private Section sectionAdapter;
    private ReportTeamItem teamSection;
    /**
     * Member items currently in the section, kept so a reload removes exactly those while the team
     * header stays.
     */
    private ArrayList<ReportMemberItem> memberSections;

    private PostGetReportModel postModel;
    private Report team;
    /**
     * Identity tag captured once at construction. It is passed to each job and copied into the
     * base class in onCreate, and events carrying another tag are dropped.
     */
    private final int hashCode = hashCode();

    public static void start(Context context, PostGetReportModel postModel, Report team) {
        Intent intent = new Intent(context, ReportMemberActivity.class);
        intent.putExtra("POST_MODEL", new Gson().toJson(postModel));
        intent.putExtra("TEAM", new Gson().toJson(team));
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.hashCode = hashCode;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_detail);

        memberSections = new ArrayList<>();
        postModel = new Gson().fromJson(getIntent().getStringExtra("POST_MODEL"), PostGetReportModel.class);
        team = new Gson().fromJson(getIntent().getStringExtra("TEAM"), Report.class);

        setupRecycler();
        reloadReports();

        binding.swipeRefreshLayout.setOnRefreshListener(this::reloadReports);
        binding.buttonBack.setOnClickListener(v -> finish());
    }

    private void reloadReports() {
        // Shows the loading overlay and hides the empty message before queuing. The success
        // handler and both error handlers fade the overlay out and stop the refresh spinner.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.textNoData.setVisibility(View.GONE);

        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetReportListRetrofitJob(postModel, hashCode));
    }

    private void setupRecycler() {
        adapter = new GroupAdapter<>();
        sectionAdapter = new Section();

        teamSection = new ReportTeamItem(this, team);
        // The team item is the section header, so it stays at the top and is untouched by
        // removeAll on the member items.
        sectionAdapter.setHeader(teamSection);

        adapter.add(sectionAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    /* ==============================
     * event bus
     * ============================== */


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetReportList(ReportEvent.onGetReportEvent event) {
        // Drops any report event whose tag differs from this activity's.
        if (event.getHashCode() != hashCode) return;

        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
        binding.swipeRefreshLayout.setRefreshing(false);

        // Members are rebuilt only when the response's GROUP_BY equals the SALES filter value. Any
        // other grouping leaves the previous items and only updates the empty message.
        if (event.getPostModel().getGROUP_BY().equals(ReportGroupByEnum.SALES.getFilterValue())) {
            sectionAdapter.removeAll(memberSections);
            memberSections.clear();

            for (int i = 0; i < event.getList().size(); i++) {
                // The flag is true only for the entry at index 0.
                ReportMemberItem memberSection = new ReportMemberItem(this, event.getList().get(i), i == 0);
                memberSections.add(memberSection);
                sectionAdapter.add(memberSection);
            }
        }

        // An empty list shows the no-data text. So does a non-SALES response that arrives before
        // any members were loaded.
        binding.textNoData.setVisibility(memberSections.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop. A response that arrives while the
        // activity is stopped is not delivered here, and the overlay stays until the next refresh.
        EventBus.getDefault().register(this);
    }

    @Override public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both error handlers follow the success path: they set the empty message from the current
     * member count, fade out the overlay and stop refreshing. They then show a short toast with
     * the server message or the throwable's message.
     */
    @Override protected void showServerError(ErrorEvent.onServerErrorEvent error) {
        super.showServerError(error);
        binding.textNoData.setVisibility(memberSections.isEmpty() ? View.VISIBLE : View.GONE);

        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
        binding.swipeRefreshLayout.setRefreshing(false);

        Toast.makeText(this, error.getServerError().getERROR_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override protected void showThrowableError(ErrorEvent.onThrowableEvent error) {
        super.showThrowableError(error);
        binding.textNoData.setVisibility(memberSections.isEmpty() ? View.VISIBLE : View.GONE);

        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
        binding.swipeRefreshLayout.setRefreshing(false);

        Toast.makeText(this, error.getThrowable().getMessage(), Toast.LENGTH_SHORT).show();
    }

}
