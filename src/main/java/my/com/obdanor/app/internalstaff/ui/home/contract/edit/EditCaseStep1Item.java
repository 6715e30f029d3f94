/*
 * A Groupie row that inflates the step-one edit layout and, on every bind, passes the resulting
 * VehicleFinanceBinding to the supplied callback.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.VehicleFinanceBinding;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class EditCaseStep1Item extends BindableItem<VehicleFinanceBinding> {
    private CustomActionCallback callback;

    public EditCaseStep1Item(CustomActionCallback callback) {
        this.callback = callback;
    }


    @Override
    public void bind(VehicleFinanceBinding viewBinding, int position) {
        // This runs on each bind, so whatever the callback sets up is repeated whenever the row is
        // bound again.
        callback.onActionResult(viewBinding);
    }

    @Override
    public int getLayout() {
        return R.layout.view_header_edit_case_step1;
    }
}
