/*
 * Draws one month label inside a spinner, either as the closed spinner face or as a row in the
 * drop-down. The constructor inflates the spinner layout into this LinearLayout. render then fills
 * in the month text and sets the background, arrow and alignment from its two flags.
 */
package my.com.obdanor.app.internalstaff.util.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import org.joda.time.DateTime;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.ImageSpinnerBaseBinding;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;

public class ViewSpinnerCustom extends LinearLayout {

    private ImageSpinnerBaseBinding mBinding;
    private Context mContext;

    public ViewSpinnerCustom(Context context, boolean hasViews, boolean showPlaceholder) {
        super(context);
        this.mContext = context;
        // Attaches the inflated layout to this view, so render can reach textMonth, layoutSpinner
        // and imageArrow through mBinding.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.list_item_spinner_centered, this, true);
    }

    /**
     * isLastViewHidden set to true means the closed face: the arrow shows, the text aligns to the
     * parent's left and the background is a rounded drawable. False gives a flat colour, no arrow
     * and centred text.
     */
    public void render(DateTime calendarDate, boolean isLastViewHidden, boolean isAccentTheme) {
        String month = DateTimeConverter.fromDateTimeToMM(mContext, calendarDate, true);
        mBinding.textMonth.setText(month);
        mBinding.textMonth.setGravity(Gravity.CENTER);


            mBinding.layoutSpinner.setBackground(!isLastViewHidden ? getResources().getDrawable(R.color.colorGrayDark70) : getResources().getDrawable(R.drawable.bg_spinner_rounded));
            mBinding.imageArrow.setVisibility(isLastViewHidden ? View.VISIBLE : View.GONE);

        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)mBinding.textMonth.getLayoutParams();
        relativeParams.addRule(isLastViewHidden ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.CENTER_IN_PARENT);
        mBinding.textMonth.setLayoutParams(relativeParams);

            // This choice replaces the background set a few lines above, so the accent flag
            // decides the final look in both modes.
            if (isAccentTheme) {
                //accent theme for spinner view
                mBinding.layoutSpinner.setBackground(!isLastViewHidden ? getResources().getDrawable(R.color.colorAccent) : getResources().getDrawable(R.drawable.bg_spinner_rounded_accent));
            } else {
                //default theme for spinner view
                mBinding.layoutSpinner.setBackground(!isLastViewHidden ? getResources().getDrawable(R.color.colorGrayDark70) : getResources().getDrawable(R.drawable.bg_spinner_rounded));
            }


    }
}
