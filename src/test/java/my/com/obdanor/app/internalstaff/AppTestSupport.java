package my.com.obdanor.app.internalstaff;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.function.BooleanSupplier;

import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.login.LoginActivity;
import my.com.obdanor.app.internalstaff.util.LiveDataUtil;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the tests that run jobs against the stand-in backend: a fresh server for each test, the
 * app's base URLs pointed at it, and helpers to sign in through the login screen and to wait while
 * the job queue and the main looper work.
 */
public abstract class AppTestSupport {
    @Before
    public void startServer() throws Exception {
        System.setProperty("staffapp.server", server.StubServer.start(0));
        // The default EventBus (its subscribers, sticky events, and a main-thread delivery the last
        // test's looper never ran), LiveDataUtil's static holders and FileProvider's cached roots
        // (each test has its own files folder) would otherwise outlive the test.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        for (Field field : LiveDataUtil.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == MutableLiveData.class) {
                field.setAccessible(true);
                field.set(null, new MutableLiveData<>());
            }
        }
    }

    @After
    public void stopServer() {
        // Jobs still queued would otherwise run against the next test's server.
        MyApplication.getInstance().getCrashReporter().stop();
        server.StubServer.stop();
        System.clearProperty("staffapp.server");
    }

    /** Runs the main looper until the condition holds, for at most thirty seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started, once it has started one. */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Holds the job queue: screens send their first jobs before they subscribe in onStart, and this
     * server answers at once. release() lets the jobs run.
     */
    public static void hold() {
        MyApplication.getInstance().getCrashReporter().stop();
    }

    public static void release() {
        MyApplication.getInstance().getCrashReporter().start();
    }

    /** Starts a screen with the job queue held until it has subscribed. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        hold();
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        release();
        return screen;
    }

    /** Signs in on the login screen as a user of the data file and returns Home, as the app opens it. */
    public static HomeActivity signIn(String loginId, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_ic)).setText(loginId);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        Intent home = nextStarted(login);
        return open(HomeActivity.class, home).get();
    }
}
