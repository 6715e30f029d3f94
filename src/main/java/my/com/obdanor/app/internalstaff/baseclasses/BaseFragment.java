/*
 * Base fragment that reapplies the app's display language on each resume and shows toasts for
 * throwable and server error events meant for it. The language is chosen as in BaseActivity: a
 * saved preference first, otherwise the first supported language whose short name the device
 * language contains. Events reach the handlers directly or through the BaseFragmentEventSubscriber
 * built in onCreate. Only events whose hash code equals requestHashCode produce a toast.
 */
package my.com.obdanor.app.internalstaff.baseclasses;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.net.UnknownHostException;
import java.util.Locale;
import java.util.concurrent.TimeoutException;

import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.job.event.ErrorEvent;
import my.com.obdanor.app.internalstaff.model.enums.SystemLanguageTypeEnum;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.Util;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class BaseFragment extends Fragment {
    /**
     * Starts at 0, so until a subclass sets it only events tagged 0 pass the filter.
     */
    protected int requestHashCode;
    /**
     * Only created here; this class does not register it with a bus.
     */
    protected Object eventSubscriber;
    /**
     * Set in onAttach and never cleared here, whereas getContext() returns null once the fragment
     * is detached.
     */
    public Context context;

    @Override
    public void onResume() {
        super.onResume();
        // Uses getContext() and does not keep the returned context, so the fragment's own
        // resources are not swapped.
        if (!TextUtils.isEmpty(PreferencesUtils.getSystemLanguage(getContext()))) {
            Util.setSystemLanguage(
                    getContext(), SystemLanguageTypeEnum.convertFromShortString(PreferencesUtils.getSystemLanguage(getContext()))
                            .getShortName());
        } else {
            if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.MANDARIN.getShortName()))
                Util.setSystemLanguage(
                        getContext(), SystemLanguageTypeEnum.MANDARIN.getShortName());
            else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.MANDARIN_TRADITIONAL.getShortName()))
                Util.setSystemLanguage(
                        getContext(), SystemLanguageTypeEnum.MANDARIN_TRADITIONAL.getShortName());
            else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.ENGLISH.getShortName()))
                Util.setSystemLanguage(
                        getContext(), SystemLanguageTypeEnum.ENGLISH.getShortName());
            else if (Locale.getDefault().getLanguage().contains(SystemLanguageTypeEnum.BAHASA.getShortName()))
                Util.setSystemLanguage(
                        getContext(), SystemLanguageTypeEnum.BAHASA.getShortName());
        }
    }

    /**
     * A null error or an empty message shows nothing.
     */
    protected void showServerError(ErrorEvent.onServerErrorEvent serverError) {
        if (serverError.getServerError() != null &&
                !TextUtils.isEmpty(serverError.getServerError().getERROR_MSG())) {
            Toast.makeText(getContext(), serverError.getServerError().getERROR_MSG(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscriber forwards only throwable and server error events to this fragment's
        // handlers.
        eventSubscriber = new BaseFragmentEventSubscriber(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventServerError(ErrorEvent.onServerErrorEvent event) {
        if (event.getHashCode() == requestHashCode) {
            showServerError(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThrowableError(ErrorEvent.onThrowableEvent event) {
        if (event.getHashCode() == requestHashCode) {
            showThrowableError(event);
        }
    }

    /**
     * Same rules as BaseActivity: an unknown host shows the no-internet text, a TimeoutException
     * shows nothing, and anything else shows its message if that message is non-empty.
     */
    protected void showThrowableError(ErrorEvent.onThrowableEvent throwable) {
        if (throwable.getThrowable() != null &&
                throwable.getThrowable() instanceof UnknownHostException) {
            Toast.makeText(getContext(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                    .show();
        } else if (throwable.getThrowable() == null ||
                !(throwable.getThrowable() instanceof TimeoutException)) {
            if (throwable.getThrowable() != null &&
                    !TextUtils.isEmpty(throwable.getThrowable().getMessage())) {
                Toast.makeText(getContext(), throwable.getThrowable().getMessage(), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
