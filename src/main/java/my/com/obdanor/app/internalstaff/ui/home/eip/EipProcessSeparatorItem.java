/*
 * Draws the connector between two EIP step cards. It has a line and a caption computed from the
 * current step's record. Travel steps show distance and travel time, and check-out steps show time
 * on site. The line is hidden when either neighbour is missing. The caption is also hidden for
 * EIP_START.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.view.View;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.LineTextBaseBinding;
import my.com.obdanor.app.internalstaff.model.EIPData;
import my.com.obdanor.app.internalstaff.model.enums.EIPStepsEnum;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;

public class EipProcessSeparatorItem extends BindableItem<LineTextBaseBinding> {

    /**
     * previousData is used only to test for null. Either one may be null for the first or last
     * connector.
     */
    private EIPData previousData, currentData;

    public EipProcessSeparatorItem(EIPData previousData, EIPData currentData) {
        super();
        this.previousData = previousData;
        this.currentData = currentData;
    }

    @Override
    public int getLayout() {
        return R.layout.view_eip_process_separator;
    }

    @Override
    public void bind(LineTextBaseBinding binding, int position) {
        switch (EIPStepsEnum.convert(currentData.getSTATUS())) {
            case EIP_START:
                // The caption joins the formatted distance with a ", " and the countdown string.
                // TRAFFIC_TIME is multiplied by 60 before formatting, so a value of 15 is passed
                // as 900.
                binding.contentText.setText(String.format(binding.getRoot().getContext().getString(R.string.label_km_xxx),
                        String.valueOf(currentData.getKILOMETER()))
                        + ", "
                        + DateTimeConverter.getCountDownString(currentData.getTRAFFIC_TIME() * 60));
                break;

            case EIP_CHECK_IN:
                binding.contentText.setText(String.format(binding.getRoot().getContext().getString(R.string.label_km_xxx),
                        String.valueOf(currentData.getKILOMETER()))
                        + ", "
                        + DateTimeConverter.getCountDownString(currentData.getTRAFFIC_TIME() * 60));
                break;

            case EIP_CHECK_OUT:
                // TALK_TIME is used instead of travel time, with the same multiply by 60 and no
                // distance part.
                binding.contentText.setText(DateTimeConverter.getCountDownString(currentData.getTALK_TIME() * 60));
                break;

            case EIP_INIT_END:
                binding.contentText.setText(DateTimeConverter.getCountDownString(currentData.getTALK_TIME() * 60));
                break;

            case EIP_END:
                binding.contentText.setText(String.format(binding.getRoot().getContext().getString(R.string.label_km_xxx),
                        String.valueOf(currentData.getKILOMETER()))
                        + ", "
                        + DateTimeConverter.getCountDownString(currentData.getTRAFFIC_TIME() * 60));
                break;
        }

        // The EIP_START caption is computed above but still hidden here. The caption is only
        // visible when both records are present and the step is not EIP_START.
        binding.contentText.setVisibility(previousData == null || currentData == null || EIPStepsEnum.convert(currentData.getSTATUS()) == EIPStepsEnum.EIP_START ? View.INVISIBLE : View.VISIBLE);
        // The line only depends on both records being present, so it can show while the caption is
        // hidden.
        binding.lineView.setVisibility(previousData == null || currentData == null ? View.INVISIBLE : View.VISIBLE);
    }
}
