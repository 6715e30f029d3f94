/*
 * A screen for picking several contract cases at once, filtered by date range and status, and
 * sending them to be approved or rejected together. The list is loaded by a background job, and
 * the result comes back as an EventBus event tagged with this activity's hash code. The event is
 * only received between onStart and onStop. The checked count is kept in selectedCount: the row
 * check boxes move it up or down through selectionCallback, and each reload resets it to zero.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import java.util.ArrayList;
import java.util.List;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.databinding.FilterBaseBinding;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseListRetrofitJob;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.CustomFooter;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseScoreRatingEnum;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.DateRangeTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.UserRuleEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.LiveDataUtil;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;
import my.com.obdanor.app.internalstaff.util.ui.DateRangePickerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectMultipleContractActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    FilterBaseBinding binding;
    ContractCaseStatusTypeEnum selectedStatus;
    ArrayList<ContractCaseStatusTypeEnum> statusList;
    private DateTime startDate, endDate;
    private ContractCaseAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ArrayList<ContractCase> cases;
    /**
     * This is the object's identity hash, taken once when the object is created. It tags each list
     * request, so list events started by other screens are ignored here.
     */
    private final int hashCode = hashCode();
    private int selectedCount = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1251 is the request code both buttons use to start ConfirmCasesApprovalActivity. Only a
        // RESULT_OK reply closes this screen; a cancelled confirmation returns to the selection.
        if (requestCode == 1251) {
            if (resultCode == Activity.RESULT_OK) {
                this.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same tag is handed to the base class, which can then match error events to this
        // screen's own requests.
        super.hashCode = hashCode;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_multiple_contract);

        // The default range is the last three months up to now: opened on 15 June, it shows 15
        // March to 15 June.
        startDate = new DateTime().minusMonths(3);
        endDate = new DateTime();

        new Duration(endDate, startDate);

        binding.monthText.setText(String.format(getString(R.string.label_start_end_date),
                DateTimeConverter.fromDateTimeToDD_MM_YYYY(this, startDate, true),
                DateTimeConverter.fromDateTimeToDD_MM_YYYY(this, endDate, true)));

        // The case list and its adapter are created before the spinners are set up and before any
        // load can finish. The event handler and the check callback both use cases and
        // selectedCount.
        setupList();
        setupStatusSpinner();
        setupScoreSpinner();

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.monthText.setOnClickListener(view ->
                DateRangePickerActivity.start(SelectMultipleContractActivity.this,
                        DateRangeTypeEnum.CONTRACT_CASE.getValue(),
                        startDate.toString(), endDate.toString()));

        // A new range from DateRangePickerActivity comes back through this shared LiveData. Each
        // non-null value replaces both dates, reloads the list and redraws the label.
        LiveDataUtil.getCaseListDateRange().observe(this, dateRange -> {
            if(dateRange != null) {
                startDate = dateRange.getDateStart();
                endDate = dateRange.getDateEnd();

                loadCases();

                new Duration(startDate, endDate);

                binding.monthText.setText(String.format(getString(R.string.label_start_end_date),
                        DateTimeConverter.fromDateTimeToDD_MM_YYYY(this, startDate, true),
                        DateTimeConverter.fromDateTimeToDD_MM_YYYY(this, endDate, true)));
            }
        });

        // rejectButton and approveButton differ only in the flag passed to
        // ConfirmCasesApprovalActivity: true here, false below. Both send the checked cases in list
        // order.
        binding.rejectButton.setOnClickListener(view -> {
            List<ContractCase> list = new ArrayList<>();

            for (int i = 0; i < cases.size(); i++) {
                ContractCase c = cases.get(i);
                if (c.isCheck()) {
                    list.add(c);
                }
            }

            if (list.isEmpty())
                Toast.makeText(this, R.string.please_select_case, Toast.LENGTH_SHORT).show();
            else
                startActivityForResult(ConfirmCasesApprovalActivity.createIntent(this, true, list), 1251);
        });
        binding.approveButton.setOnClickListener(view -> {
            List<ContractCase> list = new ArrayList<>();

            for (int i = 0; i < cases.size(); i++) {
                ContractCase c = cases.get(i);
                if (c.isCheck()) {
                    list.add(c);
                }
            }

            if (list.isEmpty())
                Toast.makeText(this, R.string.please_select_case, Toast.LENGTH_SHORT).show();
            else
                startActivityForResult(ConfirmCasesApprovalActivity.createIntent(this, false, list), 1251);
        });
        binding.closeButton.setOnClickListener(view -> this.finish());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetContractCaseListEvent(ContractCaseEvent.onGetContractCaseEvent event) {
        // Events carrying another screen's hash code are ignored, because other screens may load
        // cases at the same time.
        if (event.getHashCode() == hashCode) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(SelectMultipleContractActivity.this, binding.loadingLayout, true));

            // The count is reset before the new items are added. The selection callback only
            // counts changes, so a stale count would carry over into the new list.
            cases.clear();
            updateSelectedCount(0);
            cases.addAll(event.getList());

            playListAnimation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration only lasts while the screen is started, so a list result that arrives while
        // it is stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent errorEvent) {
        super.showServerError(errorEvent);
        // On a server error the refresh indicator and loading overlay are cleared here too, so a
        // failed load does not leave them showing.
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(SelectMultipleContractActivity.this, binding.loadingLayout, true));
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent throwableEvent) {
        super.showThrowableError(throwableEvent);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(SelectMultipleContractActivity.this, binding.loadingLayout, true));
    }

    /**
     * Stays null when the user may not view scoring, because setupScoreSpinner then skips filling
     * it.
     */
    private ArrayList<ContractCaseScoreRatingEnum> scoreRatingList;

    private void setupStatusSpinner() {
        final AppCompatSpinner spinner = binding.statusSpinner;
        statusList = new ArrayList<>();
        ArrayList<String> items = new ArrayList<>();
        final ArrayAdapter<String> adapter = new SpinnerItemAdapter(this, 0, items);
        // statusList and the adapter's labels are built in the same loop, so spinner position i
        // matches statusList.get(i).
        for (int i = 0; i < ContractCaseStatusTypeEnum.values().length; i++) {
            statusList.add(ContractCaseStatusTypeEnum.convert(i));
            adapter.add(getString(ContractCaseStatusTypeEnum.convert(i).getStringValue()));
        }
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new SelectContractStatusListener(this));
        spinner.setSelection(0);
    }

    private void setupScoreSpinner() {
        // The rating spinner is hidden and left without an adapter or listener for users who may
        // not view scoring.
        binding.ratingSpinner.setVisibility(Util.isScoringViewable(this) ? View.VISIBLE : View.GONE);
        if(Util.isScoringViewable(this)) {
            final AppCompatSpinner spinner = binding.ratingSpinner;
            scoreRatingList = new ArrayList<>();
            ArrayList<String> items = new ArrayList<>();
            final ArrayAdapter<String> adapter = new SpinnerItemAdapter(this, 0, items);
            for (int i = 0; i < ContractCaseScoreRatingEnum.values().length; i++) {
                scoreRatingList.add(ContractCaseScoreRatingEnum.convert(i));
                adapter.add(getString(ContractCaseScoreRatingEnum.convert(i).getStringValue()));
            }
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new SelectContractStatusListenerAlt(this));
            spinner.setSelection(0);
        }
    }

    /**
     * Adds or removes one per check-box toggle and ignores any value that is not a Boolean.
     */
    private CustomActionCallback selectionCallback = checked -> {
        if (checked instanceof Boolean) {
            if ((boolean) checked)
                updateSelectedCount(selectedCount + 1);
            else
                updateSelectedCount(selectedCount - 1);
        }
    };

    /**
     * Takes no extras; the screen starts with the default three-month range and the first status.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectMultipleContractActivity.class));
    }

    private void setupList() {
        cases = new ArrayList<>();
        // Scoring columns are enabled for the CREDIT, CREDIT_MANAGER, GENERAL_MANAGER and OTHER
        // staff rules, all read from the stored user.
        boolean scoring = UserRuleEnum.convert(PreferencesUtils.getUser(this).getSTAFF_RULE()) == UserRuleEnum.CREDIT
                || UserRuleEnum.convert(PreferencesUtils.getUser(this).getSTAFF_RULE()) == UserRuleEnum.CREDIT_MANAGER
                || UserRuleEnum.convert(PreferencesUtils.getUser(this).getSTAFF_RULE()) == UserRuleEnum.GENERAL_MANAGER
                || UserRuleEnum.convert(PreferencesUtils.getUser(this).getSTAFF_RULE()) == UserRuleEnum.OTHER;

        // No click callback is given, only the selection callback, so in this screen the rows are
        // used for checking and not for opening a case.
        adapter = new ContractCaseAdapter(scoring,
                null, selectionCallback);
        adapter.setItems(cases);
        adapter.setFooter(new CustomFooter("Footer"));

        // A footer object is set but hidden right away, so the list shows no footer until
        // something shows it.
        adapter.hideFooter();

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        updateSelectedCount(0);
    }

    private void playListAnimation() {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_from_bottom);

        // The layout animation is set before notifyDataSetChanged and scheduled after it, so the
        // new rows slide in from the bottom.
        binding.recyclerView.setLayoutAnimation(controller);
        adapter.notifyDataSetChanged();
        binding.recyclerView.scheduleLayoutAnimation();
    }

    final void loadCases() {
        User user = PreferencesUtils.getUser(this);
        String dateStart = DateTimeConverter.fromDateTimeToYYYYMMDD(startDate);
        String dateEnd = DateTimeConverter.fromDateTimeToYYYYMMDD(endDate);

        binding.loadingLayout.setVisibility(View.VISIBLE);

        // If no status has been chosen yet, the request falls back to VIEW_ALL.
        if (selectedStatus == null) selectedStatus = ContractCaseStatusTypeEnum.VIEW_ALL;

        // The job runs in the background and answers through EventBus. The hashCode passed here is
        // what onGetContractCaseListEvent checks.
        MyApplication.getInstance().getJobManager().addJobInBackground(
                new PostGetContractCaseListRetrofitJob(new PostGetContractCaseModel(user.getEmployee_ID(),
                        user.getSTAFF_RULE(),
                        dateStart,
                        dateEnd,
                        selectedStatus.getValue(),
                        0
                ), hashCode
                ));
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads with the current dates and status; it does not reset them.
        loadCases();
    }

    /**
     * The only place that changes selectedCount, so the field and the label stay in step.
     */
    private void updateSelectedCount(int count) {
        selectedCount = count;
        binding.caseCountText.setText(getString(R.string.you_have_selected_d_cases, selectedCount));
    }
}
