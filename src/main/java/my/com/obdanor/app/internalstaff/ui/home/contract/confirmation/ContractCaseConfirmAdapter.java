/*
 * Shows a list of contract cases as approval or rejection forms. The constructor seeds each case's
 * approve amount from its approved sum, onCreateViewHolder inflates one form per holder, and
 * onBindViewHolder hands the case at that position to bind. The holder fills the case summary and
 * shows either the remarks field (reject mode) or the approved-sum field. In reject mode it also
 * sets up the target-user spinner. The watchers and the spinner listener write input back into the
 * bound case objects, so the list itself carries the user's edits, and the action button passes a
 * case to the callback.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.confirmation;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.ApprovalFormBinding;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.STGIdEnum;
import my.com.obdanor.app.internalstaff.model.enums.TargetUserEnum;
import my.com.obdanor.app.internalstaff.ui.home.contract.edit.DropdownAdapter;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.Util;

public class ContractCaseConfirmAdapter extends RecyclerView.Adapter<ContractCaseConfirmAdapter.ContractCaseViewHolder> {

    /**
     * The constructor keeps the caller's reference, and the watchers write into its elements, so
     * the caller sees the edits in its own list.
     */
    private List<ContractCase> cases;
    /**
     * Fixed for the adapter's lifetime and given to every holder: true shows remarks and the
     * spinner, false shows the approved-sum input.
     */
    private boolean rejectMode;
    private CustomActionCallback actionCallback;

    public ContractCaseConfirmAdapter(List<ContractCase> cases, boolean rejectMode, CustomActionCallback callback){
        this.cases = cases;
        this.rejectMode = rejectMode;
        this.actionCallback = callback;
        // Replaces any approve amount already on each case with its approved sum. The (int) cast
        // drops any fraction, so an approved sum of 15000.75 would seed "15000". cases must not be
        // null.
        for(int i =0; i<this.cases.size(); i++){
            cases.get(i).setApproveAmount(String.valueOf((int) cases.get(i).getAPR_APRV_AMT()));
        }
    }



    @Override
    public void onBindViewHolder(ContractCaseViewHolder holder, int i) {
        holder.bind(cases.get(i));
    }

    @Override
    public int getItemCount() {
        return cases.size();
    }

    @Override
    public ContractCaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ApprovalFormBinding itemConfirmCarBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_case_confirmation, parent, false);
        // Every holder gets the same rejectMode and callback, so one adapter never mixes the two
        // form kinds.
        return new ContractCaseViewHolder(itemConfirmCarBinding.getRoot(), itemConfirmCarBinding, rejectMode, actionCallback);
    }

    static class ContractCaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-visible so the watchers and the spinner listener can read the case that is bound
         * right now; replaced on each bind.
         */
        ContractCase contractCase;
        /**
         * Created once per holder and reused across binds. Each holds the holder rather than a
         * case, so it follows rebinding.
         */
        private TextWatcher rejectRemarkWatcher = new RejectRemarkWatcher(this);
        private TextWatcher approveAmountWatcher = new ApproveAmountWatcher(this);
        private ApprovalFormBinding binding;
        private boolean rejectMode;
        private CustomActionCallback actionCallback;

        ContractCaseViewHolder(View itemView, ApprovalFormBinding binding, boolean rejectMode, CustomActionCallback actionCallback) {
            super(itemView);
            this.binding = binding;
            this.rejectMode = rejectMode;
            this.actionCallback = actionCallback;
        }

        public void bind(ContractCase c) {
            // Set before anything else because the watchers and the button listener read it when
            // events fire. A null case leaves the views as an earlier bind left them.
            contractCase = c;
            Context context = binding.getRoot().getContext();

            if (contractCase != null) {
                //case details
                binding.contractCaseItem.textLicenseNo.setText(String.valueOf(contractCase.getOBJ_LIC_NO()));
                binding.contractCaseItem.textBrandModel.setText(String.valueOf(contractCase.getBRAND_MDL()));
                binding.contractCaseItem.textLoanSum.setText(String.format(context.getString(R.string.loan_sum_xxx_xxx),
                        Util.getPriceFormat(contractCase.getLOAN_AMT()),
                        Util.getFlatRateToPercentage2dp(contractCase.getFLAT_RATE())));
                binding.contractCaseItem.textApprovedSum.setText(String.format(context.getString(R.string.approved_sum_xxx),
                        Util.getPriceFormat(contractCase.getAPR_APRV_AMT())));
                binding.contractCaseItem.textCaseNo.setText(contractCase.getAPR_CASE_NO());
                binding.contractCaseItem.textTenure.setText(String.format(
                        context.getString(R.string.label_tenure_amount_xxx_xxx),
                        contractCase.getTERMS(),
                        String.format(
                                context.getString(R.string.label_rm_xxx),
                                Util.getPriceFormat(contractCase.getTOTAL_PAYMENT()))));
                binding.contractCaseItem.textStatus.setText(String.valueOf(contractCase.getCASE_STAT()));
                // Colour and background both come from the status type looked up by CASE_STAT_ID,
                // so the badge style follows the id, not the CASE_STAT text shown.
                binding.contractCaseItem.textStatus.setTextColor(ContextCompat.getColor(binding.contractCaseItem.textStatus.getContext(), ContractCaseStatusTypeEnum
                        .convert(String.valueOf(contractCase.getCASE_STAT_ID()))
                        .getTextBgValue()));
                binding.contractCaseItem.textStatus.setBackgroundResource(ContractCaseStatusTypeEnum
                        .convert(String.valueOf(contractCase.getCASE_STAT_ID()))
                        .getBgValue());
                binding.contractCaseItem.textDealerName.setText(String.valueOf(contractCase.getCAR_DLR_NAME()));
                binding.contractCaseItem.textSalesName.setText(
                        String.format(
                                context.getString(R.string.label_sales_name_id),
                                String.valueOf(contractCase.getSALES_PERSON()),
                                String.valueOf(contractCase.getSALES_PERSON_NRIC())));

                binding.contractCaseItem.buttonAction.setVisibility(View.VISIBLE);
                binding.textTitle.setText(context.getString(rejectMode ?
                        R.string.label_remark : R.string.label_approved_sum));
                binding.inputRemarks.setVisibility(rejectMode ? View.VISIBLE : View.GONE);
                binding.inputApprovedSum.setVisibility(rejectMode ? View.GONE : View.VISIBLE);
                // Reads the holder's field at click time, so a click reports the case now shown;
                // with a null callback the button does nothing.
                binding.contractCaseItem.buttonAction.setOnClickListener(view -> {
                    if (actionCallback != null) {
                        actionCallback.onActionResult(contractCase);
                    }
                });
                // spinner
                bindStgSpinner(context);
                // edit text related
                if (rejectMode) {
                    // Detached around setText so setting the text does not fire it. Without the
                    // removal, each rebind would attach the same watcher again and one keystroke
                    // would be written several times.
                    binding.inputRemarks.removeTextChangedListener(rejectRemarkWatcher);
                    binding.inputRemarks.setText(contractCase.getRejectRemark());
                    binding.inputRemarks.addTextChangedListener(rejectRemarkWatcher);
                } else {
                    binding.inputApprovedSum.removeTextChangedListener(approveAmountWatcher);
                    // An empty approve amount falls back to the approved sum, cast to int as in
                    // the constructor. Otherwise the user's earlier entry is restored when the row
                    // scrolls back into view.
                    if (TextUtils.isEmpty(contractCase.getApproveAmount())) {
                        binding.inputApprovedSum.setText(String.valueOf((int)contractCase.getAPR_APRV_AMT()));
                    } else {
                        binding.inputApprovedSum.setText(contractCase.getApproveAmount());
                    }
                    binding.inputApprovedSum.addTextChangedListener(approveAmountWatcher);
                }
            }
        }

        /**
         * Only reject mode shows the spinner. If STG_ID equals the NO_USER value, the spinner is
         * hidden and the selection is fixed to SALES. ALL_USER and SALES_CREDIT get their own
         * option lists, and other ids leave the spinner visible with no options set by this call.
         */
        private void bindStgSpinner(Context context) {
            if (rejectMode) {
                binding.targetUserType.setVisibility(View.VISIBLE);
                binding.spinner.setVisibility(View.VISIBLE);
                String sTgId = contractCase.getSTG_ID();
                if (sTgId.equals(TargetUserEnum.NO_USER.getValue())) {
                    binding.targetUserType.setVisibility(View.GONE);
                    binding.spinner.setVisibility(View.GONE);
                    contractCase.setSelectedSTG_ID(STGIdEnum.SALES.getValue());
                } else {
                    TargetUserEnum targetUserEnum = TargetUserEnum.convert(sTgId);
                    switch (targetUserEnum) {
                        case ALL_USER:
                            bindStgOptions(context, TargetUserEnum.targetUserList9);
                            break;
                        case SALES_CREDIT:
                            bindStgOptions(context, TargetUserEnum.targetUserList3);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                binding.targetUserType.setVisibility(View.GONE);
                binding.spinner.setVisibility(View.GONE);
            }
        }

        /**
         * Builds a new DropdownAdapter on every bind, then restores any earlier choice by name
         * before attaching a fresh listener.
         */
        private void bindStgOptions(Context context, ArrayList<String> list) {
            binding.spinner.setAdapter(new DropdownAdapter(context,
                    0,
                    list));
            // Detaching first keeps the previous listener, which is tied to an earlier list, from
            // handling the restored selection.
            binding.spinner.setOnItemSelectedListener(null);
            // A selected id of 0 or less means no choice yet, so the spinner stays at its default.
            // Otherwise the enum's name is searched for in the list, and a name that is not there
            // changes nothing.
            if (contractCase.getSelectedSTG_ID() > 0) {
                String selectTargetName = STGIdEnum.convert(contractCase.getSelectedSTG_ID()).getName();
                for (int i=0; i<list.size(); i++) {
                    if (list.get(i).equals(selectTargetName)) {
                        binding.spinner.setSelection(i);
                        break;
                    }
                }
            }
            binding.spinner.setOnItemSelectedListener(new StgSpinnerListener(this, list));
        }
    }


}
