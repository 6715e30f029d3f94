/*
 * Builds one guarantor block from a CaseDetailGuarantorData. After the constructor stores its
 * arguments, bindViews inflates the layout, sets the divider's visibility, wires the taps and
 * fills the name, ID and a numbered title. A tap on either the body or the right-hand icon passes
 * the same guarantor to the callback.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.CaseDetailGuarantorData;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class GuarantorView extends LinearLayout {
    private Context context;
    private TextView titleText, nameText, idText;
    private View divider;
    private ImageView iconRight;
    private boolean hideDivider;
    private int index;
    private CaseDetailGuarantorData guarantor;
    private LinearLayout layoutBody;
    private CustomActionCallback callback;

    public GuarantorView(Context context, CaseDetailGuarantorData guarantor, int index, boolean hideDivider, CustomActionCallback callback) {
        super(context);
        this.context = context;
        this.guarantor = guarantor;
        this.hideDivider = hideDivider;
        this.index = index;
        this.callback = callback;
        // Must stay last, because bindViews reads every field assigned above.
        bindViews();
    }

    private void bindViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_steps_detail_guarantor, this, true);
        titleText = view.findViewById(R.id.text_guarantor_title);
        nameText = view.findViewById(R.id.text_guarantor_name);
        idText = view.findViewById(R.id.text_guarantor_id);
        layoutBody = view.findViewById(R.id.body);
        iconRight = view.findViewById(R.id.icon_right);

        divider = view.findViewById(R.id.view_divider);
        // INVISIBLE rather than GONE keeps the divider's space, so each block has the same height.
        divider.setVisibility(hideDivider ? INVISIBLE : VISIBLE);
        layoutBody.setOnClickListener(v -> {
            callback.onActionResult(guarantor);
        });
        // Gives the icon the same action as the body, so a tap on either reports this guarantor.
        iconRight.setOnClickListener(v -> {
            callback.onActionResult(guarantor);
        });

        // Empty name or ID fields leave the text the layout defines.
        if (!TextUtils.isEmpty(guarantor.getRLT_NAME()))
            nameText.setText(guarantor.getRLT_NAME());
        if (!TextUtils.isEmpty(guarantor.getRLT_ID_NO()))
            idText.setText(guarantor.getRLT_ID_NO());
        // Fills guarantor_xxx_xxx with the index and then the relationship name; index 1 puts "1"
        // in the first placeholder.
        if (!TextUtils.isEmpty(guarantor.getRLT_WITH_APLCNT_RLTN_NME()))
            titleText.setText(String.format(context.getString(R.string.guarantor_xxx_xxx), String.valueOf(index), guarantor.getRLT_WITH_APLCNT_RLTN_NME()));
    }
}
