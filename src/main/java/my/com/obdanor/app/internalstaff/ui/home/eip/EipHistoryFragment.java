/*
 * Shows a month's EIP visit history in a list, with a spinner to choose one of the last twelve
 * months and pull-to-refresh. Choosing a month or refreshing calls loadHistory(). That method
 * shows a loading layout and queues a background job tagged with this fragment's requestId. The
 * result comes back as an EventBus event while the fragment is between onStart and onStop. If its
 * id matches, the shared histories list is refilled and the list redraws with an animation. Server
 * and throwable errors end the loading state the same way a result does.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import org.joda.time.DateTime;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.SpinnerRefreshBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.job.event.EipEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetEipHistoryListRetrofitJob;
import my.com.obdanor.app.internalstaff.model.CustomFooter;
import my.com.obdanor.app.internalstaff.model.EipHistoryData;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetEipHistoryListModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;
import my.com.obdanor.app.internalstaff.util.ui.MonthAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EipHistoryFragment extends BaseFragment implements
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private SpinnerRefreshBinding binding;
    /**
     * Tags every job this fragment queues. Result events carrying another id are ignored.
     */
    private final int requestId = hashCode();
    private Context context;
    private LinearLayoutManager layoutManager;
    private EipHistoryAdapter adapter;
    /**
     * This is the same list instance the adapter was given, so clearing or adding here changes
     * what the adapter shows once it is notified.
     */
    private ArrayList<EipHistoryData> histories;
    private CustomActionCallback visitCallback = new EipHistoryClickCallback(this);
    /**
     * MonthSpinnerListener reads this list by spinner position, so it must hold the months in the
     * same order as the spinner rows.
     */
    ArrayList<DateTime> months;
    /**
     * Set to a new DateTime in onViewCreated, and used until the spinner picks a month.
     */
    DateTime selectedMonth;

    public static EipHistoryFragment newInstance() {
        Bundle args = new Bundle();

        EipHistoryFragment fragment = new EipHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from both the spinner and pull-to-refresh, and each call sends a new job. Only the
     * result and error handlers fade out the loading layout shown here.
     */
    final void loadHistory() {
        User loginUser = PreferencesUtils.getUser(MyApplication.getAppContext());
        // Only the year and month of selectedMonth go into the request, so any day within the
        // month fetches the same history.
        String yearAndMonth = DateTimeConverter.fromDateTimeToYYYYMM(selectedMonth);

        binding.loadingLayout.setVisibility(View.VISIBLE);
        // Passing requestId into the job lets onGetEipHistoryList tell this fragment's results
        // apart from other requests.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetEipHistoryListRetrofitJob(
                new PostGetEipHistoryListModel(
                        loginUser.getEmployee_ID(),
                        yearAndMonth
                ),
                requestId
        ));
    }

    private void setupRecyclerView() {
        histories = new ArrayList<>();

        // Rows report taps to visitCallback, which opens the detail screen for the tapped record.
        adapter = new EipHistoryAdapter(visitCallback);
        adapter.setItems(histories);

        // The footer is set and then hidden at once, so the list starts with no footer showing.
        adapter.setFooter(new CustomFooter("Footer"));
        adapter.hideFooter();

        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupMonthSpinner() {
        months = new ArrayList<>();

        // The spinner adapter is built over the months field. The loop below adds entries through
        // the adapter, and the spinner listener later reads them from that field.
        ArrayAdapter<DateTime> adapter = new MonthAdapter(context, 0, months, false);
        DateTime monthDateHelper = new DateTime();

        adapter.clear();
        // Adds the current month first and then goes back one month at a time. For example, if it
        // is now March, the list runs from March back to April of the year before, twelve entries
        // in all.
        for (int i = 0; i < 12; i++) {
            adapter.add(monthDateHelper.minusMonths(i));
        }

        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new MonthSpinnerListener(this));
        // No load starts in onViewCreated. The first history request comes when the spinner
        // reports a selection to MonthSpinnerListener, which uses position 0, the current month.
        binding.spinner.setSelection(0);
    }

    /**
     * The layout animation is set before notifyDataSetChanged and scheduled after it, so the newly
     * bound rows animate in from the bottom.
     */
    private void playLayoutAnimation() {
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(
                        context,
                        R.anim.layout_animation_from_bottom);

        binding.recyclerView.setLayoutAnimation(controller);
        adapter.notifyDataSetChanged();
        binding.recyclerView.scheduleLayoutAnimation();
    }

    /***** EVENT BUS subscribe *****/
    @Override
    public void onStart() {
        super.onStart();

        // The subscription only lasts from onStart to onStop. A result that arrives while the
        // fragment is stopped is not delivered here, and the loading layout stays as it was.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inherited requestHashCode field takes the same id the jobs carry.
        requestHashCode = requestId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEipHistoryList(EipEvent.onGetEipHistoryEvent event) {
        // Results from requests with another id are dropped without touching the views.
        if (event.getHashCode() == requestId) {
            binding.swipeRefresh.setRefreshing(false);

            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getContext(), binding.loadingLayout, true));

            // The list is cleared before anything is checked. A null response, or one with a null
            // or empty VISIT_INFO, therefore leaves an empty list rather than the previous month's
            // rows.
            histories.clear();
            if (event.getObject() != null && event.getObject().getVISIT_INFO() != null) {
                if (!event.getObject().getVISIT_INFO().isEmpty()) {
                    histories.addAll(event.getObject().getVISIT_INFO());
                }
            }
            // Redraws the list even when it is now empty, which also clears any rows from the last
            // load.
            playLayoutAnimation();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eip_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = view.getContext();
        // Starts at the current moment. The spinner listener replaces it when the first month is
        // selected.
        selectedMonth = new DateTime();

        setupRecyclerView();
        // The recycler view is set up first so that histories and the adapter exist before any
        // load the spinner starts can return.
        setupMonthSpinner();
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Reloads the month held in selectedMonth.
        loadHistory();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent serverErrorEvent) {
        super.showServerError(serverErrorEvent);

        // An error ends the load the same way a result does, so neither the refresh indicator nor
        // the loading layout stays up.
        binding.swipeRefresh.setRefreshing(false);

        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getContext(), binding.loadingLayout, true));
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent throwableEvent) {
        super.showThrowableError(throwableEvent);

        binding.swipeRefresh.setRefreshing(false);

        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(getContext(), binding.loadingLayout, true));
    }
}
