/*
 * Runs staff login: it checks the IC and password fields, queues a login job in the background,
 * then on success queues a staff-data job and opens the home screen. Each job carries this
 * activity's hash code, and every EventBus handler here acts only on events tagged with that same
 * code, so replies meant for other screens are ignored. The activity is registered on the bus only
 * between onStart and onStop. The loading overlay appears when the login request is queued and
 * fades out after staff data arrives, on login failure, or on a server or throwable error.
 */
package my.com.obdanor.app.internalstaff.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.job.event.LoginEvent;
import my.com.obdanor.app.internalstaff.job.event.UserEvent;
import my.com.obdanor.app.internalstaff.job.retrofit.PostGetStaffDataRetrofitJob;
import my.com.obdanor.app.internalstaff.job.retrofit.PostLoginRetrofitJob;
import my.com.obdanor.app.internalstaff.model.enums.AppTypeEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetStaffDataModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostLoginModel;
import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.util.DeviceInfoUtil;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity
        extends BaseActivity
        implements View.OnClickListener {


    /**
     * Opens the login screen from any context, with no extras or extra intent flags.
     */
    public static void startLoginActivity(Context context) {
        Intent intent = new Intent(context , LoginActivity.class);
        context.startActivity(intent);

    }

    /**
     * Second step of login. Once staff data for this activity's tag arrives, it hides the overlay,
     * opens home and finishes, so pressing back does not return to login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserDataEvent(UserEvent.onGetStaffDataEvent onGetStaffDataEvent) {
        if (onGetStaffDataEvent.getHashCode() == hashCode) {

            loadingLayout.startAnimation(Util.getFadeOutAnimation(LoginActivity.this , loadingLayout , true));
            HomeActivity.start(this);
            finish();

        }
    }

    /**
     * First step of login. A successful login queues the staff-data job for the returned user's
     * employee ID, reusing the same tag so that getUserDataEvent receives its reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent.onLoginEvent onLoginEvent) {
        if (onLoginEvent.getHashCode() == hashCode) {
            MyApplication.getInstance().getJobManager().addJobInBackground(new PostGetStaffDataRetrofitJob(new PostGetStaffDataModel(onLoginEvent.getUser().getEmployee_ID()), hashCode));
        }
    }

    private EditText icInput, passwordInput;
    private RelativeLayout loadingLayout;
    private TextView loginButton;
    /**
     * Tag attached to each job this activity queues and compared with each incoming event; it is
     * computed once, when the instance is built.
     */
    private final int hashCode = this.hashCode();

    @Override
    public void onClick(View v) {
        // In onCreate the login button is the only view given this listener.
        if(v == loginButton)
        {
            // Both fields are checked after trimming, so whitespace-only input counts as empty,
            // e.g. "  " becomes "" and is rejected.
            if(TextUtils.isEmpty(icInput.getText().toString().trim()) || TextUtils.isEmpty(passwordInput.getText().toString().trim()))
            {
                // Short buzz as feedback, skipped when there is no vibrator service or no vibrator
                // hardware.
                Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if(vibe != null && vibe.hasVibrator())
                {
                    vibe.vibrate(100);
                }

                // Each empty field gets its own error, so both can be flagged in the same tap.
                if(TextUtils.isEmpty(icInput.getText().toString().trim()))
                {
                    icInput.setError(getString(R.string.warning_ic_empty));
                }

                if(TextUtils.isEmpty(passwordInput.getText().toString().trim()))
                {
                    passwordInput.setError(getString(R.string.warning_password_empty));
                }
            }
            else
            {
                // The screen size in pixels goes into the request as WIDTHPIXELS and HEIGHTPIXELS.
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);

                PostLoginModel postLoginModel = new PostLoginModel();
                // The credentials are sent trimmed, the same form that passed the empty check.
                postLoginModel.setLogin_ID(icInput.getText().toString().trim());
                postLoginModel.setLogin_PWD(passwordInput.getText().toString().trim());
                postLoginModel.setAPP_ID(getString(R.string.app_id));
                postLoginModel.setAPP_TYPE(AppTypeEnum.ANDROID.getValue());
                postLoginModel.setDevice_ID(DeviceInfoUtil.id(this));
                // A missing push token is sent as an empty string.
                postLoginModel.setPUSH_KEY(!TextUtils.isEmpty(PreferencesUtils.getFirebasePNToken(this)) ? PreferencesUtils.getFirebasePNToken(this) : "");
                postLoginModel.setAPP_VERSION("1.0.7");
                postLoginModel.setOS_VERSION(Build.VERSION.SDK);
                postLoginModel.setMANUFACTURER(Build.MANUFACTURER);
                postLoginModel.setMODEL(Build.MODEL);
                postLoginModel.setWIDTHPIXELS(size.x);
                postLoginModel.setHEIGHTPIXELS(size.y);

                // The overlay is shown before the job is queued, and one of the event handlers
                // below hides it again.
                loadingLayout.setVisibility(View.VISIBLE);
                MyApplication.getInstance().getJobManager().addJobInBackground(new PostLoginRetrofitJob(postLoginModel , hashCode));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies this activity's tag into the BaseActivity field of the same name.
        super.hashCode = hashCode;
        setContentView(R.layout.activity_login);

        loginButton = findViewById(R.id.button_login);
        icInput = findViewById(R.id.input_ic);
        passwordInput = findViewById(R.id.input_password);

        loadingLayout = findViewById(R.id.loading_layout);

        loginButton.setOnClickListener(this);
    }

    /**
     * A failed login only hides the overlay, and the inputs keep what was typed so the user can
     * retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFailed(LoginEvent.onLoginFailedEvent onLoginFailedEvent){
        if(onLoginFailedEvent.getHashCode() == hashCode){
            loadingLayout.startAnimation(Util.getFadeOutAnimation(LoginActivity.this , loadingLayout , true));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop; events posted while the screen is stopped do not reach
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void showServerError(ErrorEvent.onServerErrorEvent onServerErrorEvent) {
        super.showServerError(onServerErrorEvent);
        loadingLayout.startAnimation(Util.getFadeOutAnimation(LoginActivity.this , loadingLayout , true));
    }

    @Override
    protected void showThrowableError(ErrorEvent.onThrowableEvent onThrowableEvent) {
        super.showThrowableError(onThrowableEvent);
        loadingLayout.startAnimation(Util.getFadeOutAnimation(LoginActivity.this , loadingLayout , true));
    }


}
