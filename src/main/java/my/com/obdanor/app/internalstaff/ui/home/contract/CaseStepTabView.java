/*
 * A tab view that shows a case-step title and its step count, inflated from custom_tab_case_steps
 * into itself. setActive switches between the selected and unselected looks. Call it after the
 * constructor, because the inflated binding must already exist.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.TitleBaseBinding;

public class CaseStepTabView extends LinearLayout {

    private TitleBaseBinding binding;

    public CaseStepTabView(Context context,
                           String title,
                           int stepCount) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as parent with attachToRoot true puts the inflated layout inside this
        // LinearLayout, so the tab needs no further addView call.
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_tab_case_steps, this, true);

        binding.titleText.setText(title);
        // String.valueOf is needed here because setText with an int would be read as a string
        // resource id, not as the number to show.
        binding.stepCountText.setText(String.valueOf(stepCount));
    }

    public void setActive(boolean active) {
        if(active) {
            binding.titleText.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.stepCountText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setTextColor(getResources().getColor(R.color.colorWhite70));
            // INVISIBLE, unlike GONE, keeps the count's space in the layout, so the tab width
            // stays the same when it is deselected.
            binding.stepCountText.setVisibility(View.INVISIBLE);
        }

        binding.titleText.setTextColor(getResources().getColor(active ? R.color.colorWhite : R.color.colorWhite50));
    }
}
