/*
 * A Groupie row that shows the static no-data layout; bind sets nothing because the layout has no
 * data fields.
 */
package my.com.obdanor.app.internalstaff.ui.home.overview;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.NoDataBinding;

public class NoDataItem extends BindableItem<NoDataBinding> {

    @Override
    public void bind(NoDataBinding v, int position) {

    }

    @Override
    public int getLayout() {
        return R.layout.view_no_data;
    }
}
