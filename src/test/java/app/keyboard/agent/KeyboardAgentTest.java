/*
 * Robolectric drives KeyboardAgent, one shared singleton, against a local ApiServer. setUp
 * initialises the SDK pieces by hand, and every Rx scheduler runs on the calling thread. The tests
 * call the agent's input callbacks, dictionary checks and trace, then read the results from a
 * recording InputHandler, dictionary observers, preferences and the trace log file. Because the
 * agent is the same instance in every test, each test attaches its own handler first.
 */
package app.keyboard.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.preference.PreferenceManager;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;


import app.keyboard.config.SdkManager;
import app.keyboard.dictionary.remote.DictionaryUpdater;
import app.keyboard.trace.TraceEventListener;

import apiserver.ApiServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennobex.common.api.ApiManager;
import com.zennobex.inputmethod.latin.DictionaryRegistry;
import com.zennobex.inputmethod.latin.core.LatinCore;
import com.zennobex.inputmethod.latin.input.InputHandler;
import com.zennobex.keyboardtrace.KeyboardTrace;

import inputmethod.ImeManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyboardAgentTest {
    /** The host's service, bound to the field that a test gives it. */
    public static class Ime extends InputMethodService {
        /**
         * Null until a test assigns it, so each test decides when the service has a connection.
         */
        InputConnection ic;

        @Override
        public InputConnection getCurrentInputConnection() {
            return ic;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final KeyboardAgent agent = KeyboardAgent.getInstance();
    private final Ime ime = Robolectric.setupService(Ime.class);
    private final List<String> handled = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // trampoline runs io and main-thread work on the calling thread, so each agent call has
        // finished its Rx work when it returns; tearDown resets both hooks.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        ApiServer.start(context);
        // What initSdk runs once the app key has been found
        ApiManager.init(context);
        KeyboardTrace.init(context);
        DictionaryUpdater.init(context);
        SdkManager.init(context);
        LatinCore.init(context);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void initSdkRefusesWithoutAppKey() {
        try {
            // Without an app key in the manifest, initSdk must throw with exactly this message.
            agent.initSdk(context);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Missing zennobex_appkey in AndroidManifest.xml.", e.getMessage());
        }
    }

    @Test
    public void attachedHandlerAndListenerGetTheEvents() throws Exception {
        // Clearing the private field restores the state before attach, in which setListener must
        // throw, even if an earlier test attached a handler.
        java.lang.reflect.Field handler = KeyboardAgent.class.getDeclaredField("inputHandler");
        handler.setAccessible(true);
        handler.set(agent, null);
        try {
            agent.setListener(new TraceEventListener(ime));
            fail();
        } catch (RuntimeException e) {
            assertEquals("Don't invoke this method before Agent#onCreate() is called.", e.getMessage());
        }
        // The recording handler calls super for start, suspend, resume and release so their base
        // behaviour still runs; no registry is passed.
        agent.attach(ime, new InputHandler() {
            @Override public void onStartInput(EditorInfo info, boolean restarting) { handled.add("start"); super.onStartInput(info, restarting); }
            @Override public void onStartInputView(InputMethodService s, EditorInfo info) { handled.add("view"); }
            @Override public void onSelectionChanged(int old, int cursor) { handled.add("sel " + old + cursor); }
            @Override public void onCursorChanged(int old, int cursor) { handled.add("cursor " + old + cursor); }
            @Override public void onFinishInput() { handled.add("finish"); }
            @Override public void onDisplayCompletions(CompletionInfo[] c) { handled.add("completions " + c.length); }
            @Override public void suspend() { handled.add("suspend"); super.suspend(); }
            @Override public void resume() { handled.add("resume"); super.resume(); }
            @Override public void release() { handled.add("release"); super.release(); }
        }, null);
        agent.setListener(new TraceEventListener(ime));
        EditorInfo info = new EditorInfo();
        agent.onStartInput(info, false);
        // Two startInputView calls give one view entry: the call made while
        // getCurrentInputConnection is still null does not reach the handler.
        agent.startInputView(info, false);
        ime.ic = new EditText(context).onCreateInputConnection(info);
        agent.startInputView(info, false);
        // One update reaches both onSelectionChanged and onCursorChanged with old 1 and cursor 2,
        // recorded as "sel 12" and "cursor 12".
        agent.updateSelection(1, 2);
        agent.onCompletions(new CompletionInfo[2]);
        agent.finishInput(false);
        agent.suspendInput();
        // onStartInput reaches the handler after suspend, after resume and after release alike.
        agent.onStartInput(info, true);
        agent.onResume();
        agent.onStartInput(info, true);
        agent.release();
        agent.onStartInput(info, false);
        assertEquals("[start, view, sel 12, cursor 12, completions 2, finish, suspend, start, resume, start, release, start]",
                handled.toString());
        // Four onStartInput calls log only two start_input lines.
        assertEquals(2, trace("start_input").size());
    }

    @Test
    public void updateIsFoundObservedAndCommitted() {
        DictionaryRegistry registry = new DictionaryRegistry(context, agent.createDictionaryProvider());
        assertTrue(registry.getDictionaries().isEmpty());
        List<Integer> told = new ArrayList<>();
        agent.addDictionaryObserver(updates -> told.add(updates.size()));
        agent.addDictionaryObserver(registry);
        // attach runs the first check: one update, en_US version 3, reported as 1 and loaded into
        // the registry.
        agent.attach(ime, new InputHandler(), registry);
        assertEquals("{en_US=3}", SdkManager.getInstance().getDictionaryInfo().toString());
        assertEquals("en_US 3 [hello, keyboard, language, typing]", describe(registry));
        // The next check holds version 3 already: nothing newer
        agent.refreshDictionaries();
        agent.commitPending();
        // The refresh reports an empty batch, and commitPending leaves the registry as it was.
        assertEquals("[1, 0]", told.toString());
        assertEquals("en_US 3 [hello, keyboard, language, typing]", describe(registry));
    }

    @Test
    public void onResumeChecksAgainOnlyAfterEightHours() {
        List<Integer> told = new ArrayList<>();
        agent.addDictionaryObserver(updates -> told.add(updates.size()));
        agent.attach(ime, new InputHandler(), null);
        // The check at attach has only just run, so this resume does not check again.
        agent.onResume();
        assertEquals(1, told.size());
        // Moves the stored check time back: 7 hours (7 × 3,600,000 ms) is under the eight-hour
        // limit, so no new check.
        setLastUpdate(System.currentTimeMillis() - 7 * 3600_000L);
        agent.onResume();
        assertEquals(1, told.size());
        // 9 hours is past the limit, so this resume checks and the observer is told a second time.
        setLastUpdate(System.currentTimeMillis() - 9 * 3600_000L);
        agent.onResume();
        assertEquals(2, told.size());
    }

    @Test
    public void traceTakesTheSettingsSnapshotAtStartOfInput() throws Exception {
        EditText field = new EditText(context);
        field.setText("hello world");
        field.setSelection(5);
        // The cursor at 5 splits "hello world" into the prefix "hello" and the suffix " world",
        // which both snapshots record.
        ime.ic = field.onCreateInputConnection(new EditorInfo());
        agent.attach(ime, new InputHandler(), null);
        agent.setListener(new TraceEventListener(ime));
        agent.onStartInput(new EditorInfo(), false);
        // Through ImeManager: nothing stored reads as [en_US], adding fr gives [en_US, fr], and
        // making fr current stores "fr,en_US" with fr as the selected language.
        ImeManager.getInstance().addLocale("fr");
        ImeManager.getInstance().setCurrentLocale("fr");
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("additional_number_row_shown", true).putBoolean("checkbox_show_emoji_key", false)
                .putBoolean("gesture_input", false).putBoolean("pref_key_boarder_shown", true).commit();
        // The second start takes a new snapshot, while the first, taken before these changes,
        // keeps the defaults.
        agent.onStartInput(new EditorInfo(), false);
        KeyboardTrace.onAttributeChangeEvent(9, true);
        List<JsonObject> starts = trace("start_input");
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int row = context.getResources().getDimensionPixelSize(com.adyala.multiple.language.keyboard.dual.language.typing.R.dimen.keyboard_row_height);
        int bar = context.getResources().getDimensionPixelSize(com.adyala.multiple.language.keyboard.dual.language.typing.R.dimen.keyboard_toolbar_height);
        JsonObject first = starts.get(0).getAsJsonObject("settings");
        assertEquals("hello| world|qwerty||false|true|true", snapshot(first));
        // The fields are x, y, width and height: four key rows at the bottom of the screen, so y
        // is the screen height less their height.
        assertEquals("0," + (screenHeight - 4 * row) + "," + width + "," + 4 * row, first.get("size").getAsString());
        JsonObject second = starts.get(1).getAsJsonObject("settings");
        assertEquals("hello| world|azerty|fr|true|false|false", snapshot(second));
        // The number row makes five rows, and the toolbar height is added; this snapshot stores
        // the value under keyboardSize.
        assertEquals("0," + (screenHeight - 5 * row - bar) + "," + width + "," + (5 * row + bar), second.get("keyboardSize").getAsString());
        assertTrue(second.get("keyBorder").getAsBoolean());
        assertEquals(9, trace("attribute").get(0).get("attribute").getAsInt());
    }

    private static String snapshot(JsonObject s) {
        // Booleans come through JsonElement.toString as true or false, strings through
        // getAsString; so the empty language of the first snapshot shows as two bars side by side.
        return s.get("prefix").getAsString() + "|" + s.get("suffix").getAsString() + "|" + s.get("layout").getAsString()
                + "|" + s.get("lang").getAsString() + "|" + s.get("numberRow") + "|" + s.get("emojiKey") + "|" + s.get("enableGlide");
    }

    private static String describe(DictionaryRegistry registry) {
        StringBuilder text = new StringBuilder();
        registry.getDictionaries().forEach(d -> text.append(d.getLang()).append(' ').append(d.getVersion()).append(' ').append(d.getWords()));
        return text.toString();
    }

    private void setLastUpdate(long time) {
        // commit writes synchronously, so the next onResume reads the new time.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("sdk_dictionary_last_update", time).commit();
    }

    private List<JsonObject> trace(String event) throws Exception {
        List<JsonObject> events = new ArrayList<>();
        // Each line of keyboard_trace.log in the files directory is one JSON object; only lines
        // whose event matches are kept.
        for (String line : Files.readAllLines(new File(context.getFilesDir(), "keyboard_trace.log").toPath())) {
            JsonObject json = new JsonParser().parse(line).getAsJsonObject();
            if (json.get("event").getAsString().equals(event)) {
                events.add(json);
            }
        }
        return events;
    }
}
