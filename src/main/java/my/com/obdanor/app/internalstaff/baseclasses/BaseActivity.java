/*
 * Base activity that applies the app's chosen display language, checks Google Play services, saves
 * the Firebase push token and turns error events into toasts. attachBaseContext and onResume
 * choose the language the same way: a saved preference wins, and otherwise the device locale is
 * matched against the supported languages. Error events reach the onEvent handlers on the main
 * thread, either directly or through the BaseActivityEventSubscriber kept in busEventListener. An
 * event is shown only when its hash code equals the hashCode field. View models report failures
 * through the ErrorListener in listener, which by default is a DefaultErrorListener bound to this
 * activity.
 */
package my.com.obdanor.app.internalstaff.baseclasses;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import java.net.UnknownHostException;
import java.util.Locale;
import java.util.concurrent.TimeoutException;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.ServerError;
import my.com.obdanor.app.internalstaff.model.enums.SystemLanguageTypeEnum;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends AppCompatActivity {

    public static final String TAG = "BASEACT";
    protected FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Optional overlay set through setLoadingLayout; it stays null until set, and
     * DefaultErrorListener hides it when an error is reported.
     */
    View mLoadingLayout;
    /**
     * Compared with each error event's hash code; it starts at 0, so until a subclass assigns it
     * only events carrying 0 are shown.
     */
    protected int hashCode;
    /**
     * Created by the field initializer, so it already exists before onCreate and can be passed to
     * view model load methods or replaced by a subclass.
     */
    protected ErrorListener listener = new DefaultErrorListener(this);

    /**
     * Created in onCreate and only stored here; this class never registers it, so its forwarding
     * happens only once something registers it with the bus.
     */
    protected Object busEventListener;

    /**
     * Returns true only when Play services report SUCCESS. For any other result it shows the
     * platform's resolution dialog if the user can fix the error, and otherwise only logs; both of
     * those paths return false.
     */
    private boolean isPlayServiceAvailable() {

        com.google.android.gms.common.GoogleApiAvailability apiAvailability
                = com.google.android.gms.common.GoogleApiAvailability.getInstance();

        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);

        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode,
                        199)
                        .show();
            } else {
                Log.i(TAG, "This device is not supported: ");
            }

            return false;
        }
        return true;
    }

    /**
     * The localized context must replace newBase before super.attachBaseContext, because the
     * activity's resources come from the context attached here. A saved language is normalized by
     * converting it to the enum and back to its short name. With no saved language, the checks run
     * in order and the first short name contained in the device language wins; if none matches,
     * the context is attached unchanged.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (!TextUtils.isEmpty(PreferencesUtils.getSystemLanguage(newBase))) {
            newBase = Util.setSystemLanguage(
                    newBase, SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(newBase))
                            .getShortName());
        } else {
            if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.MANDARIN.getShortName()))
                newBase = Util.setSystemLanguage(
                        newBase, SystemLanguageTypeEnum.MANDARIN.getShortName());
            else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.MANDARIN_TRADITIONAL.getShortName()))
                newBase = Util.setSystemLanguage(
                        newBase, SystemLanguageTypeEnum.MANDARIN_TRADITIONAL.getShortName());
            else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.ENGLISH.getShortName()))
                newBase = Util.setSystemLanguage(
                        newBase, SystemLanguageTypeEnum.ENGLISH.getShortName());
            else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.BAHASA.getShortName()))
                newBase = Util.setSystemLanguage(
                        newBase, SystemLanguageTypeEnum.BAHASA.getShortName());
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstancestate) {
        super.onCreate(savedInstancestate);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The subscriber keeps a reference to this activity and forwards only throwable and server
        // error events to it, not exception events.
        busEventListener = new BaseActivityEventSubscriber(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventExceptionError(ErrorEvent.onExceptionEvent event) {
        // Events tagged for other requests are dropped here, so one activity's errors do not show
        // up in another.
        if (event.getHashCode() == hashCode) {
            showExceptionError(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventServerError(ErrorEvent.onServerErrorEvent event) {
        if (event.getHashCode() == hashCode) {
            showServerError(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThrowableError(ErrorEvent.onThrowableEvent event) {
        if (event.getHashCode() == hashCode) {
            showThrowableError(event);
        }
    }

    /**
     * Runs on every resume, so Play services, the language and the push token are checked again
     * each time the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!isPlayServiceAvailable()) {
            com.google.android.gms.common.GoogleApiAvailability apiAvailability
                    = com.google.android.gms.common.GoogleApiAvailability.getInstance();
            // isPlayServiceAvailable has already shown a dialog for resolvable errors, so only
            // unresolvable codes reach makeGooglePlayServicesAvailable; availability is queried
            // again here to get the code.
            if (!apiAvailability.isUserResolvableError(apiAvailability.isGooglePlayServicesAvailable(this)))
                apiAvailability.makeGooglePlayServicesAvailable(this);
        }

        // Same selection as attachBaseContext, but applied to this activity, and the returned
        // context is not kept.
        if (!TextUtils.isEmpty(PreferencesUtils.getSystemLanguage(this))) {
            Util.setSystemLanguage(
                    this, SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(this))
                            .getShortName());
        } else {
            if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.MANDARIN.getShortName()))
                Util.setSystemLanguage(
                        this, SystemLanguageTypeEnum.MANDARIN.getShortName());
            else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.MANDARIN_TRADITIONAL.getShortName()))
                Util.setSystemLanguage(
                        this, SystemLanguageTypeEnum.MANDARIN_TRADITIONAL.getShortName());
            else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.ENGLISH.getShortName()))
                Util.setSystemLanguage(
                        this, SystemLanguageTypeEnum.ENGLISH.getShortName());
            else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.BAHASA.getShortName()))
                Util.setSystemLanguage(
                        this, SystemLanguageTypeEnum.BAHASA.getShortName());
        }

        // The token arrives asynchronously and is saved only if the activity is not finishing by
        // then; a failed lookup is ignored, since only a success listener is attached.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(result -> {
            if (!isFinishing())
                PreferencesUtils.putFirebasePNToken(this, result.getToken());
        });
    }

    /**
     * The view must be non-null. The empty click listener makes the overlay clickable, so while it
     * is visible it consumes taps meant for the views beneath it.
     */
    protected void setLoadingLayout(View loadingLayout) {
        this.mLoadingLayout = loadingLayout;

        this.mLoadingLayout.setOnClickListener(v -> {/*Intentionally blank*/});
    }

    /**
     * Shows the exception message as a short toast; a null error or an empty message shows
     * nothing.
     */
    protected void showExceptionError(ErrorEvent.onExceptionEvent exceptionError) {
        if (exceptionError.getExceptionError() != null &&
                !TextUtils.isEmpty(exceptionError.getExceptionError().getExceptionMessage())) {
            Toast.makeText(this, exceptionError.getExceptionError().getExceptionMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Toasts the server's message; a null error or an empty message shows nothing.
     */
    protected void showServerError(ErrorEvent.onServerErrorEvent serverError) {
        if (serverError.getServerError() != null &&
                !TextUtils.isEmpty(serverError.getServerError().getERROR_MSG())) {
            Toast.makeText(this, serverError.getServerError().getERROR_MSG(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * An UnknownHostException shows the localized no-internet text, a
     * java.util.concurrent.TimeoutException shows nothing, and any other throwable shows its own
     * message if it has one; a null throwable shows nothing. java.net.SocketTimeoutException is
     * not that TimeoutException, so its message is toasted.
     */
    protected void showThrowableError(ErrorEvent.onThrowableEvent throwable) {
        if (throwable.getThrowable() != null &&
                throwable.getThrowable() instanceof UnknownHostException) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                    .show();
        } else if (!(throwable.getThrowable() != null &&
                throwable.getThrowable() instanceof TimeoutException)) {
            if (throwable.getThrowable() != null &&
                    !TextUtils.isEmpty(throwable.getThrowable().getMessage())) {
                Toast.makeText(this, throwable.getThrowable().getMessage(), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * Callback for failures reported by view models; DefaultErrorListener is the implementation
     * this activity installs.
     */
    public interface ErrorListener {
        void onThrowableError(Throwable t);
        void onServerError(ServerError serverError);
    }
}
