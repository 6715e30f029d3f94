/*
 * Stand-in for the Google Maps SDK's SupportMapFragment. The real map needs the Google Play
 * services app and Google's tile servers, which these machines lack, so the fragment shows a
 * plain panel that names the camera's target and zoom; its GoogleMap keeps the map's state.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView panel = new TextView(inflater.getContext());
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(0xFFE8E4DC);
        map.setPanel(panel);
        return panel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map.setPanel(null);
    }

    /** Calls back on the main thread, later, as the real fragment does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
