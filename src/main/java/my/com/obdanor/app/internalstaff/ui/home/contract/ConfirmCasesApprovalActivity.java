/*
 * Shows the contract cases the caller selected, lets the user enter per-case approve amounts or
 * reject remarks through ContractCaseConfirmAdapter, then submits them all in one background job.
 * The caller passes the mode and a JSON list through createIntent, and onCreate reads both back,
 * so the extra keys in the two places must match. submitCases validates the cases, shows the
 * loading layout and queues an approve or reject job tagged with hashCode. The matching EventBus
 * event fades the loading layout out, opens the result screen and finishes with RESULT_OK. A row's
 * detail action queues a detail fetch whose event opens ContractCaseDetailStepsActivity.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.AbstractCaseListBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostContractCaseApproveSubmitRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostContractCaseRejectSubmitRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetContractCaseDetailRetrofitJob;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.enums.CaseActionEnum;
import my.com.obdanor.app.internalstaff.model.enums.STGIdEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostCaseApproveSubmitModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostCaseRejectSubmitModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseDetailModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.confirmation.ContractCaseConfirmAdapter;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmCasesApprovalActivity extends BaseActivity {
    private AbstractCaseListBinding binding;
    private ContractCaseConfirmAdapter adapter;
    /**
     * The adapter receives this same list instance. validateSelection and submitCases read
     * remarks, amounts and selected STG ids from its objects, and the result count is its size.
     */
    private List<ContractCase> contractCases;
    /**
     * True means reject and false means approve. It is fixed for the activity's life and decides
     * the title, the validation rules, the job type and the result message and icon.
     */
    private boolean rejectMode;

    /**
     * Serializes the cases with Gson into the arg_selected_list extra as a string. onCreate
     * rebuilds the list with ContractCase.deserializeList.
     */
    public static Intent createIntent(Context context, boolean rejectMode, List<ContractCase> cases) {
        Intent intent = new Intent(context, ConfirmCasesApprovalActivity.class);
        intent.putExtra("arg_is_reject", rejectMode);
        intent.putExtra("arg_selected_list", new Gson().toJson(cases));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_cases_approval);
        // If the extra is missing, the screen opens in approve mode.
        rejectMode = getIntent().getBooleanExtra("arg_is_reject", false);
        contractCases = ContractCase.deserializeList(getIntent().getStringExtra("arg_selected_list"));

        adapter = new ContractCaseConfirmAdapter(contractCases, rejectMode, detailCallback);
        binding.recyclerView.setAdapter(adapter);

        binding.title.setText(rejectMode ? R.string.label_reject : R.string.label_approve);
        // The count is the list size: for example, 3 selected cases fill the %d in
        // total_selected_d_cases with 3.
        binding.caseCount.setText(getString(R.string.total_selected_d_cases, contractCases.size()));

        binding.submitButton.setOnClickListener(view -> submitCases());
        binding.closeButton.setOnClickListener(view -> finish());
    }

    private void submitCases() {
        // If any case fails validation, nothing is queued and the loading layout stays hidden.
        // validateSelection has already scrolled to that case and shown a toast.
        if (validateSelection()) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
            String employeeId = PreferencesUtils.getUser(this).getEmployee_ID();

            if (rejectMode) {
                ArrayList<PostCaseRejectSubmitModel> models = new ArrayList<>();
                for (int i = 0; i < contractCases.size(); i++) {
                    ContractCase currentCase = contractCases.get(i);
                    models.add(new PostCaseRejectSubmitModel(
                            employeeId,
                            currentCase.getAPR_MAJ_SEQ_ID(),
                            currentCase.getRejectRemark(),
                            CaseActionEnum.REJECT.getValue(),
                            currentCase.getSelectedSTG_ID()
                    ));
                }
                // One job carries every case. The hashCode tag lets onCaseSubmitRejectEvent ignore
                // results that belong to other screens.
                MyApplication.getInstance().getJobManager().addJobInBackground(new PostContractCaseRejectSubmitRetrofitJob(models, hashCode));
            } else {
                ArrayList<PostCaseApproveSubmitModel> models = new ArrayList<>();
                for (int i = 0; i < contractCases.size(); i++) {
                    ContractCase currentCase = contractCases.get(i);
                    // parseInt cannot throw here because validateSelection already ran
                    // isParsableAmount on the same trimmed text. For example, " 2500 " is sent as
                    // 2500.
                    models.add(new PostCaseApproveSubmitModel(
                            employeeId,
                            currentCase.getAPR_MAJ_SEQ_ID(),
                            "",
                            Integer.parseInt(currentCase.getApproveAmount().trim())
                    ));
                }
                MyApplication.getInstance().getJobManager().addJobInBackground(new PostContractCaseApproveSubmitRetrofitJob(models, hashCode));
            }
        }
    }

    /**
     * Answers a fetch queued by detailCallback. Only events carrying this activity's hashCode are
     * handled, so requests from other screens are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetContractCaseDetailEvent(ContractCaseEvent.onGetContractCaseDetailEvent event) {
        if (event.getHashCode() == hashCode) {
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
            ContractCaseDetailStepsActivity.start(
                    this,
                    event.getContractCase(),
                    event.getObject(),
                    false
            );
        }
    }

    /**
     * Approve and reject results are handled the same way: the loading layout fades out, RESULT_OK
     * is set and the case count goes to showResultAndFinish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCaseSubmitApproveEvent(ContractCaseEvent.onContractCaseSubmitApproveEvent event) {
        if (event.getHashCode() == hashCode) {
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
            setResult(RESULT_OK);
            showResultAndFinish(contractCases.size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCaseSubmitRejectEvent(ContractCaseEvent.onContractCaseSubmitRejectEvent event) {
        if (event.getHashCode() == hashCode) {
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
            setResult(RESULT_OK);
            showResultAndFinish(contractCases.size());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is tied to the visible lifetime, so none of the three subscribers receives
        // events posted while the activity is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Cases are checked in list order and the loop stops at the first failure, so only the
     * earliest problem is reported. Reject needs a getSelectedSTG_ID other than -1 and a non-empty
     * remark. Approve needs an amount that parses as a whole number. An empty list passes.
     */
    private boolean validateSelection() {
        for (int i = 0; i < contractCases.size(); i++) {
            ContractCase currentCase = contractCases.get(i);
            if (rejectMode) {
                if (currentCase.getSelectedSTG_ID() == STGIdEnum.NOT_SELECTED.getValue()) {
                    binding.recyclerView.scrollToPosition(i);
                    Toast.makeText(this, getString(R.string.warning_targetUser_type), Toast.LENGTH_SHORT).show();
                    return false;
                }

                if (TextUtils.isEmpty(currentCase.getRejectRemark())) {
                    binding.recyclerView.scrollToPosition(i);
                    Toast.makeText(this, getString(R.string.warning_reject_remark_empty), Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else if (!isParsableAmount(currentCase.getApproveAmount())) {
                binding.recyclerView.scrollToPosition(i);
                Toast.makeText(this, getString(R.string.warning_approve_sum_empty), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Null or empty input returns false before any parsing. Otherwise the trimmed text must parse
     * as an int, so "1500" passes while "1,500", "12.5" and "99999999999" fail.
     */
    static boolean isParsableAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return false;
        }
        try {
            Integer.parseInt(amount.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Built with the activity, but it only runs when the adapter created in onCreate calls it, so
     * binding is set by then. Items that are not a ContractCase are ignored. For a ContractCase it
     * shows the loading layout and queues a detail fetch tagged with hashCode, which
     * onGetContractCaseDetailEvent answers.
     */
    private CustomActionCallback detailCallback = item -> {
        if(item instanceof ContractCase) {
            ContractCase contractCase = (ContractCase) item;
            binding.loadingLayout.setVisibility(View.VISIBLE);

            MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetContractCaseDetailRetrofitJob(
                    new PostGetContractCaseDetailModel(contractCase.getAPR_MAJ_SEQ_ID()), contractCase, hashCode));
        }
    };

    /**
     * rejectMode picks both the message string and the icon: for example, 2 rejected cases format
     * you_have_reject_d_cases with 2. The result screen is started before this screen finishes.
     */
    private void showResultAndFinish(int totalCases) {
        ContractCaseRejectApproveResultActivity.startWithMessage(
                this,
                rejectMode ? getString(R.string.you_have_reject_d_cases, totalCases) : getString(R.string.you_have_approved_d_cases, totalCases),
                rejectMode ? R.drawable.done_reject_icon : R.drawable.done_approve_icon
        );
        setResult(RESULT_OK);
        finish();
    }
}
