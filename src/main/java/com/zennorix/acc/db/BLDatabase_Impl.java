/*
 * Builds Room's SQLite open helper for the game_info and download_info tables and hands out one
 * lazily created DAO of each kind. On a new file the delegate creates both tables plus
 * room_master_table holding the identity hash. On later opens Room checks that hash, and
 * onValidateSchema compares every expected column with the table read back from the database. The
 * invalidation tracker watches both tables, so observers of DAO queries learn of writes.
 * clearAllTables empties both tables in one transaction, then checkpoints the write-ahead log and
 * vacuums.
 */
package com.zennorix.acc.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zennorix.acc.db.dao.DownloadInfoDao;
import com.zennorix.acc.db.dao.DownloadInfoDao_Impl;
import com.zennorix.acc.db.dao.GameInfoDao;
import com.zennorix.acc.db.dao.GameInfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for BLDatabase, in the shape Room 2.6 generates; Room.databaseBuilder
 * finds it by name. The tables carry exactly the columns that GameInfoDao_Impl and
 * DownloadInfoDao_Impl read and write (camelCase names, game_info keyed by id, download_info by
 * gameBaseId).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BLDatabase_Impl extends BLDatabase {
  // Volatile, so the unlocked null check in gameInfoDao sees a DAO fully built by another thread.
  // It stays null until first requested.
  private volatile GameInfoDao _gameInfoDao;

  // Same lazy, volatile pattern as _gameInfoDao, filled by downloadInfoDao.
  private volatile DownloadInfoDao _downloadInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version becomes the database's stored version, and a lower stored version
    // leads to migrations. The identity hash passed after the delegate must equal the one stored
    // in room_master_table, or Room refuses to open the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DBConstant.DB_VERSION_2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names, types and NOT NULL flags here must stay in step with the expected columns
        // in onValidateSchema. IF NOT EXISTS leaves an existing table untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `game_info` (`id` TEXT NOT NULL, `title` TEXT, `gameInfo` TEXT, `appGameType` TEXT, `versionCode` TEXT, `versionName` TEXT, `gamePackage` TEXT, `gameDownloadUrl` TEXT, `alias` TEXT, `gamePicUrl` TEXT, `gameBackgroundUrl` TEXT, `smallImage` TEXT, `area` TEXT, `hot` TEXT, `gameType` TEXT, `free` TEXT, `largeImage` TEXT, `search` TEXT, `speedPlatformId` TEXT, `nativeFilePatch` TEXT, `nativeFileTmpPatch` TEXT, `nativeFileDownloadProgress` INTEGER NOT NULL, `gameState` INTEGER NOT NULL, `nativeFileVersion` INTEGER NOT NULL, `nativeVersionCode` INTEGER NOT NULL, `nativeVersionName` TEXT NOT NULL, `curDownloadSpeed` INTEGER NOT NULL, `ignoreNativeShow` INTEGER NOT NULL, `lastAccTime` INTEGER NOT NULL, `lastLaunchTime` INTEGER NOT NULL, `selectGoHomeArea` TEXT, PRIMARY KEY(`id`))");
        // download_info is keyed by gameBaseId, so it holds one row per game base id. versionCode
        // is its only nullable INTEGER column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_info` (`recordTime` INTEGER NOT NULL, `gameBaseId` TEXT NOT NULL, `gameName` TEXT NOT NULL, `downloadUrl` TEXT, `savedPath` TEXT, `fileLength` INTEGER NOT NULL, `downloadedLength` INTEGER NOT NULL, `percent` INTEGER NOT NULL, `versionCode` INTEGER, `state` TEXT NOT NULL, `packageName` TEXT, `formatProgress` TEXT, `formatSpeed` TEXT, `signature` TEXT, `appType` TEXT, PRIMARY KEY(`gameBaseId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table holds a single row, id 42, with the identity hash. INSERT OR REPLACE
        // keeps that one row current if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45a361dffa29603be6cf2496769150c6')");
      }

      // Drops both data tables but leaves room_master_table, then notifies every registered
      // callback through onDestructiveMigration.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `game_info`");
        db.execSQL("DROP TABLE IF EXISTS `download_info`");
        // Read once into a local and null-checked, since no callbacks may have been registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, giving registered callbacks their onCreate with
      // the tables already present.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Stores the open database in mDatabase and starts the invalidation tracker on it before
      // user callbacks run, so a callback that queries or writes already has change tracking in
      // place.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes full-text-search sync triggers before migrations run. No FTS table is declared in
      // this database, and onPostMigrate does nothing.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read of the
      // live table, checking game_info before download_info. The first mismatch returns an invalid
      // result whose message lists what was expected and what was found.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsGameInfo = new HashMap<String, TableInfo.Column>(31);
        // Each Column gives name, SQL type, not-null flag and position in the primary key (1 for
        // the key column, 0 otherwise). The null is the default value, which none of these columns
        // has.
        _columnsGameInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("gameInfo", new TableInfo.Column("gameInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("appGameType", new TableInfo.Column("appGameType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("versionCode", new TableInfo.Column("versionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("gamePackage", new TableInfo.Column("gamePackage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("gameDownloadUrl", new TableInfo.Column("gameDownloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("gamePicUrl", new TableInfo.Column("gamePicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("gameBackgroundUrl", new TableInfo.Column("gameBackgroundUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("smallImage", new TableInfo.Column("smallImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("hot", new TableInfo.Column("hot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("gameType", new TableInfo.Column("gameType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("free", new TableInfo.Column("free", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("largeImage", new TableInfo.Column("largeImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("search", new TableInfo.Column("search", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("speedPlatformId", new TableInfo.Column("speedPlatformId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("nativeFilePatch", new TableInfo.Column("nativeFilePatch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("nativeFileTmpPatch", new TableInfo.Column("nativeFileTmpPatch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every INTEGER column of game_info is required. nativeVersionName is the only TEXT column
        // besides id that is required too, matching NOT NULL in createAllTables.
        _columnsGameInfo.put("nativeFileDownloadProgress", new TableInfo.Column("nativeFileDownloadProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("gameState", new TableInfo.Column("gameState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("nativeFileVersion", new TableInfo.Column("nativeFileVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("nativeVersionCode", new TableInfo.Column("nativeVersionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("nativeVersionName", new TableInfo.Column("nativeVersionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("curDownloadSpeed", new TableInfo.Column("curDownloadSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("ignoreNativeShow", new TableInfo.Column("ignoreNativeShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("lastAccTime", new TableInfo.Column("lastAccTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("lastLaunchTime", new TableInfo.Column("lastLaunchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameInfo.put("selectGoHomeArea", new TableInfo.Column("selectGoHomeArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on game_info, so the live table must have none
        // either for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameInfo = new TableInfo("game_info", _columnsGameInfo, _foreignKeysGameInfo, _indicesGameInfo);
        final TableInfo _existingGameInfo = TableInfo.read(db, "game_info");
        // A missing table reads back with no columns, so it fails this comparison as well.
        if (!_infoGameInfo.equals(_existingGameInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "game_info(com.zennorix.acc.db.entity.GameInfo).\n"
                  + " Expected:\n" + _infoGameInfo + "\n"
                  + " Found:\n" + _existingGameInfo);
        }
        // Capacity 15 matches the fifteen columns of download_info, as 31 matched game_info.
        final HashMap<String, TableInfo.Column> _columnsDownloadInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsDownloadInfo.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("gameBaseId", new TableInfo.Column("gameBaseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("gameName", new TableInfo.Column("gameName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("savedPath", new TableInfo.Column("savedPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("fileLength", new TableInfo.Column("fileLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("downloadedLength", new TableInfo.Column("downloadedLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("percent", new TableInfo.Column("percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("formatProgress", new TableInfo.Column("formatProgress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("formatSpeed", new TableInfo.Column("formatSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadInfo.put("appType", new TableInfo.Column("appType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadInfo = new TableInfo("download_info", _columnsDownloadInfo, _foreignKeysDownloadInfo, _indicesDownloadInfo);
        final TableInfo _existingDownloadInfo = TableInfo.read(db, "download_info");
        if (!_infoDownloadInfo.equals(_existingDownloadInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "download_info(com.zennorix.acc.db.entity.DownloadInfo).\n"
                  + " Expected:\n" + _infoDownloadInfo + "\n"
                  + " Found:\n" + _existingDownloadInfo);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "45a361dffa29603be6cf2496769150c6", "45a361dffa29603be6cf2496769150c6");
    // The file name comes from the Room configuration and the helper factory from the builder. A
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no database views, so both maps are empty. The observed
    // table names must match the CREATE TABLE statements for change notifications to reach
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "game_info","download_info");
  }

  // Must be called off the main thread; assertNotMainThread throws otherwise unless the builder
  // allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `game_info`");
      _db.execSQL("DELETE FROM `download_info`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a failed DELETE still ends the transaction. The
      // checkpoint then folds the write-ahead log into the main file. VACUUM, which SQLite refuses
      // inside a transaction, runs only when no outer transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check
  // that every required converter was supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GameInfoDao.class, GameInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadInfoDao.class, DownloadInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations are declared, so both the spec set and the migration list below are empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the fast path returns the cached DAO without locking. The second null
  // check inside the lock ensures only one GameInfoDao_Impl is created even when threads race.
  @Override
  public GameInfoDao gameInfoDao() {
    if (_gameInfoDao != null) {
      return _gameInfoDao;
    } else {
      synchronized(this) {
        if(_gameInfoDao == null) {
          _gameInfoDao = new GameInfoDao_Impl(this);
        }
        return _gameInfoDao;
      }
    }
  }

  // Same double-checked pattern as gameInfoDao, guarded by the same lock on this database.
  @Override
  public DownloadInfoDao downloadInfoDao() {
    if (_downloadInfoDao != null) {
      return _downloadInfoDao;
    } else {
      synchronized(this) {
        if(_downloadInfoDao == null) {
          _downloadInfoDao = new DownloadInfoDao_Impl(this);
        }
        return _downloadInfoDao;
      }
    }
  }
}
