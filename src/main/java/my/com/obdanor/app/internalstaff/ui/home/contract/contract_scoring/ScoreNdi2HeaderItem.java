package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import c.e.a.a.a_2;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.AbstractSeparatorBinding;

/**
 * Static header row. The layout has no data to bind, so the bind method is empty.
 */
public class ScoreNdi2HeaderItem extends a_2<AbstractSeparatorBinding> {

    @Override
    public int c() {
        return R.layout.view_header_ndi2;
    }

    @Override
    public void a(AbstractSeparatorBinding binding, int position) {
    }
}
