/*
 * Shows the guarantor and contact-person lists of a contract case as one scrolling list, and
 * writes them back into the shared case model. The model must be passed in with setCaseModel
 * before the view is created, because onViewCreated reads its contact and guarantor lists to build
 * one row per person. Each section has a header that takes an add callback, and each row gets edit
 * and delete callbacks; every one of these callback objects holds a reference to this fragment.
 * validateCaseModel and buildCaseModel later copy the persons from the rows back into the model,
 * and the first of these rejects fewer than two contacts.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.databinding.ListContentBinding;
import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class CreateCaseStep4Fragment extends BaseFragment {
    private ListContentBinding binding;
    private GroupAdapter adapter;
    private LinearLayoutManager layoutManager;
    Section guarantorAdapter, contactAdapter;

    SendContractCaseModel caseModel;
    /**
     * Row items are kept next to the sections so the persons can be read back in display order;
     * onCreate creates these lists only when they are null, so they outlive a recreated view.
     */
    ArrayList<GuarantorItem> guarantorItems;
    ArrayList<ContactPersonAdapter> contactItems;
    private final int requestCode = this.hashCode();

    public static CreateCaseStep4Fragment newInstance() {
        Bundle args = new Bundle();
        CreateCaseStep4Fragment fragment = new CreateCaseStep4Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        adapter = new GroupAdapter<>();
        guarantorAdapter = new Section();
        guarantorAdapter.setHeader(new GuarantorHeaderItem(guarantorAddCallback));
        contactAdapter = new Section();
        contactAdapter.setHeader(new ContactPersonHeaderItem(contactAddCallback));
        Section footerAdapter = new Section(new FooterAdapter());
        // The order of these three add calls sets the order on screen: guarantors, then contacts,
        // then the footer.
        adapter.add(guarantorAdapter);
        adapter.add(contactAdapter);
        adapter.add(footerAdapter);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private CustomActionCallback guarantorAddCallback = new GuarantorAddCallback(this);

    private CustomActionCallback contactAddCallback = new ContactAddCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHashCode = requestCode;
        if (guarantorItems == null) guarantorItems = new ArrayList<>();
        if (contactItems == null) contactItems = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_case_step4, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();

        // The lists are cleared before refilling because onViewCreated runs again whenever the
        // view is recreated while the lists survive; without this, each return to the screen would
        // duplicate every row.
        contactItems.clear();
        guarantorItems.clear();

        if (caseModel.getList_contact_data() != null && !caseModel.getList_contact_data().isEmpty()) {
            for (int i = 0; i < caseModel.getList_contact_data().size(); i++) {
                DealerContactPerson person = caseModel.getList_contact_data().get(i);
                // Rows are numbered from 1 in list order, so three contacts get 1, 2 and 3;
                // validate and build later reset every COUNT to 1.
                person.setCOUNT(contactItems.size() + 1);
                ContactPersonAdapter item = new ContactPersonAdapter(person, contactEditCallback, contactDeleteCallback);

                contactItems.add(item);
                contactAdapter.add(item);
                contactAdapter.notifyChanged();
            }
        }

        if (caseModel.getList_guar_data() != null && !caseModel.getList_guar_data().isEmpty()) {
            for (int i = 0; i < caseModel.getList_guar_data().size(); i++) {
                DealerGuarantorPerson person = caseModel.getList_guar_data().get(i);
                person.setCOUNT(guarantorItems.size() + 1);
                GuarantorItem item = new GuarantorItem(person, guarantorEditCallback, guarantorDeleteCallback);

                guarantorItems.add(item);
                guarantorAdapter.add(item);
                guarantorAdapter.notifyChanged();
            }
        }
    }

    CustomActionCallback guarantorEditCallback = new GuarantorEditCallback(this);

    CustomActionCallback guarantorDeleteCallback = new GuarantorDeleteCallback(this);


    CustomActionCallback contactEditCallback = new ContactEditCallback(this);

    CustomActionCallback contactDeleteCallback = new ContactDeleteCallback(this);

    public SendContractCaseModel validateCaseModel(boolean skipValidation) {
        // At least two contacts are required unless skipValidation is true; a null contactItems
        // means onCreate has not run yet.
        if (!skipValidation && (contactItems == null || contactItems.size() < 2)) {
            if (contactItems == null && (caseModel != null && caseModel.getList_contact_data() != null && caseModel.getList_contact_data().size() >= 2)) {
                // View not set up yet, but the model already holds enough contacts
                return caseModel;
            } else {
                // The vibration and the warning dialog only appear while the fragment is attached,
                // but null is returned either way so the caller can stop.
                if (getContext() != null && getActivity() != null) {
                    Vibrator vibrator = ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE));
                    if (vibrator != null) vibrator.vibrate(100);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(R.string.warning_contact_person_empty);
                    builder.setPositiveButton(R.string.label_ok, null);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                return null;
            }
        }

        // Fresh lists replace the model's own lists but hold the same person objects in row order,
        // so edits and deletions made in the rows carry into the model.
        ArrayList<DealerGuarantorPerson> guarantorList = new ArrayList<>();
        ArrayList<DealerContactPerson> contactPersonList = new ArrayList<>();
        for (int i = 0; i < guarantorItems.size(); i++) {
            guarantorItems.get(i).getGuarantor().setCOUNT(1);
            guarantorList.add(guarantorItems.get(i).getGuarantor());
        }
        for (int i = 0; i < contactItems.size(); i++) {
            contactItems.get(i).getContactPerson().setCOUNT(1);
            contactPersonList.add(contactItems.get(i).getContactPerson());
        }
        caseModel.setList_guar_data(guarantorList);
        caseModel.setList_contact_data(contactPersonList);
        return caseModel;
    }

    /**
     * This looks only at the model, so it reflects the rows as of the last validate or build call,
     * or the lists first handed in.
     */
    public boolean hasEnoughContacts() {
        return caseModel != null && caseModel.getList_contact_data() != null && caseModel.getList_contact_data().size() >= 2;
    }

    public SendContractCaseModel buildCaseModel() {
        // Before onCreate the item lists do not exist, so the model is returned unchanged;
        // otherwise this does the same copy as validateCaseModel without the two-contact check.
        if (contactItems != null) {
            ArrayList<DealerGuarantorPerson> guarantorList = new ArrayList<>();
            ArrayList<DealerContactPerson> contactPersonList = new ArrayList<>();
            for (int i = 0; i < guarantorItems.size(); i++) {
                guarantorItems.get(i).getGuarantor().setCOUNT(1);
                guarantorList.add(guarantorItems.get(i).getGuarantor());
            }
            for (int i = 0; i < contactItems.size(); i++) {
                contactItems.get(i).getContactPerson().setCOUNT(1);
                contactPersonList.add(contactItems.get(i).getContactPerson());
            }
            caseModel.setList_guar_data(guarantorList);
            caseModel.setList_contact_data(contactPersonList);
        }
        return caseModel;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public CreateCaseStep4Fragment setCaseModel(SendContractCaseModel caseModel) {
        this.caseModel = caseModel;
        return this;
    }
}
