/*
 * Dialog button handler that only cancels the dialog it belongs to; onClick does not use the
 * stored activity.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final MapViewBaseActivity activity;

    CancelDialogListener(MapViewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
