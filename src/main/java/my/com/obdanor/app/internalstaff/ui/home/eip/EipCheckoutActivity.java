/*
 * Check-out step of a dealer visit. It takes the check-in record as JSON, asks for a description,
 * and posts a check-out record that copies the check-in's destination and unique id and carries
 * the talk time in minutes. The post runs as a background job tagged with hashCode, and the
 * matching insert event returns the server's record to the caller as JSON and closes the screen.
 * EventBus delivery only runs between onStart and onStop.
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

import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.databinding.CheckOutBinding;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.event.EipEvent;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostInsertEipVisitInfoRetrofitJob;
import my.com.obdanor.app.internalstaff.model.enums.EIPStepsEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostInsertEipVisitInfoModel;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EipCheckoutActivity extends BaseActivity implements View.OnClickListener{
    private CheckOutBinding binding;
    private DateTime visitDateTime;
    private PostInsertEipVisitInfoModel postModel;

    /**
     * The caller gets the outcome in onActivityResult with request code 94.
     */
    public static void startCheckout(AppCompatActivity activity, PostInsertEipVisitInfoModel model) {
        Intent starter = new Intent(activity, EipCheckoutActivity.class);
        starter.putExtra("POST_MODEL", new Gson().toJson(model));
        activity.startActivityForResult(starter, 94);
    }

    /**
     * Only the description is checked; an empty field shows an error and blocks the post.
     */
    private boolean validateDescription() {
        if (TextUtils.isEmpty(binding.descriptionInput.getText().toString())) {
            binding.descriptionInput.setError(getString(R.string.warning_eip_checkout_description));
            return false;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Cancelling tells the caller that no check-out was posted.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            onBackPressed();
        } else if (v == binding.checkOutButton) {
            if (validateDescription()) {
                // Only the fields set here are sent; destination and DATA_UNIQUE_ID are copied
                // from the check-in record, so both posts carry the same values.
                PostInsertEipVisitInfoModel model = new PostInsertEipVisitInfoModel();
                model.setDESCRIPTION(binding.descriptionInput.getText().toString());
                model.setSTATUS(EIPStepsEnum.EIP_CHECK_OUT.getStatusValue());
                model.setSALES_USR_ID(PreferencesUtils.getUser(this).getEmployee_ID());
                model.setVISIT_DT(DateTimeConverter.fromDateTimeToYYYYMMDD(visitDateTime));
                // visitDateTime is set in onCreate, so CHECK_OUT_DT and the talk time end when the
                // screen opened, not at the tap.
                model.setCHECK_OUT_DT(visitDateTime.toString());
                model.setDESTINATION(postModel.getDESTINATION());
                model.setDESTINATION_LATITUDE(postModel.getDESTINATION_LATITUDE());
                model.setDESTINATION_LONGITUDE(postModel.getDESTINATION_LONGITUDE());
                model.setDATA_UNIQUE_ID(postModel.getDATA_UNIQUE_ID());

                // time between check-in and now
                Duration duration = new Duration(
                        visitDateTime,
                        new DateTime(postModel.getCHECK_IN_DT())
                );
                
                // abs makes the order of the two times irrelevant, and +1 keeps the value at least
                // 1, so 0 is sent as 1. CHECK_IN_DT must parse with the DateTime string
                // constructor.
                model.setTALK_TIME(Math.abs(duration.toStandardMinutes().getMinutes()) + 1);

                // Talk time example: check-in at 10:00:00 and screen opened at 10:42:30 give a
                // Duration of minus 42.5 minutes, 42 whole minutes after abs, so 43 is sent.
                MyApplication.getInstance().getJobManager().addJobInBackground(new PostInsertEipVisitInfoRetrofitJob(model, hashCode));
                // The overlay stays up until the insert event or an error handler hides it.
                binding.loadingLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the base class tag before any job can be queued, so the insert event can be matched
        // in onEventEipInserted.
        hashCode = hashCode();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_out_eip);

        // The check-in record supplies the destination, unique id and CHECK_IN_DT used at
        // check-out.
        postModel = new Gson().fromJson(getIntent().getStringExtra("POST_MODEL"), PostInsertEipVisitInfoModel.class);

        visitDateTime = new DateTime();

        binding.dateText.setText(
                DateTimeConverter.fromDatetimeFormatD_MM_YYYY_H_MM_AMPM(this, visitDateTime, true)
        );

        // An empty click listener makes the overlay take the taps while the job runs.
        binding.loadingLayout.setOnClickListener(view -> {
        });

        binding.closeButton.setOnClickListener(this);
        binding.checkOutButton.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEipInserted(EipEvent.onInsertEipVisitInfoEvent event) {
        // Only the event tagged with this screen's hashCode finishes it.
        if (event.getHashCode() == hashCode) {
            binding.loadingLayout.setVisibility(View.GONE);
            returnResult(event.getPostModel());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events posted while stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent event) {
        // Hides the overlay after a server error so another attempt is possible, and shows the
        // server's message.
        super.showServerError(event);
        binding.loadingLayout.setVisibility(View.GONE);
        Toast.makeText(this, event.getServerError().getERROR_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent event) {
        // Same recovery for an exception, showing its message.
        super.showThrowableError(event);
        binding.loadingLayout.setVisibility(View.GONE);
        Toast.makeText(this, event.getThrowable().getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the record from the insert event as JSON under "EIP_OBJECT", then closes the screen.
     */
    private void returnResult(PostInsertEipVisitInfoModel model) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("EIP_OBJECT", new Gson().toJson(model));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
