/*
 * Robolectric tests that drive the report tab, the report filter screen, the notification list and
 * the push-message service through their views, each signing in first as a seeded user whose role
 * shapes what is shown. Control passes between screens the same way throughout: a click, then
 * nextStarted to catch the Intent it fired, then open to build the target activity from that
 * Intent. Anything loaded in the background is checked by passing a condition to waitFor rather
 * than asserting at once. Where Robolectric does not join two activities, the test does it: the
 * filter's result goes back through receiveResult, and home is paused and resumed through
 * Instrumentation.
 */
package my.com.obdanor.app.internalstaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import my.com.obdanor.app.internalstaff.google.MyFirebaseMessagingService;
import my.com.obdanor.app.internalstaff.model.enums.ReportDateGroupEnum;
import my.com.obdanor.app.internalstaff.model.enums.ReportDateTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.ReportGroupByEnum;
import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.home.notification.NotificationListActivity;
import my.com.obdanor.app.internalstaff.ui.home.report.ReportFilterActivity;
import my.com.obdanor.app.internalstaff.ui.home.report.ReportMemberActivity;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportNotificationTest extends AppTestSupport {
    /** Opens the report tab and picks a range from 200 days ago to today on the date picker. */
    private static RecyclerView reportOfLast200Days(HomeActivity home) {
        home.findViewById(R.id.button_report).performClick();
        // The month spinner is waited for before picking a range, as the report tab's views exist
        // only once the click has been handled.
        waitFor(() -> home.findViewById(R.id.spinner_month) != null);
        pickRange(home, new DateTime().minusDays(200), new DateTime());
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Rows arrive after the range is applied; returning sooner would hand callers an empty
        // list.
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void reportTabShowsTeamsByMonthAndATeamOpensItsMembers() {
        HomeActivity home = signIn("salesmgr", "salesmgr123");
        RecyclerView teams = reportOfLast200Days(home);
        String title = text(teams.getChildAt(0), R.id.text_team_name);
        assertTrue(title, title.matches("Kuala Lumpur Sales - \\d{6}"));
        teams.getChildAt(0).findViewById(R.id.card_body).performClick();
        Intent open = nextStarted(home);
        assertEquals(ReportMemberActivity.class.getName(), open.getComponent().getClassName());
        ReportMemberActivity members = open(ReportMemberActivity.class, open).get();
        RecyclerView list = members.findViewById(R.id.recycler_view);
        // Two rows are expected: a header repeating the team title, then the one seeded member.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(title, text(list.getChildAt(0), R.id.text_team_name_top));
        // The member row keeps the title's suffix with the team name swapped for the member's, so
        // a title such as "Team - 123456" expects "Member - 123456".
        assertEquals(title.replace("Kuala Lumpur Sales", "Aina Salleh"), text(list.getChildAt(1), R.id.text_member_name));
    }

    @Test
    public void filterChosenOnTheToolbarComesBackToTheTabAndRegroupsTheReport() {
        HomeActivity home = signIn("salesmgr", "salesmgr123");
        RecyclerView list = reportOfLast200Days(home);
        home.findViewById(R.id.button_filter).performClick();
        Intent request = nextStarted(home);
        ReportFilterActivity filter = open(ReportFilterActivity.class, request).get();
        ((Spinner) filter.findViewById(R.id.spinner_date_type)).setSelection(1);
        ((Spinner) filter.findViewById(R.id.spinner_date_group)).setSelection(0);
        ((Spinner) filter.findViewById(R.id.spinner_group_by)).setSelection(1);
        // The condition is always true; the call only lets queued main-thread work, such as the
        // spinners' selection callbacks, run before confirm reads the choices.
        waitFor(() -> true);
        filter.findViewById(R.id.button_confirm).performClick();
        // Robolectric does not pass a result from one built activity to another, so the filter's
        // result code and Intent are delivered to home's onActivityResult here; the list regroups
        // only after this.
        shadowOf(home).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // By commission date only the two activated cases count, one row per dealer and year.
        waitFor(() -> list.getChildCount() == 2 && text(list.getChildAt(0), R.id.text_team_name).startsWith("Kenderaan"));
        assertTrue(text(list.getChildAt(0), R.id.text_team_name).matches("Kenderaan Jaya Auto - \\d{4}"));
        assertTrue(text(list.getChildAt(1), R.id.text_team_name).matches("Setia Cars Trading - \\d{4}"));
    }

    @Test
    public void clearAllRestoresTheDefaultsOfTheRoleAndCloseReturnsNothing() {
        HomeActivity home = signIn("sales", "sales123");
        home.findViewById(R.id.button_report).performClick();
        // The filter button is waited on because it becomes visible only once the report tab is
        // shown.
        waitFor(() -> home.findViewById(R.id.button_filter).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.button_filter).performClick();
        ReportFilterActivity filter = open(ReportFilterActivity.class, nextStarted(home)).get();
        Spinner type = filter.findViewById(R.id.spinner_date_type);
        Spinner group = filter.findViewById(R.id.spinner_date_group);
        Spinner by = filter.findViewById(R.id.spinner_group_by);
        // Each spinner is moved off its default first, so the asserts below prove clear all reset
        // them and not that they never changed.
        type.setSelection(1);
        group.setSelection(2);
        by.setSelection(2);
        waitFor(() -> true);
        filter.findViewById(R.id.button_clear_all).performClick();
        assertEquals(ReportDateTypeEnum.APLY, type.getSelectedItem());
        assertEquals(ReportDateGroupEnum.MONTH, group.getSelectedItem());
        // These are the defaults restored for the sales role signed in above.
        assertEquals(ReportGroupByEnum.SALES, by.getSelectedItem());
        filter.findViewById(R.id.button_close).performClick();
        // RESULT_CANCELED is also what an activity reports when it never sets a result, so this
        // fails only if close sets another code.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).getResultCode());
    }

    @Test
    public void notificationsLoadFifteenAPageAsTheListScrolls() {
        HomeActivity home = signIn("sales", "sales123");
        home.findViewById(R.id.button_notification).performClick();
        NotificationListActivity notices = open(NotificationListActivity.class, nextStarted(home)).get();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(15, list.getAdapter().getItemCount());
        // Scrolling to position 14, the last of the first 15, is what asks for the next page.
        list.scrollToPosition(14);
        // 18 means the second page brought 3 more, fewer than 15.
        waitFor(() -> list.getAdapter().getItemCount() == 18);
        // A short page ends the paging; a pull to refresh starts again at page 1.
        notices.onRefresh();
        // Back to 15 shows the refresh replaced the list with page 1 rather than adding to the 18.
        waitFor(() -> list.getAdapter().getItemCount() == 15);
    }

    @Test
    public void openingAnUnreadNotificationMarksItReadAndTheBellClears() {
        HomeActivity home = signIn("salespg", "salespg123");
        ImageButton bell = home.findViewById(R.id.button_notification);
        // The bell is told apart by the drawable resource it was created from: new_notification
        // while this user has an unread notice, notification once none remain.
        waitFor(() -> shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.new_notification);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        bell.performClick();
        // Starting another activity does not pause home under Robolectric, so it is paused here
        // and resumed after the list closes, which is when the bell is expected to change.
        instrumentation.callActivityOnPause(home);
        NotificationListActivity notices = open(NotificationListActivity.class, nextStarted(home)).get();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        View unread = list.getChildAt(0);
        assertEquals(View.VISIBLE, unread.findViewById(R.id.image_unread).getVisibility());
        unread.performClick();
        // The marker becomes INVISIBLE, not GONE, and only after the tap is handled, hence the
        // wait.
        waitFor(() -> unread.findViewById(R.id.image_unread).getVisibility() == View.INVISIBLE);
        // The tap also shows a dialog whose message is the notice's title.
        assertEquals(text(unread, R.id.text_title), dialogMessage());
        notices.findViewById(R.id.button_back).performClick();
        instrumentation.callActivityOnResume(home);
        waitFor(() -> shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.notification);
    }

    @Test
    public void pushMessageShowsANotificationThatOpensHome() throws Exception {
        signIn("sales", "sales123");
        Application app = RuntimeEnvironment.getApplication();
        // gcm.notification.body is the extra the Firebase messaging library reads as the body of
        // an incoming message's notification.
        Intent message = new Intent(app, MyFirebaseMessagingService.class).putExtra("gcm.notification.body", "Case OBD-1003 approved");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // The service is expected to post its notification under id 99.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(99);
        assertEquals("Case OBD-1003 approved", shadowOf(shown).getContentText().toString());
        // Sending the content PendingIntent starts its activity, which Robolectric records on the
        // application's shadow.
        shown.contentIntent.send();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        open(HomeActivity.class, open);
    }

    @Test
    public void newPushTokenIsStoredOnlyWhileAUserIsSignedIn() {
        Application app = RuntimeEnvironment.getApplication();
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1");
        Robolectric.buildService(MyFirebaseMessagingService.class, token).create().startCommand(0, 1);
        // No user is signed in yet, so the token must not be stored.
        assertEquals("", PreferencesUtils.getFirebasePNToken(app));
        signIn("sales", "sales123");
        // putExtra replaces the token on the same Intent, so a stored token-1 would fail the check
        // below.
        Robolectric.buildService(MyFirebaseMessagingService.class, token.putExtra("token", "token-2")).create().startCommand(0, 1);
        assertEquals("token-2", PreferencesUtils.getFirebasePNToken(app));
    }
}
