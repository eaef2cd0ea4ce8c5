/*
 * Room open-helper delegate owned by ExternalThemeDb_Impl. It creates and drops the
 * ExternalThemeDbItem table and writes the identity hash row to room_master_table. On open it
 * gives the owning database its SQLite handle and starts invalidation tracking, then passes
 * onCreate and onOpen to the database's registered callbacks. After a migration, validateMigration
 * compares the live table schema with the expected one and throws if they differ.
 */
package com.zennobex.keyboardview.theme.external;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class ExternalThemeDbCallback extends RoomOpenHelper.Delegate {
  /**
   * Owning database, reached through its package-private accessors because the RoomDatabase
   * members they wrap are protected.
   */
  final ExternalThemeDb_Impl database;

  /**
   * The version is handed to RoomOpenHelper.Delegate; ExternalThemeDb_Impl passes 1.
   */
  ExternalThemeDbCallback(ExternalThemeDb_Impl db, int version) {
    super(version);
    this.database = db;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // externalId is the only nullable column, and validateMigration expects exactly these three columns.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalThemeDbItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `externalId` TEXT, `themeId` INTEGER NOT NULL)");
    // Room reads this table on later opens to compare the stored identity hash with the one given
    // to RoomOpenHelper, which is the same string ExternalThemeDb_Impl passes.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd10e0d78b696d75a8413332ce49ffb98')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // Only the entity table is dropped here; room_master_table is left in place.
    db.execSQL("DROP TABLE IF EXISTS `ExternalThemeDbItem`");
  }

  @Override
  protected void onCreate(SupportSQLiteDatabase db) {
    // The callback list can be null when none were registered, so the loop runs only when the list
    // exists.
    if (database.getCallbacks() != null) {
      int _size = database.getCallbacks().size();
      for (int _i = 0; _i < _size; _i++) {
        database.getCallbacks().get(_i).onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The handle is stored before tracker setup and before callbacks run, so both work against the
    // opened database.
    database.setDatabase(db);
    database.initInvalidationTracker(db);
    if (database.getCallbacks() != null) {
      int _size = database.getCallbacks().size();
      for (int _i = 0; _i < _size; _i++) {
        database.getCallbacks().get(_i).onOpen(db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase db) {
    // Runs after every migration, before validateMigration checks the resulting schema.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  protected void validateMigration(SupportSQLiteDatabase db) {
    // Each Column takes a name, type, not-null flag and primary key position: id is not null and
    // is key column 1, externalId may be null with no key position, and themeId is not null with
    // no key position.
    final HashMap<String, TableInfo.Column> _columnsExternalThemeDbItem = new HashMap<String, TableInfo.Column>(3);
    _columnsExternalThemeDbItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
    _columnsExternalThemeDbItem.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0));
    _columnsExternalThemeDbItem.put("themeId", new TableInfo.Column("themeId", "INTEGER", true, 0));
    // No foreign keys and no indices are expected on this table.
    final HashSet<TableInfo.ForeignKey> _foreignKeysExternalThemeDbItem = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesExternalThemeDbItem = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoExternalThemeDbItem = new TableInfo("ExternalThemeDbItem", _columnsExternalThemeDbItem, _foreignKeysExternalThemeDbItem, _indicesExternalThemeDbItem);
    // Reads the schema the database actually has, to compare with the expected description built
    // above.
    final TableInfo _existingExternalThemeDbItem = TableInfo.read(db, "ExternalThemeDbItem");
    // Any difference in table name, columns or constraints fails the open with both descriptions
    // in the message.
    if (!_infoExternalThemeDbItem.equals(_existingExternalThemeDbItem)) {
      throw new IllegalStateException("Migration didn't properly handle ExternalThemeDbItem(com.zennobex.keyboardview.theme.external.ExternalThemeDbItem).\n"
              + " Expected:\n" + _infoExternalThemeDbItem + "\n"
              + " Found:\n" + _existingExternalThemeDbItem);
    }
  }
}
