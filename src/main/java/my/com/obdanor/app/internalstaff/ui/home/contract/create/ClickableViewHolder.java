package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;
import android.widget.LinearLayout;

import c.e.a.q;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

/**
 * Row whose whole body is clickable. It reports null to the callback, and a null callback makes
 * clicks do nothing.
 */
public class ClickableViewHolder extends q {

    public ClickableViewHolder(View itemView, CustomActionCallback clickCallback) {
        super(itemView);

        LinearLayout bodyLayout = itemView.findViewById(R.id.body);
        bodyLayout.setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.onActionResult(null);
            }
        });
    }
}
