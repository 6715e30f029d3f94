/*
 * Shows the activity_eip_result layout and nothing more: onCreate inflates it and gives the base
 * class this instance's hash code, and the click handler has no body.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.databinding.LabelSectionBinding;

public class EipResultActivity extends BaseActivity implements View.OnClickListener {

    private LabelSectionBinding binding;
    private final int hashCode = this.hashCode();

    /**
     * No view is given this listener in this class.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.hashCode = hashCode;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_eip_result);
    }
}
