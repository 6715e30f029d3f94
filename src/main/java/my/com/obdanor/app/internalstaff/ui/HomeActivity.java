/*
 * Hosts the main screen's five bottom tabs and swaps one fragment at a time into a single frame.
 * onCreate builds two parallel lists, tabViews and fragments, so a tab's index in the first picks
 * its fragment in the second; updateTabState restyles icons, labels and toolbar buttons for that
 * index and returns the fragment that showFragment installs. Each showFragment call also queues a
 * background notification-count job tagged with hashCode, and the EventBus handler, registered
 * only between onStart and onStop, updates the bell icon for replies carrying that tag. A back
 * press opens a two-second window via BackPressTimer in which a second press closes the task.
 */
package my.com.obdanor.app.internalstaff.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.ListIterator;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.event.NotificationEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetNotificationCountRetrofitJob;
import my.com.obdanor.app.internalstaff.model.ReportFilterObject;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.enums.ReportDateGroupEnum;
import my.com.obdanor.app.internalstaff.model.enums.ReportDateTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.ReportGroupByEnum;
import my.com.obdanor.app.internalstaff.model.enums.UserRuleEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetNotificationCountModel;
import my.com.obdanor.app.internalstaff.ui.hometab.HomeEipFragment;
import my.com.obdanor.app.internalstaff.ui.hometab.MoreFragment;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractHomeFragment;
import my.com.obdanor.app.internalstaff.ui.home.contract.SelectMultipleContractActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.CreateCaseActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.search.SearchContractCaseActivity;
import my.com.obdanor.app.internalstaff.ui.home.notification.NotificationListActivity;
import my.com.obdanor.app.internalstaff.ui.home.overview.OverviewFragment;
import my.com.obdanor.app.internalstaff.ui.home.report.ReportFilterActivity;
import my.com.obdanor.app.internalstaff.ui.home.report.ReportFragment;
import my.com.obdanor.app.internalstaff.util.LiveDataUtil;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    private ImageButton notificationButton, searchButton, createCaseButton, filterButton, multiCaseButton;
    private ConstraintLayout contractTab;
    /**
     * Package-private so DateRangeObserver can overwrite them; they start as the current time and
     * are passed to the search screen only while the home tab, index 0, is selected.
     */
    String dateStart, dateEnd;

    /**
     * Built in onCreate and shared with LiveDataUtil and the report fragment; replaced from a
     * result with request code 31, and handed to the filter screen by the filter button.
     */
    private ReportFilterObject reportFilter;

    private ConstraintLayout homeTab;
    private ConstraintLayout reportTab;
    private ConstraintLayout eipTab;

    private ImageView companyLogo;

    private RelativeLayout toolbarLayout;

    /**
     * Index into tabViews and fragments of the tab to restore; onResume reapplies it, so it must
     * stay within 0 to 4.
     */
    private int selectedTab;
    private ConstraintLayout moreTab;
    private ImageView contractIcon, homeIcon, reportIcon, eipIcon, moreIcon;
    private TextView contractLabel, homeLabel, reportLabel, eipLabel, moreLabel;
    /**
     * Order set in onCreate is home, contract, EIP, report, more; indexOf on this list yields the
     * index updateTabState expects.
     */
    private ArrayList<View> tabViews;
    /**
     * Same order as tabViews; each tab's fragment is created once and the same instance is reused
     * on every switch.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Reads the last known fix from the fused location client and passes it to Util.sendGeoTrack;
     * nothing is sent unless fine or coarse location permission is already granted, since this
     * method never asks for it.
     */
    private void sendCurrentLocation() {
        FusedLocationProviderClient locationClient =
                LocationServices.getFusedLocationProviderClient(this);
        // Get last known recent location.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)
            locationClient.getLastLocation().addOnSuccessListener(location -> {
                // Note that this can be NULL if last location isn't already known.
                if (location != null) {
                    // Runs later in the success listener, so the send happens after
                    // sendCurrentLocation has returned.
                    Util.sendGeoTrack(new LatLng(location.getLatitude(), location.getLongitude()));
                }
            });
    }


    /**
     * Every result goes to all five fragments in list order, whatever the request code, so each
     * fragment picks out its own codes; request code 31 also replaces reportFilter from the JSON
     * extra REPORT_FILTER_OBJECT.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);
        if(requestCode == 31){
            // A null intent leaves the current filter in place instead of clearing it.
            if(intent != null) reportFilter = (new Gson()).fromJson(intent.getStringExtra("REPORT_FILTER_OBJECT"), ReportFilterObject.class);
        }
        for(ListIterator<Fragment> it = fragments.listIterator(); it.hasNext();) {
            Fragment fragment = it.next();
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * True only while a BackPressTimer is ticking; its finish sets it back to false.
     */
    boolean exitPending;
    @Override
    public void onBackPressed() {
        // A second press inside the window closes this activity and those below it in the task via
        // finishAffinity.
        if(exitPending) {
            finishAffinity();
        } else {
            Toast.makeText(this, getString(R.string.click_again_to_exit), Toast.LENGTH_SHORT).show();
            // Runs 2000 ms with 100 ms ticks. Example: a press at 0 ms shows the toast, a press at
            // 1500 ms exits, and a press at 2500 ms shows the toast again and starts a new timer.
            new BackPressTimer(this, 2000, 100).start();
        }
    }

    @Override
    public void onClick(View view) {
        // For a tab, the index is its position in tabViews. The first call shows the tapped tab's
        // fragment in every case; selectedTab, which onResume restores, changes only for home or
        // when a user is stored, and that branch shows the fragment again.
        if(view == contractTab || view == eipTab || view == homeTab || view == reportTab || view == moreTab) {
            showFragment(updateTabState(tabViews.indexOf(view)));
            if (view == homeTab) {
                selectedTab = tabViews.indexOf(view);
                showFragment(updateTabState(tabViews.indexOf(view)));
            }
            else if (PreferencesUtils.getUser(this) != null) {
                selectedTab = tabViews.indexOf(view);
                showFragment(updateTabState(tabViews.indexOf(view)));
            }
        }
        else if(view == notificationButton){
            NotificationListActivity.start(this);
        }
        else if(view == createCaseButton) {
            CreateCaseActivity.start(this);
        }
        else if(view == searchButton) {
            // Date bounds from the overview range are passed only while the home tab is selected;
            // otherwise empty strings are sent.
            SearchContractCaseActivity.start(this, selectedTab == 0 ? dateStart : "", selectedTab == 0 ? dateEnd : "");
        }
        else if(view == filterButton) {
            ReportFilterActivity.start(this, reportFilter);
        }
        else if(view == multiCaseButton) {
            SelectMultipleContractActivity.start(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The default filter groups by sales for a SALES user and by department for everyone else;
        // the same object goes to LiveDataUtil and, below, to the report fragment.
        reportFilter = new ReportFilterObject(ReportDateTypeEnum.APLY, ReportDateGroupEnum.MONTH,
                (Util.getUserRule(this) == UserRuleEnum.SALES ? ReportGroupByEnum.SALES : ReportGroupByEnum.DEPT));
        LiveDataUtil.setReportFilterObject(reportFilter);
        // Both bounds start as the same current timestamp string until the overview range reaches
        // DateRangeObserver.
        dateStart = new org.joda.time.DateTime().toString();
        dateEnd = new org.joda.time.DateTime().toString();

        tabViews = new ArrayList<>();
        fragments = new ArrayList<>();

        // Get other references
        notificationButton = findViewById(R.id.button_notification);
        contractTab = findViewById(R.id.button_contract);
        homeTab = findViewById(R.id.button_home);
        eipTab = findViewById(R.id.button_eip);
        reportTab = findViewById(R.id.button_report);
        moreTab = findViewById(R.id.button_more);
        homeTab = findViewById(R.id.button_home);
        contractIcon = findViewById(R.id.image_contract);
        homeIcon = findViewById(R.id.image_home);
        eipIcon = findViewById(R.id.image_eip);
        reportIcon = findViewById(R.id.image_report);
        moreIcon = findViewById(R.id.image_more);
        contractLabel = findViewById(R.id.label_btn_contract);
        homeLabel = findViewById(R.id.label_btn_home);
        eipLabel = findViewById(R.id.label_btn_eip);
        reportLabel = findViewById(R.id.label_btn_report);
        moreLabel = findViewById(R.id.label_btn_more);
        searchButton = findViewById(R.id.button_search);
        createCaseButton = findViewById(R.id.button_create_case);
        filterButton = findViewById(R.id.button_filter);
        multiCaseButton = findViewById(R.id.button_multi_case);

        toolbarLayout = findViewById(R.id.toolbar_layout);

        companyLogo = findViewById(R.id.image_company_logo);

        // Insertion order fixes each tab's index: home 0, contract 1, EIP 2, report 3, more 4; it
        // must match the fragments list and the index checks in updateTabState.
        tabViews.add(homeTab);
        tabViews.add(contractTab);
        tabViews.add(eipTab);
        tabViews.add(reportTab);
        tabViews.add(moreTab);

        fragments.add(OverviewFragment.newInstance());
        fragments.add(ContractHomeFragment.newInstance());
        fragments.add(HomeEipFragment.newInstance());
        fragments.add(ReportFragment.newInstance().setFilter(reportFilter));
        fragments.add(MoreFragment.newInstance());

        // Set events
        notificationButton.setOnClickListener(this);
        contractTab.setOnClickListener(this);
        homeTab.setOnClickListener(this);
        eipTab.setOnClickListener(this);
        reportTab.setOnClickListener(this);
        moreTab.setOnClickListener(this);
        homeTab.setOnClickListener(this);
        createCaseButton.setOnClickListener(this);
        multiCaseButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);

        // show or hide the EIP and report tab
        eipTab.setVisibility(Util.isEipViewable(this) ? View.VISIBLE : View.GONE);
        reportTab.setVisibility(Util.isReportViewable(this) ? View.VISIBLE : View.GONE);

        // Load home by default
        selectedTab = 0;
        showFragment(fragments.get(0));

        // LiveData delivers to this observer only while the activity is at least started and
        // removes it when the activity is destroyed.
        LiveDataUtil.getOverviewDateRange().observe(this, new DateRangeObserver(this));
    }

    /**
     * Runs on the main thread because it changes a view; replies for other requesters are skipped
     * by matching the hash code sent with the job in showFragment. A positive unread count shows
     * the new-notification icon, zero or less the plain one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNotificationCount(NotificationEvent.onGetNotificationCountEvent event){
        if (event.getHashCode() == hashCode) {
            notificationButton.setImageDrawable(getResources().getDrawable(
                    event.getReplyNotificationCount().getNO_READ_COUNT() > 0 ? R.drawable.new_notification
                            :R.drawable.notification));
        }
    }

    /**
     * When a user is stored and geo tracking is on but not yet marked sent, the last location is
     * sent; then the selected tab is restyled and its fragment shown again, which also refreshes
     * the notification count.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(PreferencesUtils.getUser(this) != null && PreferencesUtils.getGeoTrackEnabled(this)) {
            if (!PreferencesUtils.getGeoTrackSent(this)) {
                sendCurrentLocation();
            }
        }
        if(fragments != null && !fragments.isEmpty())
            showFragment(updateTabState(selectedTab));
    }

    /**
     * Paired with unregistering in onStop, so count replies arriving while stopped are not
     * delivered to this activity.
     */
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

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each call, on every tab switch and every resume, queues a notification-count job in the
     * background when a user is stored; its reply returns through onEventNotificationCount.
     */
    private void showFragment(Fragment fragment){
        if(PreferencesUtils.getUser(this) != null)
            MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetNotificationCountRetrofitJob(
                new PostGetNotificationCountModel(PreferencesUtils.getUser(this).getEmployee_ID()), hashCode));

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.animator.fade_in_medium, R.animator.fade_out_fast);
        // Replaces whatever fragment is in frame_layout; because instances are reused, showing the
        // current tab again puts the same fragment back.
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        // Each switch is pushed on the back stack, but onBackPressed does not call super, so back
        // presses never pop these entries.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Reads the stored user for the create-case rule, then styles every tab: the chosen index gets
     * its selected icon and dark label colour, all others the plain icon and the 50 colour.
     */
    private Fragment updateTabState(int fragmentIndex){
        User user = PreferencesUtils.getUser(this);
        //Update tab images
        homeIcon.setImageResource(fragmentIndex == 0 ? R.drawable.home_selected : R.drawable.home);
        contractIcon.setImageResource(fragmentIndex == 1 ? R.drawable.contract_selected : R.drawable.contract_icon);
        eipIcon.setImageResource(fragmentIndex == 2 ? R.drawable.eip_selected : R.drawable.eip);
        reportIcon.setImageResource(fragmentIndex == 3 ? R.drawable.reports_selected : R.drawable.reports);
        moreIcon.setImageResource(fragmentIndex == 4 ? R.drawable.more_selected : R.drawable.more_icon);

        // Multi-case shows only on the contract tab and only when Util.isAllowRejectApprove allows
        // it; create-case only on the contract tab for a SALES staff rule; search on home and
        // contract; filter on report.
        multiCaseButton.setVisibility(fragmentIndex == 1 && Util.isAllowRejectApprove(this, null) ? View.VISIBLE : View.GONE);
        createCaseButton.setVisibility(fragmentIndex == 1 &&
                UserRuleEnum.convert(user.getSTAFF_RULE()) == UserRuleEnum.SALES ? View.VISIBLE : View.GONE);
        searchButton.setVisibility((fragmentIndex == 0 || fragmentIndex == 1) ? View.VISIBLE : View.GONE);
        filterButton.setVisibility(fragmentIndex == 3? View.VISIBLE : View.GONE);
        companyLogo.setVisibility(View.VISIBLE);

        // Update labels
        homeLabel.setTextColor(getResources().getColor(fragmentIndex == 0 ? R.color.colorGrayDark : R.color.colorGrayDark50));
        contractLabel.setTextColor(getResources().getColor(fragmentIndex == 1 ? R.color.colorGrayDark : R.color.colorGrayDark50));
        eipLabel.setTextColor(getResources().getColor(fragmentIndex == 2 ? R.color.colorGrayDark : R.color.colorGrayDark50));
        reportLabel.setTextColor(getResources().getColor(fragmentIndex == 3 ? R.color.colorGrayDark : R.color.colorGrayDark50));
        moreLabel.setTextColor(getResources().getColor(fragmentIndex == 4 ? R.color.colorGrayDark : R.color.colorGrayDark50));

        // Indices 0 to 4 map to the same list positions; any other value falls back to the
        // overview, so updateTabState(-1) styles every tab as unselected yet returns the home
        // fragment.
        switch (fragmentIndex) {
            case 4:
                return fragments.get(4);
            case 3:
                return fragments.get(3);
            case 2:
                return fragments.get(2);
            case 1:
                return fragments.get(1);
            case 0:
                return fragments.get(0);
        }
        return fragments.get(0);
    }
}
