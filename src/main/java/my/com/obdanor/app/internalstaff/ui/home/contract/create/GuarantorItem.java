package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import c.e.a.g_2;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class GuarantorItem extends g_2<GuarantorViewHolder> {
    private DealerGuarantorPerson guarantor;
    private CustomActionCallback editCallback;
    private CustomActionCallback deleteCallback;

    public GuarantorItem(DealerGuarantorPerson guarantor, CustomActionCallback editCallback, CustomActionCallback deleteCallback) {
        this.guarantor = guarantor;
        this.editCallback = editCallback;
        this.deleteCallback = deleteCallback;
    }

    public DealerGuarantorPerson getGuarantor() {
        return guarantor;
    }

    @Override
    public GuarantorViewHolder a(View view) {
        return new GuarantorViewHolder(view, editCallback, deleteCallback);
    }

    @Override
    public void a(GuarantorViewHolder viewholder, int position) {
        viewholder.bind(guarantor, position);
    }

    public void setGuarantor(DealerGuarantorPerson guarantor) {
        this.guarantor = guarantor;
        h();
    }

    @Override
    public int c() {
        return R.layout.view_guarantor;
    }
}
