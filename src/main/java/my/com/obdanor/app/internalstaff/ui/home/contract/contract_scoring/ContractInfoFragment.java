/*
 * Shows a contract case's summary in the list_item_contract_case layout. It covers plate and
 * model, loan sum with flat rate, approved amount, tenure with total payment, status, dealer and
 * salesperson. Callers set the case and canOpenDetail through the chained setters before the
 * fragment is shown, and bindData runs from onViewCreated. setDetail is called afterwards with the
 * fetched detail. It reveals the information button, which opens ContractCaseDetailStepsActivity
 * with the case, that detail and the flag.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.LoanItemBaseBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.model.enums.ContractCaseStatusTypeEnum;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractCaseDetailStepsActivity;
import my.com.obdanor.app.internalstaff.util.Util;

public class ContractInfoFragment extends BaseFragment
{
    private LoanItemBaseBinding binding;
    private ContractCase contractCase;
    /**
     * Read only when the information button is tapped, so a change made after setDetail still
     * reaches the detail screen.
     */
    private boolean canOpenDetail;
    /**
     * Kept for reference; the click handler uses the value passed to setDetail directly.
     */
    private ContractCaseDetail contractCaseDetail;

    public static ContractInfoFragment newInstance() {

        Bundle args = new Bundle();

        ContractInfoFragment fragment = new ContractInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ContractInfoFragment setContractCase(ContractCase contractCase)
    {
        this.contractCase = contractCase;
        return this;
    }

    /**
     * Set once at construction, so the id stays the same for this fragment instance; onCreate
     * copies it into requestHashCode.
     */
    private final int fragmentId = hashCode();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestHashCode = fragmentId;
    }

    public ContractInfoFragment setCanOpenDetail(boolean canOpenDetail)
    {
        this.canOpenDetail = canOpenDetail;
        return this;
    }

    /**
     * Does nothing when no case was set, leaving the layout's default content.
     */
    public void bindData()
    {
        if (contractCase != null)
        {
            binding.textCarNo.setText(String.valueOf(contractCase.getOBJ_LIC_NO()));
            binding.textCarModel.setText(String.valueOf(contractCase.getBRAND_MDL()));
            // The loan amount is truncated to a whole number before formatting. The flat rate is
            // passed through Util.getFlatRateToPercentage2dp and fills the second slot of the same
            // string.
            binding.textLoanSum.setText(String.format(getString(R.string.loan_sum_xxx_xxx),
                    Util.getPriceFormat(Double.valueOf(contractCase.getLOAN_AMT()).intValue()),
                    Util.getFlatRateToPercentage2dp(contractCase.getFLAT_RATE())));
            binding.textApprovedSum.setText(String.format(getString(R.string.approved_sum_xxx),
                    Util.getPriceFormat(Double.valueOf(contractCase.getAPR_APRV_AMT()).intValue())));
            binding.textId.setText(contractCase.getAPR_CASE_NO());
            // Two formats are nested: the inner one turns TOTAL_PAYMENT, truncated to an int, into
            // the RM text, and the outer one places TERMS before it.
            binding.textCarTenureAmount.setText(String.format(getString(R.string.label_tenure_amount_xxx_xxx),
                    contractCase.getTERMS(), String.format(getString(R.string.label_rm_xxx),
                            Util.getPriceFormat(Double.valueOf(contractCase.getTOTAL_PAYMENT()).intValue()))));
            binding.textStatus.setText(String.valueOf(contractCase.getCASE_STAT()));
            binding.textStatus.setTextColor(ContextCompat.getColor(binding.textStatus.getContext(), ContractCaseStatusTypeEnum.convert(String.valueOf(contractCase.getCASE_STAT_ID())).
                    getTextBgValue()));
            binding.textStatus.setBackgroundResource(ContractCaseStatusTypeEnum.convert(String.valueOf(contractCase.getCASE_STAT_ID())).
                    getBgValue());
            // The status label is hidden when the status text is empty, even though its colours
            // were set just above.
            binding.textStatus.setVisibility(!TextUtils.isEmpty(contractCase.getCASE_STAT()) ? View.VISIBLE : View.GONE);
            binding.textDealerName.setText(String.valueOf(contractCase.getCAR_DLR_NAME()));
            binding.textSalesName.setText(String.format(getString(R.string.label_sales_name_id), String.valueOf(contractCase.getSALES_PERSON()),
                    String.valueOf(contractCase.getSALES_PERSON_NRIC())));
        }
    }

    /**
     * Touches the binding, so it must be called after onCreateView. The button stays hidden until
     * this call.
     */
    public void setDetail(ContractCaseDetail contractCaseDetail)
    {
        this.contractCaseDetail = contractCaseDetail;
        binding.buttonInformation.setVisibility(View.VISIBLE);
        binding.buttonInformation.setOnClickListener(v -> {
            // contractCase and canOpenDetail are read from the fields at tap time; the detail is
            // the one captured by this call.
            ContractCaseDetailStepsActivity.start(getActivity(), contractCase, contractCaseDetail,
                    canOpenDetail);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_item_contract_case, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }
}
