/*
 * Base screen that puts a Google map on screen, follows the device location once the map is ready
 * and permission is granted, and turns coordinates into address text. Subclasses set mapContainer
 * and the optional views before calling super.onCreate, because the map fragment is added only
 * when mapContainer is non-null. onMapReady creates the location client and request, then either
 * starts updates or asks for permission, and onStart and onStop resume and stop those updates.
 * ReverseGeocodeTask looks up an address off the main thread and writes it to addressField.
 * checkLocationSpoofing lets callers refuse to act while developer settings are on.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.model.enums.EIPStepsEnum;

public class MapViewBaseActivity extends BaseActivity implements OnMapReadyCallback {

    protected FrameLayout mapContainer;
    protected GoogleMap map;
    protected EIPStepsEnum stepType;
    protected TextView locationText;
    protected LinearLayout mLoadingLayout;
    protected EditText addressField;

    Location lastLocation;
    FusedLocationProviderClient locationClient;

    LocationRequest locationRequest;

    public final int requestCode = 51;

    // Looks up the address of a coordinate and shows it in the address field
    public class ReverseGeocodeTask extends AsyncTask<LatLng, Integer, List<Address>> {
        /**
         * Only the first coordinate is used, and at most one address is asked for; a null
         * coordinate returns null without a lookup.
         */
        @Override
        protected List<Address> doInBackground(LatLng... params) {
            List<Address> addresses = null;
            LatLng location = params[0];
            if (location == null) return addresses;
            try {
                Geocoder geoCoder = new Geocoder(MyApplication.getAppContext());
                addresses = geoCoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1);
            } catch (IOException e) {
                // On I/O failure the result stays null. The field keeps its text.
                e.printStackTrace();
            }
            return addresses;
        }

        @Override
        protected void onPostExecute(List<Address> result) {
            super.onPostExecute(result);
            // Null and empty results leave the field as it is. The overlay is hidden either way, so
            // the address can be typed in.
            if (result != null) {
                if (result.size() > 0) {
                    StringBuilder address = new StringBuilder();
                    Address addr = result.get(0);
                    // The index bound is inclusive, so an address with lines "12 Jalan X" and
                    // "Kuala Lumpur" gives " 12 Jalan X Kuala Lumpur", with a leading space. An
                    // address with no lines has a maximum index of -1, the loop is skipped, and
                    // the field is set to empty text.
                    for (int p = 0; p <= addr.getMaxAddressLineIndex(); p++) {
                        address.append(" ").append(addr.getAddressLine(p));
                    }
                    // Subclasses need not set addressField or mLoadingLayout, so both are
                    // null-checked.
                    if (addressField != null) addressField.setText(address);
                }
            }
            if (mLoadingLayout != null) mLoadingLayout.setVisibility(View.GONE);
        }
    }

    final void geocodeAddress(LatLng latLng) {
        // Shown before the lookup. It is hidden when the lookup ends.
        if (mLoadingLayout != null) mLoadingLayout.setVisibility(View.VISIBLE);
        new ReverseGeocodeTask().execute(latLng);
    }

    /**
     * Does nothing when fine location is already granted. Otherwise it either shows an explanation
     * dialog whose OK button goes to LocationPermissionRequestListener, or requests the permission
     * directly with code 99, which onRequestPermissionsResult handles.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // should we show an explanation
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // show an explanation to user
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new LocationPermissionRequestListener(this));
                builder.create().show();
            } else {
                // request the permission. no need to explain
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            }
        }
    }

    /**
     * Both branches read the same secure setting with a default of 0, so any nonzero value means
     * enabled on API 16 and later; below API 16 the answer is always false.
     */
    public boolean isDevelopmentSettingsEnabled() {
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.JELLY_BEAN) {
            return Settings.Secure.getInt(getApplicationContext().getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Settings.Secure.getInt(getApplicationContext().getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment replaces whatever is in R.id.map_layout; mapContainer only decides whether
        // this happens. Because the transaction is put on the back stack, the default back press
        // removes the map before it leaves the screen.
        if (mapContainer != null) {
            SupportMapFragment mapFrag = new SupportMapFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.animator.fade_in_medium, R.animator.fade_out_fast);
            transaction.replace(R.id.map_layout, mapFrag);
            transaction.addToBackStack(null);
            transaction.commit();

            // onMapReady is called back later, so map and locationClient stay null until then.
            mapFrag.getMapAsync(this);
        }
    }

    /**
     * Only code 99 is handled. The permission is checked again before requestLocationUpdates and
     * setMyLocationEnabled, which need it. An empty result, as when the request is cancelled,
     * counts as denied and shows the toast. On the direct request path from onMapReady, map and
     * locationClient are already set.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 99: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                        map.setMyLocationEnabled(true);
                    }
                } else {
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * The same instance is passed to every requestLocationUpdates call and to
     * removeLocationUpdates, which can only stop updates registered with that same callback.
     */
    LocationCallback locationCallback = new EipLocationCallback(this);


    @Override
    protected void onStart() {
        super.onStart();
        // Updates stopped in onStop start again when the screen is back, once onMapReady has made
        // the client and the permission is granted.
        if (locationClient != null && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // locationClient is null until onMapReady.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setMapToolbarEnabled(false);
        map.setMaxZoomPreference(20.0F);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // Updates are asked for about once a second, at no more than once a second, with balanced
        // power accuracy.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // Below API 23 location permission is granted at install, so updates start without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermission();
            } else {
                locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                map.setMyLocationEnabled(true);
            }
        } else {
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            map.setMyLocationEnabled(true);
        }
    }

    /**
     * Returns true when developer settings are off. Otherwise it shows the spoofing warning with
     * an OK button handled by CancelDialogListener and returns false, so callers skip their
     * action.
     */
    public boolean checkLocationSpoofing(Context context) {
        if (isDevelopmentSettingsEnabled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getString(R.string.warning_gps_spoofing));
            builder.setCancelable(true);
            builder.setPositiveButton("OK", new CancelDialogListener(this));
            builder.create().show();
            return false;
        }
        return true;
    }

    /**
     * Empty hook for subclasses; StartEndEipActivity overrides it to request the route distance.
     */
    protected void onLocationResolved(LatLng location) { }

}
