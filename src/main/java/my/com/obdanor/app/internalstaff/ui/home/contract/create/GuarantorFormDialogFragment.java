/*
 * A full-screen dialog for adding or editing one guarantor of a contract case: IC number, name,
 * phone, relationship, and front and back IC photos. newInstance passes an existing guarantor as
 * JSON, and the host sets the callback and may set the case model, whose file list is searched for
 * stored IC photos. Background jobs for the relationship list, customer lookup and file download
 * are tagged with requestId, and the matching EventBus subscribers fill the spinner, the fields
 * and the photo paths. A valid submit hands the guarantor to the callback and closes the dialog.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import java.io.File;
import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.GuarantorBinding;
import my.com.obdanor.app.internalstaff.job.event.ConstantEvent;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDealerGetPublicReferenceRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDownloadFileRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetCustomerBasicDataRetrofitJob;
import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;
import my.com.obdanor.app.internalstaff.model.CustomerUser;
import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.model.enums.FileTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.PublicReferenceTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetCustomerBasicModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetFileModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetPublicReferenceModel;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.util.ContractCaseUtil;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.ImagePhotoUtil;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * onViewCreated routes every button and both photo views here, and onClick tells them apart by
 * comparing references.
 */
public class GuarantorFormDialogFragment extends DialogFragment implements View.OnClickListener {
    // Identifies the replies to jobs posted by this dialog on the event bus
    private final int requestId = hashCode();

    /**
     * Receives the finished guarantor on submit. submitGuarantor calls it without a null check, so
     * it must be set before the user can submit.
     */
    private CustomActionCallback callback;
    GuarantorBinding binding;
    /**
     * Local paths of the chosen or downloaded IC photos. A null or empty path counts as no photo,
     * fails the submit check and hides the matching remove button.
     */
    String frontIcPath, backIcPath;
    /**
     * Spinner data. Once the relationship list arrives, index 0 is the placeholder, so the
     * matching loops start at 1.
     */
    ArrayList<PublicReferenceObject> publicReferences;
    private PublicReferenceAdapter adapter;
    /**
     * Starts as the edited guarantor's relationship. Submit requires it to be non-null and stores
     * it instead of reading the spinner position.
     */
    PublicReferenceObject relationship;
    /**
     * Says which side a pending photo pick is for. Both flags are set only when the chooser
     * actually opens.
     */
    boolean pickingFront, pickingBack;
    /**
     * The guarantor being edited, decoded from the arguments in onCreate. It is null when adding a
     * new one.
     */
    private DealerGuarantorPerson guarantor;
    private ArrayList<GuarantorItem> guarantorItems;
    /**
     * Optional. When present, its file list supplies this guarantor's stored IC photos and
     * receives the local paths of downloaded ones.
     */
    private SendContractCaseModel caseModel;

    private void setupRelationshipSpinner() {
        // Built over publicReferences, which is still empty on first creation; the relationship
        // event later refills both the list and this adapter.
        adapter = new PublicReferenceAdapter(getContext(), 0, publicReferences);
        adapter.setShowExtra(true);
        binding.relationshipSpinner.setAdapter(adapter);
        binding.relationshipSpinner.setOnItemSelectedListener(new ReferenceSpinnerListener(this));
    }

    /**
     * For a new guarantor only the remove buttons are set. Photo paths stored on the guarantor take precedence. Only
     * when both are empty are the case files searched, by file type and by CUST_ID equal to the
     * guarantor's IC number.
     */
    private void fillForm() {
        if (guarantor != null) {
            binding.icNumberInput.setText(guarantor.getRLT_ID_NO());
            binding.nameInput.setText(guarantor.getRLT_NAME());
            binding.contactInput.setText(guarantor.getRLT_CELLPHONE());
            if (!TextUtils.isEmpty(guarantor.getImageFrontICPath())) {
                ImagePhotoUtil.loadImageWithImagePlaceholder(getContext(), guarantor.getImageFrontICPath(), binding.frontIcImage, false);
            }
            if (!TextUtils.isEmpty(guarantor.getImageBackICPath())) {
                ImagePhotoUtil.loadImageWithImagePlaceholder(getContext(), guarantor.getImageBackICPath(), binding.backIcImage, false);
            }
            // On first creation the list is still empty here, so the same match is repeated once
            // the relationship list arrives. Index 0 is the placeholder and is skipped; if several
            // entries share the ID, the last match is selected.
            if (publicReferences.size() > 1) {
                for (int i = 1; i < publicReferences.size(); i++) {
                    if (publicReferences.get(i).getID().equals(guarantor.getRelationshipModel().getID())) {
                        binding.relationshipSpinner.setSelection(i);
                    }
                }
            }
            // The fields take the stored paths even when they are empty, so the remove buttons
            // match what the guarantor holds.
            backIcPath = guarantor.getImageBackICPath();
            frontIcPath = guarantor.getImageFrontICPath();
            relationship = guarantor.getRelationshipModel();

            if (TextUtils.isEmpty(guarantor.getImageFrontICPath()) && TextUtils.isEmpty(guarantor.getImageBackICPath())) {
                if (caseModel != null) {
                    CaseDetailFileData frontModel = null, backModel = null;
                    // The loop keeps overwriting, so for each side the last matching file in the
                    // list wins.
                    for (int i = 0; i < caseModel.getList_file().size(); i++) {
                        CaseDetailFileData data = caseModel.getList_file().get(i).getFileData();
                        if (data.getFILE_TYPE().equals(FileTypeEnum.GUARANTOR_IC_FRONT.getStrValue()) && data.getCUST_ID().equals(guarantor.getRLT_ID_NO())) {
                            frontModel = data;
                        } else if (data.getFILE_TYPE().equals(FileTypeEnum.GUARANTOR_IC_BACK.getStrValue()) && data.getCUST_ID().equals(guarantor.getRLT_ID_NO())) {
                            backModel = data;
                        }
                    }

                    if (frontModel != null) {
                        // The final argument is true only when no local copy of the file exists
                        // yet.
                        ContractCaseUtil.loadImage(getContext(), frontModel, frontModel.getTempLocalFilePath(), null, null, null, null, binding.frontIcImage, binding.backIcImage, TextUtils.isEmpty(frontModel.getTempLocalFilePath()));

                        // With a local copy, the path is taken at once and the image reloaded with
                        // the flag false. Otherwise a download starts, and onFileDownloadedEvent
                        // sets the path later.
                        if (!TextUtils.isEmpty(frontModel.getTempLocalFilePath())) {
                            frontIcPath = frontModel.getTempLocalFilePath();
                            binding.frontIcImage.setVisibility(View.VISIBLE);
                            ContractCaseUtil.loadImage(getContext(), frontModel, frontModel.getTempLocalFilePath(), null, null, null, null, binding.frontIcImage, binding.backIcImage, false);
                        } else {
                            downloadFile(frontModel);
                        }

                    }
                    if (backModel != null) {
                        ContractCaseUtil.loadImage(getContext(), backModel, backModel.getTempLocalFilePath(), null, null, null, null, binding.frontIcImage, binding.backIcImage, TextUtils.isEmpty(backModel.getTempLocalFilePath()));

                        if (!TextUtils.isEmpty(backModel.getTempLocalFilePath())) {
                            backIcPath = backModel.getTempLocalFilePath();
                            binding.backIcImage.setVisibility(View.VISIBLE);
                            ContractCaseUtil.loadImage(getContext(), backModel, backModel.getTempLocalFilePath(), null, null, null, null, binding.frontIcImage, binding.backIcImage, false);
                        } else {
                            downloadFile(backModel);
                        }

                    }
                }
                updatePhotoVisibility();
            }
        }
        // Also runs for a new guarantor, where both paths are null and both remove buttons are
        // hidden.
        updatePhotoVisibility();
    }

    /**
     * Only the remove buttons follow the paths here; callers set the photo views' own visibility.
     */
    final void updatePhotoVisibility() {

        binding.removeFrontIcButton.setVisibility(TextUtils.isEmpty(frontIcPath) ? View.GONE : View.VISIBLE);
        binding.removeBackIcButton.setVisibility(TextUtils.isEmpty(backIcPath) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so the handlers receive events for the whole
        // life of the instance, not only while it is visible.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the full-screen dialog style; the content comes from onCreateView.
        return new Dialog(getActivity(), R.style.dialog_fragment_fullscreen);
    }

    @Override
    public void onClick(View v) {
        // Tapping the add button or the existing photo both start a pick for the front side. Each
        // photo action also reruns the customer lookup on the current IC text.
        if (v == binding.addFrontIcButton || v == binding.frontIcImage) {
            fetchCustomerBasic(binding.icNumberInput.getText().toString().trim());
            // The chooser opens only when both the camera and storage-read permissions are
            // granted. Otherwise the permissions are requested, and the user has to tap again,
            // because onRequestPermissionsResult only forwards to super.
            if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                pl.aprilapps.easyphotopicker.EasyImage.openChooserWithGallery(this, getString(R.string.label_select_image), 0);
                // The side flags are set when the chooser opens; the picked image comes back later
                // through onActivityResult.
                pickingFront = true;
                pickingBack = false;
            } else {
                androidx.core.app.ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 0);

            }
        } else if (v == binding.addBackIcButton || v == binding.backIcImage) {
            fetchCustomerBasic(binding.icNumberInput.getText().toString().trim());
            if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                pl.aprilapps.easyphotopicker.EasyImage.openChooserWithGallery(this, getString(R.string.label_select_image), 0);
                pickingFront = false;
                pickingBack = true;

            } else {
                androidx.core.app.ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }
        } else if (v == binding.submitButton) {
            submitGuarantor();
        } else if (v == binding.closeButton) {
            dismiss();
        } else if (v == binding.removeFrontIcButton) {
            fetchCustomerBasic(binding.icNumberInput.getText().toString().trim());
            // Clearing the path also hides the photo view; updatePhotoVisibility then hides the
            // remove button.
            frontIcPath = null;
            binding.frontIcImage.setVisibility(View.GONE);
            updatePhotoVisibility();
        } else if (v == binding.removeBackIcButton) {
            fetchCustomerBasic(binding.icNumberInput.getText().toString().trim());
            backIcPath = null;
            binding.backIcImage.setVisibility(View.GONE);
            updatePhotoVisibility();
        }
    }

    private void submitGuarantor() {
        String ic = binding.icNumberInput.getText().toString().trim();
        // Inner spaces are removed as well, so "12 34" becomes "1234".
        ic = ic.replace(" ", "");
        // Unlike the IC and phone, the name is taken as typed, without trimming.
        String name = binding.nameInput.getText().toString();
        String phone = binding.contactInput.getText().toString().trim();
        // Six values are required: the three text fields, the relationship and both photo paths.
        if (TextUtils.isEmpty(ic) || TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || relationship == null || TextUtils.isEmpty(frontIcPath) || TextUtils.isEmpty(backIcPath)) {
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null) {
                v.vibrate(100);
            }
            String msg = "";
            if (TextUtils.isEmpty(ic))
                binding.icNumberInput.setError(getString(R.string.warning_guarantor_ic_empty));
            if (TextUtils.isEmpty(name))
                binding.nameInput.setError(getString(R.string.warning_guarantor_name_empty));
            if (TextUtils.isEmpty(phone))
                binding.contactInput.setError(getString(R.string.warning_guarantor_contact_empty));
            // At most one dialog message is shown, and a missing photo takes precedence over a
            // missing relationship. Empty text fields get inline errors instead.
            if (TextUtils.isEmpty(frontIcPath) || TextUtils.isEmpty(backIcPath))
                msg = getString(R.string.warning_guarantor_ic_photo_empty);
            else if (relationship == null)
                msg = getString(R.string.warning_relation);
            if (!TextUtils.isEmpty(msg)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(msg);
                builder.setPositiveButton(R.string.label_ok, null);
                builder.create().show();
            }
        } else {
            DealerGuarantorPerson model = new DealerGuarantorPerson();
            // When editing, the decoded guarantor itself is updated, so fields not set below carry
            // through to the callback unchanged.
            if (guarantor != null) {
                model = guarantor;
            }
            // True only for an edited guarantor whose IC changed: stored "1234" and submitted
            // "1235" give true. A new guarantor gets false.
            model.setOverrideNeedUploadPhoto(guarantor != null && !ic.equals(guarantor.getRLT_ID_NO()));
            model.setRLT_ID_NO(ic);
            model.setRLT_NAME(name);
            // RLT_BORROWER takes only the relationship ID; setRelationshipModel below keeps the
            // whole object.
            model.setRLT_BORROWER(relationship.getID());
            model.setRLT_CELLPHONE(phone);
            model.setRLT_IS_GUAR("Y");
            // COUNT is kept from the edited guarantor and is 0 for a new one.
            model.setCOUNT(guarantor != null ? guarantor.getCOUNT() : 0);
            model.setImageFrontICPath(frontIcPath);
            model.setImageBackICPath(backIcPath);
            model.setRelationshipModel(relationship);
            // The callback runs before dismiss, while the dialog is still attached.
            callback.onActionResult(model);
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetPublicReferenceList(ConstantEvent.onGetPublicReferenceObjectEvent event) {
        // Only replies tagged with this instance's requestId are handled; replies for other
        // dialogs are ignored.
        if (event.getHashCode() == requestId) {
            // The placeholder has only its name set and always sits at index 0.
            PublicReferenceObject select = new PublicReferenceObject();
            select.setNME(getString(R.string.spinner_select));

            switch (PublicReferenceTypeEnum.convertFromString(event.getPostModel().getREF_TYPE())) {
                case RELATIONSHIP_TYPE:
                    // The list and the adapter both end with the placeholder followed by the
                    // received entries, so spinner positions match list indices.
                    publicReferences.clear();
                    publicReferences.add(select);
                    publicReferences.addAll(event.getList());
                    adapter.clear();
                    adapter.add(select);
                    adapter.addAll(event.getList());

                    // Reselects the edited guarantor's relationship now that the list has loaded,
                    // since fillForm's attempt found no entries on first creation.
                    if (guarantor != null) {
                        if (publicReferences.size() > 1) {
                            for (int i = 1; i < publicReferences.size(); i++) {
                                if (publicReferences.get(i).getID().equals(guarantor.getRelationshipModel().getID())) {
                                    binding.relationshipSpinner.setSelection(i);
                                }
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetSearchUserList(ContractCaseEvent.onGetCustomerDataEvent event) {
        if (event.getHashCode() == requestId) {
            // A lookup that finds no customer leaves the form untouched.
            if (event.getCustomerUser() != null) {
                fillCustomer(event.getCustomerUser());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileDownloadedEvent(ContractCaseEvent.onContractCaseFileDownloadedEvent event) {
        if (event.getHashCode() == requestId) {
            // The downloaded file's type picks the side. Any other type sets no path but still
            // reaches updatePhotoVisibility and loadImage.
            switch (FileTypeEnum.convert(event.getModel().getFileData().getFILE_TYPE())) {
                case GUARANTOR_IC_FRONT:
                    frontIcPath = event.getModel().getPath();
                    binding.frontIcImage.setVisibility(View.VISIBLE);
                    // The local path is written back to the first matching case file, so a later
                    // fillForm finds it and skips the download.
                    if (caseModel != null) {
                        for (int i = 0; i < caseModel.getList_file().size(); i++) {
                            CaseDetailFileData data = caseModel.getList_file().get(i).getFileData();
                            // Downloads start only from fillForm for an existing guarantor, so
                            // guarantor is set whenever this runs.
                            if (FileTypeEnum.convert(data.getFILE_TYPE()) == FileTypeEnum.GUARANTOR_IC_FRONT && data.getCUST_ID().equals(guarantor.getRLT_ID_NO())) {
                                caseModel.getList_file().get(i).getFileData().setTempLocalFilePath(event.getModel().getPath());
                                break;
                            }
                        }
                    }
                    break;

                case GUARANTOR_IC_BACK:
                    backIcPath = event.getModel().getPath();
                    binding.backIcImage.setVisibility(View.VISIBLE);
                    if (caseModel != null) {
                        for (int i = 0; i < caseModel.getList_file().size(); i++) {
                            CaseDetailFileData data = caseModel.getList_file().get(i).getFileData();
                            if (FileTypeEnum.convert(data.getFILE_TYPE()) == FileTypeEnum.GUARANTOR_IC_BACK && data.getCUST_ID().equals(guarantor.getRLT_ID_NO())) {
                                caseModel.getList_file().get(i).getFileData().setTempLocalFilePath(event.getModel().getPath());
                                break;
                            }
                        }
                    }
                    break;
            }
            updatePhotoVisibility();
            // Both image views are passed, and the file data decides where the image goes.
            ContractCaseUtil.loadImage(getContext(), event.getModel().getFileData(), event.getModel().getPath(), null, null, null, null, binding.frontIcImage, binding.backIcImage, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance(null) stores Gson's "null", which decodes back to null, so the dialog then
        // acts as a new guarantor.
        if (getArguments() != null && getArguments().getString("GUARANTOR") != null) {
            guarantor = new Gson().fromJson(getArguments().getString("GUARANTOR"), DealerGuarantorPerson.class);
        }
        // Created only if absent, so the spinner adapter in onViewCreated always has a list to
        // wrap.
        if (publicReferences == null) {
            publicReferences = new ArrayList<>();
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Posts a background lookup tagged with requestId; the reply arrives in
     * onEventGetSearchUserList. An empty IC is still sent.
     */
    private void fetchCustomerBasic(String ic) {
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetCustomerBasicDataRetrofitJob(new PostGetCustomerBasicModel(ic), requestId));
    }

    /**
     * The guarantor is copied into the arguments as JSON, so the dialog edits a decoded copy and
     * the caller's object stays unchanged until the callback.
     */
    public static GuarantorFormDialogFragment newInstance(DealerGuarantorPerson guarantor) {

        Bundle args = new Bundle();
        args.putString("GUARANTOR", new Gson().toJson(guarantor));

        GuarantorFormDialogFragment fragment = new GuarantorFormDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These setters are not stored in the arguments, so the host must call them on each instance
     * before it is shown.
     */
    public void setGuarantorItems(ArrayList<GuarantorItem> guarantorItems) {
        this.guarantorItems = guarantorItems;
    }

    public void setCallback(CustomActionCallback callback) {
        this.callback = callback;
    }

    public void setCaseModel(SendContractCaseModel caseModel) {
        this.caseModel = caseModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_create_case_add_guarantor, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before fillForm, which selects spinner positions.
        setupRelationshipSpinner();
        binding.addFrontIcButton.setOnClickListener(this);
        binding.addBackIcButton.setOnClickListener(this);
        binding.frontIcImage.setOnClickListener(this);
        binding.backIcImage.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.removeFrontIcButton.setOnClickListener(this);
        binding.removeBackIcButton.setOnClickListener(this);

        // Requests the relationship list; the reply fills the spinner in
        // onEventGetPublicReferenceList.
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostDealerGetPublicReferenceRetrofitJob(new PostGetPublicReferenceModel(PublicReferenceTypeEnum.RELATIONSHIP_TYPE.getType()), requestId));

        fillForm();

        // Leaving the IC field triggers a customer lookup, whose non-empty results overwrite the
        // IC, name and phone.
        binding.icNumberInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                fetchCustomerBasic(binding.icNumberInput.getText().toString().trim());
            }
        });
        // Focus is requested after the listener is set, so the first time focus leaves the field a
        // lookup runs.
        binding.icNumberInput.requestFocus();
    }

    private void downloadFile(CaseDetailFileData model) {
        // Files go into DocumentCache under the app's files directory, which is created on demand.
        String cachePath = getContext().getFilesDir() + File.separator + "DocumentCache";
        if (!new File(cachePath).exists()) {
            new File(cachePath).mkdirs();
        }
        // The name is the current millis, then the file type, "_" and the file name: millis 123,
        // type T and name a.jpg give "123T_a.jpg", so repeat downloads do not overwrite each
        // other.
        String path = cachePath + File.separator + new org.joda.time.DateTime().getMillis() + model.getFILE_TYPE() + "_" + model.getFILE_NAME();
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostDownloadFileRetrofitJob(new PostGetFileModel(model, path), requestId));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result goes to a PhotoPickerCallback built on this fragment; pickingFront and
        // pickingBack record which side was requested.
        pl.aprilapps.easyphotopicker.EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new PhotoPickerCallback(this));
    }

    public void fillCustomer(CustomerUser customerUser) {
        // Only non-empty values overwrite the fields, so a partial customer record keeps whatever
        // else the user typed.
        if (!TextUtils.isEmpty(customerUser.getCUST_ID())) {
            binding.icNumberInput.setText(customerUser.getCUST_ID());
        }
        if (!TextUtils.isEmpty(customerUser.getCUST_PHONE())) {
            binding.contactInput.setText(customerUser.getCUST_PHONE());
        }
        if (!TextUtils.isEmpty(customerUser.getCUST_NAME())) {
            binding.nameInput.setText(customerUser.getCUST_NAME());
        }
    }
}
