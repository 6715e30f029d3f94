/*
 * Tests the login screen: blank input is stopped before any request is sent, a good login stores
 * the user and opens Home, and failed logins show a toast without storing a user. The server's
 * reply for the last case is either the normal wrong-password answer or a forced 503 with a custom
 * error message, and that reply decides which text is shown.
 */
package my.com.obdanor.app.internalstaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import java.io.IOException;

import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.ui.HomeActivity;
import my.com.obdanor.app.internalstaff.ui.login.LoginActivity;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {
    @Test
    public void emptyFieldsShowBothErrorsAndSendNothing() {
        // setup() takes the activity through create, start and resume, so the form is ready to be
        // filled and clicked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_ic)).setText("  ");
        login.findViewById(R.id.button_login).performClick();
        assertEquals(login.getString(R.string.warning_ic_empty), ((EditText) login.findViewById(R.id.input_ic)).getError().toString());
        assertEquals(login.getString(R.string.warning_password_empty), ((EditText) login.findViewById(R.id.input_password)).getError().toString());
        // The loading overlay never appears, the pending-job count stays at zero and no activity
        // is started, so validation stopped the login before any request.
        assertEquals(View.GONE, login.findViewById(R.id.loading_layout).getVisibility());
        assertEquals(0, jobsLeft());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginStoresTheUserWithStaffDataAndStartsHome() {
        HomeActivity home = signIn("credit", "credit123");
        User user = PreferencesUtils.getUser(home);
        assertEquals("E3001", user.getEmployee_ID());
        assertEquals("Nurul Huda", user.getSTAFF_NAME());
        // The credit account is expected to carry staff role number 3, alongside its employee ID
        // and name.
        assertEquals(3, user.getSTAFF_RULE());
    }

    @Test
    public void wrongPasswordShowsInvalidIdOrPasswordAndHidesTheOverlay() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_ic)).setText("credit");
        ((EditText) login.findViewById(R.id.input_password)).setText("wrong");
        login.findViewById(R.id.button_login).performClick();
        // The login answer arrives asynchronously, so the test waits for the toast rather than
        // checking right after the click.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.warning_invalid_id_pwd), ShadowToast.getTextOfLatestToast());
        assertNull(PreferencesUtils.getUser(login));
        // After the failure the overlay must be hidden again; the test waits for this, since it
        // follows the answer.
        waitFor(() -> login.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
    }

    @Test
    public void anotherServerErrorShowsTheServersMessage() throws IOException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_ic)).setText("credit");
        ((EditText) login.findViewById(R.id.input_password)).setText("credit123");
        // Only requests made inside the lambda get the forced 503 reply. Its body has STATUS 0 and
        // an ERROR_MSG, and the toast is expected to show that message word for word, not a fixed
        // warning.
        answeredBy(503, "{\"STATUS\":0,\"ERROR_MSG\":\"The service is down for maintenance.\"}", () -> {
            login.findViewById(R.id.button_login).performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
        });
        assertEquals("The service is down for maintenance.", ShadowToast.getTextOfLatestToast());
        assertNull(PreferencesUtils.getUser(login));
    }
}
