/*
 * Stand-in for the Google Maps SDK's GoogleMap: keeps the camera (target and zoom, held within
 * the zoom limit) and the my-location switch, and shows them on the SupportMapFragment's panel.
 */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private float maxZoom = 21f;
    private boolean myLocationEnabled;
    private TextView panel;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMaxZoomPreference(float maxZoom) {
        this.maxZoom = maxZoom;
        moveTo(camera.target, camera.zoom);
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.target, update.zoom);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Unlike the real GoogleMap, which throws SecurityException when the app lacks the location
     * permission, this stub only records the switch and shows it on the panel.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        show();
    }

    private void moveTo(LatLng target, float zoom) {
        camera = new CameraPosition(target, Math.min(zoom, maxZoom));
        show();
    }

    void setPanel(TextView panel) {
        this.panel = panel;
        show();
    }

    private void show() {
        if (panel != null) {
            panel.setText("Map " + camera.target.latitude + ", " + camera.target.longitude + " zoom " + camera.zoom
                    + (myLocationEnabled ? "\nmy location on" : ""));
        }
    }
}
