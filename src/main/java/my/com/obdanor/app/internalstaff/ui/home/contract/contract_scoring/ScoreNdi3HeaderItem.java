package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import c.e.a.a.a_2;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.SeparatorBinding2;

/**
 * Static header row with nothing to bind, so the bind method is empty.
 */
public class ScoreNdi3HeaderItem extends a_2<SeparatorBinding2> {

    @Override
    public int c() {
        return R.layout.view_header_ndi3;
    }

    @Override
    public void a(SeparatorBinding2 binding, int position) {
    }
}
