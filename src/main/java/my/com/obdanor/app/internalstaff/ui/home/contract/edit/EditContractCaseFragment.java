/*
 * Lets staff review and edit a contract case: a vertical list shows one header item for the
 * customer's IC and driving-licence photos, followed by four document sections (EPF, payslip,
 * bankslip, other). The case model is injected through chained setters before the view exists;
 * onViewCreated builds the sections and fills them from the model's file list. Picked files are
 * copied to a local folder and added to both a per-type list and its section. Server files are
 * fetched by background download jobs whose results arrive over EventBus, matched to this instance
 * by a hash code and handled only between onStart and onStop. collectCaseModel later folds photo
 * paths and all four lists back into the same model object.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.RecyclerListBinding;
import my.com.obdanor.app.internalstaff.databinding.DocumentImagesBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDownloadFileRetrofitJob;
import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;
import my.com.obdanor.app.internalstaff.model.CaseFormObject;
import my.com.obdanor.app.internalstaff.model.DocumentModel;
import my.com.obdanor.app.internalstaff.model.enums.FileTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.UploadDocumentationTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetFileModel;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.DocumentItem;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.UploadDocumentationAdapter;
import my.com.obdanor.app.internalstaff.util.ContractCaseUtil;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.ImagePhotoUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Handles clicks on the photo header views itself; document actions go through the callback fields
 * below.
 */
public class EditContractCaseFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Captured in onCreate and reused for FileProvider URIs, the content resolver and alert
     * dialogs.
     */
    private Context context;
    /**
     * Inflated in onCreateView; its recyclerView hosts the sectioned adapter.
     */
    private RecyclerListBinding binding;
    /**
     * Held by reference from setCaseModel and mutated in place by the download handler and
     * collectCaseModel.
     */
    private SendContractCaseModel caseModel;
    private boolean editMode;

    /**
     * Taken once per instance and passed to every download job, so onFileDownloadedEvent can
     * ignore events started by other screens; onCreate also copies it into requestHashCode.
     */
    private final int eventHashCode = hashCode();
    // Request code for picking a document file
    final int pickFileRequestCode = 9;

    /**
     * Holds five sections in fixed display order: header, EPF, payslip, bankslip, other.
     */
    private GroupAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Each list mirrors the items of the matching section, and every add goes to both.
     * collectCaseModel reads only the lists, so an item that is only in a section is never sent.
     */
    ArrayList<DocumentItem> epfDocuments;
    ArrayList<DocumentItem> payslipDocuments;
    ArrayList<DocumentItem> bankslipDocuments;
    ArrayList<DocumentItem> otherDocuments;

    /**
     * Contains the single photo header item; the four document sections each get a type-specific
     * header.
     */
    private Section headerSection;
    Section epfSection, payslipSection, bankslipSection, otherSection;

    /**
     * Read in onActivityResult to choose the list, section and file type for a picked document; it
     * must be set before the picker returns, because switching on a null enum throws.
     */
    UploadDocumentationTypeEnum selectedDocumentType;

    /**
     * Created in onCreate; dismissed when a download event for this instance arrives.
     */
    private ProgressDialog progressDialog;

    /**
     * onClick ignores all clicks while this is null; refreshImagePreviews and showDownloadedFile
     * use its image and label views.
     */
    DocumentImagesBinding formBinding;

    /**
     * Local paths for the four ID photos; empty means no local copy yet. They are filled by the
     * photo picker flow, by refreshImagePreviews from cached downloads and by
     * onFileDownloadedEvent, and are copied into the form object by collectCaseModel.
     */
    String icFrontPath, icBackPath, licenseFrontPath, licenseBackPath;

    /**
     * Puts nothing in the arguments bundle; the case model and edit flag come from the chained
     * setters.
     */
    public static EditContractCaseFragment newInstance() {
        Bundle args = new Bundle();

        EditContractCaseFragment fragment = new EditContractCaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Given to the photo header item, with this fragment as the target of its actions.
     */
    private CustomActionCallback uploadHeaderCallback = new CustomerIcLicenseCallback(this);

    /**
     * Given to each section header so that adding a document can be started for that section's
     * type.
     */
    private CustomActionCallback documentAddCallback = new DocumentTypeCallback(this);

    /**
     * Given to every document item; handles removal of an item.
     */
    private CustomActionCallback documentItemCallback = new DocumentRemovedCallback(this);

    /**
     * Opens a document item. Items without fileData were picked locally and open straight from
     * filePath. Server files need storage permission, are looked up in an external ObdanorCache
     * folder by base file name, and open from there on a hit; on a miss a download job is queued,
     * and the default branch of onFileDownloadedEvent opens the result.
     */
    private CustomActionCallback openFileCallback = object -> {
        DocumentModel documentModel = (DocumentModel) object;
        if (documentModel.getFileData() == null) {
            final File file = new File(documentModel.getFilePath());

            // Takes the text after the last dot, for example "slip.pdf" gives "pdf" and MIME type
            // "application/pdf". With no dot, lastIndexOf returns -1, so the whole name is used as
            // the extension.
            String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(context, "my.com.obdanor.app.internalstaff.provider", file);
            intent.setDataAndType(uri, type);
            // setFlags replaces the flags added above; both calls carry the same read grant, so
            // the viewer still gets temporary read access to the URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } else {
            // If either storage permission is missing, only the request is made and nothing opens;
            // the user has to tap the item again once access is granted.
            if ((androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    || (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                CaseDetailFileData fileData = documentModel.getFileData();

                String pathString = Environment.getExternalStorageDirectory() + File.separator + "ObdanorCache";
                final File file = new File(pathString);
                if (!file.exists()) {
                    boolean isCreated = new File(pathString).mkdirs();
                    Log.d("dir", ": " + String.valueOf(isCreated));
                }
                // baseFileName keeps only the last path segment of the server name, so
                // "docs/2/slip.pdf" is cached as ObdanorCache/slip.pdf and cannot point outside
                // the folder.
                pathString = pathString + File.separator + baseFileName(fileData.getFILE_NAME());
                File cacheFile = new File(pathString);
                // A hit is decided by file name alone, so an earlier download with the same name
                // is reused without contacting the server.
                if (cacheFile.exists()) {
                    String extension = cacheFile.getName().substring(cacheFile.getName().lastIndexOf(".") + 1);
                    String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(context, "my.com.obdanor.app.internalstaff.provider", cacheFile);
                    intent.setDataAndType(uri, type);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } else {
                    // The download job writes to pathString and reports back through EventBus
                    // tagged with eventHashCode.
                    MyApplication.getInstance().getJobManager().addJobInBackground(new PostDownloadFileRetrofitJob(new PostGetFileModel(fileData, pathString), eventHashCode));
                }
            }
        }
    };

    /**
     * Replaces all four lists and all sections with fresh ones each time the view is built, so
     * list and section contents start empty and stay paired; loadExistingDocuments must run after
     * this.
     */
    private void setupRecyclerView() {
        epfDocuments = new ArrayList<>();
        payslipDocuments = new ArrayList<>();
        bankslipDocuments = new ArrayList<>();
        otherDocuments = new ArrayList<>();
        adapter = new GroupAdapter<>();
        headerSection = new Section();
        epfSection = new Section();
        payslipSection = new Section();
        bankslipSection = new Section();
        otherSection = new Section();

        // One header item shows the four ID photo slots and routes its actions through
        // uploadHeaderCallback.
        headerSection.add(new CustomerIcLicenseItem(uploadHeaderCallback));
        // Each header carries its section label and upload type, and shares documentAddCallback.
        epfSection.setHeader(new UploadDocumentationAdapter(getString(R.string.label_epf), UploadDocumentationTypeEnum.EPF, documentAddCallback));
        payslipSection.setHeader(new UploadDocumentationAdapter(getString(R.string.label_payslip), UploadDocumentationTypeEnum.PAYSLIP, documentAddCallback));
        bankslipSection.setHeader(new UploadDocumentationAdapter(getString(R.string.label_bankslip), UploadDocumentationTypeEnum.BANKSLIP, documentAddCallback));
        otherSection.setHeader(new UploadDocumentationAdapter(getString(R.string.label_other), UploadDocumentationTypeEnum.OTHER, documentAddCallback));

        // The order of these adds sets the on-screen order of the sections.
        adapter.add(headerSection);
        adapter.add(epfSection);
        adapter.add(payslipSection);
        adapter.add(bankslipSection);
        adapter.add(otherSection);

        // Vertical and not reversed, so the header item appears at the top.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Distributes caseModel's file list into the four document sections by type. Entries whose
     * type is none of EPF, PAYSLIP, BANKSLIP or OTHER match no case and are skipped. A null model
     * or null list leaves all sections empty.
     */
    private void loadExistingDocuments() {
        if (caseModel != null && caseModel.getList_file() != null) {
            for (int i = 0; i < caseModel.getList_file().size(); i++) {
                // The stored fileType is a numeric string, for example the value written by
                // FileTypeEnum.EPF.getStrValue() in onActivityResult, parsed with Integer.valueOf;
                // a non-numeric value throws NumberFormatException. Each element is cast to
                // DocumentModel.
                switch (FileTypeEnum.convert(Integer.valueOf(((DocumentModel) caseModel.getList_file().get(i)).getFileType()))) {
                    case EPF: {
                        DocumentItem item = new DocumentItem(caseModel.getList_file().get(i), UploadDocumentationTypeEnum.EPF, documentItemCallback, openFileCallback);
                        epfDocuments.add(item);
                        epfSection.add(item);
                        break;
                    }
                    case PAYSLIP: {
                        DocumentItem item = new DocumentItem(caseModel.getList_file().get(i), UploadDocumentationTypeEnum.PAYSLIP, documentItemCallback, openFileCallback);
                        payslipDocuments.add(item);
                        payslipSection.add(item);
                        break;
                    }
                    case BANKSLIP: {
                        DocumentItem item = new DocumentItem(caseModel.getList_file().get(i), UploadDocumentationTypeEnum.BANKSLIP, documentItemCallback, openFileCallback);
                        bankslipDocuments.add(item);
                        bankslipSection.add(item);
                        break;
                    }
                    case OTHER: {
                        DocumentItem item = new DocumentItem(caseModel.getList_file().get(i), UploadDocumentationTypeEnum.OTHER, documentItemCallback, openFileCallback);
                        otherDocuments.add(item);
                        otherSection.add(item);
                        break;
                    }
                }
            }
        }
    }

    /**
     * For each of the four photos, the label reads "change" when a local path or a server photo
     * exists and "upload" otherwise. The image then comes from the local path if one is set.
     * Otherwise a server photo shows a placeholder and is either loaded from a cached temp path or
     * downloaded. A downloaded photo is shown later by onFileDownloadedEvent.
     */
    final void refreshImagePreviews() {
        formBinding.textViewIcFront.setText(TextUtils.isEmpty(icFrontPath) ? ((caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getIcFront() != null) ? R.string.label_change : R.string.label_upload) : R.string.label_change);
        formBinding.textViewIcBack.setText(TextUtils.isEmpty(icBackPath) ? ((caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getIcBack() != null) ? R.string.label_change : R.string.label_upload) : R.string.label_change);
        formBinding.textViewLicenseFront.setText(TextUtils.isEmpty(licenseFrontPath) ? ((caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getLicenseFront() != null) ? R.string.label_change : R.string.label_upload) : R.string.label_change);
        formBinding.textViewLicenseBack.setText(TextUtils.isEmpty(licenseBackPath) ? ((caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getLicenseBack() != null) ? R.string.label_change : R.string.label_upload) : R.string.label_change);

        if (!TextUtils.isEmpty(icFrontPath)) {
            ImagePhotoUtil.loadImage(getContext(), icFrontPath, formBinding.imageIcFront);
        } else if (caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getIcFront() != null){
            formBinding.imageIcFront.setVisibility(View.VISIBLE);
            formBinding.imageIcFront.setImageResource(R.drawable.image_placeholder);
            CaseDetailFileData fileData = caseModel.getSTAFF_FORM_DATA().getIcFront().getFileData();
            // getFileData() is dereferenced here, so a server photo record is expected to carry
            // file data.
            if (!TextUtils.isEmpty(fileData.getTempLocalFilePath())) {
                // Adopting the cached path means the next refresh takes the direct-load branch and
                // collectCaseModel sees this photo as present.
                icFrontPath = fileData.getTempLocalFilePath();
                ContractCaseUtil.loadImage(getContext(), fileData, fileData.getTempLocalFilePath(),
                        formBinding.imageIcFront, formBinding.imageIcBack, formBinding.imageLicenseFront, formBinding.imageLicenseBack, null, null, false);
            } else {
                // Queues a fresh download; its event fills icFrontPath and the temp path, so later
                // refreshes do not download again.
                downloadFile(fileData);
            }
        }
        if (!TextUtils.isEmpty(icBackPath)) {
            ImagePhotoUtil.loadImage(getContext(), icBackPath, formBinding.imageIcBack);
        } else if (caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getIcBack() != null){
            formBinding.imageIcBack.setVisibility(View.VISIBLE);
            formBinding.imageIcBack.setImageResource(R.drawable.image_placeholder);
            CaseDetailFileData fileData = caseModel.getSTAFF_FORM_DATA().getIcBack().getFileData();
            if (!TextUtils.isEmpty(fileData.getTempLocalFilePath())) {
                icBackPath = fileData.getTempLocalFilePath();
                ContractCaseUtil.loadImage(getContext(), fileData, fileData.getTempLocalFilePath(),
                        formBinding.imageIcFront, formBinding.imageIcBack, formBinding.imageLicenseFront, formBinding.imageLicenseBack, null, null, false);
            } else {
                downloadFile(fileData);
            }
        }
        if (!TextUtils.isEmpty(licenseFrontPath)) {
            ImagePhotoUtil.loadImage(getContext(), licenseFrontPath, formBinding.imageLicenseFront);
        } else if (caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getLicenseFront() != null){
            formBinding.imageLicenseFront.setVisibility(View.VISIBLE);
            formBinding.imageLicenseFront.setImageResource(R.drawable.image_placeholder);
            CaseDetailFileData fileData = caseModel.getSTAFF_FORM_DATA().getLicenseFront().getFileData();
            if (!TextUtils.isEmpty(fileData.getTempLocalFilePath())) {
                licenseFrontPath = fileData.getTempLocalFilePath();
                ContractCaseUtil.loadImage(getContext(), fileData, fileData.getTempLocalFilePath(),
                        formBinding.imageIcFront, formBinding.imageIcBack, formBinding.imageLicenseFront, formBinding.imageLicenseBack, null, null, false);
            } else {
                downloadFile(fileData);
            }
        }
        if (!TextUtils.isEmpty(licenseBackPath)) {
            ImagePhotoUtil.loadImage(getContext(), licenseBackPath, formBinding.imageLicenseBack);
        } else if (caseModel != null && caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getLicenseBack() != null){
            formBinding.imageLicenseBack.setVisibility(View.VISIBLE);
            formBinding.imageLicenseBack.setImageResource(R.drawable.image_placeholder);
            CaseDetailFileData fileData = caseModel.getSTAFF_FORM_DATA().getLicenseBack().getFileData();
            if (!TextUtils.isEmpty(fileData.getTempLocalFilePath())) {
                licenseBackPath = fileData.getTempLocalFilePath();
                ContractCaseUtil.loadImage(getContext(), fileData, fileData.getTempLocalFilePath(),
                        formBinding.imageIcFront, formBinding.imageIcBack, formBinding.imageLicenseFront, formBinding.imageLicenseBack, null, null, false);
            } else {
                downloadFile(fileData);
            }
        }
    }

    /**
     * Registering here and unregistering in onStop means download events are delivered only while
     * the fragment is started.
     */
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

    /**
     * Returns the updated case model, or null when validation fails. Validation is skipped when
     * isAddDocument is true. Otherwise it needs a model, four non-null lists, and each photo
     * present in at least one form: a server record, a path already saved on the form, or a local
     * path field. On success the same caseModel instance is mutated and returned.
     */
    public SendContractCaseModel collectCaseModel(boolean isAddDocument) {
        if (!isAddDocument && (caseModel == null || epfDocuments == null || payslipDocuments == null || bankslipDocuments == null || otherDocuments == null
                || ((caseModel.getSTAFF_FORM_DATA().getIcFront() == null && TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getImageICFrontPath())) && TextUtils.isEmpty(icFrontPath))
                || ((caseModel.getSTAFF_FORM_DATA().getIcBack() == null && TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getImageICBackPath())) && TextUtils.isEmpty(icBackPath))
                || ((caseModel.getSTAFF_FORM_DATA().getLicenseFront() == null && TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getImageLicenseFrontPath())) && TextUtils.isEmpty(licenseFrontPath))
                || ((caseModel.getSTAFF_FORM_DATA().getLicenseBack() == null && TextUtils.isEmpty(caseModel.getSTAFF_FORM_DATA().getImageLicenseBackPath()))
                && TextUtils.isEmpty(licenseBackPath)))) {
            String warningMessage = "";
            // The message depends only on the four path fields: IC if either IC path is empty,
            // else licence if either licence path is empty. If all four are set, the method
            // returns null with no dialog.
            if (TextUtils.isEmpty(icFrontPath) || TextUtils.isEmpty(icBackPath)) {
                warningMessage = getString(R.string.warning_customer_ic_photo_empty);
            } else if (TextUtils.isEmpty(licenseFrontPath) || TextUtils.isEmpty(licenseBackPath)) {
                warningMessage = getString(R.string.warning_customer_license_photo_empty);
            }
            if (!TextUtils.isEmpty(warningMessage)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(warningMessage);
                builder.setPositiveButton(R.string.label_ok, null);
                builder.create().show();
            }
            return null;
        }
        ArrayList<DocumentModel> documentModels = new ArrayList<>();
        CaseFormObject caseFormObject = new CaseFormObject();
        // Reuses the existing form object so its other fields are kept; a new one is used only
        // when none is set.
        if (caseModel.getSTAFF_FORM_DATA() != null) {
            caseFormObject = caseModel.getSTAFF_FORM_DATA();
        }
        // Overwrites all four saved paths, so a photo with no local path writes a null or empty
        // value back to the form.
        caseFormObject.setImageICFrontPath(icFrontPath);
        caseFormObject.setImageICBackPath(icBackPath);
        caseFormObject.setImageLicenseFrontPath(licenseFrontPath);
        caseFormObject.setImageLicenseBackPath(licenseBackPath);

        // Flattens the lists in the order EPF, payslip, bankslip, other. Documents removed from a
        // list are simply absent from the new file list.
        if (epfDocuments != null) {
            for (int i = 0; i < epfDocuments.size(); i++) {
                documentModels.add(epfDocuments.get(i).getDocument());
            }
        }
        if (payslipDocuments != null) {
            for (int i = 0; i < payslipDocuments.size(); i++) {
                documentModels.add(payslipDocuments.get(i).getDocument());
            }
        }
        if (bankslipDocuments != null) {
            for (int i = 0; i < bankslipDocuments.size(); i++) {
                documentModels.add(bankslipDocuments.get(i).getDocument());
            }
        }
        if (otherDocuments != null) {
            for (int i = 0; i < otherDocuments.size(); i++) {
                documentModels.add(otherDocuments.get(i).getDocument());
            }
        }
        // Replaces the model's file list wholesale with the current list contents.
        caseModel.setList_file(documentModels);
        caseModel.setSTAFF_FORM_DATA(caseFormObject);
        return caseModel;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public EditContractCaseFragment setEditMode(boolean editMode) {
        this.editMode = editMode;
        return this;
    }

    /**
     * Maps each photo's label or image to a distinct request code: 10 for IC front, 11 for IC
     * back, 12 for licence front and 13 for licence back. onActivityResult passes these codes on
     * to EasyImage.
     */
    @Override
    public void onClick(View view) {
        if (formBinding != null) {
            if (view == formBinding.textViewIcFront || view == formBinding.imageIcFront) {
                pickImage(10);
            } else if (view == formBinding.textViewIcBack || view == formBinding.imageIcBack) {
                pickImage(11);
            } else if (view == formBinding.textViewLicenseFront || view == formBinding.imageDrivingFront) {
                pickImage(12);
            } else if (view == formBinding.textViewLicenseBack || view == formBinding.imageDrivingBack) {
                pickImage(13);
            }
        }
    }

    /**
     * Runs on the main thread, as the views and dialogs it touches require. caseModel must be set,
     * since every photo branch reads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileDownloadedEvent(ContractCaseEvent.onContractCaseFileDownloadedEvent event) {
        // Drops events tagged by other instances, because all subscribers on the default bus
        // receive this event type.
        if (event.getHashCode() == eventHashCode) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // The file type from the downloaded file's data decides the branch: the four ID photo
            // types update a photo slot, and any other type is a document opened in a viewer.
            switch (FileTypeEnum.convert(event.getModel().getFileData().getFILE_TYPE())) {
                case CUSTOMER_IC_FRONT:
                    // Storing the path in both the field and the model's temp path lets
                    // refreshImagePreviews reuse the file without downloading it again.
                    icFrontPath = event.getModel().getPath();
                    if (caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getIcFront() != null
                            && caseModel.getSTAFF_FORM_DATA().getIcFront().getFileData() != null) {
                        caseModel.getSTAFF_FORM_DATA().getIcFront().getFileData().setTempLocalFilePath(event.getModel().getPath());
                    }
                    showDownloadedFile(event);
                    break;
                case CUSTOMER_IC_BACK:
                    icBackPath = event.getModel().getPath();
                    if (caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getIcBack() != null
                            && caseModel.getSTAFF_FORM_DATA().getIcBack().getFileData() != null) {
                        caseModel.getSTAFF_FORM_DATA().getIcBack().getFileData().setTempLocalFilePath(event.getModel().getPath());
                    }
                    showDownloadedFile(event);
                    break;
                case DRIVING_FRONT:
                    licenseFrontPath = event.getModel().getPath();
                    if (caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getLicenseFront() != null
                            && caseModel.getSTAFF_FORM_DATA().getLicenseFront().getFileData() != null) {
                        caseModel.getSTAFF_FORM_DATA().getLicenseFront().getFileData().setTempLocalFilePath(event.getModel().getPath());
                    }
                    showDownloadedFile(event);
                    break;
                case DRIVING_BACK:
                    licenseBackPath = event.getModel().getPath();
                    if (caseModel.getSTAFF_FORM_DATA() != null && caseModel.getSTAFF_FORM_DATA().getLicenseBack() != null
                            && caseModel.getSTAFF_FORM_DATA().getLicenseBack().getFileData() != null) {
                        caseModel.getSTAFF_FORM_DATA().getLicenseBack().getFileData().setTempLocalFilePath(event.getModel().getPath());
                    }
                    showDownloadedFile(event);
                    break;
                default:
                    // If the job produced no file, nothing opens and the only visible effect is
                    // the closed progress dialog.
                    if (new File(event.getModel().getPath()).exists()) {
                        final File file = new File(event.getModel().getPath());

                        String extension = file.getName().substring(file.getName().lastIndexOf("." )+ 1);
                        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri uri = FileProvider.getUriForFile(context, "my.com.obdanor.app.internalstaff.provider", file);
                        intent.setDataAndType(uri, type);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * Lets callers check for a model before calling collectCaseModel, which returns null without
     * one.
     */
    public boolean hasCaseModel() {
        return caseModel != null;
    }

    /**
     * Requires both camera and read-storage permission. If either is missing, it only requests
     * them, and the user must tap again. Otherwise a chooser offering camera and gallery opens,
     * and the request code comes back to onActivityResult.
     */
    private void pickImage(int requestCode) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        } else {
            EasyImage.openChooserWithGallery(this, getString(R.string.label_select_image), requestCode);
        }
    }

    /**
     * Copies the instance hash into requestHashCode, a field that is not declared in this class.
     * Creates the lists only if they are missing, so collectCaseModel and onActivityResult have
     * non-null lists before the view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHashCode = eventHashCode;
        context = getContext();
        if (epfDocuments == null) {
            epfDocuments = new ArrayList<>();
        }
        if (payslipDocuments == null) {
            payslipDocuments = new ArrayList<>();
        }
        if (bankslipDocuments == null) {
            bankslipDocuments = new ArrayList<>();
        }
        if (otherDocuments == null) {
            otherDocuments = new ArrayList<>();
        }
        // Created once here so the download handler can always dismiss the same dialog.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.getting_your_file));
    }

    /**
     * Stores the caller's object itself, so later edits in this fragment show through the caller's
     * reference.
     */
    public EditContractCaseFragment setCaseModel(SendContractCaseModel caseModel) {
        this.caseModel = caseModel;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_case_steps, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: loadExistingDocuments adds into the sections that setupRecyclerView
        // creates.
        setupRecyclerView();
        loadExistingDocuments();
    }

    /**
     * Downloads a photo into app-private storage, which needs no storage permission. The name is
     * the current milliseconds, then the file type, "_" and the base file name; for example 1000,
     * type 5 and "ic.jpg" give "10005_ic.jpg". The time prefix gives each call a new file.
     */
    private void downloadFile(CaseDetailFileData fileData) {
        String pathString = getContext().getFilesDir() + File.separator + "ObdanorCache";
        final File file = new File(pathString);
        if (!file.exists()) {
            new File(pathString).mkdirs();
        }
        pathString = pathString + File.separator + new org.joda.time.DateTime().getMillis() + fileData.getFILE_TYPE() + "_" + baseFileName(fileData.getFILE_NAME());
        MyApplication.getInstance().getJobManager().addJobInBackground(new PostDownloadFileRetrofitJob(new PostGetFileModel(fileData, pathString), eventHashCode));
    }

    /**
     * Routes three kinds of result: code 9 for a picked document, code 234, and every other code,
     * including photo codes 10 to 13, to EasyImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == pickFileRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    try {

                        ContentResolver cR = context.getContentResolver();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        // The extension comes from the provider's MIME type, not from the display
                        // name; for example "application/pdf" maps to "pdf". Only jpeg, jpg, png,
                        // docx and pdf are accepted, and anything else shows the not-supported
                        // dialog.
                        String extension = mime.getExtensionFromMimeType(cR.getType(uri));
                        if (!TextUtils.isEmpty(extension) && (extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("jpg")
                                || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("docx")
                                || extension.equalsIgnoreCase("pdf"))) {
                            InputStream iStream = context.getContentResolver().openInputStream(uri);
                            // Copies into the same external ObdanorCache folder that
                            // openFileCallback reads, so the document can later be shared through
                            // FileProvider by path.
                            String pathString = Environment.getExternalStorageDirectory() + File.separator + "ObdanorCache";
                            File file = new File(pathString);
                            if (!file.exists()) {
                                file.mkdirs();
                            }

                            // Uses the provider's display name cut to its last segment. If that is
                            // empty, it falls back to milliseconds plus the extension, for example
                            // "1000.pdf". A later pick with the same name overwrites this copy,
                            // because FileOutputStream truncates an existing file.
                            String fileName = baseFileName(queryDisplayName(cR, uri));
                            if (TextUtils.isEmpty(fileName)) {
                                fileName = String.valueOf(new org.joda.time.DateTime().getMillis()) + "." + extension;
                            }
                            File outputFile = new File(pathString + File.separator + fileName);
                            FileOutputStream outputStream = new FileOutputStream(outputFile);
                            // Copies in 1 KB chunks; read returns -1 at end of stream, which ends
                            // the loop.
                            byte[] buffer = new byte[1024];
                            int length = 0;
                            while ((length = iStream.read(buffer)) > 0) {
                                outputStream.write(buffer, 0, length);
                            }
                            outputStream.close();
                            iStream.close();
                            if (outputFile.exists()) {
                                // New models carry a local path but no fileData, so
                                // openFileCallback opens them from the path and never downloads
                                // them.
                                DocumentModel model = new DocumentModel();
                                model.setNewFile(true);
                                model.setFilePath(outputFile.getAbsolutePath());
                                model.setFileName(outputFile.getName());

                                // Writes the type as the numeric string that loadExistingDocuments
                                // later parses back with Integer.valueOf.
                                switch (selectedDocumentType) {
                                    case EPF:
                                        model.setFileType(FileTypeEnum.EPF.getStrValue());
                                        break;
                                    case PAYSLIP:
                                        model.setFileType(FileTypeEnum.PAYSLIP.getStrValue());
                                        break;
                                    case BANKSLIP:
                                        model.setFileType(FileTypeEnum.BANKSLIP.getStrValue());
                                        break;
                                    case OTHER:
                                        model.setFileType(FileTypeEnum.OTHER.getStrValue());
                                        break;
                                }

                                DocumentItem item = new DocumentItem(model, selectedDocumentType, documentItemCallback, openFileCallback);
                                // Adds to both the list and the section, keeping the pair in step
                                // for collectCaseModel.
                                switch (selectedDocumentType) {
                                    case EPF:
                                        epfDocuments.add(item);
                                        epfSection.add(item);
                                        break;
                                    case PAYSLIP:
                                        payslipDocuments.add(item);
                                        payslipSection.add(item);
                                        break;
                                    case BANKSLIP:
                                        bankslipDocuments.add(item);
                                        bankslipSection.add(item);
                                        break;
                                    case OTHER:
                                        otherDocuments.add(item);
                                        otherSection.add(item);
                                        break;
                                }
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setMessage(R.string.warning_file_not_found);
                                builder.setPositiveButton(R.string.label_ok, null);
                                builder.create().show();
                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage(R.string.message_file_not_supported);
                            builder.setPositiveButton(R.string.label_ok, null);
                            builder.create().show();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 234) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.getStringArrayListExtra("SELECTED_DOCS");
            }
        } else {
            // PhotoPickerCallback is given this fragment so the picked image can be stored in the
            // matching photo slot.
            EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new PhotoPickerCallback(this));
        }
    }

    /**
     * Returns the last path segment of a name, for example "a/b/c.png" gives "c.png". "." and ".."
     * become empty, so "../" yields "" rather than a parent reference; null stays null.
     */
    private static String baseFileName(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name).getName();
        if (base.equals(".") || base.equals("..")) {
            return "";
        }
        return base;
    }

    /**
     * Reads the DISPLAY_NAME column of the first row the provider returns for the URI, then closes
     * the cursor.
     */
    private String queryDisplayName(ContentResolver contentResolver, Uri uri) {
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        cursor.moveToFirst();
        String name = cursor.getString(nameIndex);
        cursor.close();
        return name;
    }

    /**
     * Loads the downloaded photo into the header using the event's file data and local path.
     */
    private void showDownloadedFile(ContractCaseEvent.onContractCaseFileDownloadedEvent event) {
        ContractCaseUtil.loadImage(getContext(), event.getModel().getFileData(), event.getModel().getPath(),
                formBinding.imageIcFront, formBinding.imageIcBack, formBinding.imageLicenseFront, formBinding.imageLicenseBack, null, null, false);
    }
}
