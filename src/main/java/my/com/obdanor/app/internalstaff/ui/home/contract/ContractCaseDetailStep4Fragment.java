/*
 * Lists the guarantors and contact persons of a contract case, one row view per entry, built from
 * the case detail handed in through setCaseDetail before onViewCreated. Each section's title and
 * container are hidden when its list is null or empty. Tapping a guarantor row opens
 * GuarantorDetailActivity with that guarantor and the whole case detail. The fragment is
 * registered with the default EventBus only between onStart and onStop.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.GuarantorContactBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.model.CaseDetailContactPersonData;
import my.com.obdanor.app.internalstaff.model.CaseDetailGuarantorData;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;

import org.greenrobot.eventbus.EventBus;

public class ContractCaseDetailStep4Fragment extends BaseFragment {

    /**
     * Copied into the inherited requestHashCode in onCreate.
     */
    private final int hashCodeKey = this.hashCode();

    private GuarantorContactBinding binding;
    private ContractCaseDetail caseDetail;
    /**
     * Hold each row view added by bindData, in the same order as the rows in the containers.
     */
    private ArrayList<GuarantorView> guarantorViews;
    private ArrayList<ContactPersonView> contactViews;

    public ContractCaseDetailStep4Fragment() {
    }

    public static ContractCaseDetailStep4Fragment newInstance() {
        Bundle args = new Bundle();

        ContractCaseDetailStep4Fragment fragment = new ContractCaseDetailStep4Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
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
        requestHashCode = hashCodeKey;
        // Created here so they exist before onViewCreated calls bindData and appends to them.
        guarantorViews = new ArrayList<>();
        contactViews = new ArrayList<>();
    }

    public ContractCaseDetailStep4Fragment setCaseDetail(ContractCaseDetail caseDetail) {
        this.caseDetail = caseDetail;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contract_case_detail_step4, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }

    /**
     * Returns without touching the layout when no case detail was set, leaving the layout's
     * default visibility.
     */
    private void bindData() {
        if (caseDetail == null) {
            return;
        }
        // The title and container share the same null-or-empty test, so they always appear or hide
        // together.
        binding.textTitleGuarantor.setVisibility(caseDetail.getGUARANTOR_DATA() == null || caseDetail.getGUARANTOR_DATA().isEmpty() ? View.GONE : View.VISIBLE);
        binding.containerGuarantor.setVisibility(caseDetail.getGUARANTOR_DATA() == null || caseDetail.getGUARANTOR_DATA().isEmpty() ? View.GONE : View.VISIBLE);
        // Clears the old rows first, so a repeated call rebuilds the section instead of appending
        // duplicates.
        binding.containerGuarantor.removeAllViews();

        binding.textTitleContactPerson.setVisibility(caseDetail.getCONTACT_DATA() == null || caseDetail.getCONTACT_DATA().isEmpty() ? View.GONE : View.VISIBLE);
        binding.containerContactPerson.setVisibility(caseDetail.getCONTACT_DATA() == null || caseDetail.getCONTACT_DATA().isEmpty() ? View.GONE : View.VISIBLE);
        binding.containerContactPerson.removeAllViews();

        // The divider follows the contact list, not the guarantor list.
        binding.viewDivider.setVisibility(caseDetail.getCONTACT_DATA() == null || caseDetail.getCONTACT_DATA().isEmpty() ? View.GONE : View.VISIBLE);

        if (caseDetail.getGUARANTOR_DATA() != null) {
            for (int i = 0; i < caseDetail.getGUARANTOR_DATA().size(); i++) {
                // Copied into a final local so the click lambda keeps this row's position. The
                // title number is index + 1, so the second guarantor is "2".
                final int index = i;
                // Passes the 1-based number and an isLast flag that is true only for the final
                // entry; with three guarantors, only i == 2 gets true.
                GuarantorView guarantorView = new GuarantorView(getContext(), caseDetail.getGUARANTOR_DATA().get(i), i + 1, i == caseDetail.getGUARANTOR_DATA().size() - 1, currGuarantor -> {
                    // The listener receives the tapped item untyped, so it is cast back before
                    // reading the relationship name that fills the string's second slot.
                    final String title = String.format(getString(R.string.guarantor_xxx_xxx), String.valueOf((index + 1)), ((CaseDetailGuarantorData) currGuarantor).getRLT_WITH_APLCNT_RLTN_NME());
                    // The full case detail travels along so the detail screen can pick out this
                    // guarantor's IC images from its files.
                    GuarantorDetailActivity.start(getContext(), ((CaseDetailGuarantorData) currGuarantor), title, caseDetail);
                });
                guarantorViews.add(guarantorView);
                binding.containerGuarantor.addView(guarantorView);
            }
        }

        if (caseDetail.getCONTACT_DATA() != null) {
            for (int i = 0; i < caseDetail.getCONTACT_DATA().size(); i++) {
                final int index = i;
                // Built the same way as guarantor rows, with its own numbering starting at 1.
                ContactPersonView contactView = new ContactPersonView(getContext(), caseDetail.getCONTACT_DATA().get(i), i + 1, i == caseDetail.getCONTACT_DATA().size() - 1, currContact -> {
                    final String title = String.format(getString(R.string.contact_person_xxx_xxx), String.valueOf((index + 1)), ((CaseDetailContactPersonData) currContact).getRLT_WITH_APLCNT_RLTN_NME());

                });
                contactViews.add(contactView);
                binding.containerContactPerson.addView(contactView);
            }
        }
    }

}
