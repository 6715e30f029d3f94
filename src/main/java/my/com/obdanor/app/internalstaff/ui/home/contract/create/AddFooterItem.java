/*
 * A Groupie list row that inflates the car-search add footer layout and passes its callback to the
 * ClickableViewHolder it creates. It carries no data of its own.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import com.xwray.groupie.Item;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class AddFooterItem extends Item<ClickableViewHolder> {
    private CustomActionCallback callback;

    public AddFooterItem(CustomActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public ClickableViewHolder createViewHolder(View itemView) {
        return new ClickableViewHolder(itemView, callback);
    }

    /**
     * Left empty because the footer shows nothing that varies by position.
     */
    @Override
    public void bind(ClickableViewHolder holder, int position) {

    }

    @Override
    public int getLayout() {
        return R.layout.list_item_search_car_add_footer;
    }
}
