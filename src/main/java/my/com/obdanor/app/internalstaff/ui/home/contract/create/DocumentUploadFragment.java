/*
 * Lets the user attach supporting documents to a contract case in four sections: EPF, payslip,
 * bankslip and other. Four item lists outlive view recreation. setupRecyclerView builds a new
 * adapter with one Section per type, and loadDocuments copies the lists into those sections after
 * first adding the case model's existing files once. A picked file comes back through
 * onActivityResult, which copies it into an ObdanorCache folder on external storage and adds an
 * item for the section named by documentType. collectCaseModel flattens the lists back into the
 * case model. A file with server data is downloaded by a background job, and the job's completion
 * event, matched by instance hash, opens it.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.databinding.RecyclerBaseBinding;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostDownloadFileRetrofitJob;
import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;
import my.com.obdanor.app.internalstaff.model.DocumentModel;
import my.com.obdanor.app.internalstaff.model.enums.FileTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.UploadDocumentationTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetFileModel;
import my.com.obdanor.app.internalstaff.model.postmodel.SendContractCaseModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocumentUploadFragment extends BaseFragment {
    /**
     * Identity hash that tags download jobs so that onFileDownloadedEvent only reacts to its own
     * requests.
     */
    private final int instanceId = this.hashCode();
    /**
     * These lists are the lasting record of attached documents. The Sections are rebuilt from them
     * whenever the view is created again.
     */
    ArrayList<DocumentItem> epfItems;
    ArrayList<DocumentItem> payslipItems;
    ArrayList<DocumentItem> bankslipItems;
    ArrayList<DocumentItem> otherItems;
    /**
     * Taken in onCreate and used for FileProvider URIs, the content resolver and dialogs.
     */
    private Context context;
    private GroupAdapter adapter;
    Section epfSection;
    Section payslipSection;
    Section bankslipSection;
    Section otherSection;
    private RecyclerBaseBinding binding;
    private LinearLayoutManager layoutManager;
    private SendContractCaseModel caseModel;
    UploadDocumentationTypeEnum documentType;
    private ProgressDialog progressDialog;
    /**
     * Request code matched in onActivityResult to recognise the result of the file picker.
     */
    static final int REQUEST_PICK_FILE = 9;
    /**
     * Makes sure the case model's files are copied into the lists only once for each fragment
     * instance. Without it, each view recreation would add duplicates.
     */
    private boolean documentsLoaded = false;

    /**
     * The upload callback goes to the four section headers. The delete and open callbacks below go
     * to every DocumentItem.
     */
    private CustomActionCallback uploadCallback = new DocumentTypeSelectCallback(this);
    private CustomActionCallback deleteCallback = new DocumentRemovalCallback(this);
    /**
     * Opens a document in one of three ways: a local file is shown at once; a server file needs
     * storage permission first; a server file is then shown from the cache or downloaded.
     */
    private CustomActionCallback openCallback = o -> {
        DocumentModel document = (DocumentModel) o;
        // With no server file data, the document is a file picked on this device, and its stored
        // path is opened directly.
        if (document.getFileData() == null) {
            File file = new File(document.getFilePath());
            // Get a URI for the File through the FileProvider.
            MimeTypeMap myMime = MimeTypeMap.getSingleton();
            // Takes the text after the last dot as the extension, for example "slip.pdf" gives
            // "pdf". A name with no dot gives lastIndexOf -1, so the whole name is used.
            String ext = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            String mimeType = myMime.getMimeTypeFromExtension(ext);
            Intent newIntent = new Intent(Intent.ACTION_VIEW);
            newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The authority must match a FileProvider declared by the app. getUriForFile throws
            // IllegalArgumentException for a file outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(context, "my.com.obdanor.app.internalstaff.provider", file);
            newIntent.setDataAndType(uri, mimeType);
            // setFlags replaces the flags added earlier, which leaves only the read grant the
            // viewing app needs for the content URI.
            newIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(newIntent);
        } else if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Asks for both storage permissions with request code 0 and returns without opening
            // anything, so the user has to tap the document again after granting them.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        } else {
            CaseDetailFileData fileData = document.getFileData();

            // Shared cache folder at the root of external storage; downloaded and picked files
            // both live here.
            File filePath = new File(Environment.getExternalStorageDirectory() + File.separator + "ObdanorCache");

            if (!filePath.exists()) {
                Log.d("dir", ": " + filePath.mkdirs());
            }
            File targetFile = new File(Environment.getExternalStorageDirectory() + File.separator + "ObdanorCache" + File.separator + fileData.getFILE_NAME());
            // A file that was already downloaded under the same name is opened from the cache
            // rather than fetched again.
            if (targetFile.exists()) {
                // Get a URI for the File through the FileProvider.
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + "ObdanorCache" + File.separator + fileData.getFILE_NAME());
                MimeTypeMap myMime = MimeTypeMap.getSingleton();
                String ext = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                String mimeType = myMime.getMimeTypeFromExtension(ext);
                Intent newIntent = new Intent(Intent.ACTION_VIEW);
                newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                Uri uri = FileProvider.getUriForFile(context, "my.com.obdanor.app.internalstaff.provider", file);
                newIntent.setDataAndType(uri, mimeType);
                newIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(newIntent);
            } else {
                // The job saves the file to the cache path. Its result comes back as
                // onFileDownloadedEvent tagged with instanceId.
                MyApplication.getInstance().getJobManager().addJobInBackground(new PostDownloadFileRetrofitJob(new PostGetFileModel(fileData, Environment.getExternalStorageDirectory() + File.separator + "ObdanorCache" + File.separator + fileData.getFILE_NAME()), instanceId));
            }
        }
    };

    public static DocumentUploadFragment newInstance() {
        Bundle args = new Bundle();
        DocumentUploadFragment fragment = new DocumentUploadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called on every view creation. It makes new, empty sections, so loadDocuments must run
     * afterwards to fill them from the lists.
     */
    private void setupRecyclerView() {
        if (epfItems == null) {
            epfItems = new ArrayList<>();
        }

        if (payslipItems == null) {
            payslipItems = new ArrayList<>();
        }

        if (bankslipItems == null) {
            bankslipItems = new ArrayList<>();
        }

        if (otherItems == null) {
            otherItems = new ArrayList<>();
        }

        adapter = new GroupAdapter<>();
        epfSection = new Section();
        payslipSection = new Section();
        bankslipSection = new Section();
        otherSection = new Section();

        // Each header carries its section type, so the upload callback can tell which section the
        // user chose.
        epfSection.setHeader(new UploadDocumentationAdapter(getString(R.string.label_epf), UploadDocumentationTypeEnum.EPF, uploadCallback));
        payslipSection.setHeader(new UploadDocumentationAdapter(getString(R.string.label_payslip), UploadDocumentationTypeEnum.PAYSLIP, uploadCallback));
        bankslipSection.setHeader(new UploadDocumentationAdapter(getString(R.string.label_bankslip), UploadDocumentationTypeEnum.BANKSLIP, uploadCallback));
        otherSection.setHeader(new UploadDocumentationAdapter(getString(R.string.label_other), UploadDocumentationTypeEnum.OTHER, uploadCallback));

        adapter.add(epfSection);
        adapter.add(payslipSection);
        adapter.add(bankslipSection);
        adapter.add(otherSection);

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    /**
     * The first part turns the case model's files into items once. The second part fills the new
     * sections from all four lists on every call.
     */
    private void loadDocuments() {
        if (caseModel != null && !documentsLoaded) {
            documentsLoaded = true;
            if (caseModel.getList_file() != null) {
                for (int i = 0; i < caseModel.getList_file().size(); i++) {
                    // The file type string is mapped through FileTypeEnum.convert. Files whose
                    // type matches none of the four sections are skipped and do not appear in any
                    // list.
                    FileTypeEnum fileType = FileTypeEnum.convert(caseModel.getList_file().get(i).getFileType());

                    if (fileType == FileTypeEnum.OTHER) {
                        otherItems.add(new DocumentItem(caseModel.getList_file().get(i), UploadDocumentationTypeEnum.OTHER, deleteCallback, openCallback));
                    } else if (fileType == FileTypeEnum.EPF) {
                        epfItems.add(new DocumentItem(caseModel.getList_file().get(i), UploadDocumentationTypeEnum.EPF, deleteCallback, openCallback));
                    } else if (fileType == FileTypeEnum.PAYSLIP) {
                        payslipItems.add(new DocumentItem(caseModel.getList_file().get(i), UploadDocumentationTypeEnum.PAYSLIP, deleteCallback, openCallback));
                    } else if (fileType == FileTypeEnum.BANKSLIP) {
                        bankslipItems.add(new DocumentItem(caseModel.getList_file().get(i), UploadDocumentationTypeEnum.BANKSLIP, deleteCallback, openCallback));
                    }
                }

                adapter.notifyDataSetChanged();
            }
        }

        // Sections are new from setupRecyclerView, so adding every listed item here does not
        // create duplicate rows.
        if (epfItems != null) {
            if (!epfItems.isEmpty()) {
                for (int i = 0; i < epfItems.size(); i++) {
                    epfSection.add(epfItems.get(i));
                }
            }
        }

        if (payslipItems != null) {
            if (!payslipItems.isEmpty()) {
                for (int i = 0; i < payslipItems.size(); i++) {
                    payslipSection.add(payslipItems.get(i));
                }
            }
        }

        if (bankslipItems != null) {
            if (!bankslipItems.isEmpty()) {
                for (int i = 0; i < bankslipItems.size(); i++) {
                    bankslipSection.add(bankslipItems.get(i));
                }
            }
        }

        if (otherItems != null) {
            if (!otherItems.isEmpty()) {
                for (int i = 0; i < otherItems.size(); i++) {
                    otherSection.add(otherItems.get(i));
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop. A download event posted while the fragment
        // is stopped is not delivered to this non-sticky subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    public SendContractCaseModel collectCaseModel(boolean checkCaseModel) {
        if (!checkCaseModel && (caseModel == null || epfItems == null || payslipItems == null || bankslipItems == null || otherItems == null)) {
            if (caseModel != null) {
                return caseModel;
            }

            return null;
        }

        ArrayList<DocumentModel> list = new ArrayList<>();

        if (epfItems != null) {
            for (int i = 0; i < epfItems.size(); i++) {
                DocumentModel document = epfItems.get(i).getDocument();
                list.add(document);
            }
        }

        if (payslipItems != null) {
            for (int i = 0; i < payslipItems.size(); i++) {
                DocumentModel document = payslipItems.get(i).getDocument();
                list.add(document);
            }
        }

        if (bankslipItems != null) {
            for (int i = 0; i < bankslipItems.size(); i++) {
                DocumentModel document = bankslipItems.get(i).getDocument();
                list.add(document);
            }
        }
        if (otherItems != null) {
            for (int i = 0; i < otherItems.size(); i++) {
                DocumentModel document = otherItems.get(i).getDocument();
                list.add(document);
            }
        }

        // Replaces the model's file list completely, so documents that are no longer in any list
        // drop out of the case.
        caseModel.setList_file(list);
        return caseModel;
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileDownloadedEvent(ContractCaseEvent.onContractCaseFileDownloadedEvent event) {
        // Downloads requested by other fragment instances carry a different hash and are ignored.
        if (event.getHashCode() == instanceId) {
            // The file is opened only when the dialog exists, and it is created in onCreate. The
            // dialog is dismissed before the file check, so a failed download also clears it.
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Nothing is opened if the job did not leave a file at the requested path.
                if (new File(event.getModel().getPath()).exists()) {
                    // Get a URI for the File through the FileProvider.
                    File file = new File(event.getModel().getPath());
                    MimeTypeMap myMime = MimeTypeMap.getSingleton();
                    String ext = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    String mimeType = myMime.getMimeTypeFromExtension(ext);
                    Intent newIntent = new Intent(Intent.ACTION_VIEW);
                    newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    Uri uri = FileProvider.getUriForFile(context, "my.com.obdanor.app.internalstaff.provider", file);
                    newIntent.setDataAndType(uri, mimeType);
                    newIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    startActivity(newIntent);
                }
            }
        }
    }

    public boolean hasCaseModel() {
        return caseModel != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHashCode = instanceId;
        // Context captured once the fragment is attached; later callbacks use this reference.
        context = getContext();

        // Lists are created here, before any view exists, so they last through view recreation
        // within this instance.
        if (epfItems == null) {
            epfItems = new ArrayList<>();
        }

        if (payslipItems == null) {
            payslipItems = new ArrayList<>();
        }

        if (bankslipItems == null) {
            bankslipItems = new ArrayList<>();
        }

        if (otherItems == null) {
            otherItems = new ArrayList<>();
        }

        // Built once per fragment instance and dismissed when the matching download event arrives.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.getting_your_file));
    }

    /**
     * Returns this so it can be chained after newInstance. It must be called before onViewCreated
     * for loadDocuments to see the case's files.
     */
    public DocumentUploadFragment setCaseModel(SendContractCaseModel caseModel) {
        this.caseModel = caseModel;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_case_step5, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup has to come first, because loadDocuments adds items into the sections and adapter
        // that setup creates.
        setupRecyclerView();
        loadDocuments();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PICK_FILE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri returnUri = data.getData();
                if (returnUri != null) {
                    try {
                        ContentResolver cR = context.getContentResolver();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        // The extension comes from the MIME type the provider reports, not from
                        // the file name. For example, "application/pdf" gives "pdf".
                        String extension = mime.getExtensionFromMimeType(cR.getType(returnUri));

                        // Only jpeg, jpg, png, docx and pdf are accepted, compared without regard
                        // to case. Anything else gets the not-supported dialog.
                        if (!TextUtils.isEmpty(extension) && (extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("pdf"))) {
                            String path = Environment.getExternalStorageDirectory() + File.separator + "ObdanorCache";
                            File dir = new File(path);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }

                            // Fall back to a time-based name when the provider gives no display name
                            String fileName = getFileName(cR, returnUri);
                            if (!TextUtils.isEmpty(fileName)) {
                                // Keeps only the last path segment, so "a/b/scan.pdf" becomes
                                // "scan.pdf".
                                fileName = new File(fileName).getName();
                            }

                            // "." and ".." would name the folder itself or its parent, so they
                            // fall back like a missing name. A time of 12345 ms would give
                            // "12345.pdf".
                            if (TextUtils.isEmpty(fileName) || fileName.equals(".") || fileName.equals("..")) {
                                fileName = new org.joda.time.DateTime().getMillis() + "." + extension;
                            }
                            // A cached file with the same name is overwritten, because
                            // FileOutputStream truncates an existing file.
                            File uploadedFile = new File(path + File.separator + fileName);
                            // try-with-resources closes both streams even if the copy throws.
                            try (InputStream in = context.getContentResolver().openInputStream(returnUri);
                                 FileOutputStream out = new FileOutputStream(uploadedFile)) {
                                // Then copy the file over.
                                int read = 0;
                                byte[] bytes = new byte[1024];
                                // Copies in 1 KB chunks until read returns -1 at the end of the
                                // stream.
                                while ((read = in.read(bytes)) > 0) {
                                    out.write(bytes, 0, read);
                                }
                            }

                            if (uploadedFile.exists()) {
                                DocumentModel document = new DocumentModel();
                                document.setNewFile(true);
                                document.setFilePath(uploadedFile.getAbsolutePath());
                                document.setFileName(uploadedFile.getName());
                                // Stores the file type string that FileTypeEnum.convert maps back
                                // to this same section in loadDocuments.
                                switch (documentType) {
                                    case EPF:
                                        document.setFileType(FileTypeEnum.EPF.getStrValue());
                                        break;
                                    case PAYSLIP:
                                        document.setFileType(FileTypeEnum.PAYSLIP.getStrValue());
                                        break;
                                    case BANKSLIP:
                                        document.setFileType(FileTypeEnum.BANKSLIP.getStrValue());
                                        break;
                                    case OTHER:
                                        document.setFileType(FileTypeEnum.OTHER.getStrValue());
                                        break;
                                }
                                DocumentItem item = new DocumentItem(document, documentType, deleteCallback, openCallback);
                                // Added to the list so collectCaseModel and later recreations see
                                // it, and to the section so it shows at once.
                                switch (documentType) {
                                    case EPF:
                                        epfItems.add(item);
                                        epfSection.add(item);
                                        break;
                                    case PAYSLIP:
                                        payslipItems.add(item);
                                        payslipSection.add(item);
                                        break;
                                    case BANKSLIP:
                                        bankslipItems.add(item);
                                        bankslipSection.add(item);
                                        break;
                                    case OTHER:
                                        otherItems.add(item);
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
                        // Failures to open or copy are only logged. No item is added and no dialog
                        // is shown.
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                data.getStringArrayListExtra("SELECTED_DOCS");
            }
        }
    }

    /**
     * Reads the DISPLAY_NAME column of the first row the provider returns for the URI, then closes
     * the cursor.
     */
    private String getFileName(ContentResolver cR, Uri returnUri) {
        Cursor returnCursor =
                cR.query(returnUri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        returnCursor.close();
        return name;
    }
}
