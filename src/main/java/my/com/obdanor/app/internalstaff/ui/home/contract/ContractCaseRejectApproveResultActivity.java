/*
 * Shows the outcome of a contract case action as a status image and a message. start opens it for
 * request code 2, carrying the case, the action, the sum and the next-stage wording.
 * startWithMessage opens it without asking for a result, carrying a ready message and a drawable.
 * Back and the close button both finish with RESULT_OK.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.StatusDialogBaseBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.util.Util;

public class ContractCaseRejectApproveResultActivity extends BaseActivity {

    /**
     * ContractCaseRejectApproveActivity.onActivityResult checks for request code 2 to close itself
     * once this screen returns.
     */
    public static void start(AppCompatActivity activity, ContractCase contractCase, boolean isApprove, String approveSum, String nextStageText) {
        Intent intent = new Intent(activity, ContractCaseRejectApproveResultActivity.class);
        intent.putExtra("CONTRACT_CASE", new Gson().toJson(contractCase));
        intent.putExtra("IS_APPROVE_ACTION", isApprove);
        intent.putExtra("APPROVE_SUM", approveSum);
        intent.putExtra("NEXT_STAGE_TEXT", nextStageText);
        activity.startActivityForResult(intent, 2);
    }

    public static void startWithMessage(Context context, String msgString, int drawableResId) {
        Intent intent = new Intent(context, ContractCaseRejectApproveResultActivity.class);
        intent.putExtra("arg_msg", msgString);
        intent.putExtra("arg_drawable_res_id", drawableResId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every exit, although the calling screen reacts to request code 2
        // whatever the result code is.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusDialogBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_case_reject_approve_result);

        // The ready message is used only when both message extras are present; otherwise the case
        // extras sent by start are read.
        if (getIntent().hasExtra("arg_msg") && getIntent().hasExtra("arg_drawable_res_id")) {
            binding.descText.setText(getIntent().getStringExtra("arg_msg"));
            binding.statusImage.setImageResource(getIntent().getIntExtra("arg_drawable_res_id", 0));
        } else {
            boolean isApprove = getIntent().getBooleanExtra("IS_APPROVE_ACTION", false);
            ContractCase contractCase = new Gson().fromJson(getIntent().getStringExtra("CONTRACT_CASE"), ContractCase.class);
            String approveSum = getIntent().getStringExtra("APPROVE_SUM");
            String nextStageText = getIntent().getStringExtra("NEXT_STAGE_TEXT");

            // A null or empty wording becomes "", so the concatenated text never ends in the word
            // "null".
            nextStageText = TextUtils.isEmpty(nextStageText) ? "" : nextStageText;

            //View Setting
            binding.statusImage.setImageResource(isApprove ? R.drawable.done_approve_icon : R.drawable.done_reject_icon);
            // approveSum is parsed as a double only in the approve branch, e.g. "15000" becomes
            // 15000.0 before getPriceFormat. For approvals the next-stage text goes inside the
            // second format argument; for rejections it is added after the formatted message. With
            // empty wording, both messages still end in two newlines.
            binding.descText.setText(isApprove ? String.format(getString(R.string.msg_approved_xxx_with_xxx), String.valueOf(contractCase.getAPR_CASE_NO()),
                    Util.getPriceFormat(Double.parseDouble(approveSum)) + "\n\n" + nextStageText) :
                    String.format(getString(R.string.msg_rejected_xxx), String.valueOf(contractCase.getAPR_CASE_NO())) + "\n\n" + nextStageText);
        }
        binding.closeButton.setOnClickListener(v -> {
            this.onBackPressed();
        });
    }
}
