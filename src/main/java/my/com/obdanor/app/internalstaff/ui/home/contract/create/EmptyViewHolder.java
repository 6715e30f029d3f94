/*
 * Groupie view holder that only wraps its view and binds nothing.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import com.xwray.groupie.ViewHolder;

public class EmptyViewHolder extends ViewHolder {

    public EmptyViewHolder(View view) {
        super(view);
    }
}
