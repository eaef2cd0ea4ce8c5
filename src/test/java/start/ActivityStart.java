/*
 * Drives the app's activities under Robolectric the way a user would, keeping its own back stack
 * of activity controllers. It launches the start activity, and after each click it follows the
 * in-app activities that were started, notes intents that leave the app, and destroys finished
 * activities. Screen does the printing and clicking and owns the note list, so each step runs in
 * the order launch or click, then follow, then show.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import apiserver.ApiServer;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start command's activity mode: -Dstart=<manifest activity's simple name> (default the
 * launcher, SetupActivity). Launches it, performs each -Dclick, follows the activities it starts
 * and those it finishes, and shows the screen after each step. -Dstart=ime is ImeStart's: each
 * class assumes its own mode (this one assumeFalse("ime"), ImeStart assumeTrue("ime")), so the
 * other skips itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Screen.QUALIFIERS, shadows = Screen.Picker.class)
public class ActivityStart {
    /**
     * The front of the deque is the shown activity; push and peek both work on the front.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;

    @Test
    public void start() throws Exception {
        final String name = System.getProperty("start", "SetupActivity");
        Assume.assumeFalse("ime".equals(name));
        app = RuntimeEnvironment.getApplication();
        // The host is a phone whose own setup is done.
        Settings.Secure.putInt(app.getContentResolver(), "user_setup_complete", 1);
        Screen.clear();
        // The local API server runs for the whole session and is stopped in finally, even when a
        // click fails.
        ApiServer.start(app);
        try {
            launch(new Intent(app, manifestActivity(name)));
            Screen.show("start " + name, top());
            for (String click : Screen.clicks()) {
                // A click with no activity left, or with nothing matching, ends the run with an
                // error.
                if (top() == null || !Screen.click(top(), click)) {
                    throw new AssertionError("nothing to click: " + click);
                }
                // Follow runs before show, so the printed screen is the activity the click led to.
                follow();
                Screen.show("click " + click, top());
            }
        } finally {
            ApiServer.stop();
        }
    }

    private Class<? extends Activity> manifestActivity(String name) throws Exception {
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(
                app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Matches the simple name after the last dot; if two packages share that name, the
            // first activity listed wins.
            if (info.name.endsWith("." + name)) {
                return Class.forName(info.name).asSubclass(Activity.class);
            }
        }
        throw new AssertionError("no manifest activity " + name);
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void launch(Intent intent) throws Exception {
        // The old top is paused before the new activity is set up, as on a device; a finishing one
        // is left for follow to destroy.
        if (top() != null && !top().isFinishing()) {
            stack.peek().pause();
        }
        stack.push(Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
        // The new activity may start or finish others while it starts up, so launch and follow
        // recurse into each other until nothing is pending.
        follow();
    }

    /** Opens the app's activities that were started, tells of the intents that leave the app, drops finished ones. */
    private void follow() throws Exception {
        Screen.idle();
        Intent next;
        // Drains every started intent in order; intents without a component or for another package
        // are only noted.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            final ComponentName c = next.getComponent();
            if (c != null && c.getPackageName().equals(app.getPackageName())) {
                launch(next);
            } else {
                Screen.note("leaves the app: " + next.toUri(0));
            }
        }
        final Activity shown = top();
        // destroy returns its controller and never null, so only isFinishing decides removal, and
        // each finished controller is destroyed as it is removed.
        stack.removeIf(c -> c.get().isFinishing() && c.destroy() != null);
        // Resumes the new top only when removing finished activities uncovered one that was paused
        // under them.
        if (top() != shown && top() != null) {
            stack.peek().resume();
        }
    }
}
