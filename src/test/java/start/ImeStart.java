/*
 * Runs the keyboard mode of the start command. It builds an ImeTestHost, seeds the clipboard, and
 * applies each click first as a view through Screen and only otherwise as a key, then types the
 * -Dtype text. After each step it notes the editor text and the visible key labels before Screen
 * prints and saves the host activity's screen.
 */
package start;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.inputmethod.EditorInfo;

import com.Elrano.multi_ad_l.latin.ImeTestHost;
import com.zennobex.keyboardview.keyboard.Key;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import apiserver.ApiServer;

import java.util.stream.Collectors;

/**
 * -Dstart=ime: LatinIME's input view over a host activity whose EditText is the current input.
 * -Dcopy texts go to the system clipboard first. Each -Dclick is a view (id name or text), else a
 * key label or "space"; -Dtype is typed by keys.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Screen.QUALIFIERS, shadows = Screen.Picker.class)
public class ImeStart {

    @Test
    public void start() throws Exception {
        // There is no default here, so a run without -Dstart skips this class and goes to
        // ActivityStart's launcher mode.
        Assume.assumeTrue("ime".equals(System.getProperty("start")));
        Screen.clear();
        ApiServer.start(RuntimeEnvironment.getApplication());
        try {
            final ImeTestHost host = new ImeTestHost(EditorInfo.IME_ACTION_NONE);
            // Entries are split on commas, so a copied text can't contain one; each becomes the
            // primary clip in turn, leaving the last one current.
            for (String copied : System.getProperty("copy", "").split(",")) {
                if (!copied.isEmpty()) { // copied in another app, while the keyboard runs
                    host.activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("copied", copied));
                }
            }
            show(host, "start ime");
            for (String click : Screen.clicks()) {
                // Views win over keys: a click that names a visible view or its text never reaches
                // the keyboard.
                if (!Screen.click(host.activity, click)) {
                    final Key key = host.findKey(click);
                    if (key == null) {
                        throw new AssertionError("nothing to click: " + click);
                    }
                    host.tap(key);
                }
                show(host, "click " + click);
            }
            final String text = System.getProperty("type", "");
            // Typing comes after all clicks, so it uses whatever layout the clicks left.
            if (!text.isEmpty()) {
                host.type(text);
                show(host, "type " + text);
            }
        } finally {
            ApiServer.stop();
        }
    }

    private static void show(ImeTestHost host, String label) throws Exception {
        Screen.note("editor: \"" + host.editor.getText() + "\"");
        // Keys with an empty label are printed as space, so the key list stays readable.
        Screen.note(!host.inputView.isShown() ? "keyboard hidden" : "keys: " + host.keyboardView.getKeys().stream()
                .map(k -> k.getLabel().isEmpty() ? "space" : k.getLabel()).collect(Collectors.joining(" ")));
        Screen.show(label, host.activity);
    }
}
