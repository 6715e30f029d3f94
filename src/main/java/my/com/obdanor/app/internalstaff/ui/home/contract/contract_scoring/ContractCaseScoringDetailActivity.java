/*
 * Detail screen for one contract case, with a score tab, an info tab, a case log and optional
 * approve and reject buttons. onCreate reads the case from the intent as JSON, builds both
 * fragments with it and queues three background jobs: the case log, the case list filtered to this
 * case, and the case detail. Results arrive as EventBus events on the main thread. Each handler
 * ignores events whose hash code differs from this activity's, so responses meant for other
 * screens are dropped. The list response replaces the case and rebinds both fragments, the detail
 * feeds the info tab and the approve/reject screen, and a sticky hide event closes the screen.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.databinding.ApprovalDetailBinding;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseDetailRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseListRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseLogRetrofitJob;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseDetailModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseLogModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseRejectApproveActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.DealerCaseLogView;
import my.com.obdanor.app.internalstaff.util.PagerAdapter;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractCaseScoringDetailActivity extends BaseActivity implements View.OnClickListener {
    ApprovalDetailBinding binding;
    ArrayList<Fragment> pages;
    private ContractCaseDetail detail;
    ContractCase contractCase;
    private boolean allowEdit;
    /**
     * Tag sent with every job and compared in every handler; onCreate also copies it into the base
     * class field.
     */
    private final int hashCode = hashCode();
    private boolean firstLaunch = true;
    private boolean displayRejectApprove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.hashCode = this.hashCode;
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_case_detail_score);
        // These extra keys must match the ones start() writes.
        this.allowEdit = this.getIntent().getBooleanExtra("ALLOW_EDIT", false);

        // The passed case is only a starting value; it is replaced once the list job returns.
        this.contractCase = (new com.google.gson.Gson()).fromJson(this.getIntent().getStringExtra("CONTRACT_CASE"),
                ContractCase.class);

        this.displayRejectApprove = getIntent().getBooleanExtra("DISPLAY_REJECT_APPROVE", false);
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseLogRetrofitJob(
                new PostGetContractCaseLogModel(String.valueOf(this.contractCase.getAPR_MAJ_SEQ_ID())),
                this.hashCode));
        this.pages = new ArrayList<>();
        // Page order sets tab order, score first and info second. The handlers find fragments by
        // type, not by index.
        this.pages.add(ContractCaseScoreFragment.newInstance().setContractCase(this.contractCase));
        this.pages.add(ContractInfoFragment.newInstance().setContractCase(this.contractCase)
                .setCanOpenDetail(this.allowEdit));
        this.binding.textTitle.setText(!TextUtils.isEmpty(this.contractCase.getAPR_CASE_NO()) ?
                String.valueOf(this.contractCase.getAPR_CASE_NO()) : "");
        this.binding.viewPager.setAdapter(new PagerAdapter(this.getSupportFragmentManager(),
                this.pages));
        this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabLayout));
        this.binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        this.binding.buttonApprove.setOnClickListener(this);
        this.binding.buttonReject.setOnClickListener(this);
        this.binding.buttonBack.setOnClickListener(this);
        // The loading overlay stays until the detail event or one of the error handlers fades it
        // out.
        this.binding.loadingLayout.setVisibility(View.VISIBLE);
        // The bottom bar needs both Util.isAllowRejectApprove and the caller's flag; it is checked
        // again when the refreshed case arrives.
        this.binding.layoutBottom.setVisibility(Util.isAllowRejectApprove(this, this.contractCase)&& this.displayRejectApprove ? View.VISIBLE : View.GONE);
        User user = PreferencesUtils.getUser(MyApplication.getAppContext());
        // get case details data
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseListRetrofitJob(
                new PostGetContractCaseModel(user.getEmployee_ID(), user.getSTAFF_RULE(), "", "", ContractCaseStatusTypeEnum.VIEW_ALL.getValue(),
                        this.contractCase.getAPR_MAJ_SEQ_ID()),
                this.hashCode));
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseDetailRetrofitJob
                (new PostGetContractCaseDetailModel(this.contractCase.getAPR_MAJ_SEQ_ID()),
                        contractCase, this.hashCode));
        this.firstLaunch = false;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onGetContractCaseDetailEvent(ContractCaseEvent.onGetContractCaseDetailEvent event) {
        if (event.getHashCode() == this.hashCode) {
            // detail stays null until this event arrives, and it is passed on as is to the
            // approve/reject screen.
            this.detail = event.getObject();
            this.binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this,
                    this.binding.loadingLayout, true));

            for(int i = 0; i < this.pages.size(); ++i) {
                if (this.pages.get(i) instanceof ContractInfoFragment) {
                    ((ContractInfoFragment)this.pages.get(i)).setDetail(this.detail);
                }
            }
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onGetContractCaseListEvent(ContractCaseEvent.onGetContractCaseEvent event) {
        // A null or empty list is ignored and the current case is kept. Otherwise the first entry
        // is taken, since the request was filtered by this case's APR_MAJ_SEQ_ID.
        if (event.getHashCode() == this.hashCode && event.getList() != null && !event.getList().isEmpty()) {
            this.contractCase = event.getList().get(0);
            this.binding.textTitle.setText(!TextUtils.isEmpty(this.contractCase.getAPR_CASE_NO())
                    ? String.valueOf(this.contractCase.getAPR_CASE_NO()) : "");
            this.binding.layoutBottom.setVisibility(Util.isAllowRejectApprove(this,
                    this.contractCase) && this.displayRejectApprove ? View.VISIBLE : View.GONE);

            // Both fragments get the new object and rebind, so they stop showing the case parsed
            // from the intent.
            for(int i = 0; i < this.pages.size(); ++i) {
                if (this.pages.get(i) instanceof ContractInfoFragment) {
                    ((ContractInfoFragment)this.pages.get(i)).setContractCase(this.contractCase);
                    ((ContractInfoFragment)this.pages.get(i)).bindData();
                }else if(this.pages.get(i) instanceof ContractCaseScoreFragment){
                    ((ContractCaseScoreFragment)this.pages.get(i)).setContractCase(this.contractCase);
                    ((ContractCaseScoreFragment)this.pages.get(i)).bindData();
                }
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onGetContractCaseLogEvent(ContractCaseEvent.onGetContractCaseLogEvent event) {
        if (event.getHashCode() == this.hashCode) {
            this.binding.containerLog.removeAllViews();

            // Rebuilds the log from scratch. Only the final entry is flagged last: with three
            // entries, only index 2 gets true.
            for (int i = 0; i < event.getList().size(); ++i) {
                this.binding.containerLog.addView(new DealerCaseLogView(this, event.getList().get(i),
                        i == event.getList().size() - 1));
            }
        }
    }

    /**
     * Sticky, so an event posted while this screen was stopped is still delivered when onStart
     * registers again.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onHideActionLayoutEvent(ContractCaseEvent.onRejectReturnHideEvent event) {
        // Matches on APR_MAJ_SEQ_ID, so hide events for other cases leave this screen open.
        if (event.getId() == this.contractCase.getAPR_MAJ_SEQ_ID()) {
            this.binding.layoutBottom.setVisibility(View.GONE);
            this.finish();
        }

    }

    @Override
    public void onClick(View v) {
        if (v == this.binding.buttonBack) {
            this.onBackPressed();
        } else if (v == this.binding.buttonApprove) {
            // true opens the approve form and false the reject form; both get the current case and
            // detail.
            ContractCaseRejectApproveActivity.start(this, this.contractCase, this.detail, true);
        } else if (v == this.binding.buttonReject) {
            ContractCaseRejectApproveActivity.start(this, this.contractCase, this.detail, false);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks again for this case's list entry, so the title, bottom bar and pages are rebuilt
        // through onGetContractCaseListEvent.
        if (!this.firstLaunch) {
            User user = PreferencesUtils.getUser(MyApplication.getAppContext());
            MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseListRetrofitJob(new PostGetContractCaseModel(user.getEmployee_ID(),
                    user.getSTAFF_RULE(), "", "", ContractCaseStatusTypeEnum.VIEW_ALL.getValue(), this.contractCase.getAPR_MAJ_SEQ_ID()),
                    this.hashCode));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because the subscription runs from onStart to onStop, non-sticky results that arrive
        // while the screen is stopped are lost.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void showExceptionError(ErrorEvent.onExceptionEvent event) {
        // Each error override fades out the loading overlay after the base handling, so a failed
        // job does not leave the screen covered.
        super.showExceptionError(event);
        this.binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this,
                this.binding.loadingLayout, true));
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);
        this.binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this,
                this.binding.loadingLayout, true));
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        super.showThrowableError(event);
        this.binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this,
                this.binding.loadingLayout, true));
    }

    public static void start(Context context, ContractCase contractCase, boolean allowEdit, boolean displayRejectApprove) {
        Intent intent = new Intent(context, ContractCaseScoringDetailActivity.class);
        // The case travels as Gson JSON under CONTRACT_CASE and onCreate parses it back, so
        // ContractCase must round-trip through Gson.
        intent.putExtra("CONTRACT_CASE", (new com.google.gson.Gson()).toJson(contractCase));
        intent.putExtra("ALLOW_EDIT", allowEdit);
        intent.putExtra("DISPLAY_REJECT_APPROVE", displayRejectApprove);
        context.startActivity(intent);
    }
}
