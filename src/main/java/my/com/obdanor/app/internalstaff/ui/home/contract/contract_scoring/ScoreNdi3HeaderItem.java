/*
 * Static header row for a Groupie list: it only inflates view_header_ndi3, and bind sets nothing,
 * so the layout alone decides what it shows.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.contract_scoring;

import com.xwray.groupie.databinding.BindableItem;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.SeparatorBinding2;

public class ScoreNdi3HeaderItem extends BindableItem<SeparatorBinding2> {

    @Override
    public int getLayout() {
        return R.layout.view_header_ndi3;
    }

    @Override
    public void bind(SeparatorBinding2 binding, int position) {
    }
}
