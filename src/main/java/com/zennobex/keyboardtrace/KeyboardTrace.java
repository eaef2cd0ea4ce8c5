/*
 * Builds each event as a JSON object holding its name and wall-clock time in milliseconds, adds
 * the event's own fields, then passes it to record. init only sets the log file and may run again;
 * init and record both lock on the class, so a line is never appended while the file reference
 * changes. Each record opens the file, appends and closes it, so nothing is held open between
 * events.
 */
package com.zennobex.keyboardtrace;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zennobex.keyboardtrace.trace.TraceEventSettingsValues;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The keyboard's trace: once the SDK has initialised it, each event is appended as one JSON line
 * to {@code keyboard_trace.log} in the app's files, for the trace's sender. Before init nothing is
 * recorded.
 */
public final class KeyboardTrace {
    /**
     * One Gson shared by every thread; it also turns the settings snapshot into JSON by reflecting
     * over its fields.
     */
    private static final Gson gson = new Gson();
    private static File log;

    private KeyboardTrace() {
    }

    public static synchronized void init(Context context) {
        log = new File(context.getFilesDir(), "keyboard_trace.log");
    }

    /**
     * A keyboard setting switched from the menu: the setting's number and its stored value.
     */
    public static void onAttributeChangeEvent(int attribute, boolean value) {
        JsonObject event = event("attribute");
        event.addProperty("attribute", attribute);
        event.addProperty("value", value);
        record(event);
    }

    /**
     * Records the time the emoji panel was entered.
     */
    public static void getEmojiEnterTime() {
        record(event("emoji_enter"));
    }

    /**
     * Input has started, with the settings snapshot of that moment.
     */
    public static void onStartInput(TraceEventSettingsValues settings) {
        JsonObject event = event("start_input");
        // Nested under settings with the snapshot's field names as keys, so renaming a field there
        // changes the log's format.
        event.add("settings", gson.toJsonTree(settings));
        record(event);
    }

    private static JsonObject event(String name) {
        JsonObject event = new JsonObject();
        event.addProperty("event", name);
        // Stamped when the object is built, not when it is written, so lines waiting on the lock
        // keep their true order of events.
        event.addProperty("time", System.currentTimeMillis());
        return event;
    }

    private static synchronized void record(JsonObject event) {
        // Events before init are dropped, not queued.
        if (log == null) {
            return;
        }
        // The true argument opens in append mode; without it each event would wipe the earlier
        // lines.
        try (FileWriter writer = new FileWriter(log, true)) {
            writer.write(gson.toJson(event) + "\n");
        } catch (IOException e) {
            // A trace line that cannot be written is lost; the keyboard goes on.
        }
    }
}
