/*
 * Checks ExternalThemeDb through Room. A fresh in-memory database creates the ExternalThemeDbItem
 * table, runs the create callback before open, and assigns row ids itself. A file database whose
 * table has another schema is rejected when it is first opened.
 */
package com.zennobex.keyboardview.theme.external;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.*;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ExternalThemeDbTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void freshDatabaseCreatesItsTableAndRunsCallbacks() {
        final List<String> calls = new ArrayList<>();
        // allowMainThreadQueries lets the test open and query on its own thread. Room opens
        // lazily, so the callbacks fire only at getWritableDatabase below.
        ExternalThemeDb db = Room.inMemoryDatabaseBuilder(context, ExternalThemeDb.class).allowMainThreadQueries()
                .addCallback(new RoomDatabase.Callback() {
                    @Override public void onCreate(SupportSQLiteDatabase d) { calls.add("create"); }
                    @Override public void onOpen(SupportSQLiteDatabase d) { calls.add("open"); }
                }).build();
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO ExternalThemeDbItem (externalId, themeId) VALUES (?, ?)", new Object[] {"ext-1", 7});
        assertEquals("[create, open]", calls.toString());
        try (Cursor c = db.query("SELECT id, themeId FROM ExternalThemeDbItem WHERE externalId = ?", new Object[] {"ext-1"})) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
            assertEquals(7, c.getInt(1));
        }
        db.close();
    }

    @Test
    public void existingTableWithAnotherSchemaFailsValidation() {
        // Made with plain SQLite, outside Room, so the table exists under the same name but with
        // other columns before Room first opens the file.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("themes.db"), null);
        old.execSQL("CREATE TABLE ExternalThemeDbItem (id INTEGER PRIMARY KEY, name TEXT)");
        old.close();
        ExternalThemeDb db = Room.databaseBuilder(context, ExternalThemeDb.class, "themes.db").allowMainThreadQueries().build();
        // Building succeeds; the schema check fails only when the database is first opened.
        Exception e = assertThrows(IllegalStateException.class, () -> db.getOpenHelper().getWritableDatabase());
        assertTrue(e.getMessage().startsWith("Migration didn't properly handle ExternalThemeDbItem"));
    }
}
