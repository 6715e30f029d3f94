package my.com.obdanor.app.internalstaff;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.birbit.android.jobqueue.QueueState;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.login.LoginActivity;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.LiveDataUtil;
import my.com.obdanor.app.internalstaff.util.Util;
import my.com.obdanor.app.internalstaff.util.ui.DateRangePickerActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the tests that run jobs against the stand-in backend: a fresh server for each test, the
 * app's base URLs pointed at it, and helpers to sign in through the login screen and to wait while
 * the job queue and the main looper work.
 */
public abstract class AppTestSupport {
    private static boolean queueHeld;

    @Before
    public void startServer() throws Exception {
        queueHeld = false;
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
        MyApplication.getInstance().getJobManager().stop();
        server.StubServer.stop();
        System.clearProperty("staffapp.server");
    }

    /**
     * Runs the main looper until the condition holds with every reply shown: no job left in the
     * queue (unless it is held) and nothing left for the looper to run. An earlier reply that
     * already meets the condition cannot end the wait while a later one is on its way. At most
     * thirty seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if ((queueHeld || jobsLeft() == 0) && shadowOf(Looper.getMainLooper()).isIdle() && condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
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
        queueHeld = true;
        MyApplication.getInstance().getJobManager().stop();
    }

    public static void release() {
        queueHeld = false;
        MyApplication.getInstance().getJobManager().start();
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

    /** Opens Home's contract tab, the job queue held until the tab has subscribed, and waits for its first list. */
    public static HomeActivity contractTab(HomeActivity home) {
        hold();
        home.findViewById(R.id.button_contract).performClick();
        waitFor(() -> home.findViewById(R.id.recycler_view) != null);
        release();
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        return home;
    }

    /** Signs in as a user whose password is the login ID and "123", and opens the contract tab. */
    public static HomeActivity contractTab(String user) {
        return contractTab(signIn(user, user + "123"));
    }

    /** The jobs queued or running; asked off the main thread, as the queue requires. */
    public static int jobsLeft() {
        ExecutorService background = Executors.newSingleThreadExecutor();
        try {
            return background.submit(() -> QueueState.jobsLeft(MyApplication.getInstance().getJobManager())).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            background.shutdown();
        }
    }

    /** Picks the day in the date dialog the button opens, as a user would. */
    public static void pickDate(FragmentActivity screen, int button, DateTime day) {
        screen.findViewById(button).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("datepicker") != null);
        DatePickerDialog dialog = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("datepicker");
        dialog.onDayOfMonthSelected(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        dialog.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("datepicker") == null);
    }

    /** Picks the range on the date-range picker the screen's month field opens, and confirms it. */
    public static DateRangePickerActivity pickRange(Activity from, DateTime start, DateTime end) {
        from.findViewById(R.id.spinner_month).performClick();
        Intent intent = nextStarted(from);
        assertEquals(DateRangePickerActivity.class.getName(), intent.getComponent().getClassName());
        DateRangePickerActivity picker = open(DateRangePickerActivity.class, intent).get();
        pickDate(picker, R.id.button_start_date, start);
        pickDate(picker, R.id.button_end_date, end);
        picker.findViewById(R.id.button_confirm).performClick();
        return picker;
    }

    /** The label the month field shows for a range. */
    public static String range(Activity activity, DateTime start, DateTime end) {
        return String.format(activity.getString(R.string.label_start_end_date),
                DateTimeConverter.fromDateTimeToDD_MM_YYYY(activity, start, true), DateTimeConverter.fromDateTimeToDD_MM_YYYY(activity, end, true));
    }

    /** The list row that shows the case number, once the activity's list shows it. */
    public static View waitForRow(Activity activity, String caseNo) {
        View[] row = new View[1];
        waitFor(() -> (row[0] = find(activity.findViewById(R.id.recycler_view), caseNo)) != null);
        return row[0];
    }

    /** Scrolls the list to each row in turn and returns the one showing the case number. */
    public static View find(RecyclerView list, String caseNo) {
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView id = holder == null ? null : holder.itemView.findViewById(R.id.text_id);
            if (id != null && caseNo.contentEquals(id.getText())) return holder.itemView;
        }
        return null;
    }

    /** The first view under the root that shows exactly the text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown texts under the view, in order: all of them, or those of the views with the given id. */
    public static List<String> texts(View v, int id) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && (id == 0 || v.getId() == id)) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i), id));
        }
        return out;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The message of the latest dialog. */
    public static String dialogMessage() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message);
    }

    /** Runs the step with the app pointed at a server that answers every request with the status and body. */
    public static void answeredBy(int status, String body, Runnable step) throws IOException {
        String server = System.getProperty("staffapp.server");
        HttpServer fixed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fixed.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        fixed.start();
        System.setProperty("staffapp.server", "http://127.0.0.1:" + fixed.getAddress().getPort() + "/");
        try {
            step.run();
        } finally {
            System.setProperty("staffapp.server", server);
            fixed.stop(0);
        }
    }

    /** The server's answer (its Data) to a request of the signed-in user. */
    public static JsonElement server(String path, String body) throws IOException {
        Request request = new Request.Builder().url(Util.baseUrl("https://api.staffapp.example/MY_STAFF_API/" + path))
                .header("Authorization", Util.getAuthToken())
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("Data");
        }
    }
}
