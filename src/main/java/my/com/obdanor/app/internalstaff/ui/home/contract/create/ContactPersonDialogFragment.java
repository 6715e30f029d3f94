/*
 * Full-screen dialog for adding or editing a dealer contact person. newInstance stores the contact
 * being edited as JSON. onViewCreated wires the relationship spinner and buttons, queues a job
 * that loads relationship types, and fills the fields from the stored contact. When the types
 * arrive on the EventBus, the list is rebuilt with a placeholder row first and the stored
 * relationship is reselected. Submit validates the inputs, builds a new DealerContactPerson, hands
 * it to the callback and closes the dialog.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.SpinnerFormBinding;
import my.com.obdanor.app.internalstaff.job.event.ConstantEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDealerGetPublicReferenceRetrofitJob;
import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.model.enums.PublicReferenceTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetPublicReferenceModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactPersonDialogFragment extends DialogFragment
        implements View.OnClickListener {

    /**
     * Identity hash of this instance, sent with the reference job so the event handler can drop
     * results from other requests.
     */
    private final int requestCode = this.hashCode();

    private SpinnerFormBinding binding;
    private PublicReferenceAdapter spinnerAdapter;
    /**
     * Package-private because ContactRelationSpinnerListener reads it by spinner position. It must
     * stay in the same order as the spinner adapter's items, with the placeholder at index 0.
     */
    ArrayList<PublicReferenceObject> relationshipOptions;
    /**
     * Written by the spinner listener and by populateFields. Null means no relationship has been
     * picked yet, which makes submit fail validation.
     */
    PublicReferenceObject selectedRelationship;
    private DealerContactPerson contactPerson;
    /**
     * submitForm calls this directly once the form is valid, so setCallback has to be called
     * before the user can submit.
     */
    private CustomActionCallback callback;

    /**
     * The contact goes into the arguments as JSON, which onCreate parses back; a missing argument
     * leaves the form empty for a new contact.
     */
    public static ContactPersonDialogFragment newInstance(DealerContactPerson contactPerson) {
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString("CONTACT_PERSON", gson.toJson(contactPerson));
        ContactPersonDialogFragment fragment = new ContactPersonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(CustomActionCallback callback) {
        this.callback = callback;
    }

    /**
     * The listener gets this fragment so it can write selectedRelationship.
     */
    private void setupSpinner() {
        spinnerAdapter = new PublicReferenceAdapter(getContext(), 0, relationshipOptions);
        spinnerAdapter.setShowExtra(true);
        binding.typeSpinner.setAdapter(spinnerAdapter);
        binding.typeSpinner.setOnItemSelectedListener(new ContactRelationSpinnerListener(this));
    }

    private void submitForm() {
        // The name is taken untrimmed, while both numbers are trimmed before the empty checks.
        String name = binding.contactPersonNameInput.getText().toString();
        String contactNumber1 = binding.contactNo1Input.getText().toString().trim();
        String contactNumber2 = binding.contactNo2Input.getText().toString().trim();

        // check if need to validate inputs
        if (!TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(contactNumber1)
                && selectedRelationship != null) {

            // A fresh object is built rather than the edited one being changed. Only COUNT is
            // carried over from the contact being edited, and a new contact gets 0.
            DealerContactPerson contactPerson = new DealerContactPerson();
            contactPerson.setRLT_NAME(name);
            contactPerson.setRLT_BORROWER(selectedRelationship.getID());
            // Area codes are sent as empty strings. Number one fills both TEL1 and CELLPHONE,
            // number two fills both TEL2 and CELLPHONE2, and RLT_IS_GUAR is always "N".
            contactPerson.setRLT_TEL_AREA_CODE1("");
            contactPerson.setRLT_TEL_AREA_CODE2("");
            contactPerson.setRLT_CONTACT_TEL1(contactNumber1);
            contactPerson.setRLT_CONTACT_TEL2(contactNumber2);
            contactPerson.setRLT_CELLPHONE(contactNumber1);
            contactPerson.setRLT_CELLPHONE2(contactNumber2);
            contactPerson.setRLT_IS_GUAR("N");
            contactPerson.setCOUNT(this.contactPerson != null ? this.contactPerson.getCOUNT() : 0);
            contactPerson.setRelationshipModel(selectedRelationship);

            // send back the results
            callback.onActionResult(contactPerson);
            // Runs after the callback, so the caller receives the contact before the dialog
            // closes.
            dismiss();
        } else {
            String message = "";
            // An invalid form gives a 100 ms vibration, field errors on the name and the first
            // number, and an alert only when no relationship is chosen, since only that check sets
            // message. For example, an empty name with a relationship picked shows the field error
            // but no alert.
            Vibrator vibrator = (Vibrator) getActivity()
                    .getSystemService(Context.VIBRATOR_SERVICE);
            if (null != vibrator) {
                vibrator.vibrate(100);
            }
            if (TextUtils.isEmpty(name)) {
                binding.contactPersonNameInput.setError(getString(R.string.warning_name_empty));
            }
            if (TextUtils.isEmpty(contactNumber1)) {
                binding.contactNo1Input.setError(getString(R.string.warning_contact_number1_empty));
            }
            if (selectedRelationship == null) {
                message = getString(R.string.warning_relation);
            }
            if (!TextUtils.isEmpty(message)) {
                // setup dialog box
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                // set display details
                builder.setMessage(message);
                // set actions
                builder.setPositiveButton(R.string.label_ok, null);
                // create alert dialog and show
                builder.create().show();
            }
        }
    }

    /**
     * On first open, relationshipOptions is still empty here, because the job result is delivered
     * on the main thread after this method returns, so the spinner loop matches nothing. The event
     * handler repeats the selection once the list arrives. selectedRelationship is set directly so
     * that an edited contact can be submitted without touching the spinner.
     */
    private void populateFields() {
        if (contactPerson != null) {
            binding.contactPersonNameInput.setText(contactPerson.getRLT_NAME());
            binding.contactNo1Input.setText(contactPerson.getRLT_CONTACT_TEL1());
            binding.contactNo2Input.setText(contactPerson.getRLT_CONTACT_TEL2());
            for (int i = 0; i < relationshipOptions.size(); i++) {
                if (relationshipOptions.get(i).getID().equals(contactPerson.getRelationshipModel().getID())) {
                    binding.typeSpinner.setSelection(i);
                }
            }
            selectedRelationship = contactPerson.getRelationshipModel();
        }
    }

    /*********************
     * LIFE CYCLE METHODS
     ********************/
    @Override
    public void onStart() {
        // Registered in onStart and unregistered in onStop, so the reference result is received
        // only while the dialog is started.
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
        {
            // The argument is parsed only when it exists; otherwise contactPerson stays null and
            // the form is for a new contact.
            if (getArguments() != null
                    && getArguments().getString("CONTACT_PERSON") != null) {
                Gson gson = new Gson();
                contactPerson = gson.fromJson(getArguments().getString("CONTACT_PERSON"), DealerContactPerson.class);
            }
            // dependents
            if (relationshipOptions == null) {
                relationshipOptions = new ArrayList<>();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // creating the fullscreen dialog
        return new Dialog(getActivity(), R.style.dialog_fragment_fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bind layout
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_create_case_add_contact_person, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setup ui
        setupSpinner();

        // click button
        binding.submitButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);

        // Begin Job
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostDealerGetPublicReferenceRetrofitJob(
                new PostGetPublicReferenceModel(PublicReferenceTypeEnum.RELATIONSHIP_TYPE.getType()), requestCode));
        // Must follow setupSpinner, since it may call setSelection on the spinner.
        populateFields();
    }

    /*********************
     * CUSTOM EVENT METHODS
     ********************/
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetPublicReferenceList(ConstantEvent.onGetPublicReferenceObjectEvent e) {
        // Requests from other screens share this event type, so only results carrying this
        // dialog's requestCode are used.
        if (e.getHashCode() == this.requestCode) {
            // Placeholder row with only NME set. It becomes index 0 of both lists, which the
            // spinner listener ignores.
            PublicReferenceObject first = new PublicReferenceObject();
            first.setNME(getString(R.string.spinner_select));

            switch (PublicReferenceTypeEnum.convertFromString(e.getPostModel().getREF_TYPE())) {
                case RELATIONSHIP_TYPE:
                    // Both lists are cleared and refilled in the same order, so spinner position i
                    // matches relationshipOptions.get(i).
                    relationshipOptions.clear();
                    relationshipOptions.add(first);
                    relationshipOptions.addAll(e.getList());
                    spinnerAdapter.clear();
                    spinnerAdapter.add(first);
                    spinnerAdapter.addAll(e.getList());
                    if (contactPerson != null && relationshipOptions.size() > 1) {
                        // Starts at 1 to skip the placeholder, which has only a name.
                        for (int i = 1; i < relationshipOptions.size(); i++) {
                            if (relationshipOptions.get(i).getID().equals(contactPerson.getRelationshipModel().getID())) {
                                binding.typeSpinner.setSelection(i);
                            }
                        }
                    }
                    break;
                // Other reference types are ignored.
                default:
                    break;
            }
        }
    }

    /*********************
     * ON ACTION METHODS
     ********************/
    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by view identity.
        if (v == binding.submitButton) {
            submitForm();
        } else if (v == binding.closeButton) {
            dismiss();
        }
    }
}
