/*
 * Dialog button handler that asks the system for fine location permission for the map activity.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class LocationPermissionRequestListener implements DialogInterface.OnClickListener {

    final MapViewBaseActivity activity;

    LocationPermissionRequestListener(MapViewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The user's answer comes back to the activity's permission result callback with request
        // code 99.
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                99
        );
    }
}
