/*
 * Implements the Room database for one table, aidm_art_table, at schema version 1.
 * createOpenHelper wires a callback that creates or drops the table, checks the stored identity
 * hash and validates the live columns against the entity's shape. On open, the callback publishes
 * the connection and starts the invalidation tracker, which watches only this table. getArtDao
 * lazily creates a single AidmArtDao_Impl bound to this instance and shares it between threads.
 * clearAllTables deletes every row in a Room transaction, then checkpoints the WAL and compacts
 * the file.
 */
package com.elvivan.module.common.room.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elvivan.module.common.room.dao.AidmArtDao;
import com.elvivan.module.common.room.dao.AidmArtDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AIDMRoomDatabase_Impl extends AIDMRoomDatabase {
  /**
   * Volatile so the unlocked null check in getArtDao sees an instance that another thread fully
   * built under the lock.
   */
  private volatile AidmArtDao artDao;

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed, since the
    // delete and VACUUM can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Room's own transaction methods are used so the invalidation tracker is synced before the
      // delete and refreshed after it.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `aidm_art_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the delete committed: the full checkpoint first writes WAL pages back
      // into the main file, and the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when this call is nested in an outer
      // transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "aidm_art_table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // When the file is opened, version 1 is compared with the file's version and the two hashes
    // with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `aidm_art_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` TEXT, `image_urls` TEXT, `audio_path` TEXT, `video_path` TEXT, `status` INTEGER NOT NULL, `is_show` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that later opens compare against; INSERT OR REPLACE keeps a
        // single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c81fe05e07bca2834dae8d2d046b1eb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // On a destructive migration the table is dropped, each registered callback is told, and
        // Room then recreates the schema.
        db.execSQL("DROP TABLE IF EXISTS `aidm_art_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Published before the tracker starts and before user callbacks run, so both see the open
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAidmArtTable = new HashMap<String, TableInfo.Column>(7);
        _columnsAidmArtTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidmArtTable.put("task_id", new TableInfo.Column("task_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidmArtTable.put("image_urls", new TableInfo.Column("image_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidmArtTable.put("audio_path", new TableInfo.Column("audio_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidmArtTable.put("video_path", new TableInfo.Column("video_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidmArtTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAidmArtTable.put("is_show", new TableInfo.Column("is_show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAidmArtTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAidmArtTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAidmArtTable = new TableInfo("aidm_art_table", _columnsAidmArtTable, _foreignKeysAidmArtTable, _indicesAidmArtTable);
        // The live table read from the file must equal the expected shape exactly. A missing
        // column or changed nullability returns false with both descriptions, and Room turns that
        // into an error instead of opening.
        final TableInfo _existingAidmArtTable = TableInfo.read(db, "aidm_art_table");
        if (!_infoAidmArtTable.equals(_existingAidmArtTable)) {
          return new RoomOpenHelper.ValidationResult(false, "aidm_art_table(com.elvivan.module.common.bean.AIDMDBBean).\n"
                  + " Expected:\n" + _infoAidmArtTable + "\n"
                  + " Found:\n" + _existingAidmArtTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1c81fe05e07bca2834dae8d2d046b1eb", "2eab33cd25dcbdca798b543e6004b9c7");
    // Only the name and this callback are taken from the configuration; a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AidmArtDao.class, AidmArtDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public AidmArtDao getArtDao() {
    // Double-checked locking: the second null check under the lock stops two threads that both saw
    // null from creating two DAOs.
    if (artDao != null) {
      return artDao;
    } else {
      synchronized(this) {
        if(artDao == null) {
          artDao = new AidmArtDao_Impl(this);
        }
        return artDao;
      }
    }
  }
}
