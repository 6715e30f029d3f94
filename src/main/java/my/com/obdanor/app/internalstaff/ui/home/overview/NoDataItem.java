package my.com.obdanor.app.internalstaff.ui.home.overview;

import c.e.a.a.a_2;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.NoDataBinding;

/**
 * Placeholder row. The method taking the binding sets nothing because view_no_data needs no
 * values.
 */
public class NoDataItem extends a_2<NoDataBinding> {

    @Override
    public void a(NoDataBinding v, int position) {

    }

    @Override
    public int c() {
        return R.layout.view_no_data;
    }
}
