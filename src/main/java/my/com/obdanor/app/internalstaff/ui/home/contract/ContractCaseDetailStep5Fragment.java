/*
 * Lists the case files of step-5 types and opens one when it is tapped. A row tap goes to
 * FileDownloadCallback, which either opens a cached copy or queues a download job tagged with
 * hashCodeKey. When the matching download event arrives on the main thread, this fragment opens
 * the file: images go to ImageListViewerActivity and other files to an ACTION_VIEW intent through
 * FileProvider. Events are only received between onStart and onStop, while the fragment is
 * registered with EventBus.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.ContainerRecyclerBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseFragment;
import my.com.obdanor.app.internalstaff.job.event.ContractCaseEvent;
import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.model.CustomFooter;
import my.com.obdanor.app.internalstaff.model.enums.FileTypeEnum;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.ui.ImageListViewerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContractCaseDetailStep5Fragment extends BaseFragment {

    /**
     * Package-visible so FileDownloadCallback can tag its download jobs with it. Download events
     * are compared against it, so only this instance reacts to its own downloads.
     */
    final int hashCodeKey = this.hashCode();

    private ContainerRecyclerBinding binding;
    private ContractCaseDetail caseDetail;
    /**
     * Shared by reference with the adapter through setItems. refreshFiles appends to this same
     * list and then notifies the adapter.
     */
    private ArrayList<CaseDetailFileData> fileList;

    private CaseDetailFileAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ProgressDialog progressDialog;

    public ContractCaseDetailStep5Fragment() {
        // Set in the constructor, so it already exists when initList passes it to the adapter.
        fileCallback = new FileDownloadCallback(this);
    }

    public static ContractCaseDetailStep5Fragment newInstance() {
        Bundle args = new Bundle();

        ContractCaseDetailStep5Fragment fragment = new ContractCaseDetailStep5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    private CustomActionCallback fileCallback;

    public ContractCaseDetailStep5Fragment setCaseDetail(ContractCaseDetail caseDetail) {
        this.caseDetail = caseDetail;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestHashCode = hashCodeKey;

        // Needs a Context, so it is built in onCreate; the download handler below acts only once
        // this object exists.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.getting_your_file));
        progressDialog.dismiss();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileDownloadedEvent(ContractCaseEvent.onContractCaseFileDownloadedEvent event) {
        // Events for downloads started by other fragment instances carry a different hash and are
        // ignored.
        if (event.getHashCode() == hashCodeKey) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // If the downloaded file is not on disk, the event is consumed and nothing opens.
                if (new File(event.getModel().getPath()).exists()) {
                    if (isImageFile(event.getModel().getPath())) {
                        final ArrayList<String> imagePaths = new ArrayList<>();
                        imagePaths.add(event.getModel().getPath());
                        ImageListViewerActivity.start(getContext(), imagePaths, 0);
                    } else {
                        openFile(event.getModel().getPath());
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contract_case_detail_step5, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
        refreshFiles();
    }

    private void initList() {
        // The list survives view recreation, while the adapter and layout manager are rebuilt
        // around it each time onViewCreated runs.
        if (fileList == null) {
            fileList = new ArrayList<>();
        }
        adapter = new CaseDetailFileAdapter(fileCallback);
        adapter.setItems(fileList);
        adapter.setFooter(new CustomFooter("Footer"));
        // A footer item is registered and then hidden straight away, so it takes no row.
        adapter.hideFooter();

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

    }

    private void refreshFiles() {
        if (caseDetail != null && caseDetail.getFILE_DATA() != null) {
            if (!caseDetail.getFILE_DATA().isEmpty()) {
                for (int i = 0; i < caseDetail.getFILE_DATA().size(); i++) {
                    final CaseDetailFileData currFile = caseDetail.getFILE_DATA().get(i);
                    // Keeps only step-5 file types and skips entries already listed. The duplicate
                    // check relies on CaseDetailFileData.equals and stops a second onViewCreated
                    // from adding every file twice.
                    if (FileTypeEnum.getStep5FileTypes(currFile.getFILE_TYPE())
                            && !fileList.contains(currFile)) {
                        fileList.add(caseDetail.getFILE_DATA().get(i));
                    }
                }
                // Notifies only when FILE_DATA is non-empty, even if no item passed the filter.
                adapter.notifyDataSetChanged();
            }
        }
    }

    boolean isImageFile(String filePath) {
        final java.io.File file = new java.io.File(filePath);

        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        // Takes the text after the last dot; a name without a dot makes lastIndexOf return -1, so
        // the whole name is used. For example, "scan.PNG" gives "PNG" and returns true, while
        // "report.pdf" returns false.
        String mimeType = file.getName().substring(file.getName().lastIndexOf(".") + 1);

        if (!TextUtils.isEmpty(mimeType)) {
            if (mimeType.equalsIgnoreCase("jpg") || mimeType.equalsIgnoreCase("jpeg") || mimeType.equalsIgnoreCase("png")) {
                return true;
            }
        }
        return false;
    }

    void openFile(String filePath) {
        java.io.File url = new java.io.File(filePath);
        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        // Looks up the MIME type from the extension, for example "pdf" maps to application/pdf. An
        // unknown extension leaves it null.
        String mimeType = myMime.getMimeTypeFromExtension(url.getName().substring(url.getName().lastIndexOf(".") + 1));
        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority string must match the FileProvider declared for the app. A raw file URI is
        // not shared; a content URI is used instead.
        Uri photoURI = FileProvider.getUriForFile(getContext(), "my.com.obdanor.app.internalstaff.provider", url);
        myIntent.setDataAndType(photoURI, mimeType);
        // setFlags replaces the earlier addFlags, leaving only the read grant, so the viewing app
        // can read the content URI.
        myIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(myIntent);
    }

}
