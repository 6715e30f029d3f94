package my.com.obdanor.app.internalstaff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The app's start on this machine, with Robolectric as its host: starts the stand-in backend,
 * points the app at it, runs the Application and the launcher activity as Android would, lets the
 * splash pass, and follows each started screen. With -Dstart.login=ID:PASSWORD it logs in on the
 * login screen. Prints each screen reached and writes a screenshot of the last one to
 * target/screenshots/start.png. Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        String url = server.StubServer.start(0);
        System.setProperty("staffapp.server", url);
        try {
            Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            System.out.println("screen: " + screen.getClass().getSimpleName());
            String login = System.getProperty("start.login", "");
            for (int step = 0; step < 20; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
                Thread.sleep(100);
                Intent next = shadowOf(screen.getApplication()).getNextStartedActivity();
                if (next == null) continue;
                // The queue waits while the screen starts: screens subscribe in onStart, after their
                // first jobs, and this backend answers at once.
                MyApplication.getInstance().getJobManager().stop();
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                MyApplication.getInstance().getJobManager().start();
                System.out.println("screen: " + screen.getClass().getSimpleName());
                if (!login.isEmpty() && screen.findViewById(R.id.button_login) != null) {
                    ((EditText) screen.findViewById(R.id.input_ic)).setText(login.split(":", 2)[0]);
                    ((EditText) screen.findViewById(R.id.input_password)).setText(login.split(":", 2)[1]);
                    screen.findViewById(R.id.button_login).performClick();
                    login = "";
                }
            }
            View decor = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("reached " + screen.getClass().getSimpleName() + ", screenshot " + out.getAbsolutePath());
        } finally {
            server.StubServer.stop();
        }
    }
}
