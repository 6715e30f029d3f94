package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;

import c.e.a.q;

public class EmptyViewHolder extends q {

    public EmptyViewHolder(View view) {
        super(view);
    }
}
