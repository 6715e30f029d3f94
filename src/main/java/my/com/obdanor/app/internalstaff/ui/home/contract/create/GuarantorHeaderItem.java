package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import c.e.a.g_2;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class GuarantorHeaderItem extends g_2<GuarantorHeaderViewHolder> {
    private CustomActionCallback callback;

    public GuarantorHeaderItem(CustomActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public GuarantorHeaderViewHolder a(View view) {
        return new GuarantorHeaderViewHolder(view, callback);
    }

    @Override
    public void a(GuarantorHeaderViewHolder viewholder, int position) {
        viewholder.bind();
    }

    @Override
    public int c() {
        return R.layout.view_header_guarantor_information;
    }
}
