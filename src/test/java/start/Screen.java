/*
 * Holds the printing and clicking shared by the start classes, with static state for the whole
 * process: the screenshot directory, pending notes and a step counter. clear must run first,
 * because it creates the directory and resets the counter. note queues lines that the next show
 * prints and then empties. show idles the main looper, saves the picture, then prints texts, any
 * dialog and menu items. click looks for its target on a showing dialog, then the window, then
 * menu titles.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.TextView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's screen for the start command, shared by ActivityStart and ImeStart: prints what a
 * user sees (activity, texts with checked states, a showing dialog, the options menu) and saves
 * it as target/screens/NN-Name.png; performs one click the way a user would.
 */
public final class Screen {
    /** A phone-sized window. */
    public static final String QUALIFIERS = "w360dp-h720dp";
    /**
     * Relative to the working directory, so screenshots land under wherever the run starts.
     */
    private static final File DIR = new File("target/screens");
    private static final List<String> notes = new ArrayList<>();
    /**
     * Numbers the saved files; it goes up only when an activity is shown.
     */
    private static int step;

    /** The system's input method picker, which has no window here: the host tells when it is asked for. */
    @Implements(InputMethodManager.class)
    public static class Picker extends ShadowInputMethodManager {
        /**
         * Counts picker requests across the whole run.
         */
        public static int shown;

        @Implementation
        protected void showInputMethodPicker() {
            shown++;
            note("system: input method picker shown");
        }
    }

    /** The -Dclick steps, in order. */
    public static List<String> clicks() {
        final String c = System.getProperty("click", "");
        // An empty property gives no clicks rather than one empty click, because splitting an
        // empty string yields one empty element.
        return c.isEmpty() ? List.of() : Arrays.asList(c.split(","));
    }

    /** Something outside the app's windows (an intent leaving the app, a picker), told with the next step. */
    public static void note(String what) {
        notes.add(what);
    }

    public static void clear() {
        DIR.mkdirs();
        // Removes the last run's screenshots, so numbering starts again at 00.
        for (File f : DIR.listFiles()) {
            f.delete();
        }
        step = 0;
    }

    /**
     * Runs the main thread, a second of real time and of the phone's clock, so that background loads
     * (web API, images) can post back and animations finish.
     */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // A final idle runs whatever background threads posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog dialog() {
        final Dialog d = ShadowDialog.getLatestDialog();
        // Only a showing dialog counts; a dismissed one is ignored even if it is the latest.
        return d != null && d.isShowing() ? d : null;
    }

    /** Prints the screen after a step and saves it; a null activity means the app is closed. */
    public static void show(String label, Activity activity) throws Exception {
        idle();
        System.out.println("== " + step + ": " + label);
        notes.forEach(System.out::println);
        notes.clear();
        // Notes are printed and cleared before this check, so they are not lost when the app has
        // closed.
        if (activity == null) {
            System.out.println("(no activity left: the app is closed)");
            return;
        }
        System.out.println("activity: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        final View root = activity.getWindow().getDecorView();
        final Dialog d = dialog();
        // Drawn first: a pager's scroll moves on as it is drawn, and the printout is what the picture shows.
        final String png = save(root, d == null ? null : d.getWindow().getDecorView(),
                String.format("%02d-%s.png", step++, activity.getClass().getSimpleName()));
        print(root);
        if (d != null) {
            System.out.println("dialog:");
            print(d.getWindow().getDecorView());
        }
        // The menu is rebuilt on each call by asking the activity to fill a fresh RoboMenu, so it
        // lists what onCreatePanelMenu adds at that moment.
        final Menu menu = menu(activity);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("menu: " + menu.getItem(i).getTitle());
        }
        // png is null when the window has no size yet.
        if (png != null) {
            System.out.println("png: " + png);
        }
    }

    private static void print(View root) {
        final List<String> lines = new ArrayList<>();
        texts(root, lines);
        lines.forEach(line -> System.out.println("  " + line));
    }

    private static void texts(View v, List<String> out) {
        // A hidden view skips its whole subtree, including pages a pager keeps off screen.
        if (!onScreen(v)) {
            return;
        }
        // Clickable views with an id get a #name prefix, which is the name click accepts.
        final String id = v.isClickable() && v.getId() > 0 ? "#" + name(v) + " " : "";
        if (v instanceof TextView) {
            String s = ((TextView) v).getText().toString();
            if (v instanceof Checkable) {
                final String box = ((Checkable) v).isChecked() ? "[on]" : "[off]";
                // A checkable with no text of its own, such as a bare switch, puts its state on
                // the line before, which is taken as its label: "Sound" becomes "Sound [on]".
                if (s.isEmpty() && !out.isEmpty()) {
                    out.set(out.size() - 1, out.get(out.size() - 1) + " " + box);
                    return;
                }
                // With text, the state goes in front, as in "[off] Vibrate".
                s = box + " " + s;
            }
            if (!s.isEmpty()) {
                out.add(id + s);
            }
        } else if (!id.isEmpty()) {
            // A clickable view with an id but no text is listed by its name alone.
            out.add(id.trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String name(View v) {
        try {
            // getResourceEntryName throws for ids with no resource entry, so those print as the
            // number.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }

    private static Menu menu(Activity activity) {
        final Menu menu = new RoboMenu(activity);
        // Fills the menu the way the activity would for its options panel; nothing is shown on
        // screen.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    /**
     * One user action: "back", or a view id name or visible text (on a showing dialog first,
     * then the window), or an options menu item's title. False when nothing matches.
     */
    public static boolean click(Activity activity, String what) {
        final Dialog d = dialog();
        // "back" goes to the dialog when one is showing, else to the activity, and always counts
        // as done.
        if (what.equals("back")) {
            if (d != null) {
                d.onBackPressed();
            } else {
                activity.onBackPressed();
            }
            return true;
        }
        // find returns null when nothing matches and press(null) returns false, so menu titles are
        // tried next.
        if (press(find((d != null ? d.getWindow() : activity.getWindow()).getDecorView(), what))) {
            return true;
        }
        final Menu menu = menu(activity);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (what.equals(String.valueOf(item.getTitle()))) {
                activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                return true;
            }
        }
        return false;
    }

    /** Shown and on the screen, not on a pager's page out of sight. */
    private static boolean onScreen(View v) {
        // getGlobalVisibleRect is false when no part of the view is visible, which drops a pager's
        // pages that are out of sight even though isShown is true.
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    /** The view on screen with that id name or text. */
    private static View find(View v, String what) {
        if (!onScreen(v)) {
            return null;
        }
        // Matches the id name or the exact text; a parent is checked before its children, and the
        // first match in depth-first order wins.
        if (v.getId() > 0 && what.equals(name(v))
                || v instanceof TextView && what.equals(((TextView) v).getText().toString())) {
            return v;
        }
        View found = null;
        // Stops at the first child subtree that holds a match.
        for (int i = 0; v instanceof ViewGroup && found == null && i < ((ViewGroup) v).getChildCount(); i++) {
            found = find(((ViewGroup) v).getChildAt(i), what);
        }
        return found;
    }

    /** Clicks the view or its nearest clickable parent; a list row is clicked as its list's item. */
    private static boolean press(View v) {
        for (View c = v; c != null; ) {
            if (c.isClickable()) {
                // The first clickable view on the way up takes the click; nothing above it is
                // tried.
                return c.performClick() || c instanceof Checkable; // a switch toggles with no listener
            }
            final ViewParent p = c.getParent();
            // A non-clickable row in an AdapterView is clicked through its list, so the item click
            // listener runs with the row's position and id.
            if (p instanceof AdapterView) {
                final AdapterView<?> list = (AdapterView<?>) p;
                final int pos = list.getPositionForView(c);
                return list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
            }
            // Climbing stops at the view root, whose parent is not a View.
            c = p instanceof View ? (View) p : null;
        }
        return false;
    }

    /** The window, with a showing dialog drawn over it (dimmed behind, centred); the file, or null. */
    private static String save(View root, View dialog, String file) throws Exception {
        // A window that has not been laid out can't be drawn into a bitmap, so nothing is saved.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
        final Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(b);
        // White first, so transparent parts of the window are not saved as clear pixels.
        c.drawColor(0xFFFFFFFF);
        root.draw(c);
        // The whole window is dimmed first, then the canvas is shifted so the dialog sits in the
        // middle: a 300 px dialog on a 1080 px window starts at (1080 - 300) / 2 = 390.
        if (dialog != null && dialog.getWidth() > 0) {
            c.drawColor(0x99000000);
            c.translate((b.getWidth() - dialog.getWidth()) / 2f, (b.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(c);
        }
        try (FileOutputStream out = new FileOutputStream(new File(DIR, file))) {
            // Quality 100 has no effect for PNG, which is lossless.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new File(DIR, file).toString();
    }
}
