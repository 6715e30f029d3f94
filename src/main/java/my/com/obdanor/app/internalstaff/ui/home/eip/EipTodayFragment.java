/*
 * Shows today's visit timeline. It queues a background job keyed by the employee and today's date,
 * receives the response on the main thread through EventBus, and rebuilds a grouped list whose
 * header is a step control. eipData and visitInfo are package-visible so that the two callbacks
 * can read and replace them when a step is tapped. Screens that return OK send back a JSON model,
 * which is stored in visitInfo and triggers a reload. The fragment is registered with EventBus
 * only between onStart and onStop, so responses that arrive while it is stopped are missed.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import org.joda.time.DateTime;

import java.util.UUID;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.databinding.EipListBinding;
import my.com.obdanor.app.internalstaff.job.event.EipEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetEipDataByDayRetrofitJob;
import my.com.obdanor.app.internalstaff.model.EIPData;
import my.com.obdanor.app.internalstaff.model.ResponseEIPDataObject;
import my.com.obdanor.app.internalstaff.model.enums.EIPStepsEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetEipDataByDayModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostInsertEipVisitInfoModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EipTodayFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Tags the jobs of this instance so that the event handler skips responses requested by other
     * instances. onCreate also copies it into the base class field.
     */
    private final int requestCode = hashCode();
    private EipListBinding binding;
    private Section sectionAdapter;
    private EipButtonItem stepController;
    /**
     * Both callbacks hold this fragment and mutate its eipData-derived visitInfo directly.
     */
    private CustomActionCallback stepClickCallback = new EipStepActionCallback(this);
    private CustomActionCallback initEndCallback = new EipStartEndCallback(this);
    GroupAdapter adapter;
    ResponseEIPDataObject eipData;
    PostInsertEipVisitInfoModel visitInfo;

    public EipTodayFragment() {
    }

    public static EipTodayFragment newInstance() {
        Bundle args = new Bundle();

        EipTodayFragment fragment = new EipTodayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns on the refresh spinner before queuing the job. The event handler or either error
     * handler turns it off. Without a Context the method only logs, and a spinner that was already
     * shown stays on.
     */
    private void requestEipData() {
        if (binding != null) {
            binding.swipeRefreshLayout.setRefreshing(true);
        }
        Context context = getContext();
        if (context != null) {
            // The request date is the current device time in YYYYMMDD form, and the employee id
            // comes from the stored user.
            MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetEipDataByDayRetrofitJob(new PostGetEipDataByDayModel(PreferencesUtils.getUser(context).getEmployee_ID(), DateTimeConverter.fromDateTimeToYYYYMMDD(new DateTime())), requestCode));
        } else {
            Log.d("EipTodayFragment", "Context is null");
        }
    }

    /**
     * Returns the DATA_UNIQUE_ID of the first record whose status converts to EIP_START. Otherwise
     * it returns a new random UUID, so with no start record each call gives a different id.
     */
    final String getStartDataUniqueId() {
        String id = UUID.randomUUID().toString();
        if (eipData != null) {
            // eipData is only ever stored with a non-null list, so the loop reads the list without
            // a null check.
            for (int i = 0; i < eipData.getVISIT_INFO().size(); i++) {
                if (EIPStepsEnum.convert(eipData.getVISIT_INFO().get(i).getSTATUS()) == EIPStepsEnum.EIP_START) {
                    return eipData.getVISIT_INFO().get(i).getDATA_UNIQUE_ID();
                }
            }
        }
        return id;
    }

    /**
     * Replaces the adapter and section on every call, with the header control reset to EIP_INITIAL
     * before any records are applied.
     */
    private void bindEipList() {
        stepController = new EipButtonItem(EIPStepsEnum.EIP_INITIAL, stepClickCallback, initEndCallback);
        adapter = new GroupAdapter<>();
        sectionAdapter = new Section();

        sectionAdapter.setHeader(stepController);

        if (eipData != null && eipData.getVISIT_INFO() != null && !eipData.getVISIT_INFO().isEmpty()) {

            // Each record adds an info item followed by a separator built from the next and the
            // current record, and the last record gets null as next. For example, three records
            // give info0, sep(1,0), info1, sep(2,1), info2, sep(null,2).
            for (int i = 0; i < eipData.getVISIT_INFO().size(); i++) {
                EIPData data = eipData.getVISIT_INFO().get(i);

                if (i < eipData.getVISIT_INFO().size() - 1) {
                    EIPData next = eipData.getVISIT_INFO().get(i + 1);

                    sectionAdapter.add(new EipInfoItem(context, data));
                    sectionAdapter.add(new EipProcessSeparatorItem(next, data));
                } else {
                    sectionAdapter.add(new EipInfoItem(context, data));
                    sectionAdapter.add(new EipProcessSeparatorItem(null, data));
                }
            }
            // The header step comes only from the first record, so the order of the server's list
            // decides which step is current.
            stepController.setStatus(EIPStepsEnum.convert(eipData.getVISIT_INFO().get(0).getSTATUS()));
        }

        adapter.add(sectionAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // The list and the empty-state layout are shown in turn. With no records, the refresh
        // layout is gone, so pull-to-refresh is unavailable until a later request returns data.
        binding.swipeRefreshLayout.setVisibility(eipData == null || eipData.getVISIT_INFO() == null || eipData.getVISIT_INFO().isEmpty() ? View.GONE : View.VISIBLE);
        binding.layoutNoEip.setVisibility(eipData == null || eipData.getVISIT_INFO() == null || eipData.getVISIT_INFO().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.buttonStartEip) {
            // Starts a new visit with no model, reusing an existing start id if today's data
            // already has one.
            StartEndEipActivity.start((AppCompatActivity) getActivity(), EIPStepsEnum.EIP_START.getValue(), null, getStartDataUniqueId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetEipDataByDay(EipEvent.onGetEipDataDailyEvent event) {
        // The spinner is cleared for any matching response. A response without a list is ignored
        // and keeps the current list on screen.
        if (event.getHashCode() == requestCode) {
            binding.swipeRefreshLayout.setRefreshing(false);
            if (event.getObject().getVISIT_INFO() != null) {
                // The first response is kept whole, and later responses replace only its list, so
                // the other fields keep their first values.
                if (eipData == null) {
                    eipData = event.getObject();
                } else {
                    eipData.setVISIT_INFO(event.getObject().getVISIT_INFO());
                }
                bindEipList();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the request code with the base class, which matches error events against this
        // fragment.
        requestHashCode = requestCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eip_today, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds before any data arrives, so the empty-state layout shows until the first response
        // is rebuilt into the list.
        bindEipList();
        binding.buttonStartEip.setOnClickListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this::requestEipData);
        binding.textDate.setText(DateTimeConverter.fromDateTimeFormatDayAndDate(getContext(), new DateTime(), true));
        requestEipData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 94 to 98 behave the same way: they reload today's data and replace visitInfo with
        // the model parsed from the EIP_OBJECT extra. Other codes and results that are not OK are
        // ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 94:
                    requestEipData();
                    // If the extra is absent, Gson returns null for a null string, so visitInfo
                    // becomes null. The step callback then rebuilds it from the first record.
                    visitInfo = new com.google.gson.Gson().fromJson(data.getStringExtra("EIP_OBJECT"), PostInsertEipVisitInfoModel.class);
                    break;

                case 95:
                    requestEipData();
                    visitInfo = new com.google.gson.Gson().fromJson(data.getStringExtra("EIP_OBJECT"), PostInsertEipVisitInfoModel.class);
                    break;

                case 96:
                    requestEipData();
                    visitInfo = new com.google.gson.Gson().fromJson(data.getStringExtra("EIP_OBJECT"), PostInsertEipVisitInfoModel.class);
                    break;

                case 97:
                    requestEipData();
                    visitInfo = new com.google.gson.Gson().fromJson(data.getStringExtra("EIP_OBJECT"), PostInsertEipVisitInfoModel.class);
                    break;
                case 98:
                    requestEipData();
                    visitInfo = new com.google.gson.Gson().fromJson(data.getStringExtra("EIP_OBJECT"), PostInsertEipVisitInfoModel.class);
                    break;
            }
        }
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent errorEvent) {
        super.showServerError(errorEvent);
        // Server and throwable errors both stop the spinner, since no data event will arrive for
        // that request.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent errorEvent) {
        super.showThrowableError(errorEvent);
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
