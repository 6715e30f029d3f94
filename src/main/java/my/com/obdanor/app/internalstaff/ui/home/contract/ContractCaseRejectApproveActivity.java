/*
 * Lets staff approve or reject one contract case. start serializes the case and its detail to JSON
 * extras and opens this screen for request code 1; onCreate reads them back. In approve mode it
 * shows an approved-sum field prefilled from the case. In reject mode it shows a remarks field
 * and, unless the case's STG_ID is NO_USER, a target-user spinner tied to stgId. Submit checks the
 * input and queues a background job tagged with this activity's hash. The matching EventBus event
 * opens the result screen for request code 2, and when that returns this activity finishes with
 * RESULT_OK; error callbacks only hide the loading overlay.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.ContractFormBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostContractCaseApproveSubmitRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostContractCaseRejectSubmitRetrofitJob;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.model.enums.CaseActionEnum;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.STGIdEnum;
import my.com.obdanor.app.internalstaff.model.enums.TargetUserEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostCaseApproveSubmitModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostCaseRejectSubmitModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.edit.DropdownAdapter;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractCaseRejectApproveActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Fixed per-instance value sent with each submit job. Both event handlers act only on events
     * carrying this same value, so results belonging to another instance are ignored.
     */
    private final int hashCode = hashCode();

    /**
     * Both objects travel as Gson JSON strings and are parsed back in onCreate. The caller gets
     * RESULT_OK through onActivityResult once the result screen closes, or RESULT_CANCELED on back
     * or close.
     */
    public static void start(AppCompatActivity activity, ContractCase contractCase, ContractCaseDetail contractCaseDetail, boolean isApprove) {
        Intent intent = new Intent(activity, ContractCaseRejectApproveActivity.class);
        intent.putExtra("CONTRACT_CASE", new Gson().toJson(contractCase));
        intent.putExtra("CONTRACT_CASE_DETAIL", new Gson().toJson(contractCaseDetail));
        intent.putExtra("ISAPPROVE", isApprove);

        activity.startActivityForResult(intent, 1);
    }

    /**
     * Chosen in updateTargetUserList from the case's STG_ID. It stays null in approve mode and for
     * target types other than ALL_USER and SALES_CREDIT.
     */
    ArrayList<String> targetUserList;
    private ContractFormBinding binding;
    private ContractCaseDetail contractCaseDetail;
    private ContractCase contractCase;
    private DropdownAdapter targetUserAdapter;
    private boolean isApprove;
    /**
     * Starts at NOT_SELECTED. Reject submit needs it to be zero or more; it gets a value from
     * setStgId, or is forced to SALES in the NO_USER case.
     */
    private int stgId = STGIdEnum.NOT_SELECTED.getValue();

    /**
     * Builds the adapter over whatever targetUserList holds and gives the spinner a listener that
     * receives this activity.
     */
    private void setupSpinner() {
        targetUserAdapter = new DropdownAdapter(ContractCaseRejectApproveActivity.this, 0, targetUserList);
        binding.spinner.setAdapter(targetUserAdapter);
        binding.spinner.setOnItemSelectedListener(new ContractCaseRejectSpinnerListener(this));
    }

    /**
     * Converts the given string through STGIdEnum and keeps only its integer value. It is
     * package-private, so code in this package can set the choice.
     */
    final void setStgId(String stgId) {
        this.stgId = STGIdEnum.convertFromString(stgId).getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the instance value into the BaseActivity field of the same name. The local field
        // hides that one, hence the super prefix.
        super.hashCode = hashCode;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_case_reject_approve);

        // Both objects are parsed before setupTargetUserSection and render run, since both of
        // those read contractCase.
        contractCaseDetail = new Gson().fromJson(getIntent().getStringExtra("CONTRACT_CASE_DETAIL"), ContractCaseDetail.class);
        contractCase = new Gson().fromJson(getIntent().getStringExtra("CONTRACT_CASE"), ContractCase.class);
        isApprove = getIntent().getBooleanExtra("ISAPPROVE", false);

        binding.buttonClose.setOnClickListener(this);
        binding.buttonSubmit.setOnClickListener(this);
        binding.contractCaseItem.detailButton.setOnClickListener(this);

        // Runs after isApprove is read, because isApprove decides which controls are shown.
        setupTargetUserSection();

        render();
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

    private void setupTargetUserSection() {
        // In reject mode the target-user controls show by default. They are hidden again only when
        // the case's STG_ID equals the NO_USER value.
        if (!isApprove) {
            binding.targetUserType.setVisibility(View.VISIBLE);
            binding.spinner.setVisibility(View.VISIBLE);
            String STG_ID = contractCase.getSTG_ID();
            if (STG_ID.equals(TargetUserEnum.NO_USER.getValue())) {
                binding.targetUserType.setVisibility(View.GONE);
                binding.spinner.setVisibility(View.GONE);
                // With nobody to choose, the target is fixed to SALES, so the stgId >= 0 check in
                // onClick passes without a selection.
                stgId = STGIdEnum.SALES.getValue();
            } else {
                updateTargetUserList(STG_ID);
            }
        } else {
            binding.targetUserType.setVisibility(View.GONE);
            binding.spinner.setVisibility(View.GONE);
        }
    }

    private void render() {
        if (contractCase != null) {
            binding.contractCaseItem.plateNumberText.setText(String.valueOf(contractCase.getOBJ_LIC_NO()));
            binding.contractCaseItem.brandModelText.setText(String.valueOf(contractCase.getBRAND_MDL()));
            binding.contractCaseItem.loanSumText.setText(String.format(getString(R.string.loan_sum_xxx_xxx),
                    Util.getPriceFormat(contractCase.getLOAN_AMT()), Util.getFlatRateToPercentage2dp(contractCase.getFLAT_RATE())));
            binding.contractCaseItem.approvedSumText.setText(String.format(getString(R.string.approved_sum_xxx), Util.getPriceFormat(contractCase.getAPR_APRV_AMT())));
            binding.contractCaseItem.caseNumberText.setText(contractCase.getAPR_CASE_NO());
            binding.contractCaseItem.tenureAmountText.setText(String.format(getString(R.string.label_tenure_amount_xxx_xxx),
                    contractCase.getTERMS(), String.format(getString(R.string.label_rm_xxx), Util.getPriceFormat(contractCase.getTOTAL_PAYMENT()))));
            binding.contractCaseItem.statusText.setText(String.valueOf(contractCase.getCASE_STAT()));
            // The status text colour and the background both come from ContractCaseStatusTypeEnum,
            // looked up by CASE_STAT_ID converted to a string.
            binding.contractCaseItem.statusText.setTextColor(ContextCompat.getColor(binding.contractCaseItem.statusText.getContext(), ContractCaseStatusTypeEnum.convert(String.valueOf(contractCase.getCASE_STAT_ID())).getTextBgValue()));
            binding.contractCaseItem.statusText.setBackgroundResource(ContractCaseStatusTypeEnum.convert(String.valueOf(contractCase.getCASE_STAT_ID())).getBgValue());
            binding.contractCaseItem.dealerNameText.setText(String.valueOf(contractCase.getCAR_DLR_NAME()));
            binding.contractCaseItem.salesNameText.setText(String.format(getString(R.string.label_sales_name_id), String.valueOf(contractCase.getSALES_PERSON()),
                    String.valueOf(contractCase.getSALES_PERSON_NRIC())));
            binding.contractCaseItem.detailButton.setVisibility(View.VISIBLE);
            binding.textToolbar.setText(getString(isApprove ? R.string.label_approve : R.string.label_reject));
            binding.textTitle.setText(getString(isApprove ? R.string.label_approved_sum : R.string.label_remark));

            //INPUT FIELD
            binding.inputRemarks.setVisibility(isApprove ? View.GONE : View.VISIBLE);
            binding.inputApprovedSum.setVisibility(isApprove ? View.VISIBLE : View.GONE);

            if (isApprove) {
                // The cast drops any fraction, so 15000.75 prefills as 15000. This keeps the field
                // a whole number, which the approve check in onClick requires.
                binding.inputApprovedSum.setText(String.valueOf((int) contractCase.getAPR_APRV_AMT()));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the result screen. Whatever result code it returns, this screen
        // reports RESULT_OK to its own caller and closes.
        if (requestCode == 2) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Close also routes here, so back and close both report RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCaseSubmitApproveEvent(ContractCaseEvent.onContractCaseSubmitApproveEvent event) {
        // Handles only the job submitted by this instance. The overlay fades out and the result
        // screen opens with the trimmed sum as typed and the next-stage wording from the response.
        if (event.getHashCode() == hashCode) {
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
            ContractCaseRejectApproveResultActivity.start(this, contractCase, true, binding.inputApprovedSum.getText().toString().trim(), event.getObject().getNEXT_STG_WORDING());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCaseSubmitRejectEvent(ContractCaseEvent.onContractCaseSubmitRejectEvent event) {
        if (event.getHashCode() == hashCode) {
            binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
            // A rejection passes "0" as the sum; the result screen parses the sum only in its
            // approve branch.
            ContractCaseRejectApproveResultActivity.start(this, contractCase, false, "0", event.getObject().getNEXT_STG_WORDING());
        }
    }

    @Override
    public void onClick(View v) {
        // Close goes back; submit sends the approval or the rejection.
        if (v == binding.buttonClose) {
            onBackPressed();
        } else if (v == binding.buttonSubmit) {
            if (isApprove) {  //Approve
                // An empty sum, or one that is not a whole number, does not submit. It vibrates and
                // shows an error on the field instead.
                if (ConfirmCasesApprovalActivity.isParsableAmount(binding.inputApprovedSum.getText().toString())) {
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                    // The sum is sent as an int parsed from the trimmed text, with an empty string
                    // as the third model argument. The overlay stays visible until an event or
                    // error callback fades it out.
                    MyApplication.getInstance().getJobManager().addJobInBackground(new PostContractCaseApproveSubmitRetrofitJob(new PostCaseApproveSubmitModel(PreferencesUtils.getUser(this).getEmployee_ID(),
                            contractCase.getAPR_MAJ_SEQ_ID(), "", Integer.parseInt(binding.inputApprovedSum.getText().toString().trim())), hashCode));
                } else {
                    Util.vibrate(this);
                    binding.inputApprovedSum.setError(getString(R.string.warning_approve_sum_empty));
                }
            } else {    // Rejected
                // A non-empty remark and a chosen target are both required; otherwise nothing is
                // sent.
                if (!TextUtils.isEmpty(binding.inputRemarks.getText()) && stgId >= 0) {
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                    MyApplication.getInstance().getJobManager().addJobInBackground(new PostContractCaseRejectSubmitRetrofitJob(new PostCaseRejectSubmitModel(PreferencesUtils.getUser(this).getEmployee_ID(),
                            contractCase.getAPR_MAJ_SEQ_ID(), binding.inputRemarks.getText().toString(), CaseActionEnum.REJECT.getValue(), stgId), hashCode));
                } else {
                    // The two checks below are independent, so a missing remark and a missing
                    // target can both be reported in a single tap.
                    if (TextUtils.isEmpty(binding.inputRemarks.getText())) {
                        Util.vibrate(this);
                        binding.inputRemarks.setError(getString(R.string.warning_reject_remark_empty));
                    }
                    // The dialog appears only when the case allows a target choice and none has
                    // been made. For NO_USER cases, stgId was already set to SALES during setup.
                    if ((TargetUserEnum.convert(contractCase.getSTG_ID()) != TargetUserEnum.NO_USER) && stgId < 0) {
                        Util.vibrate(this);
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setMessage(getString(R.string.warning_targetUser_type));
                        alertDialog.setCancelable(true);
                        alertDialog.setPositiveButton("OK", (dialog, which) -> {
                            dialog.cancel();
                        });
                        alertDialog.create();
                        alertDialog.show();
                    }
                }
            }
        } else if (v == binding.contractCaseItem.detailButton) {
            // Reuses the case and detail objects parsed in onCreate.
            ContractCaseDetailStepsActivity.start(this, contractCase, contractCaseDetail, false);
        }
    }


    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);
        // After the base handling, both error callbacks only fade out the overlay. The inputs are
        // left as they were, so the user can submit again.
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        super.showThrowableError(event);
        binding.loadingLayout.startAnimation(Util.getFadeOutAnimation(this, binding.loadingLayout, true));
    }

    private void updateTargetUserList(String STG_ID) {
        // Only ALL_USER and SALES_CREDIT pick a list (targetUserList9 or targetUserList3).
        // setupSpinner runs for every type, using whatever targetUserList then holds.
        TargetUserEnum targetUserType = TargetUserEnum.convert(STG_ID);
        switch (targetUserType) {
            case ALL_USER:
                targetUserList = TargetUserEnum.targetUserList9;
                break;
            case SALES_CREDIT:
                targetUserList = TargetUserEnum.targetUserList3;
                break;
            default:
                break;
        }
        setupSpinner();
    }
}
