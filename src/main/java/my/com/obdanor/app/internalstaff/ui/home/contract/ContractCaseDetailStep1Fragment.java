/*
 * Shows the sales and quotation summary of one contract case detail: applicant, sales person and
 * NRIC, registration fee, capital use and dealer. Callers build the fragment with newInstance and
 * then pass its data through the chained setters. The setters keep the data in fields rather than
 * the arguments bundle, so the data must be set before the view is created, and a fragment the
 * system recreates comes back with these fields null. onViewCreated fills every text view once:
 * "-" stands in for missing names, 0.0 for a missing fee, and the dealer line is hidden when it
 * has nothing to show.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.AbstractSalesPersonBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.model.CaseDetailQuotationData;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.util.Util;

public class ContractCaseDetailStep1Fragment extends BaseFragment {
    private AbstractSalesPersonBinding binding;
    /**
     * Captured when the object is built and copied into the inherited requestHashCode in onCreate,
     * so from then on that field holds this fragment's hashCode().
     */
    private final int hashId = hashCode();
    private ContractCase contractCase;
    private ContractCaseDetail contractCaseDetail;

    public static ContractCaseDetailStep1Fragment newInstance() {
        Bundle args = new Bundle();
        ContractCaseDetailStep1Fragment fragment = new ContractCaseDetailStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so the call can chain after newInstance, as setContractCaseDetail does too.
     */
    public ContractCaseDetailStep1Fragment setContractCase(ContractCase contractCase) {
        this.contractCase = contractCase;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHashCode = hashId;
    }

    public ContractCaseDetailStep1Fragment setContractCaseDetail(ContractCaseDetail contractCaseDetail) {
        this.contractCaseDetail = contractCaseDetail;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contract_case_detail_step1, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (contractCaseDetail != null) {
            String salesPerson = "-";
            String salesPersonNric = "-";
            // Formatted from 0.0 when QUOTATION_DATA is null, so unlike the text fields the fee
            // never falls back to "-".
            String approveAmount = Util.getPriceFormat(
                    contractCaseDetail.getQUOTATION_DATA()!= null ?
                    contractCaseDetail.getQUOTATION_DATA().getAPR_REG_FEE_TAX_INCL_AMT() : 0.0 );
            String capUseName = "-";
            String applicantNme = "-";
            // Each field starts at "-" and is replaced only when QUOTATION_DATA exists and the
            // value is non-empty. The null check repeats per field because each value is read on
            // its own.
            if (contractCaseDetail.getQUOTATION_DATA() != null && !TextUtils.isEmpty(contractCaseDetail.getQUOTATION_DATA().getSALES_PERSON())) {
                salesPerson = contractCaseDetail.getQUOTATION_DATA().getSALES_PERSON();
            }
            if (contractCaseDetail.getQUOTATION_DATA() != null && !TextUtils.isEmpty(contractCaseDetail.getQUOTATION_DATA().getSALES_PERSON_NRIC())) {
                salesPersonNric = contractCaseDetail.getQUOTATION_DATA().getSALES_PERSON_NRIC();
            }

            if (contractCaseDetail.getQUOTATION_DATA() != null && !TextUtils.isEmpty(contractCaseDetail.getQUOTATION_DATA().getAPR_CAP_USE_NME())) {
                capUseName = contractCaseDetail.getQUOTATION_DATA().getAPR_CAP_USE_NME();
            }

            if (contractCaseDetail.getQUOTATION_DATA() != null && !TextUtils.isEmpty(contractCaseDetail.getQUOTATION_DATA().getAPLCNT_ID_NME())) {
                applicantNme = contractCaseDetail.getQUOTATION_DATA().getAPLCNT_ID_NME();
            }
            // Worked cases: id "D01" with name "North" gives "D01 North", id alone gives "D01" and
            // name alone gives "North". With neither, the string stays empty and dealerText is
            // hidden.
            String dealerDesc = "";
            if (!TextUtils.isEmpty(contractCaseDetail.getAPR_CAR_DLR_ID()) && !TextUtils.isEmpty(contractCaseDetail.getCAR_DLR_NAME())) {
                dealerDesc = contractCaseDetail.getAPR_CAR_DLR_ID() + " " + contractCaseDetail.getCAR_DLR_NAME();
            } else if (!TextUtils.isEmpty(contractCaseDetail.getAPR_CAR_DLR_ID())) {
                dealerDesc += contractCaseDetail.getAPR_CAR_DLR_ID();
                if (!TextUtils.isEmpty(contractCaseDetail.getCAR_DLR_NAME())) {
                    dealerDesc += " " + contractCaseDetail.getCAR_DLR_NAME();
                }
            } else if (!TextUtils.isEmpty(contractCaseDetail.getCAR_DLR_NAME())) {
                dealerDesc += contractCaseDetail.getCAR_DLR_NAME();
            }
            binding.dealerText.setVisibility(TextUtils.isEmpty(dealerDesc) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(dealerDesc))
                binding.dealerText.setText(dealerDesc);


            binding.applicantNameText.setText(applicantNme);
            binding.salesPersonText.setText(salesPerson);
            binding.salesPersonNricText.setText(salesPersonNric);
            binding.regFeeText.setText(approveAmount);
            binding.capUseText.setText(capUseName);
        } else {
            // Without a detail, every text is cleared, and dealerText keeps whatever visibility
            // the layout gave it.
            binding.applicantNameText.setText(null);
            binding.salesPersonText.setText(null);
            binding.salesPersonNricText.setText(null);
            binding.regFeeText.setText(null);
            binding.capUseText.setText(null);
            binding.dealerText.setText(null);
        }
    }
}
