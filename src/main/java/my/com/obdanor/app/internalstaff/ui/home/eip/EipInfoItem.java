package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.content.Context;
import android.view.View;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.CardBaseBinding;
import my.com.obdanor.app.internalstaff.model.EIPData;
import my.com.obdanor.app.internalstaff.model.enums.EIPStepsEnum;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;

public class EipInfoItem extends BindableItem<CardBaseBinding> {

    /**
     * The record this card draws. Its STATUS picks the style, and its place, time and description
     * fields fill the text and the button action.
     */
    private EIPData data;
    /**
     * Used only for formatting dates. Colours and the button launch use the context of the bound
     * views instead.
     */
    private Context context;

    public EipInfoItem(Context context, EIPData data) {
        super();
        this.data = data;
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.view_eip_info;
    }

    @Override
    public void bind(CardBaseBinding binding, int position) {
        // Both lines start as "-". The default branch below sets only colours, so an unrecognised
        // step shows dashes and not leftover text from a view used before.
        binding.line1Text.setText("-");
        binding.line2Text.setText("-");

        // The title is the display string of the converted step. The same conversion is repeated
        // below for the button and the switch.
        binding.titleText.setText(EIPStepsEnum.convert(data.getSTATUS()).getStrValue());
        // The button is only visible at EIP_CHECK_OUT. For every other step it is INVISIBLE and
        // keeps its space in the layout.
        binding.rightButton.setVisibility(EIPStepsEnum.convert(data.getSTATUS()) == EIPStepsEnum.EIP_CHECK_OUT ? View.VISIBLE : View.INVISIBLE);
        // The listener is set for every step, not only when the button is visible. It sends the
        // record's description to the checkout description screen.
        binding.rightButton.setOnClickListener(view -> {
            CheckoutDescriptionActivity.start(binding.getRoot().getContext(), data.getDESCRIPTION());
        });

        // Per step: INITIAL and START show an accent card with white text, origin and check-in
        // time. CHECK_IN shows green title, destination and check-in time. CHECK_OUT shows red
        // title, destination and check-out time. INIT_END shows red title, origin and check-in
        // time. END shows a red card, destination and check-out time.
        switch (EIPStepsEnum.convert(data.getSTATUS())) {
            case EIP_INITIAL:
                binding.bodyLayout.setBackgroundResource(R.drawable.bg_accent_rounded);
                binding.titleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorWhite));
                binding.line1Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorWhite));
                binding.line2Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorWhite));
                binding.line1Text.setText(data.getORIGIN());
                // The trailing true is passed as the same flag in every branch that formats a
                // date.
                binding.line2Text.setText(DateTimeConverter.fromISOFormatD_MM_YYYY_H_MM_AMPM(context, data.getCHECK_IN_DT(), true));
                break;
            case EIP_START:
                binding.bodyLayout.setBackgroundResource(R.drawable.bg_accent_rounded);
                binding.titleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorWhite));
                binding.line1Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorWhite));
                binding.line2Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorWhite));
                binding.line1Text.setText(data.getORIGIN());
                binding.line2Text.setText(DateTimeConverter.fromISOFormatD_MM_YYYY_H_MM_AMPM(context, data.getCHECK_IN_DT(), true));
                break;
            case EIP_CHECK_IN:
                binding.bodyLayout.setBackgroundResource(R.drawable.bg_white_border_rounded);
                binding.titleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorGreen));
                binding.line1Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorBlack));
                binding.line2Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorBlack));
                binding.line1Text.setText(data.getDESTINATION());
                binding.line2Text.setText(DateTimeConverter.fromISOFormatD_MM_YYYY_H_MM_AMPM(context, data.getCHECK_IN_DT(), true));
                break;
            case EIP_CHECK_OUT:
                binding.bodyLayout.setBackgroundResource(R.drawable.bg_white_border_rounded);
                binding.titleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorRed));
                binding.line1Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorBlack));
                binding.line2Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorBlack));
                binding.line1Text.setText(data.getDESTINATION());
                binding.line2Text.setText(DateTimeConverter.fromISOFormatD_MM_YYYY_H_MM_AMPM(context, data.getCHECK_OUT_DT(), true));
                break;
            case EIP_INIT_END:
                binding.bodyLayout.setBackgroundResource(R.drawable.bg_white_border_rounded);
                binding.titleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorRed));
                binding.line1Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorBlack));
                binding.line2Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorBlack));
                binding.line1Text.setText(data.getORIGIN());
                binding.line2Text.setText(DateTimeConverter.fromISOFormatD_MM_YYYY_H_MM_AMPM(context, data.getCHECK_IN_DT(), true));
                break;
            case EIP_END:
                binding.bodyLayout.setBackgroundResource(R.drawable.bg_red_rounded);
                binding.titleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorWhite));
                binding.line1Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorWhite));
                binding.line2Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorWhite));
                binding.line1Text.setText(data.getDESTINATION());
                binding.line2Text.setText(DateTimeConverter.fromISOFormatD_MM_YYYY_H_MM_AMPM(context, data.getCHECK_OUT_DT(), true));
                break;
            // Any other step gets the accent style with white text. The lines keep the dashes set
            // above.
            default:
                binding.bodyLayout.setBackgroundResource(R.drawable.bg_accent_rounded);
                binding.titleText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorWhite));
                binding.line1Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorWhite));
                binding.line2Text.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.colorWhite));
                break;
        }
    }
}
