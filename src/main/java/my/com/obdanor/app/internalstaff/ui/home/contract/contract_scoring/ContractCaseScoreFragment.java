/*
 * Shows one contract case as a score card. A caller hands in the case through setContractCase
 * before the fragment is shown. onCreateView inflates the card layout, and onViewCreated then
 * calls bindData. bindData fills the text fields and status colours, and makes the information
 * button open the scoring detail screen for that case. The case lives only in a field, so bindData
 * leaves the card unfilled whenever no case has been set on this instance.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.LoanCardItemBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.util.Util;

public class ContractCaseScoreFragment extends BaseFragment
{
    /**
     * Set in onCreateView; bindData writes straight into its views, so it must not run before the
     * view is inflated.
     */
    private LoanCardItemBinding binding;
    private ContractCase contractCase;

    public static ContractCaseScoreFragment newInstance() {

        Bundle args = new Bundle();

        ContractCaseScoreFragment fragment = new ContractCaseScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ContractCaseScoreFragment setContractCase(ContractCase contractCase)
    {
        this.contractCase = contractCase;
        return this;
    }

    /**
     * Fixed when the instance is built, so it stays the same for this fragment; onCreate copies it
     * into requestHashCode.
     */
    private final int fragmentId = hashCode();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestHashCode = fragmentId;
    }

    /**
     * Does nothing when no case was set. The status text colour and background both come from
     * ContractCaseStatusTypeEnum.convert applied to the status id turned into a string, so the two
     * always match. The status label is hidden when the status text is empty.
     */
    public void bindData()
    {
        if (contractCase != null)
        {
            binding.buttonInformation.setVisibility(View.VISIBLE);
            binding.textScore.setGravity(Gravity.START);

            binding.textCarModel.setText(String.valueOf(contractCase.getBRAND_MDL()));
            // intValue drops the fraction rather than rounding it, so an approved amount of
            // 12345.67 is formatted as 12345.
            binding.textApprovedSum.setText(String.format(getString(R.string.approved_sum_xxx),
                    Util.getPriceFormat(Double.valueOf(contractCase.getAPR_APRV_AMT()).intValue())));
            binding.textId.setText(contractCase.getAPR_CASE_NO());
            binding.textStatus.setText(String.valueOf(contractCase.getCASE_STAT()));
            binding.textStatus.setTextColor(ContextCompat.getColor(binding.textStatus.getContext(), ContractCaseStatusTypeEnum.convert(String.valueOf(contractCase.getCASE_STAT_ID())).
                    getTextBgValue()));
            binding.textStatus.setBackgroundResource(ContractCaseStatusTypeEnum.convert(String.valueOf(contractCase.getCASE_STAT_ID())).
                    getBgValue());
            // A null or empty score shows as blank text rather than a placeholder.
            binding.textScore.setText(!TextUtils.isEmpty(contractCase.getSCORING()) ? contractCase.getSCORING() : "");
            binding.textBorrowerName.setText(contractCase.getCUST_NME());
            binding.textApprover.setText(String.format(getString(R.string.label_status_by_xxx), String.valueOf(contractCase.getCASE_STAT()), contractCase.getSTAFF_ID()));
            // CAP and LTV fall back to "-" when empty, so the label still reads with a value after
            // it.
            binding.textCapValue.setText(String.format(getString(R.string.label_cap_xxx),
                    !TextUtils.isEmpty(contractCase.getCAP()) ? contractCase.getCAP() : "-"));
            binding.textLtvValue.setText(String.format(getString(R.string.label_ltv_xxx),
                    !TextUtils.isEmpty(contractCase.getLTV()) ? contractCase.getLTV() : "-"));
            binding.textStatus.setVisibility(!TextUtils.isEmpty(contractCase.getCASE_STAT()) ? View.VISIBLE : View.GONE);

            // Opens the scoring detail screen for the case held when the button is tapped.
            binding.buttonInformation.setOnClickListener(v ->
                    ContractScoringDetailStepsActivity.start(getContext(), contractCase));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_item_contract_case_score, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits until here because the views exist only after onCreateView has returned.
        bindData();
    }
}
