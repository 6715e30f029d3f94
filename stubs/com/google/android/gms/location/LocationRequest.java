/*
 * Stand-in for Google Play services' LocationRequest: how often updates are wanted, and at what
 * accuracy. The stand-in client asks LocationManager for updates at this interval; the fastest
 * interval and the priority are kept as given (every enabled provider is asked either way).
 */
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    long interval;
    long fastestInterval;
    int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
