/*
 * Default ErrorListener for BaseActivity. Each callback first hides the activity's loading overlay
 * if one was set, then shows server errors in a dialog and other failures in a toast.
 */
package my.com.obdanor.app.internalstaff.baseclasses;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.ServerError;

class DefaultErrorListener implements BaseActivity.ErrorListener {
    final BaseActivity activity;

    DefaultErrorListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServerError(ServerError errorMsg) {
        // Reads the package-visible field directly, so the overlay hides even when there is no
        // message to show.
        if (activity.mLoadingLayout != null) {
            activity.mLoadingLayout.setVisibility(View.GONE);
        }
        if (errorMsg != null && !TextUtils.isEmpty(errorMsg.getERROR_MSG())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(errorMsg.getERROR_MSG());
            // With a null click listener, the OK button only closes the dialog.
            builder.setPositiveButton(R.string.label_ok, null);
            builder.create().show();
        }
    }

    @Override
    public void onThrowableError(Throwable throwable) {
        if (activity.mLoadingLayout != null) {
            activity.mLoadingLayout.setVisibility(View.GONE);
        }
        // A null throwable or an empty message only hides the overlay.
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
