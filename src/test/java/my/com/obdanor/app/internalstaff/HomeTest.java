/*
 * Drives the home screen under Robolectric after signing in as different roles. It checks which
 * tab fragment fills the frame, which toolbar buttons each tab shows and which activity each
 * button starts. Small helpers click a tab or button and read back the resulting fragment class,
 * started activity name or visibility. Other tests cover the double-back exit timing, the More
 * tab's profile, help and logout, and a language change that stores a preference and restarts
 * Home. Because that change alters the JVM default locale, the locale captured when each test
 * instance is built is restored after every test.
 */
package my.com.obdanor.app.internalstaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.Locale;

import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.ContractHomeFragment;
import my.com.obdanor.app.internalstaff.ui.home.contract.SelectMultipleContractActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.create.CreateCaseActivity;
import my.com.obdanor.app.internalstaff.ui.home.contract.search.SearchContractCaseActivity;
import my.com.obdanor.app.internalstaff.ui.home.more.ChangeLanguageActivity;
import my.com.obdanor.app.internalstaff.ui.home.notification.NotificationListActivity;
import my.com.obdanor.app.internalstaff.ui.home.overview.OverviewFragment;
import my.com.obdanor.app.internalstaff.ui.home.report.ReportFilterActivity;
import my.com.obdanor.app.internalstaff.ui.home.report.ReportFragment;
import my.com.obdanor.app.internalstaff.ui.hometab.HomeEipFragment;
import my.com.obdanor.app.internalstaff.ui.hometab.MoreFragment;
import my.com.obdanor.app.internalstaff.ui.login.LoginActivity;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;
import my.com.obdanor.app.internalstaff.util.ui.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {
    /**
     * JUnit builds a new instance for each test, so this holds the default locale as it was before
     * that test ran.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Util.setSystemLanguage sets the JVM's default locale.
        Locale.setDefault(locale);
    }

    /**
     * Returns whatever fragment currently occupies the home frame, or null before any fragment has
     * been committed there.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /**
     * Clicks a bottom tab and returns the class of the fragment that then fills the frame. The
     * wait needs the fragment to be both present and resumed, so that the toolbar buttons its tab
     * sets are in place before the caller checks them.
     */
    private static Class<?> tab(HomeActivity home, int tabId) {
        home.findViewById(tabId).performClick();
        // Checking for null first keeps the resumed check from throwing while the transaction is
        // still pending.
        waitFor(() -> shown(home) != null && shown(home).isResumed());
        return shown(home).getClass();
    }

    /**
     * Clicks a button and returns the class name of the activity that the click asked Home to
     * start.
     */
    private static String startedBy(HomeActivity home, int buttonId) {
        home.findViewById(buttonId).performClick();
        return nextStarted(home).getComponent().getClassName();
    }

    /**
     * Only VISIBLE counts as shown, so both INVISIBLE and GONE read as hidden.
     */
    private static boolean visible(HomeActivity home, int id) {
        return home.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void salesSeesFiveTabsInOrderWithTheirToolbarButtons() {
        HomeActivity home = signIn("sales", "sales123");
        // After sign-in, the Home tab holds the overview fragment, whose toolbar offers search but
        // not filter.
        assertEquals(OverviewFragment.class, shown(home).getClass());
        assertTrue(visible(home, R.id.button_search) && !visible(home, R.id.button_filter));
        assertEquals(SearchContractCaseActivity.class.getName(), startedBy(home, R.id.button_search));
        assertEquals(NotificationListActivity.class.getName(), startedBy(home, R.id.button_notification));

        assertEquals(ContractHomeFragment.class, tab(home, R.id.button_contract));
        // On the contract tab the sales role gets the create-case button, not the multi-case one.
        assertTrue(visible(home, R.id.button_create_case) && !visible(home, R.id.button_multi_case));
        assertEquals(CreateCaseActivity.class.getName(), startedBy(home, R.id.button_create_case));

        assertEquals(HomeEipFragment.class, tab(home, R.id.button_eip));
        // The EIP tab shows neither the search button nor the create-case button.
        assertFalse(visible(home, R.id.button_search) || visible(home, R.id.button_create_case));

        assertEquals(ReportFragment.class, tab(home, R.id.button_report));
        assertEquals(ReportFilterActivity.class.getName(), startedBy(home, R.id.button_filter));

        assertEquals(MoreFragment.class, tab(home, R.id.button_more));
        // Leaving the report tab hides its filter button again.
        assertFalse(visible(home, R.id.button_filter));
    }

    @Test
    public void otherRoleHasNoEipNorReportTabAndMayApproveSeveralCases() {
        HomeActivity home = signIn("other", "other123");
        // For this role only three of the five tab buttons are visible.
        assertTrue(visible(home, R.id.button_home) && visible(home, R.id.button_contract) && visible(home, R.id.button_more));
        assertFalse(visible(home, R.id.button_eip) || visible(home, R.id.button_report));

        assertEquals(ContractHomeFragment.class, tab(home, R.id.button_contract));
        // This role gets the multi-case button in place of create-case, and it opens the
        // multiple-selection screen.
        assertTrue(visible(home, R.id.button_multi_case) && !visible(home, R.id.button_create_case));
        assertEquals(SelectMultipleContractActivity.class.getName(), startedBy(home, R.id.button_multi_case));
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsLeaves() {
        HomeActivity home = signIn("credit", "credit123");
        // The first press warns. Idling 2100 ms lets any two-second window lapse, so the toast is
        // checked once the looper is idle and the activity is still alive.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(home.getString(R.string.click_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // This press comes after the first window has run out, so it only warns again and opens a
        // new window. The press 1500 ms later falls inside it and finishes Home.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void moreTabShowsTheProfileOpensHelpAndLogsOut() {
        HomeActivity home = signIn("credit", "credit123");
        tab(home, R.id.button_more);
        assertEquals("Nurul Huda", ((TextView) home.findViewById(R.id.text_name)).getText().toString());
        // The three profile lines hold the role label, the employee ID after an "ID: " prefix, and
        // the email address.
        assertEquals(home.getString(R.string.label_credit), ((TextView) home.findViewById(R.id.text_user_line1)).getText().toString());
        assertEquals("ID: E3001", ((TextView) home.findViewById(R.id.text_user_line2)).getText().toString());
        assertEquals("nurul.huda@obdanor.example", ((TextView) home.findViewById(R.id.text_user_line3)).getText().toString());

        home.findViewById(R.id.button_help).performClick();
        Intent help = nextStarted(home);
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The help page address travels in the WebViewActivity.URL extra.
        assertEquals("https://www.staff-portal.example/services/faq/", help.getStringExtra(WebViewActivity.URL));

        home.findViewById(R.id.button_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming logout starts the login screen, clears the stored user and finishes Home.
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertNull(PreferencesUtils.getUser(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void chosenLanguageIsStoredAndHomeRestartsInIt() {
        HomeActivity home = signIn("sales", "sales123");
        tab(home, R.id.button_more);
        home.findViewById(R.id.button_change_language).performClick();
        Intent request = nextStarted(home);
        // The request intent is opened as a real activity so that its buttons and its result can
        // be driven.
        ChangeLanguageActivity languages = open(ChangeLanguageActivity.class, request).get();
        languages.findViewById(R.id.button_chinese_traditional).performClick();
        languages.findViewById(R.id.button_confirm).performClick();
        // The choice is stored as soon as confirm is pressed, before Home sees any result.
        assertEquals("zh_rTW", PreferencesUtils.getSystemLanguage(home));

        // Hands the language screen's result code and intent to Home as if it were returning from
        // a started activity. A changed language makes Home finish and start itself again.
        shadowOf(home).receiveResult(request, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        assertTrue(home.isFinishing());
        HomeActivity restarted = open(HomeActivity.class, nextStarted(home)).get();
        // The restarted Home builds its labels in traditional Chinese, which shows that the new
        // locale took effect.
        assertEquals("首頁", ((TextView) restarted.findViewById(R.id.label_btn_home)).getText().toString());
        tab(restarted, R.id.button_more);
        assertEquals("語言：繁體中文", ((TextView) restarted.findViewById(R.id.text_language)).getText().toString());

        // Confirming the language already stored changes nothing and keeps Home.
        restarted.findViewById(R.id.button_change_language).performClick();
        // A second round without picking a language confirms the one already stored.
        request = nextStarted(restarted);
        languages = open(ChangeLanguageActivity.class, request).get();
        languages.findViewById(R.id.button_confirm).performClick();
        shadowOf(restarted).receiveResult(request, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        assertFalse(restarted.isFinishing());
        // No result-driven restart was requested, so nothing further is started.
        assertNull(shadowOf(restarted).getNextStartedActivity());
    }
}
