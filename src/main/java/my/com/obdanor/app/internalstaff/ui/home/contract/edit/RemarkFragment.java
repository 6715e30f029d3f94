/*
 * An edit step that shows a summary of a returned contract case and collects the staff remark. The
 * remark is stored in the case model's STAFF_FORM_DATA as APR_COND_CHG. setCase and
 * setContractCase must supply the send model and the case record before the view is built, because
 * the summary reads from both. The host then calls hasRemark, applyRemark or validateRemark. The
 * last two read the input that onViewCreated looks up.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.ContractRemarksBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.util.Util;

public class RemarkFragment extends BaseFragment {

    private EditText remarksInput;

    private ContractCase contractCase;

    private SendContractCaseModel caseModel;

    /**
     * Taken from this object's hashCode at construction and copied into requestHashCode in
     * onCreate.
     */
    private final int instanceId = hashCode();

    private ContractRemarksBinding binding;

    public static RemarkFragment newInstance() {
        Bundle args = new Bundle();
        RemarkFragment fragment = new RemarkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks the model, not the input field. It is true when a remark is already stored, whether
     * from applyRemark, from validateRemark or from the model passed to setCase. STAFF_FORM_DATA
     * must be non-null.
     */
    public boolean hasRemark() {
        return caseModel != null && !TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getAPR_COND_CHG());
    }

    /**
     * Copies the input unconditionally, so empty text replaces any stored remark. Both caseModel
     * and remarksInput must already be set.
     */
    public SendContractCaseModel applyRemark() {
        caseModel.getSTAFF_FORM_DATA().setAPR_COND_CHG(remarksInput.getText().toString());
        return caseModel;
    }

    /**
     * Input "ok" is stored and the model is returned. Empty input returns null and leaves the
     * model unchanged.
     */
    public SendContractCaseModel validateRemark() {
        String remarks = remarksInput.getText().toString();

        if (!TextUtils.isEmpty(remarks)) {
            caseModel.getSTAFF_FORM_DATA().setAPR_COND_CHG(remarks);
            return caseModel;
        }

        // getActivity() and the vibrator service are each checked for null before use.
        if (getActivity() != null) {
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(100);
            }
        }

        if(remarksInput != null) {
            remarksInput.setError(getString(R.string.remark_empty_warning));
        }

        // Null tells the caller the remark is missing and the step must not proceed.
        return null;
    }

    /**
     * Kept only in this field, not in the arguments or saved state, so it is lost if the fragment
     * is recreated.
     */
    public RemarkFragment setCase(SendContractCaseModel c) {
        this.caseModel = c;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHashCode = instanceId;
    }

    public RemarkFragment setContractCase(ContractCase c) {
        this.contractCase = c;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding is kept so bindCaseDetails can write into the included contractCaseItem views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_case_step_remark, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        remarksInput = view.findViewById(R.id.input_remarks);

        bindCaseDetails();
    }

    /**
     * Fills the summary only when caseModel is set, and contractCase must then be set too. The
     * loan amount and tenure come from the send model; the flat rate, approved amount, case number
     * and total payment come from contractCase.
     */
    private void bindCaseDetails() {
        if (caseModel != null) {
            binding.contractCaseItem.licenseNo.setText(String.valueOf(caseModel.objectData().getOBJ_LIC_NO()));

            binding.contractCaseItem.carBrand.setText(String.valueOf(caseModel.objectData().getOBJ_CAR_BRAND()));

            binding.contractCaseItem.loanSum.setText(String.format(
                    getString(R.string.loan_sum_xxx_xxx),
                    Util.getPriceFormat(caseModel.getSTAFF_FORM_DATA().getAPR_APRV_AMT()),
                    Util.getFlatRateToPercentage2dp(contractCase.getFLAT_RATE())
            ));

            binding.contractCaseItem.approvedSum.setText(String.format(
                    getString(R.string.approved_sum_xxx),
                    Util.getPriceFormat(contractCase.getAPR_APRV_AMT())
            ));

            binding.contractCaseItem.caseNo.setText(contractCase.getAPR_CASE_NO());
            binding.contractCaseItem.tenureAmount.setText(String.format(
                    getString(R.string.label_tenure_amount_xxx_xxx),
                    String.valueOf(caseModel.getSTAFF_FORM_DATA().getTENURE()),
                    String.format(getString(R.string.label_rm_xxx), Util.getPriceFormat(contractCase.getTOTAL_PAYMENT()))
            ));

            // The status label always shows RETURNED, with its text colour and background; no
            // status is read from either model.
            binding.contractCaseItem.statusLabel.setText(ContractCaseStatusTypeEnum.RETURNED.getStringValue());
            binding.contractCaseItem.statusLabel.setTextColor(ContextCompat.getColor(binding.contractCaseItem.statusLabel.getContext(), ContractCaseStatusTypeEnum.RETURNED.getTextBgValue()));
            binding.contractCaseItem.statusLabel.setBackgroundResource(ContractCaseStatusTypeEnum.RETURNED.getBgValue());
        }
    }
}
