/*
 * Shows the vehicle and financing figures of one contract case. The host hands in data through the
 * chained setters before the view exists. onCreateView inflates the layout, and onViewCreated
 * fills every field once from that data. Text fields fall back to "-" when empty, and the margin
 * is derived from the approved amount over the market value.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.VehicleDetailsBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.model.CaseDetailObjData;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.util.Util;

public class ContractCaseDetailStep3Fragment extends BaseFragment {

    /**
     * Copied into the inherited requestHashCode in onCreate, so that field carries this instance's
     * own hash.
     */
    private final int hashCodeKey = this.hashCode();

    private VehicleDetailsBinding binding;
    private ContractCaseDetail caseDetail;
    private ContractCase contractCase;

    public ContractCaseDetailStep3Fragment() {
    }

    public static ContractCaseDetailStep3Fragment newInstance() {
        Bundle args = new Bundle();

        ContractCaseDetailStep3Fragment fragment = new ContractCaseDetailStep3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHashCode = hashCodeKey;

    }

    /**
     * Returns this so it can be chained after newInstance. It must run before onViewCreated,
     * because bindData reads the field only once and nothing puts it into the arguments Bundle.
     */
    public ContractCaseDetailStep3Fragment setContractCase(ContractCase contractCase) {
        this.contractCase = contractCase;
        return this;
    }

    /**
     * Same chaining and timing rule as setContractCase. Without a case detail, or with one whose
     * OBJ_DATA is null, the screen stays unfilled.
     */
    public ContractCaseDetailStep3Fragment setCaseDetail(ContractCaseDetail caseDetail) {
        this.caseDetail = caseDetail;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contract_case_detail_step3, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }

    private void bindData() {
        // Only caseDetail and its OBJ_DATA are checked here. The flat rate below reads
        // contractCase directly, so setContractCase is a precondition whenever detail data is
        // present.
        if (caseDetail != null && caseDetail.getOBJ_DATA() != null) {
            CaseDetailObjData data = caseDetail.getOBJ_DATA();

            String plateNumber = TextUtils.isEmpty(data.getOBJ_LIC_NO()) ? "-" : data.getOBJ_LIC_NO();
            String brand = TextUtils.isEmpty(data.getOBJ_CAR_BRAND()) ? "-" : data.getOBJ_CAR_BRAND();
            String modelName = TextUtils.isEmpty(data.getOBJ_CAR_MODEL()) ? "-" : data.getOBJ_CAR_MODEL();
            // An empty flat rate shows "-". Otherwise Util.getFlatRateToPercentage2dp formats it.
            String flatRate = TextUtils.isEmpty(contractCase.getFLAT_RATE()) ? "-" : Util.getFlatRateToPercentage2dp(contractCase.getFLAT_RATE());
            String modelSubText = data.getOBJ_MODEL_DESC();
            // Joins the model name and its description, for example model "ModelA" with
            // description "Sub" gives "ModelA (Sub)". A missing model with description "Sub" gives
            // just "Sub". An empty description leaves the model name, or "-", unchanged.
            modelName = (TextUtils.isEmpty(modelSubText)) ? modelName : modelName.equals("-") ? modelSubText : modelName + " (" + modelSubText + ")";
            // Both parts are required: year Y with month M gives "Y/M", and if either is empty the
            // result is "-".
            String manufactureDate = TextUtils.isEmpty(data.getOBJ_PROD_YEAR()) || TextUtils.isEmpty(data.getOBJ_PROD_MONTH()) ? "-" :
                    data.getOBJ_PROD_YEAR() + "/" + data.getOBJ_PROD_MONTH();

            // Prices and tenure have no "-" fallback; they show whatever the formatter or
            // String.valueOf returns.
            String vsoPrice = Util.getPriceFormat(data.getOBJ_MKT_VAL());
            String financeAmount = Util.getPriceFormat(data.getAPR_APRV_AMT());
            String tenure = String.valueOf(data.getAPR_TEST_PRD_NUM());

            // The quotient is a double, so a zero market value yields Infinity or NaN instead of
            // throwing. For example, 45000 approved over 50000 market value gives 0.9.
            Double marginTemp = data.getAPR_APRV_AMT() / data.getOBJ_MKT_VAL();
            marginTemp = marginTemp * 100;
            // intValue truncates toward zero, so 0.8999 × 100 = 89.99 shows as "89%" and not
            // "90%".
            Integer number = marginTemp.intValue();
            String margin = String.valueOf(number) + "%";

            binding.vehicleRegNo.setText(plateNumber);
            binding.vehicleBrand.setText(brand);
            binding.vehicleModel.setText(modelName);
            binding.vehicleManufacturedDate.setText(manufactureDate);

            binding.vehicleVsoPrice.setText(vsoPrice);
            binding.vehicleFinanceAmount.setText(financeAmount);
            binding.vehicleTenure.setText(tenure);
            binding.vehicleMargin.setText(margin);

            binding.flatRate.setText(flatRate);
        }
    }

}
