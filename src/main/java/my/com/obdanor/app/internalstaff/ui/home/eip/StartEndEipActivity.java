/*
 * Screen for one step of a visit: start, initial end or end. start() passes the step, the caller's
 * model as JSON and a unique ID, and picks request code 98, 97 or 96 by step. The start button
 * builds an insert model from the address text and the map centre, queues an insert job tagged
 * with this screen's hash code, and returns the posted model as JSON with RESULT_OK when the
 * matching insert event arrives. For the end step a distance from the stored origin to the map
 * centre is requested first; it comes back as a sticky event that fills the address and supplies
 * travel time and kilometres.
 */
package my.com.obdanor.app.internalstaff.ui.home.eip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.TripBaseBinding;
import my.com.obdanor.app.internalstaff.job.event.EipEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetDistanceRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostInsertEipVisitInfoRetrofitJob;
import my.com.obdanor.app.internalstaff.model.enums.EIPStepsEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostInsertEipVisitInfoModel;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartEndEipActivity extends MapViewBaseActivity implements View.OnClickListener, OnMapReadyCallback {

    /**
     * The actual step, also given to the base stepType for the map label.
     */
    private EIPStepsEnum stepType2;
    /**
     * Set once in onCreate, so check-in or check-out time, visit date and the shown date all use
     * the moment the screen opened, not the moment of the press.
     */
    private DateTime visitDateTime;

    private TripBaseBinding binding;

    /**
     * Stays null until the distance answer arrives; until then the end step's button press sends
     * nothing.
     */
    private EipEvent.onGetDistanceEvent distanceEvent;
    private PostInsertEipVisitInfoModel visitModel;

    private String dataUniqueId;
    public final int requestCode2 = 51;

    public static void start(AppCompatActivity activity, int type, PostInsertEipVisitInfoModel model, String dataUniqueId) {
        Intent intent = new Intent(activity, StartEndEipActivity.class);
        intent.putExtra("EIP_STEP_TYPE", type);
        intent.putExtra("POST_MODEL", new Gson().toJson(model));
        intent.putExtra("DATA_UNIQUE_ID", dataUniqueId);
        // Any other step starts nothing.
        switch (EIPStepsEnum.convert(type)) {
            case EIP_START:
                activity.startActivityForResult(intent, 98);
                break;
            case EIP_INIT_END:
                activity.startActivityForResult(intent, 97);
                break;
            case EIP_END:
                activity.startActivityForResult(intent, 96);
                break;
        }

    }

    /**
     * Replaces the default back press, so the map fragment's back-stack entry is not popped first;
     * the screen closes at once and reports a cancel.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.closeButton) {
            onBackPressed();
        } else if (view == binding.startButton) {
            // The text check runs first, so the spoofing dialog appears only when an address has
            // been entered.
            if (!TextUtils.isEmpty(binding.originInput.getText().toString()) && checkLocationSpoofing(this)) {
                PostInsertEipVisitInfoModel postModel = new PostInsertEipVisitInfoModel();
                postModel.setDATA_UNIQUE_ID(dataUniqueId);

                postModel.setSTATUS(stepType2.getStatusValue());

                if (stepType2 == EIPStepsEnum.EIP_START || stepType2 == EIPStepsEnum.EIP_INIT_END) {
                    postModel.setORIGIN(binding.originInput.getText().toString());
                    // The coordinates sent are the map's camera target, the centre of the map, not
                    // the device location; map must already be set by onMapReady.
                    postModel.setORIGIN_LATITUDE(String.valueOf(map.getCameraPosition().target.latitude));
                    postModel.setORIGIN_LONGITUDE(String.valueOf(map.getCameraPosition().target.longitude));
                    postModel.setCHECK_IN_DT(visitDateTime.toString());

                    if (stepType2 == EIPStepsEnum.EIP_INIT_END && visitModel != null) {
                        // Example: the caller's CHECK_OUT_DT is 10:00 and the screen opened at
                        // 10:45:50, so the duration is 45 minutes 50 seconds and 45 whole minutes
                        // are sent. The absolute value makes the order of the two times
                        // irrelevant.
                        postModel.setTALK_TIME(Math.abs(new Duration(visitDateTime, new DateTime(visitModel.getCHECK_OUT_DT())).toStandardMinutes().getMinutes()));
                    }
                } else {
                    postModel.setDESTINATION(binding.originInput.getText().toString());
                    postModel.setDESTINATION_LATITUDE(String.valueOf(map.getCameraPosition().target.latitude));
                    postModel.setDESTINATION_LONGITUDE(String.valueOf(map.getCameraPosition().target.longitude));
                    postModel.setCHECK_OUT_DT(visitDateTime.toString());
                    if (distanceEvent == null) {
                        return;
                    }
                    // Both values have a floor. A distance of 2500 m gives 2.5 km, while the 1 m
                    // that the distance handler substitutes for 0 gives 0.001. A travelled time of
                    // 60, substituted for 0, gives 1.
                    postModel.setTRAFFIC_TIME(Math.max(distanceEvent.getTravelledTime() / 60, 1));
                    postModel.setKILOMETER(Math.max(distanceEvent.getDistanceInMeter() / 1000.0, 0.001));
                    // Trimming drops leading and trailing spaces, such as the leading space
                    // ReverseGeocodeTask puts in front of the text.
                    postModel.setADDRESS(binding.originInput.getText().toString().trim());
                    postModel.setPARKING_FIELD(binding.carparkInput.getText().toString());
                    // An empty toll sends 0.0; text that is not a number makes Double.valueOf
                    // throw.
                    postModel.setTOLL(!TextUtils.isEmpty(binding.tollInput.getText()) ? Double.valueOf(binding.tollInput.getText().toString()) : 0.0);
                }

                postModel.setSALES_USR_ID(PreferencesUtils.getUser(this).getEmployee_ID());
                postModel.setVISIT_DT(DateTimeConverter.fromDateTimeToYYYYMMDD(visitDateTime));

                MyApplication.getInstance().getJobManager().addJobInBackground(new PostInsertEipVisitInfoRetrofitJob(postModel, this.hashCode));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.stepType2 = EIPStepsEnum.convert(getIntent().getIntExtra("EIP_STEP_TYPE", 0));
        visitModel = new Gson().fromJson(getIntent().getStringExtra("POST_MODEL"), PostInsertEipVisitInfoModel.class);
        dataUniqueId = getIntent().getStringExtra("DATA_UNIQUE_ID");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_eip);
        // Sets the inherited hashCode field, which tags the insert and distance jobs and is
        // matched against incoming events.
        hashCode = hashCode();

        // These fields must be set before super.onCreate, which adds the map only when
        // mapContainer is non-null; the reverse geocoder then writes into originInput and hides
        // loadingLayout.
        mapContainer = binding.mapLayout;
        locationText = binding.mapLabel;
        stepType = stepType2;
        mLoadingLayout = binding.loadingLayout;
        addressField = binding.originInput;
        visitDateTime = new DateTime();

        super.onCreate(savedInstanceState);

        // EIP_INIT_END uses the start button text and origin labels under an end title. Only
        // EIP_END shows the car park and toll inputs, which only that step reads.
        switch (stepType2) {
            case EIP_START:
                binding.startButton.setText(R.string.label_start_now);
                binding.titleText.setText(R.string.label_start_new_eip);
                binding.titleLine1Text.setText(R.string.label_origin);
                binding.titleLine2Text.setText(R.string.label_checkin_time);
                binding.mapLabel.setText(R.string.label_start_here);
                break;
            case EIP_INIT_END:
                binding.startButton.setText(R.string.label_start_now);
                binding.titleText.setText(R.string.label_end_eip_today);
                binding.titleLine1Text.setText(R.string.label_origin);
                binding.titleLine2Text.setText(R.string.label_checkin_time);
                binding.mapLabel.setText(R.string.label_end_here);
                break;
            case EIP_END:
                binding.startButton.setText(R.string.label_end_now);
                binding.titleText.setText(R.string.label_end_eip_today);
                binding.titleLine1Text.setText(R.string.label_check_out);
                binding.titleLine2Text.setText(R.string.label_check_out_time);
                binding.mapLabel.setText(R.string.label_end_here);
                binding.carparkTollLayout.setVisibility(View.VISIBLE);
                break;
        }

        binding.dateText.setText(DateTimeConverter.fromDatetimeFormatD_MM_YYYY_H_MM_AMPM(this, visitDateTime, true));

        binding.closeButton.setOnClickListener(this);
        binding.startButton.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEipInserted(EipEvent.onInsertEipVisitInfoEvent event) {
        if (event.getHashCode() == this.hashCode) {
            finishWithResult(event.getPostModel());
        }
    }

    /**
     * Sticky, so an answer posted while the screen is stopped is delivered when onStart registers
     * again. It is removed once handled, so it is not delivered a second time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventGetDistance(EipEvent.onGetDistanceEvent event) {
        if (event.getHashCode() == this.hashCode) {
            binding.loadingLayout.setVisibility(View.GONE);
            this.distanceEvent = event;

            // Zero distance and zero time are replaced with 1 m and 60, so the floors applied on
            // the button press are always met.
            if (this.distanceEvent.getDistanceInMeter() == 0.0) {
                this.distanceEvent.setDistanceInMeter(1.0);
            }

            if (this.distanceEvent.getTravelledTime() == 0) {
                this.distanceEvent.setTravelledTime(60);
            }

            binding.originInput.setText(event.getDestinationAddress());
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 51 is handled here, after the base class has handled the result. For EIP_END
        // with the map ready it requests the distance in the same way onLocationResolved does.
        switch (requestCode) {
            case 51: {
                if (map != null && stepType2 == EIPStepsEnum.EIP_END) {
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                    // visitModel must hold numeric origin coordinates; a null or non-numeric value
                    // makes parseDouble throw.
                    LatLng ori = new LatLng(Double.parseDouble(visitModel.getORIGIN_LATITUDE()), Double.parseDouble(visitModel.getORIGIN_LONGITUDE()));
                    LatLng dest = new LatLng(map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude);
                    MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetDistanceRetrofitJob(ori, dest, this.hashCode));
                }
            }
        }
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        super.showServerError(event);
        Toast.makeText(this, event.getServerError().getERROR_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        super.showThrowableError(event);
        Toast.makeText(this, event.getThrowable().getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * The caller reads the posted model back as JSON under "EIP_OBJECT".
     */
    private void finishWithResult(PostInsertEipVisitInfoModel model) {
        Intent intent = new Intent();
        intent.putExtra("EIP_OBJECT", new Gson().toJson(model));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
    }

    @Override
    protected void onLocationResolved(LatLng location) {
        super.onLocationResolved(location);
        // Each call queues a new distance job and shows the loading overlay, which the distance
        // handler hides.
        if (stepType2 == EIPStepsEnum.EIP_END) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
            LatLng ori = new LatLng(Double.parseDouble(visitModel.getORIGIN_LATITUDE()), Double.parseDouble(visitModel.getORIGIN_LONGITUDE()));
            LatLng dest = new LatLng(map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude);
            MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetDistanceRetrofitJob(ori, dest, this.hashCode));
        }
    }
}
