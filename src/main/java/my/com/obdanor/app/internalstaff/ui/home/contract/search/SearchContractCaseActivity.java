/*
 * Searches contract cases and lists the results. searchCases sends the search text, status,
 * optional date range and the user's ID and staff rule as a background job tagged with this
 * activity's hash code. The result returns as an EventBus event, received only between onStart and
 * onStop and ignored unless its hash code matches. The handler replaces the list and hides the
 * loading view, while the error handlers only stop the indicators. A date range picker result
 * replaces the dates and searches again. Tapping a row opens either the scoring detail or the
 * plain detail screen.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import org.joda.time.DateTime;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.ListScreenBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostSearchContractCaseListRetrofitJob;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.DateRangeTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSearchContractCaseModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.SpinnerItemAdapter;
import my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring.ContractCaseScoringDetailActivity;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;
import my.com.obdanor.app.internalstaff.util.ui.DateRangePickerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchContractCaseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /** Identifies the requests sent from this activity in the returned events. */
    private final int hashCode = hashCode();
    /**
     * These hold date strings parsed with new DateTime. A null or empty value sends an empty bound
     * in the search.
     */
    private String startDate, endDate;

    private LinearLayoutManager layoutManager;

    /** Recycler view adapters **/
    private GroupAdapter adapter;
    /**
     * This is the single section holding all result rows. cases mirrors its items so the previous
     * results can be removed by reference.
     */
    private Section sectionAdapter;

    /** List instances. **/
    private ArrayList<ContractCaseSearchItem> cases;

    /** UI binding **/
    ListScreenBinding binding;
    // status filter
    ArrayList<ContractCaseStatusTypeEnum> statusTypes;
    /**
     * It starts as VIEW_ALL, and its value is sent as the status filter in every search.
     */
    ContractCaseStatusTypeEnum selectedStatus;

    /**
     * The screen is chosen on each click, so a change in Util.isScoringViewable applies without
     * reloading. Both screens are started with false, false.
     */
    private final CustomActionCallback onCaseClick = (Object object) -> {
        if (Util.isScoringViewable(SearchContractCaseActivity.this))
            ContractCaseScoringDetailActivity.start(SearchContractCaseActivity.this, (ContractCase) object, false, false);
        else
            ContractCaseDetailActivity.start(SearchContractCaseActivity.this, (ContractCase) object, false, false);
    };

    /**
     * Launch this activity
     * @param context           from context
     */
    public static void start(Context context, String startDate, String endDate) {
        Intent intent = new Intent(context, SearchContractCaseActivity.class);
        // These keys are read back in onCreate; the picker result uses different keys, DATE_START
        // and DATE_END.
        intent.putExtra("START_DATE", startDate);
        intent.putExtra("END_DATE", endDate);
        context.startActivity(intent);
    }

    /**
     * Reload the case list and show the progress view
     * @param activity          activity to reload
     */
    static void refreshCases(SearchContractCaseActivity activity) {
        activity.searchCases();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data for request code 19 is handled. The new dates replace
        // the old ones and a search starts before the label is rewritten.
        if (requestCode == 19 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                startDate = data.getStringExtra("DATE_START");
                endDate = data.getStringExtra("DATE_END");
                searchCases();
                binding.textDateRange.setText(String.format(getString(R.string.label_start_end_date),
                        DateTimeConverter.fromDateTimeToDD_MM_YYYY(this, new DateTime(startDate), true),
                        DateTimeConverter.fromDateTimeToDD_MM_YYYY(this, new DateTime(endDate), true)));
            }
        }
    }

    /**
     * Called while the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same identifier is copied onto BaseActivity's hashCode field.
        super.hashCode = hashCode;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_contract_case);

        // The list must exist before any result event can be handled, since the handler removes
        // and clears it.
        cases = new ArrayList<>();
        initStatusFilter(); // status filter spinner
        initRecycler(); // initRecycler view
        binding.buttonBack.setOnClickListener(view -> finish());
        binding.buttonSubmit.setOnClickListener(view -> searchCases());
        binding.swipeRefresh.setOnRefreshListener(this);

        // No search runs here, so textEnterHint stays visible until the first search hides it.
        startDate = getIntent().getStringExtra("START_DATE");
        endDate =  getIntent().getStringExtra("END_DATE");

        // The range label and its picker open only when both dates are present; otherwise
        // textDateRange keeps its layout state.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            binding.textDateRange.setText(String.format(getString(R.string.label_start_end_date),
                    DateTimeConverter.fromDateTimeToDD_MM_YYYY(this, new DateTime(startDate), true),
                    DateTimeConverter.fromDateTimeToDD_MM_YYYY(this, new DateTime(endDate), true)));
            // The lambda reads the fields when clicked, so after a picker result it reopens with
            // the newest dates.
            binding.textDateRange.setOnClickListener(view -> DateRangePickerActivity.start(SearchContractCaseActivity.this, DateRangeTypeEnum.CASE_SEARCH.getValue(), startDate, endDate));
            binding.textDateRange.setVisibility(View.VISIBLE);
        }

        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Handle the event when API called successfully.
     * Need to check if the object come from this activity.
     * @param event     onGetSearchContractCaseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSearchContractCaseEvent(ContractCaseEvent.onGetSearchContractCaseEvent event) {
        // Results requested by another activity instance carry a different hash code and are
        // skipped.
        if (event.getHashCode() != hashCode)
            return;

        // sectionAdapter.removeAll receives the previous list, so it must run before cases.clear()
        // empties it.
        sectionAdapter.removeAll(cases);
        cases.clear();
        // The adapter is notified once the old rows are gone and before the new ones are added.
        adapter.notifyDataSetChanged(); // update list in UI

        binding.swipeRefresh.setRefreshing(false);
        // The loading view is faded out before the rows are rebuilt.
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));

        // Each result is wrapped with the shared onCaseClick and added to both cases and the
        // section, keeping them in step for the next removeAll.
        for (int i = 0; i < event.getList().size(); i++) {
            ContractCaseSearchItem item = new ContractCaseSearchItem(event.getList().get(i), onCaseClick);
            cases.add(item);
            sectionAdapter.add(item);
        }

        // play the layout animation when there are results
        if (!cases.isEmpty())
            runLayoutAnimation(binding.recyclerList);

        // textNoData is shown only when there are no results.
        binding.textNoData.setVisibility(cases.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Register the EventBus to receive events.
     * Unregister EventBus callbacks when the activity stops.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only while started, so a result posted while the activity is stopped
        // is not delivered and the list keeps its old contents.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handle the event when API fail to called successfully.
     * @param event     onServerErrorEvent
     */
    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);
        // On a server error the previous results stay on screen; only the refresh and loading
        // indicators stop.
        binding.swipeRefresh.setRefreshing(false);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
    }

    /**
     * Handle the event exception occurred.
     * @param event     onThrowableEvent
     */
    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        super.showThrowableError(event);
        // Exceptions are handled the same way as server errors: the indicators stop and the list
        // is left unchanged.
        binding.swipeRefresh.setRefreshing(false);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
    }

    private void initStatusFilter() {
        AppCompatSpinner spinner = binding.spinnerStatus;
        statusTypes = new ArrayList<>();
        // Spinner position i holds the label of convert(i), and statusTypes stores the same values
        // in the same order, so a position maps back to its status.
        ArrayAdapter<String> itemsAdapter = new SpinnerItemAdapter(this, 0, new ArrayList<String>());
        for(int i = 0; i < ContractCaseStatusTypeEnum.values().length; i++) {
            statusTypes.add(ContractCaseStatusTypeEnum.convert(i));
            itemsAdapter.add(getString(ContractCaseStatusTypeEnum.convert(i).getStringValue()));
        }

        spinner.setAdapter(itemsAdapter);
        spinner.setOnItemSelectedListener(new ContractCaseStatusSelectedListener(this));

        // selectedStatus is set directly, so it has a value before any selection callback fires.
        selectedStatus = ContractCaseStatusTypeEnum.VIEW_ALL;
        spinner.setSelection(0);
    }

    /**
     * Initialize recycler view parameters for the list.
     */
    private void initRecycler() {
        adapter = new GroupAdapter();
        sectionAdapter = new Section();
        // The section is added once here; later updates go through sectionAdapter.
        adapter.add(sectionAdapter);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);
    }

    /**
     * Call API to search the case list.
     */
    private void searchCases() {
        binding.textEnterHint.setVisibility(View.GONE);
        binding.textNoData.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        User user = PreferencesUtils.getUser(MyApplication.getAppContext());
        // Dates are converted with fromDateTimeToYYYYMMDD before sending. Missing dates become
        // empty strings.
        String startDateStr = !TextUtils.isEmpty(startDate) ? DateTimeConverter.fromDateTimeToYYYYMMDD(new DateTime(startDate)) : "";
        String endDateStr = !TextUtils.isEmpty(endDate) ? DateTimeConverter.fromDateTimeToYYYYMMDD(new DateTime(endDate)) : "";

        // The activity's hash code travels with the job so that onGetSearchContractCaseEvent can
        // match the result to this screen.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostSearchContractCaseListRetrofitJob(
                new PostSearchContractCaseModel(
                        user.getEmployee_ID(),
                        user.getSTAFF_RULE(),
                        binding.searchEditText.getText().toString().trim(),
                        selectedStatus.getValue(),
                        startDateStr,
                        endDateStr),
                this.hashCode));
    }

    /**
     * Callback to refresh list;
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the search with the current text, status and dates, and also
        // shows the loading view.
        searchCases();
    }

    /**
     * Play the layout animation on the recycler view
     * @param recyclerView  view to play animation
     */
    private void runLayoutAnimation(RecyclerView recyclerView) {
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_from_bottom);
        recyclerView.setLayoutAnimation(controller);
        // The adapter is notified again so the rows are laid out afresh and the scheduled
        // animation plays over them.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }
}
