/*
 * Static header row for a Groupie list: it only inflates view_header_ndi2, and bind sets nothing,
 * so the layout alone decides what shows.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.AbstractSeparatorBinding;

public class ScoreNdi2HeaderItem extends BindableItem<AbstractSeparatorBinding> {

    @Override
    public int getLayout() {
        return R.layout.view_header_ndi2;
    }

    @Override
    public void bind(AbstractSeparatorBinding binding, int position) {
    }
}
