/*
 * Concrete ExternalThemeDb. It builds the SQLite open helper wired to ExternalThemeDbCallback at
 * version 1, and an invalidation tracker that watches the one ExternalThemeDbItem table.
 * clearAllTables empties that table. It also exposes three protected RoomDatabase members so the
 * callback can install the opened handle, start tracking and reach the registered callbacks during
 * onOpen and onCreate.
 */
package com.zennobex.keyboardview.theme.external;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class ExternalThemeDb_Impl extends ExternalThemeDb {
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper takes the delegate, then the identity hash and then the legacy hash; the
    // identity hash matches the one the callback writes into room_master_table.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new ExternalThemeDbCallback(this, 1), "d10e0d78b696d75a8413332ce49ffb98", "7eb12460b599664e8775229d897bfa67");
    // The helper configuration takes its context and database name from Room's configuration, and
    // the configured factory builds the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    builder.name(configuration.name);
    builder.callback(openHelper);
    return configuration.sqliteOpenHelperFactory.create(builder.build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker observes only the named table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewsMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewsMap, "ExternalThemeDbItem");
  }

  @Override
  public void clearAllTables() {
    // Room's check rejects calls made on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ExternalThemeDbItem`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally, so it closes even when the DELETE throws; the
      // checkpoint and VACUUM also run on that path.
      super.endTransaction();
      // A full WAL checkpoint moves logged changes into the main database file before VACUUM
      // rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when clearAllTables was
      // called within an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // RoomDatabase's protected members, for ExternalThemeDbCallback.
  List<RoomDatabase.Callback> getCallbacks() {
    return mCallbacks;
  }

  void setDatabase(SupportSQLiteDatabase db) {
    // Called from ExternalThemeDbCallback.onOpen so that RoomDatabase operations use the handle
    // that was just opened.
    mDatabase = db;
  }

  void initInvalidationTracker(SupportSQLiteDatabase db) {
    // Called in onOpen after setDatabase, so the tracker is set up on the same handle.
    internalInitInvalidationTracker(db);
  }
}
