/*
 * Stand-in for Google Play services' LocationCallback: receives the location updates and the
 * availability changes of a request.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
