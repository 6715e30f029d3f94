package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import c.e.a.g_2;

import my.com.obdanor.app.internalstaff.R;

/**
 * Adapter whose static layout needs no data.
 */
public class FooterAdapter extends g_2<EmptyViewHolder> {
    @Override
    public int c() {
        return R.layout.view_footer_empty;
    }

    @Override
    public EmptyViewHolder a(View itemView) {
        return new EmptyViewHolder(itemView);
    }

    /**
     * Left empty on purpose: the footer layout has nothing to fill.
     */
    @Override
    public void a(EmptyViewHolder viewHolder, int pos) {

    }
}
