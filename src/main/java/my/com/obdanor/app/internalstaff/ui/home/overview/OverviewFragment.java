/*
 * Home overview screen that shows per-status case counts and amounts in five cards, plus up to
 * five recent contract cases for a date range. loadData queues two background jobs tagged with
 * this fragment's hash code. Their replies arrive as EventBus events, which the main-thread
 * handlers accept only when the tag matches and only while registered between onStart and onStop.
 * Tapping a card opens DashboardReportFilterActivity with that card's status and the current
 * range. onViewCreated sets both range ends before the first load in onResume, and a sticky
 * reject/return event triggers another load.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.joda.time.DateTime;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.databinding.DashboardBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.MainPageEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseListRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetDashboardCountDataRetrofitJob;
import my.com.obdanor.app.internalstaff.model.ReplyDashboardCountObject;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.DashboardCaseStatusEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetDashboardCountDataModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.LiveDataUtil;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OverviewFragment extends BaseFragment implements View.OnClickListener {

    DashboardBinding binding;
    /**
     * This is the Object hash of this fragment instance. Both event handlers compare replies
     * against it, so events answering another requester's jobs are skipped.
     */
    private final int requestCode = hashCode();
    private CustomActionCallback actionCallback = new ContractCaseActionCallback(this);

    DateTime startDate;
    DateTime endDate;

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static OverviewFragment newInstance() {

        Bundle args = new Bundle();

        OverviewFragment fragment = new OverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the count and case-list requests for the current startDate..endDate range, both tagged
     * with requestCode. Called from onResume and again whenever the sticky reject/return event
     * arrives.
     */
    final void loadData() {
        // The user saved in preferences supplies the employee id and staff rule for both requests.
        User user = PreferencesUtils.getUser(MyApplication.getAppContext());
        String startDateString = DateTimeConverter.fromDateTimeToYYYYMMDD(startDate);
        String endDateString = DateTimeConverter.fromDateTimeToYYYYMMDD(endDate);
        // The null check lets loadData run even when no view has been inflated.
        if (binding != null && binding.loadingLayout != null) binding.loadingLayout.setVisibility(View.VISIBLE);

        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetDashboardCountDataRetrofitJob(new PostGetDashboardCountDataModel(user.getEmployee_ID(), user.getSTAFF_RULE(), startDateString, endDateString), requestCode));
        // The case list request asks for all statuses, and the handler then shows at most five of
        // the reply.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseListRetrofitJob(new PostGetContractCaseModel(user.getEmployee_ID(), user.getSTAFF_RULE(), startDateString, endDateString, ContractCaseStatusTypeEnum.VIEW_ALL.getValue(), 0), requestCode));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time onResume runs, so the counts follow the latest server state rather
        // than a cached copy.
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. The @Subscribe handlers only receive events between
        // onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Each card opens the report filter for its own status, passing the current range as
        // strings from fromDateTimeToYYYYMMDD.
        if (v == binding.cardActivated) {
            DashboardReportFilterActivity.start(context, DashboardCaseStatusEnum.ACTIVATED.getValue(), DateTimeConverter.fromDateTimeToYYYYMMDD(startDate), DateTimeConverter.fromDateTimeToYYYYMMDD(endDate));
        } else if (v == binding.cardApproved) {
            DashboardReportFilterActivity.start(context, DashboardCaseStatusEnum.APPROVED.getValue(), DateTimeConverter.fromDateTimeToYYYYMMDD(startDate), DateTimeConverter.fromDateTimeToYYYYMMDD(endDate));
        } else if (v == binding.cardRejected) {
            DashboardReportFilterActivity.start(context, DashboardCaseStatusEnum.REJECTED.getValue(), DateTimeConverter.fromDateTimeToYYYYMMDD(startDate), DateTimeConverter.fromDateTimeToYYYYMMDD(endDate));
        } else if (v == binding.cardSubmitted) {
            DashboardReportFilterActivity.start(context, DashboardCaseStatusEnum.SUBMITTED.getValue(), DateTimeConverter.fromDateTimeToYYYYMMDD(startDate), DateTimeConverter.fromDateTimeToYYYYMMDD(endDate));
        } else if (v == binding.cardWaiting) {
            DashboardReportFilterActivity.start(context, DashboardCaseStatusEnum.WAITING_FOR_DOCUMENT.getValue(), DateTimeConverter.fromDateTimeToYYYYMMDD(startDate), DateTimeConverter.fromDateTimeToYYYYMMDD(endDate));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetContractCaseListEvent(ContractCaseEvent.onGetContractCaseEvent event) {
        // Ignores replies tagged with another request code.
        if (event.getHashCode() == requestCode) {
            // Clears the earlier rows so each reload replaces the list instead of appending to it.
            binding.latestSubmittedCaseContainer.removeAllViews();
            // The list is capped at five rows: a reply of 8 cases shows indices 0 to 4, and a
            // reply of 3 shows all 3.
            for (int i = 0; i < event.getList().size() && i < 5; i++) {
                // Scoring visibility is checked for each row and chooses between the score view
                // and the plain item view. Both views get the same callback.
                if (Util.isScoringViewable(getContext()))
                    binding.latestSubmittedCaseContainer.addView(new ContractCaseScoreView(getContext(), event.getList().get(i), actionCallback));
                else
                    binding.latestSubmittedCaseContainer.addView(new ContractCaseItemView(getContext(), event.getList().get(i), actionCallback));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDashboardCountDataEvent(MainPageEvent.onDashboardCountEvent event) {
        if (event.getHashCode() == requestCode) {
            // Every card is made visible and zeroed first, so a status missing from this reply
            // shows 0 instead of the previous range's values.
            binding.cardActivated.setVisibility(View.VISIBLE);
            binding.cardSubmitted.setVisibility(View.VISIBLE);
            binding.cardApproved.setVisibility(View.VISIBLE);
            binding.cardRejected.setVisibility(View.VISIBLE);
            binding.cardWaiting.setVisibility(View.VISIBLE);
            // The activated count uses the label_activated_xxx template, while the other counts
            // are plain numbers.
            binding.textCountActivated.setText(String.format(getString(my.com.obdanor.app.internalstaff.R.string.label_activated_xxx), String.valueOf(0)));
            binding.textTotalActivatedAmount.setText(String.valueOf(0));
            binding.textCountApproved.setText(String.valueOf(0));
            binding.textTotalApprovedAmount.setText(String.valueOf(0));
            binding.textCountSubmitted.setText(String.valueOf(0));
            binding.textTotalSubmittedAmount.setText(String.valueOf(0));
            binding.textCountRejected.setText(String.valueOf(0));
            binding.textTotalRejectedAmount.setText(String.valueOf(0));
            binding.textCountWaiting.setText(String.valueOf(0));
            binding.textTotalWaitingAmount.setText(String.valueOf(0));
            // Fades out the loading overlay that loadData showed.
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getContext(), binding.loadingLayout, true));

            for (int i = 0; i < event.getList().size(); i++) {
                ReplyDashboardCountObject obj = event.getList().get(i);
                // Each reply entry is matched by its CASE_STAT. Entries that convert to a status
                // outside these five cases change nothing.
                switch (DashboardCaseStatusEnum.convert(obj.getCASE_STAT())) {
                    case ACTIVATED:
                        binding.cardActivated.setVisibility(View.VISIBLE);
                        binding.textCountActivated.setText(String.format(getString(my.com.obdanor.app.internalstaff.R.string.label_activated_xxx), String.valueOf(obj.getCASE_COUNT())));
                        // The amount is cast to int before formatting, which drops any fraction:
                        // 1500.75 is shown as 1500.
                        binding.textTotalActivatedAmount.setText(String.valueOf(Util.getPriceFormat((int) obj.getCASE_AMT())));
                        break;
                    case APPROVED:
                        binding.cardApproved.setVisibility(View.VISIBLE);
                        binding.textCountApproved.setText(String.valueOf(obj.getCASE_COUNT()));
                        binding.textTotalApprovedAmount.setText(String.valueOf(Util.getPriceFormat((int) obj.getCASE_AMT())));
                        break;
                    case SUBMITTED:
                        binding.cardSubmitted.setVisibility(View.VISIBLE);
                        binding.textCountSubmitted.setText(String.valueOf(obj.getCASE_COUNT()));
                        binding.textTotalSubmittedAmount.setText(String.valueOf(Util.getPriceFormat((int) obj.getCASE_AMT())));
                        break;
                    case REJECTED:
                        binding.cardRejected.setVisibility(View.VISIBLE);
                        binding.textCountRejected.setText(String.valueOf(obj.getCASE_COUNT()));
                        binding.textTotalRejectedAmount.setText(String.valueOf(Util.getPriceFormat((int) obj.getCASE_AMT())));
                        break;
                    case WAITING_FOR_DOCUMENT:
                        binding.cardWaiting.setVisibility(View.VISIBLE);
                        binding.textCountWaiting.setText(String.valueOf(obj.getCASE_COUNT()));
                        binding.textTotalWaitingAmount.setText(String.valueOf(Util.getPriceFormat((int) obj.getCASE_AMT())));
                        break;
                }
            }

            // The separator shows only while both the approved and waiting cards are visible.
            binding.viewCardSeparator.setVisibility(binding.cardApproved.getVisibility() == View.VISIBLE && binding.cardWaiting.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onHideActionLayoutEvent(ContractCaseEvent.onRejectReturnHideEvent event) {
        // Sticky events are redelivered on every register in onStart. Removing this one makes the
        // reload happen once per event rather than on each return to the screen.
        EventBus.getDefault().removeStickyEvent(event);
        loadData();
    }

    // Lifecycle function start here
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this fragment's request tag to BaseFragment's requestHashCode field.
        requestHashCode = requestCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, my.com.obdanor.app.internalstaff.R.layout.fragment_home_overview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.spinnerMonth.setOnClickListener(new DateRangeClickListener(this));
        // Both ends of the range start from a fresh DateTime. DateRangeObserver changes them later.
        startDate = new DateTime();
        endDate = new DateTime();

        binding.cardActivated.setOnClickListener(this);
        binding.cardApproved.setOnClickListener(this);
        binding.cardRejected.setOnClickListener(this);
        binding.cardSubmitted.setOnClickListener(this);
        binding.cardWaiting.setOnClickListener(this);

        // The label shows both range ends in day-month-year form; at first both ends come from the
        // current date-time.
        binding.spinnerMonth.setText(String.format(getString(my.com.obdanor.app.internalstaff.R.string.label_start_end_date),
                DateTimeConverter.fromDateTimeToDD_MM_YYYY(context, startDate, true),
                DateTimeConverter.fromDateTimeToDD_MM_YYYY(context, endDate, true)));
        // The observer is tied to the view lifecycle owner, so it is dropped when the view is
        // destroyed, and a recreated view registers a fresh one.
        LiveDataUtil.getOverviewDateRange().observe(getViewLifecycleOwner(), new DateRangeObserver(this));
    }
}
