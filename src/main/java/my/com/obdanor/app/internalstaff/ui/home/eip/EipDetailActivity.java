/*
 * Shows one day's visit records as a vertical list of rows. onCreate reads the date passed by
 * launch, titles the screen with it, builds a GroupAdapter holding one Section, and queues a
 * background job with the user's employee ID and the date as year-month-day, tagged with this
 * instance's hash code. The answer comes back as an EventBus event on the main thread. The screen
 * is registered only between onStart and onStop, so an answer posted while it is stopped is not
 * received. The handler drops events carrying another hash code, then turns the visits into rows.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import org.joda.time.DateTime;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.databinding.ToolbarRecyclerBaseBinding;
import my.com.obdanor.app.internalstaff.job.event.EipEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetEipDataByDayRetrofitJob;
import my.com.obdanor.app.internalstaff.model.EIPData;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetEipDataByDayModel;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EipDetailActivity extends BaseActivity implements View.OnClickListener {

    private ToolbarRecyclerBaseBinding binding;
    String eipDate;


    private ArrayList<EIPData> visits;
    GroupAdapter adapter;
    private Section delegateAdapter;

    /**
     * Captured once at construction and sent with the job; the event handler compares it with the
     * event's code, so answers meant for another instance of this screen are ignored.
     */
    private final int hashCode = this.hashCode();

    /**
     * eipDate must be a string that both the title formatter and the DateTime constructor accept.
     */
    public static void launch(Context context, String eipDate) {
        Intent intent = new Intent(context, EipDetailActivity.class);
        intent.putExtra("EIP_DATE", eipDate);
        context.startActivity(intent);
    }

    private void loadData() {
        adapter = new GroupAdapter<>();
        delegateAdapter = new Section();
        // Rows go into this Section later, in the event handler, so the list stays empty until the
        // answer arrives.
        adapter.add(delegateAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // The DateTime constructor parses the date extra as an ISO string; text it can't parse
        // throws here, before the job is queued.
        PostGetEipDataByDayModel postModel = new PostGetEipDataByDayModel(PreferencesUtils.getUser(this).getEmployee_ID(), DateTimeConverter.fromDateTimeToYYYYMMDD(new DateTime(eipDate)));
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetEipDataByDayRetrofitJob(postModel, hashCode));
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled; any other view passed in does nothing.
        if (view == binding.backButton) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the base class the same tag as this class's own field.
        super.hashCode = hashCode;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_eip_detail);

        visits = new ArrayList<>();

        eipDate = getIntent().getStringExtra("EIP_DATE");
        binding.titleText.setText(DateTimeConverter.fromISOFormatD_MM_YYYY(eipDate, true));

        loadData();

        binding.backButton.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetEipDataByDay(EipEvent.onGetEipDataDailyEvent event) {
        if (event.getHashCode() == this.hashCode) {
            // A null VISIT_INFO adds nothing, but the loop below still runs over whatever the list
            // already holds.
            if (event.getObject().getVISIT_INFO() != null) {
                this.visits.addAll(event.getObject().getVISIT_INFO());
            }

            // each visit is followed by a separator linking it to the next visit (none for the last one)
            for (int i = 0; i < visits.size(); i++) {
                EIPData eip = visits.get(i);
                // With three visits A, B, C this adds A, separator(B, A), B, separator(C, B), C,
                // separator(null, C): six rows, and the last separator is built with no next
                // visit.
                if (i < visits.size() -1) {
                    EIPData nextEip = visits.get(i + 1);
                    delegateAdapter.add(new EipInfoItem(this, eip));
                    delegateAdapter.add(new EipProcessSeparatorItem(nextEip, eip));

                } else {
                    delegateAdapter.add(new EipInfoItem(this, eip));
                    delegateAdapter.add(new EipProcessSeparatorItem(null, eip));
                }

            }
        }
    }
}
