/*
 * Loads a report for a date range and filter, then lists the rows it returns. onCreate sets
 * defaults, and onViewCreated builds the list and makes the first request. loadReport queues a
 * background job tagged with jobId, and the result comes back as an EventBus event, which is only
 * received between onStart and onStop. Each result replaces every row: SALES grouping gives member
 * rows, any other grouping gives clickable team rows. A new range from LiveData or a new filter
 * from onActivityResult triggers a reload. setFilter must be called before the view is created.
 */
package my.com.obdanor.app.internalstaff.ui.home.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import org.joda.time.DateTime;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.databinding.SwipeRecyclerBinding;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.ReportEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetReportListRetrofitJob;
import my.com.obdanor.app.internalstaff.model.Report;
import my.com.obdanor.app.internalstaff.model.ReportFilterObject;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.enums.DateRangeTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.ReportGroupByEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetReportModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.LiveDataUtil;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;
import my.com.obdanor.app.internalstaff.util.ui.DateRangePickerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportFragment extends BaseFragment {

  /**
   * Tags each job this fragment queues, so events from other instances' requests are ignored.
   */
  private final int jobId = this.hashCode();
  private GroupAdapter<?> adapter;
  /**
   * Receives taps on team rows; each ReportTeamClickableItem is given this callback.
   */
  private CustomActionCallback itemCallback = new TeamReportActionCallback(this);
  private DateTime startDate, endDate;
  private Section sectionAdapter;
  /**
   * Rows now held by sectionAdapter, kept so they can be removed when the next result arrives.
   * After a result, at most one of the two lists has entries.
   */
  private ArrayList<ReportTeamClickableItem> teamItems;
  private ArrayList<ReportMemberItem> memberItems;
  /**
   * Read without a null check in loadReport, so it must be set before the first load in
   * onViewCreated.
   */
  private ReportFilterObject filter;
  private SwipeRecyclerBinding binding;

  public static ReportFragment newInstance() {
    Bundle args = new Bundle();
    ReportFragment fragment = new ReportFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Shows the loading layout and queues the request; the rows stay as they are until the matching
   * event arrives. The saved user is dereferenced directly.
   */
  private void loadReport() {
    binding.layoutLoading.setVisibility(View.VISIBLE);
    binding.layoutEmpty.setVisibility(View.GONE);

    User user = PreferencesUtils.getUser(getContext());

    // Both ends of the range are turned into strings for the request model.
    String sDate = DateTimeConverter.fromDateTimeToYYYYMMDD(this.startDate);
    String eDate = DateTimeConverter.fromDateTimeToYYYYMMDD(this.endDate);

    PostGetReportModel model =
        new PostGetReportModel(
            user.getEmployee_ID(),
            user.getSTAFF_RULE(),
            this.filter.getDateType().getFilterValue(),
            sDate,
            eDate,
            this.filter.getDateGroup().getFilterValue(),
            this.filter.getGroupBy().getFilterValue());
    // Passing jobId with the job lets onEventGetReportList pick out this fragment's responses.
    MyApplication.getInstance()
        .getJobManager()
        .addJobInBackground(new PostGetReportListRetrofitJob(model, this.jobId));
  }

  /**
   * A single Section holds all rows, so a new result is shown by removing and adding items on that
   * section.
   */
  private void setupRecyclerView() {
    this.adapter = new GroupAdapter<>();
    this.sectionAdapter = new Section();
    this.adapter.add(this.sectionAdapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    binding.recyclerView.setAdapter(this.adapter);

  }

  @Override
  public void onStart() {
    super.onStart();
    // Because registration lasts only while started, events posted while the fragment is stopped
    // do not reach it.
    EventBus.getDefault().register(this);
  }

  public ReportFragment setFilter(ReportFilterObject filter) {
    this.filter = filter;
    return this;
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sets the inherited requestHashCode to the same jobId that tags each report job.
    this.requestHashCode = this.jobId;
    this.teamItems = new ArrayList<>();
    this.memberItems = new ArrayList<>();
    // Both ends start at the same current instant until a range arrives through LiveData or the
    // picker.
    this.startDate = new DateTime();
    this.endDate = new DateTime();
  }

  /**
   * Runs on the main thread and ignores events whose hash is not this fragment's jobId. It clears
   * both row lists before adding anything, so no rows from an earlier grouping remain.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventGetReportList(ReportEvent.onGetReportEvent event) {
    if (event.getHashCode() == this.jobId) {
      binding.layoutLoading.startAnimation(
          Util.getFadeOutAnimation(getContext(), binding.layoutLoading, true));
      binding.swipeRefreshLayout.setRefreshing(false);
      this.sectionAdapter.removeAll(this.memberItems);
      this.memberItems.clear();
      this.sectionAdapter.removeAll(this.teamItems);
      this.teamItems.clear();

      // Reads the grouping from the event's post model, not from the current filter, so rows match
      // the request they answer even if the filter changed meanwhile.
      if (event.getPostModel().getGROUP_BY().equals(ReportGroupByEnum.SALES.getFilterValue())) {
        this.sectionAdapter.removeAll(this.memberItems);
        this.memberItems.clear();

        for (int i=0; i<event.getList().size(); i++) {
          // The i==0 flag marks only the first member: with three rows, only row 0 shows the
          // leader icon.
          ReportMemberItem item = new ReportMemberItem(getContext(), event.getList().get(i), i==0);
          this.memberItems.add(item);
          this.sectionAdapter.add(item);
        }
      }
      else {
        this.sectionAdapter.removeAll(this.teamItems);
        this.teamItems.clear();

        for (Report report : event.getList()) {
          ReportTeamClickableItem item = new ReportTeamClickableItem(getContext(), report, this.itemCallback);
          this.teamItems.add(item);
          this.sectionAdapter.add(item);
        }
      }

      // The empty layout shows only when the response list had no entries.
      binding.layoutEmpty.setVisibility(
          this.teamItems.isEmpty() && this.memberItems.isEmpty() ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_report, container, false);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.setupRecyclerView();
    // The first load happens here, which is why filter must already be set.
    this.loadReport();

    binding.textDateRange.setText(String.format(getString(R.string.label_start_end_date),
        DateTimeConverter.fromDateTimeToDD_MM_YYYY(this.context, this.startDate, true),
        DateTimeConverter.fromDateTimeToDD_MM_YYYY(this.context, this.endDate, true)));

    binding.textDateRange.setOnClickListener(
        v -> DateRangePickerActivity.start(getContext(), DateRangeTypeEnum.REPORT.getValue(), this.startDate.toString(), this.endDate.toString()));

    binding.swipeRefreshLayout.setOnRefreshListener(() -> this.loadReport());

    // The observer is tied to the view lifecycle. If the LiveData already holds a range, it is
    // delivered once the view is started, replacing the default dates. A null range is ignored.
    LiveDataUtil.getReportDateRange().observe(getViewLifecycleOwner(),
        dateRange -> {
          if (dateRange != null) {
            this.startDate = dateRange.getDateStart();
            this.endDate = dateRange.getDateEnd();
            this.loadReport();
            binding.textDateRange.setText(String.format(getString(R.string.label_start_end_date),
                DateTimeConverter.fromDateTimeToDD_MM_YYYY(this.context, this.startDate, true),
                DateTimeConverter.fromDateTimeToDD_MM_YYYY(this.context, this.endDate, true)));
            this.loadReport();
          }
        });


  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Acts only on request code 31 with RESULT_OK and non-null data. The new filter is parsed from
    // the REPORT_FILTER_OBJECT JSON extra and replaces the old one before reloading.
    if (requestCode == 31 && resultCode == Activity.RESULT_OK && data != null) {
      Gson json = new Gson();

      this.filter = json.fromJson(data.getStringExtra("REPORT_FILTER_OBJECT"), ReportFilterObject.class);
      this.loadReport();
    }
  }

  @Override
  protected void showServerError(ErrorEvent.onServerErrorEvent event) {
    // Keeps the rows from the last successful load. It shows the empty layout only if there are
    // none, stops both loading indicators and toasts the server's message.
    super.showServerError(event);
    binding.layoutEmpty.setVisibility(this.teamItems.isEmpty() && this.memberItems.isEmpty() ?
        View.VISIBLE :
        View.GONE);
    binding.layoutLoading.startAnimation(
        Util.getFadeOutAnimation(getContext(), binding.layoutLoading, true));
    binding.swipeRefreshLayout.setRefreshing(false);
    Toast.makeText(getContext(), event.getServerError().getERROR_MSG(), Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
    // Same handling as a server error, but the toast shows the throwable's message.
    super.showThrowableError(event);
    binding.layoutEmpty.setVisibility(this.teamItems.isEmpty() && this.memberItems.isEmpty() ?
        View.VISIBLE :
        View.GONE);
    binding.layoutLoading.startAnimation(
        Util.getFadeOutAnimation(getContext(), binding.layoutLoading, true));
    binding.swipeRefreshLayout.setRefreshing(false);
    Toast.makeText(getContext(), event.getThrowable().getMessage(), Toast.LENGTH_SHORT).show();
  }

}
