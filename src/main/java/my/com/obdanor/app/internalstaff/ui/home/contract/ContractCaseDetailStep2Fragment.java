/*
 * Shows the customer part of a contract case. Once the view is inflated, it fills in the name, ID,
 * phone, type, nationality, race and a Yes/No working flag from the case's customer data. It then
 * passes every IC and driving file entry to ContractCaseUtil.loadImage together with the four
 * image views. The case is held only in a field set through setContractCaseDetail, so it has to be
 * set before the view is created. The same field backs the tap-to-call on the contact number. The
 * fragment is registered with EventBus only between onStart and onStop.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.AbstractCustomerDetailBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.model.CaseDetailCustData;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.model.enums.CustomerRaceTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.FileTypeEnum;
import my.com.obdanor.app.internalstaff.util.ContractCaseUtil;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

/**
 * Contract Case Details Step2 Page (Customer Details)
 */
public class ContractCaseDetailStep2Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set only through setContractCaseDetail and not kept in the arguments Bundle. When it is
     * null, bindCustomerData leaves every view as laid out and onClick does nothing.
     */
    private ContractCaseDetail contractCaseDetail;
    private AbstractCustomerDetailBinding binding;
    /**
     * Captured once when the object is constructed, so it stays the same for the fragment's whole
     * lifetime; onCreate copies it into requestHashCode.
     */
    private final int instanceHash = hashCode();

    /**
     * The arguments Bundle is left empty. The case data comes from a chained call, e.g.
     * newInstance().setContractCaseDetail(detail).
     */
    public static ContractCaseDetailStep2Fragment newInstance() {
        Bundle args = new Bundle();
        ContractCaseDetailStep2Fragment fragment = new ContractCaseDetailStep2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance. It must run before onViewCreated,
     * because that is the only place the data is bound to the views.
     */
    public ContractCaseDetailStep2Fragment setContractCaseDetail(ContractCaseDetail contractCaseDetail) {
        this.contractCaseDetail = contractCaseDetail;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events reach this fragment only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the requestHashCode inherited from BaseFragment to this fragment's own fixed hash.
        this.requestHashCode = instanceHash;
    }

    @Override
    public void onClick(View v) {
        // Dials CELLPHONE1 only when the case, its customer data and the number are all present. A
        // blank number makes the tap do nothing, even though the field then shows "-".
        if (v == binding.contactNumber) {
            if (contractCaseDetail != null && contractCaseDetail.getCUST_DATA() != null && !TextUtils.isEmpty(contractCaseDetail.getCUST_DATA().getCUST_CELLPHONE1())) {
                Util.callNumber(getContext(), contractCaseDetail.getCUST_DATA().getCUST_CELLPHONE1());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contract_case_detail_step2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is assigned in onCreateView, which runs before this method, so its views already
        // exist here.
        binding.contactNumber.setOnClickListener(this);
        bindCustomerData();
    }

    private void bindCustomerData() {
        if (contractCaseDetail != null && contractCaseDetail.getCUST_DATA() != null) {
            CaseDetailCustData cust_data = contractCaseDetail.getCUST_DATA();
            // Each text field falls back to "-" when its value is null or empty; TextUtils.isEmpty
            // covers both cases.
            String customer_name = !TextUtils.isEmpty(cust_data.getCUST_NAME()) ? cust_data.getCUST_NAME() : "-";
            String ic = !TextUtils.isEmpty(cust_data.getCUST_ID_NO()) ? cust_data.getCUST_ID_NO() : "-";
            String contact = !TextUtils.isEmpty(cust_data.getCUST_CELLPHONE1()) ? cust_data.getCUST_CELLPHONE1() : "-";
            String customer_type = !TextUtils.isEmpty(cust_data.getCUST_IDENTITY_TYPE_NME()) ? cust_data.getCUST_IDENTITY_TYPE_NME() : "-";
            String nationality = !TextUtils.isEmpty(cust_data.getCUST_NATIONALITY_NME()) ? cust_data.getCUST_NATIONALITY_NME() : "-";
            String race = !TextUtils.isEmpty(cust_data.getRACE_NME()) ? cust_data.getRACE_NME() : "-";
            // Only the exact string "Y" gives Yes. Null, empty, "N" or a lower-case "y" all give
            // No, because equals is case-sensitive.
            String working_sg = getString(!TextUtils.isEmpty(cust_data.getWORK_IN_S()) ? (cust_data.getWORK_IN_S().equals("Y") ? R.string.action_yes : R.string.action_no) : R.string.action_no);

            // RACE must hold an integer string here, since Integer.parseInt throws on anything
            // else. When it maps to OTHER and RACE_OTHER has text, that free text replaces
            // RACE_NME; otherwise RACE_NME (or "-") stays.
            if (!TextUtils.isEmpty(cust_data.getRACE()) && CustomerRaceTypeEnum.convert(Integer.parseInt(cust_data.getRACE())) == CustomerRaceTypeEnum.OTHER && !TextUtils.isEmpty(cust_data.getRACE_OTHER())) {
                race = cust_data.getRACE_OTHER();
            }

            binding.customerName.setText(customer_name);
            binding.icPassport.setText(ic);
            binding.contactNumber.setText(contact);
            binding.customerType.setText(customer_type);
            binding.nationality.setText(nationality);
            binding.race.setText(race);
            binding.workingSg.setText(working_sg);

            // Each file entry's FILE_TYPE is converted through FileTypeEnum. The four IC and
            // driving cases all make the same call, passing the entry, its URL and all four image
            // views. Any other type is skipped.
            if (contractCaseDetail.getFILE_DATA() != null) {
                for (int i = 0; i < contractCaseDetail.getFILE_DATA().size(); i++) {
                    switch (FileTypeEnum.convert((contractCaseDetail.getFILE_DATA().get(i).getFILE_TYPE()))) {
                        case CUSTOMER_IC_FRONT:
                            ContractCaseUtil.loadImage(getContext(), contractCaseDetail.getFILE_DATA().get(i), contractCaseDetail.getFILE_DATA().get(i).getFILE_URL(),
                                    binding.icFrontImage, binding.icBackImage, binding.licenseFrontImage, binding.licenseBackImage, null, null, true);
                            break; // Customer IC
                        case CUSTOMER_IC_BACK:
                            ContractCaseUtil.loadImage(getContext(), contractCaseDetail.getFILE_DATA().get(i), contractCaseDetail.getFILE_DATA().get(i).getFILE_URL(),
                                    binding.icFrontImage, binding.icBackImage, binding.licenseFrontImage, binding.licenseBackImage, null, null, true);
                            break; // Customer IC
                        case DRIVING_FRONT:
                            ContractCaseUtil.loadImage(getContext(), contractCaseDetail.getFILE_DATA().get(i), contractCaseDetail.getFILE_DATA().get(i).getFILE_URL(),
                                    binding.icFrontImage, binding.icBackImage, binding.licenseFrontImage, binding.licenseBackImage, null, null, true);
                            break;
                        case DRIVING_BACK:
                            ContractCaseUtil.loadImage(getContext(), contractCaseDetail.getFILE_DATA().get(i), contractCaseDetail.getFILE_DATA().get(i).getFILE_URL(),
                                    binding.icFrontImage, binding.icBackImage, binding.licenseFrontImage, binding.licenseBackImage, null, null, true);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
