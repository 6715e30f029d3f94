/*
 * Groupie item that inflates the empty footer layout into an EmptyViewHolder. Its bind does
 * nothing, because the item carries no data to fill in.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import com.xwray.groupie.Item;

import my.com.obdanor.app.internalstaff.R;

public class FooterAdapter extends Item<EmptyViewHolder> {
    @Override
    public int getLayout() {
        return R.layout.view_footer_empty;
    }

    @Override
    public EmptyViewHolder createViewHolder(View itemView) {
        return new EmptyViewHolder(itemView);
    }

    @Override
    public void bind(EmptyViewHolder viewHolder, int pos) {

    }
}
