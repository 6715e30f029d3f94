/*
 * Robolectric tests walk a sales user's dealer-visit day from the EIP tab on Home: start, check-in
 * at a dealer, check-out, end, and the history of past days. Each step follows the same path.
 * next() builds the activity Home was asked to start and remembers its intent and controller, and
 * at() feeds the device a location. The test fills and taps the screen, then back() waits for it
 * to finish, destroys it, hands its result to Home and waits for today's list to reload. clock()
 * pins the Joda clock so saved times are fixed, and stored() reads the day's records back from the
 * server. back() relies on the fields that next() set.
 */
package my.com.obdanor.app.internalstaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;

import my.com.obdanor.app.internalstaff.job.event.EipEvent;
import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.SearchDealerActivity;
import my.com.obdanor.app.internalstaff.ui.home.eip.CheckoutDescriptionActivity;
import my.com.obdanor.app.internalstaff.ui.home.eip.EipCheckInActivity;
import my.com.obdanor.app.internalstaff.ui.home.eip.EipCheckoutActivity;
import my.com.obdanor.app.internalstaff.ui.home.eip.EipDetailActivity;
import my.com.obdanor.app.internalstaff.ui.home.eip.StartEndEipActivity;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Dealer visits (EIP) from Home tab 2 as Sales: today, start and end, check-in, check-out, history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EipTest extends AppTestSupport {
    /**
     * Latitude and longitude of the start point; from here to MAJU the tests expect 8.662 km and
     * 13 minutes of traffic time.
     */
    private static final double[] HQ = {3.1579, 101.7116};
    /**
     * Latitude and longitude of the dealer used in every check-in.
     */
    private static final double[] MAJU = {3.0869, 101.7437};

    /**
     * Home after sign-in; set by openEip and read by every helper that reaches the EIP tab.
     */
    private HomeActivity home;
    /** The screen Home was last asked to start; its result answers this intent. */
    private Intent asked;
    /**
     * Controller of the screen built by next(); back() pauses, stops and destroys it.
     */
    private ActivityController<? extends Activity> shown;

    /**
     * Joda time's clock is static, so a time pinned by clock() is released after each test and
     * does not leak into the next.
     */
    @After
    public void systemClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /**
     * With no visits yet, the today page shows its empty layout. A start from HQ with a typed
     * origin then saves one record with status S, and the list shows Check in above the new start
     * card.
     */
    @Test
    public void startSavesTheDaysFirstStepAndTodayAsksForCheckIn() throws IOException {
        openEip(true);
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.layout_no_eip).getVisibility());
        assertEquals(View.GONE, page(0).findViewById(R.id.swipe_refresh_layout).getVisibility());

        page(0).findViewById(R.id.button_start_eip).performClick();
        StartEndEipActivity screen = next(StartEndEipActivity.class);
        assertEquals(screen.getString(R.string.label_start_new_eip), text(screen, R.id.text_title));
        // The first fix is MAJU. After the screen is stopped and brought back, the HQ fix must be
        // the one used, as the saved ORIGIN values show.
        at(MAJU);
        // No address is known for the place; the overlay still goes, so one can be typed in.
        waitFor(() -> screen.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        shown.pause().stop().restart().resume(); // the user leaves the app and comes back
        at(HQ);
        assertEquals(screen.getString(R.string.label_start_here), text(screen, R.id.text_map_label));
        type(screen, R.id.input_origin, "Obdanor HQ");
        screen.findViewById(R.id.button_start).performClick();
        // Row 0 is the step button and row 1 the new start card once Home has reloaded.
        back(screen);

        assertEquals(View.GONE, page(0).findViewById(R.id.layout_no_eip).getVisibility());
        assertEquals(home.getString(R.string.label_check_in), text(row(0), R.id.text_title));
        assertEquals(home.getString(R.string.label_start_eip), text(row(1), R.id.text_title));
        assertEquals("Obdanor HQ", text(row(1), R.id.text_line1));
        JsonObject saved = stored().get(0).getAsJsonObject();
        assertEquals("S", saved.get("STATUS").getAsString());
        // The coordinates come back as JSON doubles, so they are compared within 1e-9.
        assertEquals(HQ[0], saved.get("ORIGIN_LATITUDE").getAsDouble(), 1e-9);
        assertEquals(HQ[1], saved.get("ORIGIN_LONGITUDE").getAsDouble(), 1e-9);
    }

    /**
     * Check-in measures from the start point: HQ to MAJU is expected to be 8.662 km and 13
     * minutes, saved with the dealer code and participant under status I.
     */
    @Test
    public void checkInMeasuresFromTheStartAndSavesTheDealerVisit() throws IOException {
        openEip(true);
        start();

        row(0).findViewById(R.id.text_title).performClick();
        EipCheckInActivity screen = next(EipCheckInActivity.class);
        at(MAJU);
        // The distance arrives after the fix, so the test waits for the exact figure rather than
        // for any text.
        waitFor(() -> text(screen, R.id.text_distance).equals("8.662"));
        pickDealer(screen);
        assertEquals("D001 - Maju Motor Sdn Bhd", text(screen, R.id.text_dealer_info));
        type(screen, R.id.input_participant, "Mr. Tan");
        type(screen, R.id.input_location, "Maju Motor, Cheras");
        screen.findViewById(R.id.button_check_in).performClick();
        back(screen);

        assertEquals(home.getString(R.string.label_check_out), text(row(0), R.id.text_title));
        // Row 1 is the check-in card; row 2, the separator under it, shows the trip there as
        // distance and hours:minutes.
        assertEquals("Maju Motor, Cheras", text(row(1), R.id.text_line1));
        assertEquals("8.662 km, 00:13", text(row(2), R.id.text_content));
        JsonObject saved = stored().get(0).getAsJsonObject();
        assertEquals("I", saved.get("STATUS").getAsString());
        assertEquals("D001", saved.get("DEALER_CODE").getAsString());
        assertEquals("Mr. Tan", saved.get("PARTICIPANT").getAsString());
        // TRAFFIC_TIME is in minutes: 13 here, shown as 00:13.
        assertEquals(13, saved.get("TRAFFIC_TIME").getAsInt());
    }

    /**
     * Check-out is refused without a description. With one, status O is saved and the step button
     * offers the next check-in. The check-out card's right button opens the saved description.
     */
    @Test
    public void checkOutSavesTheDescriptionAndOffersTheNextVisitOrTheEnd() throws IOException {
        openEip(true);
        start();
        checkIn();

        row(0).findViewById(R.id.text_title).performClick();
        EipCheckoutActivity screen = next(EipCheckoutActivity.class);
        // The first tap has an empty description and must only set the field's error.
        screen.findViewById(R.id.button_check_out).performClick();
        assertEquals(screen.getString(R.string.warning_eip_checkout_description),
                ((EditText) screen.findViewById(R.id.input_description)).getError().toString());
        type(screen, R.id.input_description, "Reviewed pending cases");
        screen.findViewById(R.id.button_check_out).performClick();
        back(screen);

        assertEquals(home.getString(R.string.label_check_in), text(row(0), R.id.text_title));
        // The step row shows its content area once a check-out exists.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.layout_content).getVisibility());
        assertEquals(home.getString(R.string.label_check_out), text(row(1), R.id.text_title));
        row(1).findViewById(R.id.button_right).performClick();
        Activity description = open(CheckoutDescriptionActivity.class, nextStarted(home)).get();
        assertEquals("Reviewed pending cases", text(description, R.id.input_desc));
        assertEquals("O", stored().get(0).getAsJsonObject().get("STATUS").getAsString());
    }

    /**
     * Each step runs at a pinned time. The way back is started from Home's End EIP link, then the
     * day is ended from the step button, and the last record has status D.
     */
    @Test
    public void aDayEndedFromHomeShowsInToday() throws IOException {
        openEip(true);
        clock(8, 30);
        start();
        clock(9, 0);
        checkIn();
        clock(10, 0);
        checkOut();
        clock(10, 10);
        endEip();
        assertEquals(home.getString(R.string.label_check_out), text(row(0), R.id.text_title));
        // 10:10 minus the 10:00 check-out is ten minutes, shown as 00:10.
        assertEquals("00:10", text(row(2), R.id.text_content));

        clock(10, 40);
        row(0).findViewById(R.id.text_title).performClick();
        StartEndEipActivity screen = next(StartEndEipActivity.class);
        assertEquals(screen.getString(R.string.label_end_now), ((TextView) screen.findViewById(R.id.button_start)).getText().toString());
        at(HQ);
        // The origin is filled from the HQ fix this time, so the test waits for it instead of
        // typing one.
        waitFor(() -> ((EditText) screen.findViewById(R.id.input_origin)).getText().length() > 0);
        type(screen, R.id.input_toll, "2.50");
        screen.findViewById(R.id.button_start).performClick();
        back(screen);

        assertEquals(home.getString(R.string.label_start_eip), text(row(0), R.id.text_title));
        assertEquals(home.getString(R.string.label_end_eip_today), text(row(1), R.id.text_title));
        // After the day ends, row 2 again reads 8.662 km and 13 minutes, the HQ–MAJU figures.
        assertEquals("8.662 km, 00:13", text(row(2), R.id.text_content));
        assertEquals("D", stored().get(0).getAsJsonObject().get("STATUS").getAsString());
        // Five records: start, check-in, check-out, the endEip step and this end.
        assertEquals(5, stored().size());
    }

    /**
     * History lists the days of the month picked in its spinner. A day seven days back is expected
     * with 39.7 km, 03:52 and two locations, and it opens into a fourteen-row detail. The day
     * disappears when index 11 is picked.
     */
    @Test
    public void historyListsTheChosenMonthsDaysAndOpensADay() {
        openEip(true);
        openHistory();
        DateTime now = new DateTime();
        DateTime day = now.minusDays(7);
        Spinner months = page(1).findViewById(R.id.spinner_month);
        // The index is the number of months between now and that day, 12 per year plus the month
        // difference. For example, now in January and the day in December of the year before gives
        // 12 + 1 − 12 = 1.
        months.setSelection(12 * (now.getYear() - day.getYear()) + now.getMonthOfYear() - day.getMonthOfYear());
        // The row title comes from the app's own converter, so the test follows whatever format
        // the list uses.
        String title = DateTimeConverter.fromDateTimeToDD_MM_YYYY(home, day, true);
        waitFor(() -> history(title) != null);
        assertEquals("39.7 km", text(history(title), R.id.text_total_km));
        assertEquals("03:52", text(history(title), R.id.text_total_time_taken));
        assertEquals("2", text(history(title), R.id.text_total_location));

        history(title).performClick();
        EipDetailActivity detail = open(EipDetailActivity.class, nextStarted(home)).get();
        RecyclerView visits = detail.findViewById(R.id.recycler_view);
        // Both the full count of fourteen and a bound holder at position 4 are needed before row
        // 4, a check-out, can be read and tapped.
        waitFor(() -> visits.getAdapter().getItemCount() == 14 && visits.findViewHolderForAdapterPosition(4) != null);
        View checkOut = visits.findViewHolderForAdapterPosition(4).itemView;
        assertEquals(detail.getString(R.string.label_check_out), text(checkOut, R.id.text_title));
        checkOut.findViewById(R.id.button_right).performClick();
        Activity description = open(CheckoutDescriptionActivity.class, nextStarted(detail)).get();
        assertEquals("Collected documents for two applications", text(description, R.id.input_desc));

        // Index 11 is a month that does not hold that day, so its row must go.
        months.setSelection(11);
        waitFor(() -> history(title) == null);
    }

    /**
     * Talk time from 9:00 to 9:45 is saved as 46 whole minutes. A second check-in at the same
     * dealer measures from it, giving 0.001 km and 1 minute rather than zero.
     */
    @Test
    public void talkTimesCountWholeMinutesAndACheckInMeasuresFromTheLastDealer() throws IOException {
        openEip(true);
        clock(8, 30);
        start();
        clock(9, 0);
        checkIn();
        clock(9, 45);
        checkOut();
        // The clock reads 9:00 at check-in and 9:45 at check-out, a 45-minute gap, yet 46 is
        // saved.
        assertEquals(46, stored().get(0).getAsJsonObject().get("TALK_TIME").getAsInt());
        assertEquals("00:46", text(row(2), R.id.text_content));

        // From the dealer just left, so the same spot counts the least distance and time, not zero.
        row(0).findViewById(R.id.text_title).performClick();
        EipCheckInActivity screen = next(EipCheckInActivity.class);
        at(MAJU);
        waitFor(() -> text(screen, R.id.text_distance).equals("0.001"));
        pickDealer(screen);
        type(screen, R.id.input_participant, "Mr. Tan");
        type(screen, R.id.input_location, "Maju Motor, Cheras");
        screen.findViewById(R.id.button_check_in).performClick();
        back(screen);
        assertEquals("0.001 km, 00:01", text(row(2), R.id.text_content));
        // TRAFFIC_TIME is 1, matching the 00:01 in the separator.
        assertEquals(1, stored().get(0).getAsJsonObject().get("TRAFFIC_TIME").getAsInt());
    }

    /**
     * Without the location permission, the start screen asks with request code 99 and shows a
     * toast on denial. Afterwards a fix neither fills the origin nor lets Start save or close the
     * screen.
     */
    @Test
    public void aDeniedLocationPermissionShowsItAndSendsNothing() throws IOException {
        openEip(false);
        page(0).findViewById(R.id.button_start_eip).performClick();
        StartEndEipActivity screen = next(StartEndEipActivity.class);
        waitFor(() -> shadowOf(screen).getLastRequestedPermission() != null);
        assertEquals(99, shadowOf(screen).getLastRequestedPermission().requestCode);
        // Robolectric records the request but never answers it, so the denial is delivered by
        // calling the activity's callback directly.
        screen.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("permission denied", ShadowToast.getTextOfLatestToast());

        at(HQ);
        screen.findViewById(R.id.button_start).performClick();
        // Idling the main looper runs whatever the click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((EditText) screen.findViewById(R.id.input_origin)).getText().toString());
        assertFalse(screen.isFinishing());
        // No record at all: the start was never saved.
        assertEquals(0, stored().size());
    }

    /**
     * Check-in is refused while no distance has been measured, whether no fix came or the distance
     * service replied with an error. With developer options on, a measured distance still ends in
     * a spoofing warning and no save.
     */
    @Test
    public void checkInWithoutADistanceOrWithDeveloperOptionsOnSendsNothing() throws IOException {
        openEip(true);
        start();
        row(0).findViewById(R.id.text_title).performClick();
        EipCheckInActivity screen = next(EipCheckInActivity.class);
        pickDealer(screen);
        type(screen, R.id.input_participant, "Mr. Tan");
        type(screen, R.id.input_location, "Maju Motor, Cheras");
        screen.findViewById(R.id.button_check_in).performClick();
        EditText location = screen.findViewById(R.id.input_location);
        // The error lands on input_location although that field has text; no fix has been given
        // yet.
        assertEquals(screen.getString(R.string.warning_eip_checkin_location_empty), location.getError().toString());

        // The distance service answers with an error, as an error reply or as an OK reply with an error
        // status: it is shown and there is still no distance.
        answeredBy(503, "{\"error_message\":\"The service is unavailable.\",\"status\":\"UNKNOWN_ERROR\"}", () -> {
            at(MAJU);
            waitFor(() -> "The service is unavailable.".equals(ShadowToast.getTextOfLatestToast()));
        });
        // A 200 reply whose status is REQUEST_DENIED counts as a failure too, and its
        // error_message is what the toast shows.
        answeredBy(200, "{\"destination_addresses\":[],\"origin_addresses\":[],\"rows\":[],"
                + "\"error_message\":\"The provided API key is invalid.\",\"status\":\"REQUEST_DENIED\"}", () -> {
            at(MAJU);
            waitFor(() -> "The provided API key is invalid.".equals(ShadowToast.getTextOfLatestToast()));
        });
        // The old error is cleared so that the next tap shows whether the check still fails.
        location.setError(null);
        screen.findViewById(R.id.button_check_in).performClick();
        assertEquals(screen.getString(R.string.warning_eip_checkin_location_empty), location.getError().toString());

        // DEVELOPMENT_SETTINGS_ENABLED is set in the secure settings before the next fix, and the
        // distance then arrives normally.
        Settings.Secure.putInt(screen.getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 1);
        at(MAJU);
        waitFor(() -> text(screen, R.id.text_distance).equals("8.662"));
        screen.findViewById(R.id.button_check_in).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(screen.getString(R.string.warning_gps_spoofing), dialogMessage());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        // Only the start record exists, so the check-in was not saved.
        assertEquals(1, stored().size());
    }

    @Test
    public void aDistanceForAClosedEndScreenDoesNotReachTheNextOne() throws IOException {
        openEip(true);
        start();
        checkIn();
        checkOut();
        endEip();

        // The reply to the first end screen comes after it has closed.
        row(0).findViewById(R.id.text_title).performClick();
        // Opened with its own controller, not next(), because it is destroyed here without going
        // through back().
        ActivityController<StartEndEipActivity> first = open(StartEndEipActivity.class, nextStarted(home));
        hold();
        at(HQ);
        first.get().findViewById(R.id.button_close).performClick();
        // The screen is torn down between the fix and the reply, so the reply has no live screen
        // to reach.
        first.pause().stop().destroy();
        release();
        // The sticky event shows the late reply was posted.
        waitFor(() -> EventBus.getDefault().getStickyEvent(EipEvent.onGetDistanceEvent.class) != null);

        row(0).findViewById(R.id.text_title).performClick();
        StartEndEipActivity second = next(StartEndEipActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((EditText) second.findViewById(R.id.input_origin)).getText().toString());

        // Ending before this screen's own distance has come sends nothing.
        int steps = stored().size();
        type(second, R.id.input_origin, "Obdanor HQ");
        second.findViewById(R.id.button_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isFinishing());
        assertEquals(steps, stored().size());
    }

    // ---- the steps, as a user takes them from Home ----

    /** Signs in as Sales, with the location permission granted or not, and opens the EIP tab. */
    private void openEip(boolean granted) {
        // Granted on the application before sign-in, so every later screen already holds it.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        home = signIn("sales", "sales123");
        hold();
        home.findViewById(R.id.button_eip).performClick();
        waitFor(() -> page(0) != null);
        release();
        // The today page is read only after its first refresh has stopped.
        waitFor(() -> !((SwipeRefreshLayout) page(0).findViewById(R.id.swipe_refresh_layout)).isRefreshing());
    }

    /**
     * Starts the day from HQ with a typed origin and returns to Home; this is the first step of
     * most tests.
     */
    private void start() {
        page(0).findViewById(R.id.button_start_eip).performClick();
        StartEndEipActivity screen = next(StartEndEipActivity.class);
        at(HQ);
        type(screen, R.id.input_origin, "Obdanor HQ");
        screen.findViewById(R.id.button_start).performClick();
        back(screen);
    }

    /**
     * Checks in at MAJU with dealer, participant and location filled; it waits only for some
     * distance text, whatever its value.
     */
    private void checkIn() {
        row(0).findViewById(R.id.text_title).performClick();
        EipCheckInActivity screen = next(EipCheckInActivity.class);
        at(MAJU);
        waitFor(() -> text(screen, R.id.text_distance).length() > 0);
        pickDealer(screen);
        type(screen, R.id.input_participant, "Mr. Tan");
        type(screen, R.id.input_location, "Maju Motor, Cheras");
        screen.findViewById(R.id.button_check_in).performClick();
        back(screen);
    }

    /**
     * Checks out with a description; afterwards the step button offers a new check-in.
     */
    private void checkOut() {
        row(0).findViewById(R.id.text_title).performClick();
        EipCheckoutActivity screen = next(EipCheckoutActivity.class);
        type(screen, R.id.input_description, "Reviewed pending cases");
        screen.findViewById(R.id.button_check_out).performClick();
        back(screen);
    }

    /** "End EIP" under the step button after a check-out: the way back starts at the dealer. */
    private void endEip() {
        // The end link is the step row's text_desc, not its text_title.
        row(0).findViewById(R.id.text_desc).performClick();
        StartEndEipActivity screen = next(StartEndEipActivity.class);
        at(MAJU);
        type(screen, R.id.input_origin, "Maju Motor, Cheras");
        screen.findViewById(R.id.button_start).performClick();
        back(screen);
    }

    /**
     * Searches dealers for Maju, taps the first result and passes the search screen's result back
     * to the check-in screen.
     */
    private static void pickDealer(Activity checkIn) {
        checkIn.findViewById(R.id.button_search_dealer).performClick();
        Intent search = nextStarted(checkIn);
        ActivityController<SearchDealerActivity> controller = open(SearchDealerActivity.class, search);
        SearchDealerActivity screen = controller.get();
        type(screen, R.id.input_search_keyword, "Maju");
        screen.findViewById(R.id.button_search).performClick();
        RecyclerView dealers = screen.findViewById(R.id.recycler_view);
        waitFor(() -> dealers.getChildCount() > 0);
        dealers.getChildAt(0).performClick();
        controller.pause().stop().destroy();
        // The result is matched to its request by this intent, so the search intent itself is
        // passed back.
        shadowOf(checkIn).receiveResult(search, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Builds the screen Home was asked to start. */
    private <T extends Activity> T next(Class<T> type) {
        // Each call replaces asked and shown, so only one screen opened this way can be pending
        // before back().
        asked = nextStarted(home);
        assertEquals(type.getName(), asked.getComponent().getClassName());
        ActivityController<T> screen = open(type, asked);
        shown = screen;
        return screen.get();
    }

    /** Waits until the screen has finished and closed, hands its result to Home and waits for today's reload. */
    private void back(Activity screen) {
        // The result is read only after the screen has finished, which it does itself after a
        // successful save.
        waitFor(screen::isFinishing);
        shown.pause().stop().destroy();
        // Home receives the result against the intent it started, which makes it reload today's
        // list.
        shadowOf(home).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitFor(() -> !((SwipeRefreshLayout) page(0).findViewById(R.id.swipe_refresh_layout)).isRefreshing());
    }

    /** The device reports this position through Android's LocationManager, a second after the last. */
    private static void at(double[] place) {
        // Idling a second first gives each fix a later time than the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(place[0]);
        location.setLongitude(place[1]);
        // Both wall time and elapsed-realtime time are set, so the fix looks current whichever one
        // the app compares.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Idling afterwards lets the location listeners run before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's clock (Joda time) stands at this time of today. */
    private static void clock(int hour, int minute) {
        // The fixed time is released first so that new DateTime() gives today's real date, to
        // which the hour and minute are then applied.
        DateTimeUtils.setCurrentMillisSystem();
        DateTimeUtils.setCurrentMillisFixed(new DateTime().withTime(hour, minute, 0, 0).getMillis());
    }

    /** Today's visits as the server holds them for Sales, newest first. */
    private static JsonArray stored() throws IOException {
        // The server's records for sales user E1001 on today's date, read from VISIT_INFO.
        return server("EIP/GET_VISIT_RECORD_YYYYMMDD", "{\"SALES_USR_ID\":\"E1001\",\"YYYYMMDD\":\""
                + DateTimeConverter.fromDateTimeToYYYYMMDD(new DateTime()) + "\"}").getAsJsonObject().getAsJsonArray("VISIT_INFO");
    }

    /** Picks the EIP tab's History tab. */
    private void openHistory() {
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // Tab 1 must be History, and selecting it must move the pager to page 1.
        assertEquals(home.getString(R.string.label_eip_history), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** The view of the EIP tab's page: 0 today, 1 history. */
    private View page(int index) {
        Fragment eip = home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // Returns null until the EIP fragment has created enough child fragments, so callers can
        // wait on it.
        return eip.getChildFragmentManager().getFragments().size() > index
                ? eip.getChildFragmentManager().getFragments().get(index).getView() : null;
    }

    /** Today's list: the step button, then each visit card followed by its separator, newest first. */
    private View row(int position) {
        RecyclerView list = page(0).findViewById(R.id.recycler_view);
        // The list fills after a reload, so the wait covers both the data and the layout of that
        // position.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The history row of the day with this title, or null. */
    private View history(String title) {
        RecyclerView list = page(1) != null ? page(1).findViewById(R.id.recycler_view) : null;
        // Scans positions until one has no view holder, so only laid-out rows are seen; the
        // h2000dp screen gives the rows room to be laid out.
        for (int i = 0; list != null && list.findViewHolderForAdapterPosition(i) != null; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (text(row, R.id.text_title).equals(title)) return row;
        }
        return null;
    }

    /**
     * setText fires the field's text watchers but changes no focus.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
