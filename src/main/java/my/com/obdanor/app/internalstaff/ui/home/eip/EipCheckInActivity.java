/*
 * Check-in step of a dealer visit. The caller passes the previous visit record as JSON. The screen
 * locates the user on the map through the base class and asks a background job for the distance
 * from the previous point. Once a dealer, participant and location are filled in and a distance
 * has arrived, it posts a new visit record and returns the server's copy as JSON. Jobs and their
 * reply events are paired through the hashCode value, so events meant for other screens are
 * ignored, and EventBus delivery only runs between onStart and onStop.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import org.joda.time.DateTime;

import java.util.UUID;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.CheckInBaseBinding;
import my.com.obdanor.app.internalstaff.job.event.EipEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetDistanceRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostInsertEipVisitInfoRetrofitJob;
import my.com.obdanor.app.internalstaff.model.DealerModel;
import my.com.obdanor.app.internalstaff.model.enums.EIPStepsEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostInsertEipVisitInfoModel;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.SearchDealerActivity;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EipCheckInActivity extends MapViewBaseActivity implements View.OnClickListener, OnMapReadyCallback {

    private CheckInBaseBinding binding;
    private DateTime visitDateTime;
    private DealerModel dealer;
    /**
     * Stays null until a distance event tagged with this screen's hashCode arrives, and
     * validateInput refuses check-in while it is null.
     */
    private EipEvent.onGetDistanceEvent distanceEvent;
    /**
     * Filled from dealer only inside validateInput, so they stay empty until a dealer has been
     * picked.
     */
    private String dealerName = "", dealerCode = "";
    /**
     * Tag sent with every job and compared on every event; onCreate copies it into the base class
     * field so both layers use the same value.
     */
    private final int hashCode = hashCode();
    private PostInsertEipVisitInfoModel postModel;

    /**
     * The model travels as a JSON string; the caller gets the outcome in onActivityResult with
     * request code 95, and on success the new record under "EIP_OBJECT".
     */
    public static void startCheckIn(AppCompatActivity activity, PostInsertEipVisitInfoModel model) {
        Intent starter = new Intent(activity, EipCheckInActivity.class);
        starter.putExtra("POST_MODEL", new Gson().toJson(model));
        activity.startActivityForResult(starter, 95);
    }

    /**
     * Checks run in order and stop at the first failure: dealer (dialog), participant, location
     * text, then the distance reply, which reuses the location error because no distance is known
     * yet.
     */
    private boolean validateInput() {
        String participant = binding.participantInput.getText().toString();
        String location = binding.locationInput.getText().toString();
        // dealer is only set in onActivityResult, which writes dealerInfoText at the same time, so
        // non-empty text means a dealer object is present.
        if (!TextUtils.isEmpty(binding.dealerInfoText.getText())) {
            dealerName = dealer.getCAR_DLR_NAME();
            dealerCode = dealer.getCAR_DLR_ID();
        }

        if (TextUtils.isEmpty(binding.dealerInfoText.getText())) {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(this);

            builder.setMessage(R.string.warning_dealer);
            builder.setCancelable(true);

            // Set up the buttons
            builder.setPositiveButton("OK", (dialog, which) -> {
                dialog.cancel();
            });

            builder.create().show();

            return false;
        }
        if (TextUtils.isEmpty(participant)) {
            binding.participantInput.setError(getString(R.string.warning_eip_checkin_participant_empty));
            return false;
        }
        if (TextUtils.isEmpty(location)) {
            binding.locationInput.setError(getString(R.string.warning_eip_checkin_location_empty));
            return false;
        }
        if (distanceEvent == null) {
            binding.locationInput.setError(getString(R.string.warning_eip_checkin_location_empty));
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 88 with data counts as a dealer pick; a
        // cancelled search keeps the previous dealer.
        if (requestCode == 88 && resultCode == RESULT_OK && data != null) {
            dealer = DealerModel.deserialize(data.getStringExtra("DEALER_ID"));
            binding.dealerInfoText.setText(
                    String.format(
                            getString(R.string.dealer_info_xxx_xxx), dealer.getCAR_DLR_ID(), dealer.getCAR_DLR_NAME()
                    )
            );
        }
    }

    @Override
    public void onBackPressed() {
        // Cancelling tells the caller that no record was created.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            onBackPressed();
        } else if (v == binding.checkInButton) {
            // validateInput returns true only when distanceEvent is set, so it can be read below.
            if (validateInput()) {
                // The job is queued only when checkLocationSpoofing returns true. Distance goes in
                // km with a floor of 0.001, e.g. 2350 m gives 2.35 and 0.5 m gives 0.001; the time
                // is divided by 60 in whole numbers and floored at 1, e.g. 150 gives 2 and 30
                // gives 1.
                if (checkLocationSpoofing(this)) {
                    // POST eip visit info with KM value
                    MyApplication.getInstance().getJobManager().addJobInBackground(
                            new PostInsertEipVisitInfoRetrofitJob(
                                    buildVisitInfo(
                                            Math.max(distanceEvent.getDistanceInMeter()/1000, 0.001),
                                            Math.max(distanceEvent.getTravelledTime() / 60, 1)
                                    ),
                                    hashCode));
                    // The overlay stays up until the insert event or an error handler hides it.
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // postModel is parsed first because onLocationResolved and buildVisitInfo read it, and the
        // base class fields below are all assigned before super.onCreate runs.
        postModel = new Gson().fromJson(getIntent().getStringExtra("POST_MODEL"), PostInsertEipVisitInfoModel.class);
        // Time the screen was opened, not the time of the tap; it is shown in dateText and sent as
        // VISIT_DT and CHECK_IN_DT.
        visitDateTime = new DateTime();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_in_eip);
        super.hashCode = hashCode;
        mapContainer = binding.mapLayout;
        locationText = binding.mapLabel;
        // Marks the step as check-in; buildVisitInfo sends its status value and the location
        // callback uses its label and background.
        stepType = EIPStepsEnum.EIP_CHECK_IN;
        mLoadingLayout = binding.loadingLayout;
        addressField = binding.locationInput;
        super.onCreate(savedInstanceState);

        // An empty click listener makes the overlay take the taps, so buttons beneath cannot be
        // pressed while a job runs.
        binding.loadingLayout.setOnClickListener(view -> {
        });

        binding.closeButton.setOnClickListener(this);
        binding.checkInButton.setOnClickListener(this);
        binding.dateText.setText(DateTimeConverter.fromDatetimeFormatD_MM_YYYY_H_MM_AMPM(this, visitDateTime, true));
        binding.searchDealerButton.setOnClickListener(view -> {
            SearchDealerActivity.start(this);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEipInserted(EipEvent.onInsertEipVisitInfoEvent event) {
        // Every insert event reaches each registered screen; only the one tagged with this
        // screen's hashCode finishes it.
        if (event.getHashCode() == hashCode) {
            binding.loadingLayout.setVisibility(View.GONE);
            returnResult(event.getPostModel());
        }
    }

    /**
     * Sticky, so a distance reply posted while the screen was stopped is still delivered when
     * onStart registers again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventGetDistance(EipEvent.onGetDistanceEvent event) {
        if (event.getHashCode() == hashCode) {
            binding.loadingLayout.setVisibility(View.GONE);

            distanceEvent = event;

            // Zero values are replaced so the figures sent are never zero: 0 m becomes 1 m, and a
            // zero time becomes 60, which onClick turns into 1 after dividing by 60.
            if (distanceEvent.getDistanceInMeter() == 0d) {
                distanceEvent.setDistanceInMeter(1);
            }
            if (distanceEvent.getTravelledTime() == 0) {
                distanceEvent.setTravelledTime(60);
            }

            // Shown in km, e.g. 2350 m displays as "2.35".
            binding.distanceText.setText(distanceEvent.getDistanceInMeter() / 1000 + "");

            // Removing the sticky copy stops the same reply from being delivered again at a later
            // registration, such as after returning from the dealer search.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events posted while the screen is stopped are missed, except the sticky distance event.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the overlay after a server error so the screen can be used again, and shows the
     * server's message.
     */
    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);
        binding.loadingLayout.setVisibility(View.GONE);
        Toast.makeText(this, event.getServerError().getERROR_MSG(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Same recovery for an exception, showing its message.
     */
    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        super.showThrowableError(event);
        binding.loadingLayout.setVisibility(View.GONE);
        Toast.makeText(this, event.getThrowable().getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
    }

    @Override
    protected void onLocationResolved(LatLng location) {
        // Every resolved location queues a new distance job and shows the overlay again.
        super.onLocationResolved(location);

        LatLng origin;

        // When the previous record was a check-out, the new trip starts at that record's
        // destination, otherwise at its origin; the coordinates are stored as strings and
        // Double.parseDouble throws on null or non-numeric text.
        if (EIPStepsEnum.convert(postModel.getSTATUS()) == EIPStepsEnum.EIP_CHECK_OUT) {
            origin = new LatLng(
                    Double.parseDouble(postModel.getDESTINATION_LATITUDE()),
                    Double.parseDouble(postModel.getDESTINATION_LONGITUDE())
            );
        } else {
            origin = new LatLng(
                    Double.parseDouble(postModel.getORIGIN_LATITUDE()),
                    Double.parseDouble(postModel.getORIGIN_LONGITUDE())
            );
        }
        // The end point is the map's camera target, the same point buildVisitInfo sends as the
        // destination.
        LatLng destination = new LatLng(map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude);

        MyApplication.getInstance().getJobManager().addJobInBackground(
                new PostGetDistanceRetrofitJob(
                        origin,
                        destination,
                        hashCode));
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * km and time arrive already floored by onClick; the destination coordinates are read from the
     * map camera at the moment of the call.
     */
    private PostInsertEipVisitInfoModel buildVisitInfo(double km, int time) {
        PostInsertEipVisitInfoModel visitInfo = new PostInsertEipVisitInfoModel();
        // A new random id is made for each post built here.
        String uniqueId = UUID.randomUUID().toString();
        String participant = binding.participantInput.getText().toString();
        String location = binding.locationInput.getText().toString();

        visitInfo.setDEALER(dealerName);
        visitInfo.setDEALER_CODE(dealerCode);
        visitInfo.setPARTICIPANT(participant);
        visitInfo.setDESTINATION(location);
        visitInfo.setDESTINATION_LATITUDE(map.getCameraPosition().target.latitude + "");
        visitInfo.setDESTINATION_LONGITUDE(map.getCameraPosition().target.longitude + "");
        // stepType was set to EIP_CHECK_IN in onCreate, so this is that step's status value.
        visitInfo.setSTATUS(stepType.getStatusValue());
        visitInfo.setSALES_USR_ID(PreferencesUtils.getUser(this).getEmployee_ID());
        visitInfo.setVISIT_DT(DateTimeConverter.fromDateTimeToYYYYMMDD(visitDateTime));
        // Written with toString() so check-out can parse it back through the DateTime string
        // constructor.
        visitInfo.setCHECK_IN_DT(visitDateTime.toString());
        visitInfo.setDATA_UNIQUE_ID(uniqueId);

        // Same origin choice as onLocationResolved, so the stored origin matches the point the
        // distance was measured from.
        if (EIPStepsEnum.convert(postModel.getSTATUS()) == EIPStepsEnum.EIP_CHECK_OUT) {
            visitInfo.setORIGIN(postModel.getDESTINATION());
            visitInfo.setORIGIN_LATITUDE(postModel.getDESTINATION_LATITUDE());
            visitInfo.setORIGIN_LONGITUDE(postModel.getDESTINATION_LONGITUDE());
        } else {
            visitInfo.setORIGIN(postModel.getORIGIN());
            visitInfo.setORIGIN_LATITUDE(postModel.getORIGIN_LATITUDE());
            visitInfo.setORIGIN_LONGITUDE(postModel.getORIGIN_LONGITUDE());
        }

        // The typed location goes into both DESTINATION and ADDRESS.
        visitInfo.setADDRESS(location);
        visitInfo.setKILOMETER(km);
        visitInfo.setTRAFFIC_TIME(time);

        return visitInfo;
    }

    /**
     * Returns the record from the insert event, not the one built locally, as JSON under
     * "EIP_OBJECT", then closes the screen.
     */
    private void returnResult(PostInsertEipVisitInfoModel model) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("EIP_OBJECT", new Gson().toJson(model));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
