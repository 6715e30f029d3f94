/*
 * Shows one guarantor's name, ID, phone number, relationship and IC images. start serializes the
 * guarantor and the whole case detail into JSON extras. onCreate parses them back, fills the text
 * fields, sorts the case files, and loads IC front and back images whose customer ID matches the
 * guarantor's ID number. Tapping the phone number starts a call, and the back button closes the
 * screen.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.databinding.ProfileDetailsBinding;
import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;
import my.com.obdanor.app.internalstaff.model.CaseDetailFileDataComparator;
import my.com.obdanor.app.internalstaff.model.CaseDetailGuarantorData;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.model.enums.FileTypeEnum;
import my.com.obdanor.app.internalstaff.util.ContractCaseUtil;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;

public class GuarantorDetailActivity extends BaseActivity implements View.OnClickListener {

    private CaseDetailGuarantorData guarantor;

    private ProfileDetailsBinding binding;

    /**
     * Objects travel as Gson JSON strings in the extras, under keys that onCreate reads back
     * exactly.
     */
    public static void start(Context context, CaseDetailGuarantorData data, String title, ContractCaseDetail caseDetail) {
        Intent starter = new Intent(context, GuarantorDetailActivity.class);
        starter.putExtra("GUARANTOR", new Gson().toJson(data));
        starter.putExtra("DEALER_CASE_DETAIL", new Gson().toJson(caseDetail));
        starter.putExtra("TITLE", title);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guarantor_detail);

        // Gson builds new objects, so this screen works on copies and never changes the caller's
        // guarantor or case detail.
        guarantor = new Gson().fromJson(getIntent().getStringExtra("GUARANTOR"), CaseDetailGuarantorData.class);
        final String title = getIntent().getStringExtra("TITLE");

        ContractCaseDetail caseDetail = new Gson().fromJson(getIntent().getStringExtra("DEALER_CASE_DETAIL"), ContractCaseDetail.class);

        binding.titleText.setText(title);
        binding.nameText.setText(guarantor.getRLT_NAME());
        binding.icPassportText.setText(guarantor.getRLT_ID_NO());
        binding.contactNumberText.setText(guarantor.getRLT_CELLPHONE1());
        binding.relationshipText.setText(guarantor.getRLT_WITH_APLCNT_RLTN_NME());

        // With no file data, no IC images are loaded.
        if (caseDetail.getFILE_DATA() != null) {
            ArrayList<CaseDetailFileData> data = caseDetail.getFILE_DATA();
            // Sorted with CaseDetailFileDataComparator before scanning. When several files match
            // the same side, they reach loadImage in that sorted order.
            Collections.sort(data, new CaseDetailFileDataComparator());
            caseDetail.setFILE_DATA(data);

            for (int i = 0; i < caseDetail.getFILE_DATA().size(); i++) {

                // Only the two guarantor IC types lead to any action; every other file type falls
                // through the switch.
                switch (FileTypeEnum.convert(caseDetail.getFILE_DATA().get(i).getFILE_TYPE())) {
                    case GUARANTOR_IC_FRONT:
                        // Matches a file to this guarantor when its CUST_ID equals RLT_ID_NO, so a
                        // case with guarantors of IDs A and B shows only A's images on A's page.
                        // An empty CUST_ID is skipped.
                        if (!TextUtils.isEmpty(caseDetail.getFILE_DATA().get(i).getCUST_ID()) && caseDetail.getFILE_DATA().get(i).getCUST_ID().equals(guarantor.getRLT_ID_NO())) {
                            // Front and back use the same argument list, passing both image views
                            // and the file, so ContractCaseUtil.loadImage is left to pick which
                            // view to fill.
                            ContractCaseUtil.loadImage(this, caseDetail.getFILE_DATA().get(i), caseDetail.getFILE_DATA().get(i).getTempLocalFilePath(),
                                    null, null, null, null, binding.icFrontImage, binding.icBackImage, true);
                        }

                        break;
                    case GUARANTOR_IC_BACK:
                        if (!TextUtils.isEmpty(caseDetail.getFILE_DATA().get(i).getCUST_ID()) && caseDetail.getFILE_DATA().get(i).getCUST_ID().equals(guarantor.getRLT_ID_NO())) {
                            ContractCaseUtil.loadImage(this, caseDetail.getFILE_DATA().get(i), caseDetail.getFILE_DATA().get(i).getTempLocalFilePath(),
                                    null, null, null, null, binding.icFrontImage, binding.icBackImage, true);
                        }
                        break;
                }
            }
        }

        binding.backButton.setOnClickListener(this);
        binding.contactNumberText.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered with the default EventBus only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves both views and tells them apart by reference.
        if (view == binding.backButton) {
            finish();
        } else if (view == binding.contactNumberText) {
            // An empty number shows a short toast instead of trying to place a call.
            if (!TextUtils.isEmpty(guarantor.getRLT_CELLPHONE1())) {
                Util.callNumber(this, guarantor.getRLT_CELLPHONE1());
            } else {
                Toast.makeText(this, R.string.message_number_not_available, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
