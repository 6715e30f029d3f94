/*
 * Shows the scoring of one contract case as seven tabs over a view pager. start sends the case as
 * JSON in the intent. onCreate reads the case back, fills the header, builds the tabs and their
 * fragments, and queues a background job for the case's CCRIS HTML, tagged with the hashCode
 * field. Replies come over the EventBus while the activity is started, and matching ones replace
 * scoreCcrisList. The view-revision button hands that list to ScoreCCRISActivity.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.joda.time.DateTime;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.databinding.ToolbarTabBinding;
import my.com.obdanor.app.internalstaff.job.event.ScoreEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetScoreCCRIS_HTMLRetrofitJob;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ScoreCCRIS;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetScoreModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.CaseStepTabView;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.PagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractScoringDetailStepsActivity extends BaseActivity
{
    /**
     * Matched to fragments by index: the tab at position i stands for the page at position i.
     */
    ArrayList<CaseStepTabView> tabItems;
    ToolbarTabBinding activityBinding;
    private ArrayList<Fragment> fragments;
    private PagerAdapter pagerAdapter;
    private ContractCase contractCase;
    /**
     * Stays empty until the CCRIS reply arrives, so tapping view revision earlier opens the
     * revision screen with no entries.
     */
    private ArrayList<ScoreCCRIS> scoreCcrisList;

    /**
     * Needs contractCase already parsed. The last-updated time is the moment the screen is opened,
     * not a value taken from the case.
     */
    private void bindHeader()
    {
        activityBinding.textToolbarTitle.setText(!TextUtils.isEmpty(contractCase.getAPR_CASE_NO()) ? contractCase.getAPR_CASE_NO() : "");
        String lastUpdated = DateTimeConverter.fromDatetimeFormatD_MM_YYYY_H_MM_AMPM(this, new DateTime(), true);
        activityBinding.textLastUpdated.setText(String.format(getString(R.string.label_last_updated_xxx), lastUpdated));
        activityBinding.textStatus.setText(String.valueOf(contractCase.getCASE_STAT()));
        activityBinding.textStatus.setTextColor(ContextCompat.getColor(activityBinding.textStatus.getContext(), ContractCaseStatusTypeEnum.convert(contractCase.getCASE_STAT_ID()).
                getTextBgValue()));
        activityBinding.textStatus.setBackgroundResource(ContractCaseStatusTypeEnum.convert(contractCase.getCASE_STAT_ID()).
                getBgValue());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_scoring_detail_step);
        // Parsed before bindHeader and setupTabs, which both read it.
        contractCase = new Gson().fromJson(getIntent().getStringExtra("CONTRACT_CASE"),
                ContractCase.class);
        // Created before the buttons are wired, so the revision button never passes a null list.
        scoreCcrisList = new ArrayList();

        bindHeader();

        setupTabs();

        activityBinding.buttonClose.setOnClickListener(v -> finish());
        // The list is read when the button is tapped, so it carries whatever the latest reply put
        // there.
        activityBinding.buttonViewRevision.setOnClickListener(v -> ScoreCCRISActivity.start(this,
                scoreCcrisList, contractCase.getAPR_CASE_NO()));

        // Tagging the job with hashCode lets onEventGetCCRISHTML pick out the replies meant for
        // this screen.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetScoreCCRIS_HTMLRetrofitJob(
                new PostGetScoreModel(contractCase.getAPR_MAJ_SEQ_ID()), hashCode));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetCCRISHTML(ScoreEvent.onGetScoreCCRISEvent event)
    {
        // Replies tagged for other screens are ignored. The contents are replaced in place, so the
        // field keeps the same list object.
        if (event.getHashCode() == this.hashCode)
        {
            scoreCcrisList.clear();
            scoreCcrisList.addAll(event.getList());
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // The subscriber is registered only between onStart and onStop, so a non-sticky reply
        // posted while the screen is stopped is not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The case travels as JSON under "CONTRACT_CASE", the same key onCreate reads back.
     */
    public static void start(Context context, ContractCase contractCase)
    {
        Intent intent = new Intent(context, ContractScoringDetailStepsActivity.class);
        intent.putExtra("CONTRACT_CASE", new Gson().toJson(contractCase));
        context.startActivity(intent);
    }

    private void setupTabs()
    {
        tabItems = new ArrayList<>();
        fragments = new ArrayList<>();
        // The fragments are added after the adapter is built, and notifyDataSetChanged is called
        // once all seven are in.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        activityBinding.viewPager.setAdapter(pagerAdapter);
        // Swiping the pager selects the matching tab; tab taps are handled by
        // TabSelectionSyncListener.
        activityBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(activityBinding.tabLayout));
        activityBinding.tabLayout.addOnTabSelectedListener(new TabSelectionSyncListener(this));

        // The order of these seven tabs must match the order of the fragments added below, or a
        // tab opens the wrong page.
        tabItems.add(new CaseStepTabView(this, getString(R.string.label_info), 1));
        tabItems.add(new CaseStepTabView(this, getString(R.string.label_background), 2));
        tabItems.add(new CaseStepTabView(this, getString(R.string.label_profile), 3));
        tabItems.add(new CaseStepTabView(this, getString(R.string.label_guarantor), 4));
        tabItems.add(new CaseStepTabView(this, getString(R.string.label_other_score), 5));
        tabItems.add(new CaseStepTabView(this, getString(R.string.label_ndi), 6));
        tabItems.add(new CaseStepTabView(this, getString(R.string.label_description_score), 7));


        for (int i = 0; i < tabItems.size(); i++)
        {
            TabLayout layout = activityBinding.tabLayout;
            TabLayout.Tab tab = layout.newTab();
            tab.setCustomView(tabItems.get(i));
            layout.addTab(tab);
        }

        // Each page gets the same case object. The third and fifth pages use differently named
        // profile fragments, in the same order as the tab labels.
        fragments.add(ScoringInfoFragment.newInstance().setContractCase(contractCase));
        fragments.add(ScoringBackgroundFragment.newInstance().setContractCase(contractCase));
        fragments.add(ScoreProfileFragment.newInstance().setContractCase(contractCase));
        fragments.add(ScoringGuarantorFragment.newInstance().setContractCase(contractCase));
        fragments.add(ScoringProfileFragment.newInstance().setContractCase(contractCase));
        fragments.add(ScoringNdiFragment.newInstance().setContractCase(contractCase));
        fragments.add(ScoringDescriptionFragment.newInstance().setContractCase(contractCase));


        pagerAdapter.notifyDataSetChanged();
        // The first tab is marked active by hand, because adding tabs does not call setActive.
        tabItems.get(0).setActive(true);
    }
}
