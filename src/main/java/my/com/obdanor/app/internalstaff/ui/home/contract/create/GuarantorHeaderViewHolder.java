/*
 * Holds the guarantor header view and, when it is built, sends add-guarantor button taps to the
 * callback with a null argument.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import com.xwray.groupie.ViewHolder;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class GuarantorHeaderViewHolder extends ViewHolder {

    public GuarantorHeaderViewHolder(View view, CustomActionCallback callback) {
        super(view);

        // Passes null because an add action is not about any existing guarantor.
        view.findViewById(R.id.button_add_guarantor).setOnClickListener(v -> callback.onActionResult(null));
    }

    public void bind() {
    }
}
