/*
 * Shows the splash layout for 1.5 seconds, then opens the home screen if a user is stored in
 * preferences, or the login screen otherwise, and finishes itself.
 */
package my.com.obdanor.app.internalstaff;

import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;

import my.com.obdanor.app.internalstaff.baseclasses.BaseActivity;
import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.login.LoginActivity;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

public class SplashScreenActivity extends BaseActivity {

    /**
     * Kept as fields so onDestroy can cancel the pending launch.
     */
    private Handler handler;
    private Runnable launchRunnable;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        launchRunnable = () -> {
            // A stored user means the session is kept. Each such launch also logs an UploadFile
            // analytics event with fixed id and name values.
            if (PreferencesUtils.getUser(SplashScreenActivity.this) != null) {
                HomeActivity.start(SplashScreenActivity.this);

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "123");
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Upload File Failed");

                FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("UploadFile", bundle);
            } else {
                LoginActivity.startLoginActivity(SplashScreenActivity.this);
            }

            // Finishing removes the splash from the back stack, so pressing back does not return
            // to it.
            finish();
        };
        handler = new Handler();
        handler.postDelayed(launchRunnable, 1500);
    }

    @Override protected void onDestroy() {
        // Cancelling the delayed runnable stops a destroyed splash from starting another screen if
        // it closes within 1500 ms.
        if (handler != null) {
            handler.removeCallbacks(launchRunnable);
        }
        super.onDestroy();
    }
}
