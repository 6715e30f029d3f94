/*
 * Row holder for Groupie lists that reports a tap on its body layout through the given callback
 * with a null result, so the receiver learns only that this row was tapped.
 */
package my.com.obdanor.app.internalstaff.ui.home.contract.create;

import android.view.View;
import android.widget.LinearLayout;

import com.xwray.groupie.ViewHolder;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;

public class ClickableViewHolder extends ViewHolder {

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
