/*
 * Shows the signed-in user's contract cases for a date range and a status filter, with
 * pull-to-refresh and, for SALES users, a link to their drafts. onViewCreated sets a default
 * window of the last three months, builds the list and spinners and starts background jobs.
 * Results come back as EventBus events on the main thread and are matched to this fragment through
 * requestId before they touch the list or the draft button. fetchContractCases is the path that
 * requests the list, called here on refresh and on a sticky reject/return event.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.databinding.SpinnerFilterListBinding;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseDraftListRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseListRetrofitJob;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.CustomFooter;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseScoreRatingEnum;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.DateRangeTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.UserRuleEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseDraftListModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.draft.ContractCaseDraftActivity;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.LiveDataUtil;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;
import my.com.obdanor.app.internalstaff.util.ui.DateRangePickerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractHomeFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in onCreateView; all UI access below goes through it, so none of these methods may
     * run before the view exists.
     */
    SpinnerFilterListBinding binding;
    /**
     * Null until onViewCreated assigns it.
     */
    Context context;
    /*Date Range*/
    DateTime startDate, endDate;
    /*Filter Type*/
    ArrayList<ContractCaseStatusTypeEnum> statusTypes;
    /**
     * Package-visible; when it is still null, fetchContractCases sets it to VIEW_ALL before
     * building the request.
     */
    ContractCaseStatusTypeEnum selectedStatus;
    private ArrayList<ContractCaseScoreRatingEnum> scoreRatings;
    /**
     * Taken once from this fragment's identity hash and passed to every job; each event handler
     * compares it with the event's hash code, so only results requested by this instance update
     * it.
     */
    private final int requestId = hashCode();
    private ContractCaseAdapter caseAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter gets this same list object in setupCaseList, and results refill it in place, so
     * the adapter sees new data without being given a new list.
     */
    private ArrayList<ContractCase> caseList;
    private CustomActionCallback actionCallback = new ContractCaseOpenCallback(this);

    public static ContractHomeFragment newInstance() {
        Bundle args = new Bundle();
        ContractHomeFragment fragment = new ContractHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Sends the current date range and status as a background job; the reply arrives later in
     * onGetContractCaseListEvent or in one of the error handlers. The last request argument is
     * always 0.
     */
    final void fetchContractCases() {
        // A stored user is needed here, since its employee ID and staff rule go into the request.
        User user = PreferencesUtils.getUser(MyApplication.getAppContext());
        String startString = DateTimeConverter.fromDateTimeToYYYYMMDD(startDate);
        String endString = DateTimeConverter.fromDateTimeToYYYYMMDD(endDate);
        // The list result handler and both error handlers fade this overlay out again.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        if (selectedStatus == null) selectedStatus = ContractCaseStatusTypeEnum.VIEW_ALL;
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseListRetrofitJob(new PostGetContractCaseModel(
                user.getEmployee_ID(),
                user.getSTAFF_RULE(),
                startString,
                endString,
                selectedStatus.getValue(),
                0
        ), requestId));
    }

    /**
     * Creates the adapter over the empty caseList and attaches it with a vertical layout manager;
     * the footer is set but hidden, so no progress row shows.
     */
    private void setupCaseList() {
        caseList = new ArrayList<>();
        // Scoring rows are used only for CREDIT, CREDIT_MANAGER, GENERAL_MANAGER and OTHER staff
        // rules.
        boolean scoring = (UserRuleEnum.convert(PreferencesUtils.getUser(getContext()).getSTAFF_RULE()) == UserRuleEnum.CREDIT ||
                UserRuleEnum.convert(PreferencesUtils.getUser(getContext()).getSTAFF_RULE()) == UserRuleEnum.CREDIT_MANAGER ||
                UserRuleEnum.convert(PreferencesUtils.getUser(getContext()).getSTAFF_RULE()) == UserRuleEnum.GENERAL_MANAGER ||
                UserRuleEnum.convert(PreferencesUtils.getUser(getContext()).getSTAFF_RULE()) == UserRuleEnum.OTHER);
        // The scoring flag is fixed when the adapter is built; a later change of staff rule only
        // takes effect if the list is set up again.
        caseAdapter = new ContractCaseAdapter(scoring, actionCallback);
        caseAdapter.setItems(caseList);
        CustomFooter footer = new CustomFooter("Footer");
        caseAdapter.setFooter(footer);
        caseAdapter.hideFooter();
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(caseAdapter);
    }

    /**
     * The rating spinner is shown only when Util.isScoringViewable allows it. When shown,
     * scoreRatings and the adapter are filled in step, so spinner position x matches
     * scoreRatings.get(x).
     */
    private void setupScoreSpinner() {
        binding.spinnerRating.setVisibility(Util.isScoringViewable(getContext()) ? View.VISIBLE : View.GONE);
        if (Util.isScoringViewable(getContext())) {
            AppCompatSpinner spinner = binding.spinnerRating;
            scoreRatings = new ArrayList<>();
            ArrayList<String> list = new ArrayList<>();
            ArrayAdapter<String> adapter = new SpinnerItemAdapter(context, 0, list);
            // Every rating value is listed, looked up by index through convert(x).
            for (int x = 0; x < ContractCaseScoreRatingEnum.values().length; x++) {
                scoreRatings.add(ContractCaseScoreRatingEnum.convert(x));
                adapter.add(getString(ContractCaseScoreRatingEnum.convert(x).getStringValue()));
            }
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new StatusFilterSpinnerListener2(this));
            spinner.setSelection(0);
        }
    }

    /**
     * statusTypes and the adapter entries are added in step, so a spinner position indexes
     * statusTypes directly.
     */
    private void setupStatusSpinner() {
        AppCompatSpinner spinner = binding.spinnerStatus;
        statusTypes = new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        ArrayAdapter<String> adapter = new SpinnerItemAdapter(context, 0, list);
        // The loop stops one short of the enum's length, so the last index is never offered; with
        // five values, indices 0 to 3 are listed.
        for (int x = 0; x < ContractCaseStatusTypeEnum.values().length - 1; x++) {
            statusTypes.add(ContractCaseStatusTypeEnum.convert(x));
            adapter.add(getString(ContractCaseStatusTypeEnum.convert(x).getStringValue()));
        }
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new StatusFilterSpinnerListener(this));
        spinner.setSelection(0);
    }

    /**
     * The controller is set before the data change and scheduled after it, so the next layout pass
     * plays the slide-from-bottom animation on the refreshed rows.
     */
    private void showCaseListAnimated() {
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom);
        binding.recyclerView.setLayoutAnimation(controller);
        caseAdapter.notifyDataSetChanged();
        binding.recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Together with the unregister in onStop, this limits event delivery to the time the
        // fragment is started; non-sticky events posted while stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /*Events*/
    @Override
    public void onClick(View v) {
        // Only the draft button is handled; clicks from any other view routed here do nothing.
        if (v == binding.buttonViewDraft) {
            ContractCaseDraftActivity.start(getContext());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGEtContractCaseDraftListEvent(ContractCaseEvent.onContractCaseDraftListEvent event) {
        // Draft lists requested with another hash code are ignored.
        if (event.getHashCode() == requestId) {
            // The button shows only for SALES users with at least one draft; otherwise it is
            // INVISIBLE and keeps its space.
            binding.buttonViewDraft.setVisibility(event.getList().isEmpty() || Util.getUserRule(context) != UserRuleEnum.SALES ? View.INVISIBLE : View.VISIBLE);
            // The label carries the draft count, so three drafts fill the placeholder with "3",
            // and the whole text is underlined.
            String string = String.format(getString(R.string.label_view_all_draft_xxx), String.valueOf(event.getList().size()));
            SpannableString mySpannableString = new SpannableString(string);
            mySpannableString.setSpan(new UnderlineSpan(), 0, string.length(), 0);
            binding.buttonViewDraft.setText(mySpannableString);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetContractCaseListEvent(ContractCaseEvent.onGetContractCaseEvent event) {
        if (event.getHashCode() == requestId) {
            // Ends the pull-to-refresh spinner and fades the loading overlay, whatever started the
            // fetch.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getContext(), binding.loadingLayout, true));
            // Clears and refills the shared list in place so the adapter keeps its reference; an
            // empty result leaves no rows.
            caseList.clear();
            caseList.addAll(event.getList());
            showCaseListAnimated();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onHideActionLayoutEvent(ContractCaseEvent.onRejectReturnHideEvent event) {
        // Removing the sticky event first stops it from being delivered again on the next
        // registration, which would start another fetch.
        EventBus.getDefault().removeStickyEvent(event);
        fetchContractCases();
    }

    /*Fragment Callback*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies requestId into the inherited requestHashCode before any view or job is created.
        requestHashCode = requestId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_contract, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before the setup methods below, which all build adapters or layout managers
        // from context.
        context = view.getContext();
        // The default range runs from three months before now until now, and the label shows both
        // ends.
        startDate = new DateTime().minusMonths(3);
        endDate = new DateTime();
        new Duration(endDate, startDate);
        binding.spinnerMonth.setText(String.format(getString(R.string.label_start_end_date),
                DateTimeConverter.fromDateTimeToDD_MM_YYYY(context, startDate, true),
                DateTimeConverter.fromDateTimeToDD_MM_YYYY(context, endDate, true)));

        // The list is set up before the spinners, so caseList and caseAdapter exist before any
        // list result can arrive.
        setupCaseList();
        setupStatusSpinner();
        setupScoreSpinner();
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // The picker receives the current dates as strings; this fragment reads no activity result
        // and instead observes the date range through LiveDataUtil below.
        binding.spinnerMonth.setOnClickListener(v -> DateRangePickerActivity.start(getContext(), DateRangeTypeEnum.CONTRACT_CASE.getValue(), startDate.toString(), endDate.toString()));
        // Using the view lifecycle owner stops the updates when the view is destroyed.
        LiveDataUtil.getCaseListDateRange().observe(getViewLifecycleOwner(), new DateRangeObserver(this));
        // Non-SALES users never see the draft button; for SALES users it stays visible until the
        // draft result hides it when there are no drafts.
        binding.buttonViewDraft.setVisibility(Util.getUserRule(context) != UserRuleEnum.SALES ? View.INVISIBLE : View.VISIBLE);
        binding.buttonViewDraft.setOnClickListener(this);
        // Only SALES users request drafts, so only they get a draft count back.
        if (Util.getUserRule(getContext()) == UserRuleEnum.SALES)
            MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseDraftListRetrofitJob(new PostGetContractCaseDraftListModel(PreferencesUtils.getUser(getContext()).getEmployee_ID()), requestId));
    }

    @Override
    public void onRefresh() {
        fetchContractCases();
    }

    /*Server Error*/
    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        // Ends the refresh spinner and the loading overlay, which the list result handler would
        // otherwise have done.
        super.showServerError(event);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getContext(), binding.loadingLayout, true));
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        // Ends the refresh spinner and the loading overlay for failures that arrive as a throwable
        // rather than a server error.
        super.showThrowableError(event);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getContext(), binding.loadingLayout, true));
    }
}
