/*
 * Receives location updates for the map screens. It keeps the newest reading on the activity and
 * centres the map on it. When the activity has a location label, it also shows the step's label
 * and background, starts reverse geocoding of the point and passes it to onLocationResolved. Each
 * delivered batch repeats all of this, so a subclass such as the check-in screen reacts to every
 * update.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.location.Location;
import android.util.Log;
import android.view.View;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

class EipLocationCallback extends LocationCallback {

    final MapViewBaseActivity activity;

    EipLocationCallback(MapViewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        List<Location> locationList = locationResult.getLocations();
        // An empty batch keeps the previous lastLocation, and the camera below moves to that older
        // reading.
        if (locationList.size() > 0) {
            //The last location in the list is the newest
            Location location = locationList.get(locationList.size() - 1);
            Log.i("MapsActivity", "Location: " + location.getLatitude() + " " + location.getLongitude());
            activity.lastLocation = location;
        }
        // Zoom level 15 is applied on every update, so any zoom the user set is reset.
        activity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(activity.lastLocation.getLatitude(), activity.lastLocation.getLongitude()), 15));
        // Without a label view the callback only moves the camera; geocoding and
        // onLocationResolved are skipped.
        if (activity.locationText != null) {
            activity.locationText.setVisibility(View.VISIBLE);
            activity.locationText.setText(activity.stepType.getLabelStrValue());
            activity.locationText.setBackground(activity.getResources().getDrawable(activity.stepType.getBgValue()));
            activity.geocodeAddress(new LatLng(activity.lastLocation.getLatitude(), activity.lastLocation.getLongitude()));
            activity.onLocationResolved(
                    new LatLng(activity.lastLocation.getLatitude(), activity.lastLocation.getLongitude())
            );
        }
    }

    @Override
    public void onLocationAvailability(LocationAvailability availability) {
        super.onLocationAvailability(availability);
    }
}
