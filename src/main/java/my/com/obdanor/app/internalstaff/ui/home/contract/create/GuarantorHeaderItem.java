/*
 * Groupie header row for the guarantor list. Its view holder wires the add-guarantor button to the
 * given callback. Binding does nothing, because the header shows no data.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import com.xwray.groupie.Item;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class GuarantorHeaderItem extends Item<GuarantorHeaderViewHolder> {
    private CustomActionCallback callback;

    public GuarantorHeaderItem(CustomActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public GuarantorHeaderViewHolder createViewHolder(View view) {
        return new GuarantorHeaderViewHolder(view, callback);
    }

    @Override
    public void bind(GuarantorHeaderViewHolder viewholder, int position) {
        // Nothing to bind; the click listener is set once in the view holder's constructor.
        viewholder.bind();
    }

    @Override
    public int getLayout() {
        return R.layout.view_header_guarantor_information;
    }
}
