/*
 * List row that inflates the customer IC and licence image layout and hands its binding to the
 * supplied callback, such as CustomerIcLicenseCallback.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.edit;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.DocumentImagesBinding;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class CustomerIcLicenseItem extends BindableItem<DocumentImagesBinding> {

    private CustomActionCallback callback;

    public CustomerIcLicenseItem(CustomActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs on each bind, so the callback receives the current binding every time the row is shown
     * again, not just once per item.
     */
    @Override
    public void bind(DocumentImagesBinding binding, int position) {
        // hand the bound views to the callback so it can attach click listeners
        callback.onActionResult(binding);
    }

    @Override
    public int getLayout() {
        return R.layout.view_header_customer_ic_license;
    }

}
