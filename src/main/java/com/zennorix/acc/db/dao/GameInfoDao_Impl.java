/*
 * Stores, changes and reads GameInfo rows in the game_info table of a Room database. Writes go
 * through three statement adapters built once in the constructor (insert-or-replace, delete by id,
 * update by id) plus one shared DELETE-all statement, and each write runs inside its own database
 * transaction. Reads bind their arguments into a pooled RoomSQLiteQuery, run it on the same
 * database, and copy every column of each cursor row into a fresh GameInfo. Two columns hold
 * structured values: area and selectGoHomeArea are turned into strings by the one DBConverters
 * instance on write and parsed back by it on read. Every write binds its values by position, and
 * every read looks its columns up by name, so the column lists in the SQL, the bind indexes and
 * the cursor names must change together.
 */
package com.zennorix.acc.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennorix.acc.db.DBConverters;
import com.zennorix.acc.db.entity.GameInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements GameInfoDao on top of a single RoomDatabase. All instance state is final and set in
 * the constructor, so one instance can serve repeated calls; the thread rules are those of the
 * RoomDatabase and of the adapters it hands out.
 */
public final class GameInfoDao_Impl implements GameInfoDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; the
   * transactions opened by the write methods are opened on it too.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and binds the INSERT OR REPLACE statement; it is reused for every insert call, both
   * the array form and the list form.
   */
  private final EntityInsertionAdapter<GameInfo> __insertionAdapterOfGameInfo;

  /**
   * Deletes one row matched on its id column; only the id of the passed GameInfo is read, and its
   * other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<GameInfo> __deletionAdapterOfGameInfo;

  /**
   * Rewrites all 31 columns of the row whose id matches the object's id, using a 32-parameter
   * UPDATE OR REPLACE.
   */
  private final EntityDeletionOrUpdateAdapter<GameInfo> __updateAdapterOfGameInfo;

  /**
   * One compiled "DELETE FROM game_info" statement shared by deleteAllGame and clear, borrowed
   * with acquire and given back with release on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGame;

  /**
   * Single converter instance used by every bind and every read. It turns the area list and the
   * selectGoHomeArea value into strings, and back again, so both directions must stay symmetric
   * for a row to read back equal to what was written.
   */
  private final DBConverters __dBConverters = new DBConverters();

  /**
   * Builds the four statement holders against the given database. Their SQL text is only requested
   * through createQuery, so constructing the DAO itself runs no SQL.
   */
  public GameInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the 31 placeholders in the exact column order of the INSERT text below; a column added
    // to the query needs a matching bind here, in the update adapter and in every reader.
    this.__insertionAdapterOfGameInfo = new EntityInsertionAdapter<GameInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a unique key, such as
        // the primary key, first deletes the old row and then inserts the new one. Nothing is
        // merged, so every column takes the new object's value even when that value is null.
        return "INSERT OR REPLACE INTO `game_info` (`id`,`title`,`gameInfo`,`appGameType`,`versionCode`,`versionName`,`gamePackage`,`gameDownloadUrl`,`alias`,`gamePicUrl`,`gameBackgroundUrl`,`smallImage`,`area`,`hot`,`gameType`,`free`,`largeImage`,`search`,`speedPlatformId`,`nativeFilePatch`,`nativeFileTmpPatch`,`nativeFileDownloadProgress`,`gameState`,`nativeFileVersion`,`nativeVersionCode`,`nativeVersionName`,`curDownloadSpeed`,`ignoreNativeShow`,`lastAccTime`,`lastLaunchTime`,`selectGoHomeArea`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameInfo value) {
        // Each nullable String getter binds SQL NULL instead of calling bindString with null,
        // because bindString does not accept a null value; the same null-or-string pattern repeats
        // for every text column up to index 21 and again at 26.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getGameInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameInfo());
        }
        if (value.getAppGameType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppGameType());
        }
        if (value.getVersionCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVersionCode());
        }
        if (value.getVersionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersionName());
        }
        if (value.getGamePackage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGamePackage());
        }
        if (value.getGameDownloadUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGameDownloadUrl());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAlias());
        }
        if (value.getGamePicUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGamePicUrl());
        }
        if (value.getGameBackgroundUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGameBackgroundUrl());
        }
        if (value.getSmallImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSmallImage());
        }
        // area is stored as the string the converter returns for the whole list; when the
        // converter returns null the column gets NULL, and the readers hand that null back to
        // jsonToGameAreaList.
        final String _tmp = __dBConverters.gameAreaListToJson(value.getArea());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getHot() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHot());
        }
        if (value.getGameType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGameType());
        }
        if (value.getFree() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFree());
        }
        if (value.getLargeImage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLargeImage());
        }
        if (value.getSearch() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSearch());
        }
        if (value.getSpeedPlatformId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpeedPlatformId());
        }
        if (value.getNativeFilePatch() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNativeFilePatch());
        }
        if (value.getNativeFileTmpPatch() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNativeFileTmpPatch());
        }
        // Columns 22 to 25 come from primitive-returning getters, so they are bound with bindLong
        // and have no null branch; an int value such as a progress of 57 is widened to the long 57
        // unchanged.
        stmt.bindLong(22, value.getNativeFileDownloadProgress());
        stmt.bindLong(23, value.getGameState());
        stmt.bindLong(24, value.getNativeFileVersion());
        stmt.bindLong(25, value.getNativeVersionCode());
        if (value.getNativeVersionName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNativeVersionName());
        }
        stmt.bindLong(27, value.getCurDownloadSpeed());
        final int _tmp_1;
        // SQLite has no boolean type, so ignoreNativeShow is stored as the integer 1 for true and
        // 0 for false; the readers turn any non-zero value back into true.
        _tmp_1 = value.getIgnoreNativeShow() ? 1 : 0;
        stmt.bindLong(28, _tmp_1);
        stmt.bindLong(29, value.getLastAccTime());
        stmt.bindLong(30, value.getLastLaunchTime());
        // The single selectGoHomeArea value is turned into text by the converter and bound at the
        // last position, 31; a null from the converter leaves the column NULL.
        final String _tmp_2 = __dBConverters.gameAreaToJson(value.getSelectGoHomeArea());
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
      }
    };
    // Binds one parameter only, so the delete matches rows on id alone whatever the other fields
    // of the passed object hold.
    this.__deletionAdapterOfGameInfo = new EntityDeletionOrUpdateAdapter<GameInfo>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given id the statement changes nothing and raises no error; the count
        // of affected rows is returned by the adapter and dropped by deleteGame.
        return "DELETE FROM `game_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameInfo value) {
        // A GameInfo with a null id binds NULL, and "id = NULL" is never true in SQL, so such a
        // call deletes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Binds the same 31 values as the insertion adapter and then the id once more for the WHERE
    // clause, 32 parameters in all.
    this.__updateAdapterOfGameInfo = new EntityDeletionOrUpdateAdapter<GameInfo>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id back along with the other columns, so every column is
        // overwritten. OR REPLACE makes SQLite delete any other row that would clash on a unique
        // key after the update instead of failing, and a row whose id is absent is simply not
        // touched; update never inserts.
        return "UPDATE OR REPLACE `game_info` SET `id` = ?,`title` = ?,`gameInfo` = ?,`appGameType` = ?,`versionCode` = ?,`versionName` = ?,`gamePackage` = ?,`gameDownloadUrl` = ?,`alias` = ?,`gamePicUrl` = ?,`gameBackgroundUrl` = ?,`smallImage` = ?,`area` = ?,`hot` = ?,`gameType` = ?,`free` = ?,`largeImage` = ?,`search` = ?,`speedPlatformId` = ?,`nativeFilePatch` = ?,`nativeFileTmpPatch` = ?,`nativeFileDownloadProgress` = ?,`gameState` = ?,`nativeFileVersion` = ?,`nativeVersionCode` = ?,`nativeVersionName` = ?,`curDownloadSpeed` = ?,`ignoreNativeShow` = ?,`lastAccTime` = ?,`lastLaunchTime` = ?,`selectGoHomeArea` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameInfo value) {
        // Positions 1 to 31 must follow the SET order above, which is the same order the insertion
        // adapter uses, so both bind methods have to be edited together.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getGameInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameInfo());
        }
        if (value.getAppGameType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppGameType());
        }
        if (value.getVersionCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVersionCode());
        }
        if (value.getVersionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersionName());
        }
        if (value.getGamePackage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGamePackage());
        }
        if (value.getGameDownloadUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGameDownloadUrl());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAlias());
        }
        if (value.getGamePicUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGamePicUrl());
        }
        if (value.getGameBackgroundUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGameBackgroundUrl());
        }
        if (value.getSmallImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSmallImage());
        }
        // The same list converter as on insert, so a row updated here reads back through
        // jsonToGameAreaList exactly like an inserted one.
        final String _tmp = __dBConverters.gameAreaListToJson(value.getArea());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getHot() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHot());
        }
        if (value.getGameType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGameType());
        }
        if (value.getFree() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFree());
        }
        if (value.getLargeImage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLargeImage());
        }
        if (value.getSearch() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSearch());
        }
        if (value.getSpeedPlatformId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpeedPlatformId());
        }
        if (value.getNativeFilePatch() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNativeFilePatch());
        }
        if (value.getNativeFileTmpPatch() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNativeFileTmpPatch());
        }
        // The primitive columns are overwritten with whatever the object holds, including 0, so an
        // update with an object whose numbers were never set resets those columns to 0.
        stmt.bindLong(22, value.getNativeFileDownloadProgress());
        stmt.bindLong(23, value.getGameState());
        stmt.bindLong(24, value.getNativeFileVersion());
        stmt.bindLong(25, value.getNativeVersionCode());
        if (value.getNativeVersionName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNativeVersionName());
        }
        stmt.bindLong(27, value.getCurDownloadSpeed());
        final int _tmp_1;
        _tmp_1 = value.getIgnoreNativeShow() ? 1 : 0;
        stmt.bindLong(28, _tmp_1);
        stmt.bindLong(29, value.getLastAccTime());
        stmt.bindLong(30, value.getLastLaunchTime());
        // selectGoHomeArea is encoded with the single-value converter, while area above uses the
        // list converter; mixing the two would store text the readers cannot parse back.
        final String _tmp_2 = __dBConverters.gameAreaToJson(value.getSelectGoHomeArea());
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
        // The id is bound a second time at index 32 to fill the WHERE clause. Because position 1
        // writes the same id, the matched row keeps its key; a null id matches no row, so nothing
        // is updated.
        if (value.getId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getId());
        }
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and lends the same statement to callers, so
    // both delete-all methods reuse one prepared statement instead of compiling a new one each
    // time.
    this.__preparedStmtOfDeleteAllGame = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of game_info is removed, and the table itself stays in place.
        final String _query = "DELETE FROM game_info";
        return _query;
      }
    };
  }

  /**
   * Inserts all given games in one transaction, so either every row is written or, if one insert
   * throws, none of them is. An empty array opens and commits a transaction that writes nothing.
   */
  @Override
  public void insertGames(final GameInfo... game) {
    // Room throws here if this blocking call is made inside a suspending (coroutine) transaction,
    // which this method cannot join.
    __db.assertNotSuspendingTransaction();
    // beginTransaction must come before the writes and endTransaction must sit in finally;
    // otherwise a thrown exception would leave the transaction open on this connection.
    __db.beginTransaction();
    try {
      // The adapter binds and executes the INSERT OR REPLACE once per element, in array order;
      // when two elements share a key the later one replaces the earlier, so with ids a, b, a the
      // final row for a holds the third element.
      __insertionAdapterOfGameInfo.insert(game);
      // Marks the transaction for commit; it is reached only when every insert returned, and
      // endTransaction commits only if this ran.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if marked successful and rolls back otherwise. When this call is nested inside an
      // outer transaction, the outer one decides the final commit.
      __db.endTransaction();
    }
  }

  /**
   * List form of the insert with the same all-or-nothing transaction and replace rules as the
   * array form; an empty list inserts nothing.
   */
  @Override
  public void insertGames(final List<GameInfo> games) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the list elements in iteration order, reusing one compiled statement for all of
      // them.
      __insertionAdapterOfGameInfo.insert(games);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals game's id, inside its own transaction. A missing row is not an
   * error, and the count of deleted rows is not returned to the caller.
   */
  @Override
  public void deleteGame(final GameInfo game) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE once, returning the number of rows removed, which
      // is 0 or 1 when id is unique; the value is not used here.
      __deletionAdapterOfGameInfo.handle(game);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each given game by id in one transaction; objects whose id is not in the table change
   * nothing, and if one update throws, all of them are rolled back.
   */
  @Override
  public void updateGames(final GameInfo... game) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element and sums the affected-row counts; the sum
      // is discarded, so the caller cannot tell how many rows matched.
      __updateAdapterOfGameInfo.handleMultiple(game);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table inside a transaction using the shared DELETE statement.
   */
  @Override
  public void deleteAllGame() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts and handed back in finally after it
    // ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGame.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows; it is ignored, so emptying an
      // already empty table looks the same to the caller as emptying a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release must follow every acquire; skipping it would keep the shared statement marked as
      // lent, and later acquire calls would have to compile fresh statements.
      __preparedStmtOfDeleteAllGame.release(_stmt);
    }
  }

  /**
   * Runs the same shared DELETE-all statement with the same transaction and release order as
   * deleteAllGame, so calling either one empties game_info.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGame.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGame.release(_stmt);
    }
  }

  /**
   * Returns the rows whose alias matches the LIKE pattern in query and whose appGameType is NULL
   * or differs from excludedType. The caller must supply any wildcards: "%war%" matches an alias
   * of "Star Wars" (SQLite's LIKE ignores ASCII case by default), while "war" matches only an
   * alias that is "war" in some letter case.
   */
  @Override
  public List<GameInfo> searchGames(final String excludedType, final String query) {
    // The explicit IS NULL test keeps rows with no appGameType, because "NULL != x" is NULL rather
    // than true and would otherwise drop them; rows with a NULL alias never match LIKE and are
    // always left out.
    final String _sql = "SELECT * FROM game_info WHERE (appGameType IS NULL OR appGameType != ?) AND alias LIKE ?";
    // Borrows a pooled query object with room for 2 arguments; it has to be released in the
    // finally block below so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null excludedType binds NULL, so "appGameType != NULL" is never true and only rows whose
    // appGameType IS NULL can pass the first condition.
    if (excludedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excludedType);
    }
    _argIndex = 2;
    // A null query binds NULL, and "alias LIKE NULL" is never true, so the method then returns an
    // empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The check runs after binding but before any database access, so a call from a suspending
    // transaction fails before touching the database.
    __db.assertNotSuspendingTransaction();
    // The false flag asks Room not to copy the cursor into memory first, and null means the query
    // cannot be cancelled; the cursor must therefore be closed by this method, which the finally
    // block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because SELECT * returns
      // columns in table order; a missing column throws IllegalArgumentException here instead of
      // reading the wrong data later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGameInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gameInfo");
      final int _cursorIndexOfAppGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "appGameType");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfGamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePackage");
      final int _cursorIndexOfGameDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameDownloadUrl");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfGamePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePicUrl");
      final int _cursorIndexOfGameBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBackgroundUrl");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImage");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfSpeedPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "speedPlatformId");
      final int _cursorIndexOfNativeFilePatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFilePatch");
      final int _cursorIndexOfNativeFileTmpPatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileTmpPatch");
      final int _cursorIndexOfNativeFileDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileDownloadProgress");
      final int _cursorIndexOfGameState = CursorUtil.getColumnIndexOrThrow(_cursor, "gameState");
      final int _cursorIndexOfNativeFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileVersion");
      final int _cursorIndexOfNativeVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionCode");
      final int _cursorIndexOfNativeVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionName");
      final int _cursorIndexOfCurDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "curDownloadSpeed");
      final int _cursorIndexOfIgnoreNativeShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreNativeShow");
      final int _cursorIndexOfLastAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccTime");
      final int _cursorIndexOfLastLaunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLaunchTime");
      final int _cursorIndexOfSelectGoHomeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "selectGoHomeArea");
      // The list is pre-sized to the cursor's row count, so adding each mapped row never has to
      // grow the backing array.
      final List<GameInfo> _result = new ArrayList<GameInfo>(_cursor.getCount());
      // One new GameInfo is built per row and its setters are called in column order; the object
      // is filled only from the cursor, so any field without a column keeps its default.
      while(_cursor.moveToNext()) {
        final GameInfo _item;
        _item = new GameInfo();
        final String _tmpId;
        // Text columns are checked with isNull first so a database NULL becomes a Java null; the
        // same check is repeated for every String column below.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpGameInfo;
        if (_cursor.isNull(_cursorIndexOfGameInfo)) {
          _tmpGameInfo = null;
        } else {
          _tmpGameInfo = _cursor.getString(_cursorIndexOfGameInfo);
        }
        _item.setGameInfo(_tmpGameInfo);
        final String _tmpAppGameType;
        if (_cursor.isNull(_cursorIndexOfAppGameType)) {
          _tmpAppGameType = null;
        } else {
          _tmpAppGameType = _cursor.getString(_cursorIndexOfAppGameType);
        }
        _item.setAppGameType(_tmpAppGameType);
        final String _tmpVersionCode;
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
        }
        _item.setVersionCode(_tmpVersionCode);
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.setVersionName(_tmpVersionName);
        final String _tmpGamePackage;
        if (_cursor.isNull(_cursorIndexOfGamePackage)) {
          _tmpGamePackage = null;
        } else {
          _tmpGamePackage = _cursor.getString(_cursorIndexOfGamePackage);
        }
        _item.setGamePackage(_tmpGamePackage);
        final String _tmpGameDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfGameDownloadUrl)) {
          _tmpGameDownloadUrl = null;
        } else {
          _tmpGameDownloadUrl = _cursor.getString(_cursorIndexOfGameDownloadUrl);
        }
        _item.setGameDownloadUrl(_tmpGameDownloadUrl);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpGamePicUrl;
        if (_cursor.isNull(_cursorIndexOfGamePicUrl)) {
          _tmpGamePicUrl = null;
        } else {
          _tmpGamePicUrl = _cursor.getString(_cursorIndexOfGamePicUrl);
        }
        _item.setGamePicUrl(_tmpGamePicUrl);
        final String _tmpGameBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfGameBackgroundUrl)) {
          _tmpGameBackgroundUrl = null;
        } else {
          _tmpGameBackgroundUrl = _cursor.getString(_cursorIndexOfGameBackgroundUrl);
        }
        _item.setGameBackgroundUrl(_tmpGameBackgroundUrl);
        final String _tmpSmallImage;
        if (_cursor.isNull(_cursorIndexOfSmallImage)) {
          _tmpSmallImage = null;
        } else {
          _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
        }
        _item.setSmallImage(_tmpSmallImage);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfArea);
        }
        // The stored area string, or null for a NULL column, is handed to the converter, and
        // whatever it returns, null included, becomes the game's area list.
        _item.setArea(__dBConverters.jsonToGameAreaList(_tmp));
        final String _tmpHot;
        if (_cursor.isNull(_cursorIndexOfHot)) {
          _tmpHot = null;
        } else {
          _tmpHot = _cursor.getString(_cursorIndexOfHot);
        }
        _item.setHot(_tmpHot);
        final String _tmpGameType;
        if (_cursor.isNull(_cursorIndexOfGameType)) {
          _tmpGameType = null;
        } else {
          _tmpGameType = _cursor.getString(_cursorIndexOfGameType);
        }
        _item.setGameType(_tmpGameType);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item.setFree(_tmpFree);
        final String _tmpLargeImage;
        if (_cursor.isNull(_cursorIndexOfLargeImage)) {
          _tmpLargeImage = null;
        } else {
          _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
        }
        _item.setLargeImage(_tmpLargeImage);
        final String _tmpSearch;
        if (_cursor.isNull(_cursorIndexOfSearch)) {
          _tmpSearch = null;
        } else {
          _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        }
        _item.setSearch(_tmpSearch);
        final String _tmpSpeedPlatformId;
        if (_cursor.isNull(_cursorIndexOfSpeedPlatformId)) {
          _tmpSpeedPlatformId = null;
        } else {
          _tmpSpeedPlatformId = _cursor.getString(_cursorIndexOfSpeedPlatformId);
        }
        _item.setSpeedPlatformId(_tmpSpeedPlatformId);
        final String _tmpNativeFilePatch;
        if (_cursor.isNull(_cursorIndexOfNativeFilePatch)) {
          _tmpNativeFilePatch = null;
        } else {
          _tmpNativeFilePatch = _cursor.getString(_cursorIndexOfNativeFilePatch);
        }
        _item.setNativeFilePatch(_tmpNativeFilePatch);
        final String _tmpNativeFileTmpPatch;
        if (_cursor.isNull(_cursorIndexOfNativeFileTmpPatch)) {
          _tmpNativeFileTmpPatch = null;
        } else {
          _tmpNativeFileTmpPatch = _cursor.getString(_cursorIndexOfNativeFileTmpPatch);
        }
        _item.setNativeFileTmpPatch(_tmpNativeFileTmpPatch);
        // Integer columns are read with getInt or getLong without a null check, so these columns
        // are expected to hold numbers; getInt suits the int setters and getLong the long ones,
        // and mixing them would truncate large values.
        _item.setNativeFileDownloadProgress(_cursor.getInt(_cursorIndexOfNativeFileDownloadProgress));
        _item.setGameState(_cursor.getInt(_cursorIndexOfGameState));
        _item.setNativeFileVersion(_cursor.getLong(_cursorIndexOfNativeFileVersion));
        _item.setNativeVersionCode(_cursor.getLong(_cursorIndexOfNativeVersionCode));
        final String _tmpNativeVersionName;
        if (_cursor.isNull(_cursorIndexOfNativeVersionName)) {
          _tmpNativeVersionName = null;
        } else {
          _tmpNativeVersionName = _cursor.getString(_cursorIndexOfNativeVersionName);
        }
        _item.setNativeVersionName(_tmpNativeVersionName);
        _item.setCurDownloadSpeed(_cursor.getInt(_cursorIndexOfCurDownloadSpeed));
        final boolean _tmpIgnoreNativeShow;
        // Any non-zero stored value maps to true, so 1 and a value such as 2 both read as true,
        // and only 0 reads as false.
        _tmpIgnoreNativeShow = _cursor.getInt(_cursorIndexOfIgnoreNativeShow) != 0;
        _item.setIgnoreNativeShow(_tmpIgnoreNativeShow);
        _item.setLastAccTime(_cursor.getLong(_cursorIndexOfLastAccTime));
        _item.setLastLaunchTime(_cursor.getLong(_cursorIndexOfLastLaunchTime));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelectGoHomeArea)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSelectGoHomeArea);
        }
        // selectGoHomeArea is parsed with the single-value converter, the counterpart of
        // gameAreaToJson used when binding.
        _item.setSelectGoHomeArea(__dBConverters.jsonToGameArea(_tmp_1));
        _result.add(_item);
      }
      // With no matching rows the loop never runs and an empty list is returned, never null.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or a
      // converter throws, so neither resource leaks on failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose search column holds exactly the text '1'; the hot column is read into
   * each object but is not part of the filter.
   */
  @Override
  public List<GameInfo> getHotGames() {
    // The comparison is against the string '1'; a row whose search value is NULL or any other
    // text, such as '0', is left out.
    final String _sql = "SELECT * FROM game_info WHERE ( search == '1')";
    // The query has no placeholders, so the pooled object is acquired with an argument count of 0
    // and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the filter through the same cursor path as the other readers; the cursor is closed in
    // the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same by-name column lookup as in searchGames; an added entity column needs a lookup
      // and a setter call here as well as in every other reader.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGameInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gameInfo");
      final int _cursorIndexOfAppGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "appGameType");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfGamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePackage");
      final int _cursorIndexOfGameDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameDownloadUrl");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfGamePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePicUrl");
      final int _cursorIndexOfGameBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBackgroundUrl");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImage");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfSpeedPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "speedPlatformId");
      final int _cursorIndexOfNativeFilePatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFilePatch");
      final int _cursorIndexOfNativeFileTmpPatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileTmpPatch");
      final int _cursorIndexOfNativeFileDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileDownloadProgress");
      final int _cursorIndexOfGameState = CursorUtil.getColumnIndexOrThrow(_cursor, "gameState");
      final int _cursorIndexOfNativeFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileVersion");
      final int _cursorIndexOfNativeVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionCode");
      final int _cursorIndexOfNativeVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionName");
      final int _cursorIndexOfCurDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "curDownloadSpeed");
      final int _cursorIndexOfIgnoreNativeShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreNativeShow");
      final int _cursorIndexOfLastAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccTime");
      final int _cursorIndexOfLastLaunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLaunchTime");
      final int _cursorIndexOfSelectGoHomeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "selectGoHomeArea");
      // Capacity matches the number of matching rows, which is 0 when no row has search '1'.
      final List<GameInfo> _result = new ArrayList<GameInfo>(_cursor.getCount());
      // No ORDER BY is given, so the rows come back in whatever order SQLite produces; callers
      // must not rely on it.
      while(_cursor.moveToNext()) {
        final GameInfo _item;
        _item = new GameInfo();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpGameInfo;
        if (_cursor.isNull(_cursorIndexOfGameInfo)) {
          _tmpGameInfo = null;
        } else {
          _tmpGameInfo = _cursor.getString(_cursorIndexOfGameInfo);
        }
        _item.setGameInfo(_tmpGameInfo);
        final String _tmpAppGameType;
        if (_cursor.isNull(_cursorIndexOfAppGameType)) {
          _tmpAppGameType = null;
        } else {
          _tmpAppGameType = _cursor.getString(_cursorIndexOfAppGameType);
        }
        _item.setAppGameType(_tmpAppGameType);
        final String _tmpVersionCode;
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
        }
        _item.setVersionCode(_tmpVersionCode);
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.setVersionName(_tmpVersionName);
        final String _tmpGamePackage;
        if (_cursor.isNull(_cursorIndexOfGamePackage)) {
          _tmpGamePackage = null;
        } else {
          _tmpGamePackage = _cursor.getString(_cursorIndexOfGamePackage);
        }
        _item.setGamePackage(_tmpGamePackage);
        final String _tmpGameDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfGameDownloadUrl)) {
          _tmpGameDownloadUrl = null;
        } else {
          _tmpGameDownloadUrl = _cursor.getString(_cursorIndexOfGameDownloadUrl);
        }
        _item.setGameDownloadUrl(_tmpGameDownloadUrl);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpGamePicUrl;
        if (_cursor.isNull(_cursorIndexOfGamePicUrl)) {
          _tmpGamePicUrl = null;
        } else {
          _tmpGamePicUrl = _cursor.getString(_cursorIndexOfGamePicUrl);
        }
        _item.setGamePicUrl(_tmpGamePicUrl);
        final String _tmpGameBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfGameBackgroundUrl)) {
          _tmpGameBackgroundUrl = null;
        } else {
          _tmpGameBackgroundUrl = _cursor.getString(_cursorIndexOfGameBackgroundUrl);
        }
        _item.setGameBackgroundUrl(_tmpGameBackgroundUrl);
        final String _tmpSmallImage;
        if (_cursor.isNull(_cursorIndexOfSmallImage)) {
          _tmpSmallImage = null;
        } else {
          _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
        }
        _item.setSmallImage(_tmpSmallImage);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfArea);
        }
        // A NULL area column reaches the converter as null, and the converter's output is stored
        // unchanged on the item.
        _item.setArea(__dBConverters.jsonToGameAreaList(_tmp));
        final String _tmpHot;
        if (_cursor.isNull(_cursorIndexOfHot)) {
          _tmpHot = null;
        } else {
          _tmpHot = _cursor.getString(_cursorIndexOfHot);
        }
        _item.setHot(_tmpHot);
        final String _tmpGameType;
        if (_cursor.isNull(_cursorIndexOfGameType)) {
          _tmpGameType = null;
        } else {
          _tmpGameType = _cursor.getString(_cursorIndexOfGameType);
        }
        _item.setGameType(_tmpGameType);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item.setFree(_tmpFree);
        final String _tmpLargeImage;
        if (_cursor.isNull(_cursorIndexOfLargeImage)) {
          _tmpLargeImage = null;
        } else {
          _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
        }
        _item.setLargeImage(_tmpLargeImage);
        final String _tmpSearch;
        if (_cursor.isNull(_cursorIndexOfSearch)) {
          _tmpSearch = null;
        } else {
          _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        }
        _item.setSearch(_tmpSearch);
        final String _tmpSpeedPlatformId;
        if (_cursor.isNull(_cursorIndexOfSpeedPlatformId)) {
          _tmpSpeedPlatformId = null;
        } else {
          _tmpSpeedPlatformId = _cursor.getString(_cursorIndexOfSpeedPlatformId);
        }
        _item.setSpeedPlatformId(_tmpSpeedPlatformId);
        final String _tmpNativeFilePatch;
        if (_cursor.isNull(_cursorIndexOfNativeFilePatch)) {
          _tmpNativeFilePatch = null;
        } else {
          _tmpNativeFilePatch = _cursor.getString(_cursorIndexOfNativeFilePatch);
        }
        _item.setNativeFilePatch(_tmpNativeFilePatch);
        final String _tmpNativeFileTmpPatch;
        if (_cursor.isNull(_cursorIndexOfNativeFileTmpPatch)) {
          _tmpNativeFileTmpPatch = null;
        } else {
          _tmpNativeFileTmpPatch = _cursor.getString(_cursorIndexOfNativeFileTmpPatch);
        }
        _item.setNativeFileTmpPatch(_tmpNativeFileTmpPatch);
        _item.setNativeFileDownloadProgress(_cursor.getInt(_cursorIndexOfNativeFileDownloadProgress));
        _item.setGameState(_cursor.getInt(_cursorIndexOfGameState));
        _item.setNativeFileVersion(_cursor.getLong(_cursorIndexOfNativeFileVersion));
        _item.setNativeVersionCode(_cursor.getLong(_cursorIndexOfNativeVersionCode));
        final String _tmpNativeVersionName;
        if (_cursor.isNull(_cursorIndexOfNativeVersionName)) {
          _tmpNativeVersionName = null;
        } else {
          _tmpNativeVersionName = _cursor.getString(_cursorIndexOfNativeVersionName);
        }
        _item.setNativeVersionName(_tmpNativeVersionName);
        _item.setCurDownloadSpeed(_cursor.getInt(_cursorIndexOfCurDownloadSpeed));
        final boolean _tmpIgnoreNativeShow;
        // The integer stored for ignoreNativeShow becomes a Java boolean by comparing it with 0.
        _tmpIgnoreNativeShow = _cursor.getInt(_cursorIndexOfIgnoreNativeShow) != 0;
        _item.setIgnoreNativeShow(_tmpIgnoreNativeShow);
        _item.setLastAccTime(_cursor.getLong(_cursorIndexOfLastAccTime));
        _item.setLastLaunchTime(_cursor.getLong(_cursorIndexOfLastLaunchTime));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelectGoHomeArea)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSelectGoHomeArea);
        }
        // Rebuilds selectGoHomeArea from its stored string with the same converter the insert and
        // update adapters use.
        _item.setSelectGoHomeArea(__dBConverters.jsonToGameArea(_tmp_1));
        _result.add(_item);
      }
      // An empty list, not null, when nothing matches.
      return _result;
    } finally {
      // Closing the cursor before releasing the query mirrors the order used by every reader here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the whole table into memory as a list of fully populated GameInfo objects; with many
   * rows this costs one object per row in a single call.
   */
  @Override
  public List<GameInfo> getGames() {
    // No WHERE and no ORDER BY, so every row is returned in unspecified order.
    final String _sql = "SELECT * FROM game_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Like the other list readers, this is a blocking call on the calling thread with no
    // cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookups happen once per call rather than once per row; the loop only uses the stored
      // indexes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGameInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gameInfo");
      final int _cursorIndexOfAppGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "appGameType");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfGamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePackage");
      final int _cursorIndexOfGameDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameDownloadUrl");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfGamePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePicUrl");
      final int _cursorIndexOfGameBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBackgroundUrl");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImage");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfSpeedPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "speedPlatformId");
      final int _cursorIndexOfNativeFilePatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFilePatch");
      final int _cursorIndexOfNativeFileTmpPatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileTmpPatch");
      final int _cursorIndexOfNativeFileDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileDownloadProgress");
      final int _cursorIndexOfGameState = CursorUtil.getColumnIndexOrThrow(_cursor, "gameState");
      final int _cursorIndexOfNativeFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileVersion");
      final int _cursorIndexOfNativeVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionCode");
      final int _cursorIndexOfNativeVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionName");
      final int _cursorIndexOfCurDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "curDownloadSpeed");
      final int _cursorIndexOfIgnoreNativeShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreNativeShow");
      final int _cursorIndexOfLastAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccTime");
      final int _cursorIndexOfLastLaunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLaunchTime");
      final int _cursorIndexOfSelectGoHomeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "selectGoHomeArea");
      // Sized to the full table row count.
      final List<GameInfo> _result = new ArrayList<GameInfo>(_cursor.getCount());
      // Each row gets its own GameInfo, so changing one returned object affects no other object
      // and no stored row until it is written back.
      while(_cursor.moveToNext()) {
        final GameInfo _item;
        _item = new GameInfo();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpGameInfo;
        if (_cursor.isNull(_cursorIndexOfGameInfo)) {
          _tmpGameInfo = null;
        } else {
          _tmpGameInfo = _cursor.getString(_cursorIndexOfGameInfo);
        }
        _item.setGameInfo(_tmpGameInfo);
        final String _tmpAppGameType;
        if (_cursor.isNull(_cursorIndexOfAppGameType)) {
          _tmpAppGameType = null;
        } else {
          _tmpAppGameType = _cursor.getString(_cursorIndexOfAppGameType);
        }
        _item.setAppGameType(_tmpAppGameType);
        final String _tmpVersionCode;
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
        }
        _item.setVersionCode(_tmpVersionCode);
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.setVersionName(_tmpVersionName);
        final String _tmpGamePackage;
        if (_cursor.isNull(_cursorIndexOfGamePackage)) {
          _tmpGamePackage = null;
        } else {
          _tmpGamePackage = _cursor.getString(_cursorIndexOfGamePackage);
        }
        _item.setGamePackage(_tmpGamePackage);
        final String _tmpGameDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfGameDownloadUrl)) {
          _tmpGameDownloadUrl = null;
        } else {
          _tmpGameDownloadUrl = _cursor.getString(_cursorIndexOfGameDownloadUrl);
        }
        _item.setGameDownloadUrl(_tmpGameDownloadUrl);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpGamePicUrl;
        if (_cursor.isNull(_cursorIndexOfGamePicUrl)) {
          _tmpGamePicUrl = null;
        } else {
          _tmpGamePicUrl = _cursor.getString(_cursorIndexOfGamePicUrl);
        }
        _item.setGamePicUrl(_tmpGamePicUrl);
        final String _tmpGameBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfGameBackgroundUrl)) {
          _tmpGameBackgroundUrl = null;
        } else {
          _tmpGameBackgroundUrl = _cursor.getString(_cursorIndexOfGameBackgroundUrl);
        }
        _item.setGameBackgroundUrl(_tmpGameBackgroundUrl);
        final String _tmpSmallImage;
        if (_cursor.isNull(_cursorIndexOfSmallImage)) {
          _tmpSmallImage = null;
        } else {
          _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
        }
        _item.setSmallImage(_tmpSmallImage);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfArea);
        }
        // A row written with a null area list comes back with whatever the converter returns for a
        // null string.
        _item.setArea(__dBConverters.jsonToGameAreaList(_tmp));
        final String _tmpHot;
        if (_cursor.isNull(_cursorIndexOfHot)) {
          _tmpHot = null;
        } else {
          _tmpHot = _cursor.getString(_cursorIndexOfHot);
        }
        _item.setHot(_tmpHot);
        final String _tmpGameType;
        if (_cursor.isNull(_cursorIndexOfGameType)) {
          _tmpGameType = null;
        } else {
          _tmpGameType = _cursor.getString(_cursorIndexOfGameType);
        }
        _item.setGameType(_tmpGameType);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item.setFree(_tmpFree);
        final String _tmpLargeImage;
        if (_cursor.isNull(_cursorIndexOfLargeImage)) {
          _tmpLargeImage = null;
        } else {
          _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
        }
        _item.setLargeImage(_tmpLargeImage);
        final String _tmpSearch;
        if (_cursor.isNull(_cursorIndexOfSearch)) {
          _tmpSearch = null;
        } else {
          _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        }
        _item.setSearch(_tmpSearch);
        final String _tmpSpeedPlatformId;
        if (_cursor.isNull(_cursorIndexOfSpeedPlatformId)) {
          _tmpSpeedPlatformId = null;
        } else {
          _tmpSpeedPlatformId = _cursor.getString(_cursorIndexOfSpeedPlatformId);
        }
        _item.setSpeedPlatformId(_tmpSpeedPlatformId);
        final String _tmpNativeFilePatch;
        if (_cursor.isNull(_cursorIndexOfNativeFilePatch)) {
          _tmpNativeFilePatch = null;
        } else {
          _tmpNativeFilePatch = _cursor.getString(_cursorIndexOfNativeFilePatch);
        }
        _item.setNativeFilePatch(_tmpNativeFilePatch);
        final String _tmpNativeFileTmpPatch;
        if (_cursor.isNull(_cursorIndexOfNativeFileTmpPatch)) {
          _tmpNativeFileTmpPatch = null;
        } else {
          _tmpNativeFileTmpPatch = _cursor.getString(_cursorIndexOfNativeFileTmpPatch);
        }
        _item.setNativeFileTmpPatch(_tmpNativeFileTmpPatch);
        // The progress, state and version columns are copied as numbers; the widths match the ones
        // bound on write, so values round-trip unchanged.
        _item.setNativeFileDownloadProgress(_cursor.getInt(_cursorIndexOfNativeFileDownloadProgress));
        _item.setGameState(_cursor.getInt(_cursorIndexOfGameState));
        _item.setNativeFileVersion(_cursor.getLong(_cursorIndexOfNativeFileVersion));
        _item.setNativeVersionCode(_cursor.getLong(_cursorIndexOfNativeVersionCode));
        final String _tmpNativeVersionName;
        if (_cursor.isNull(_cursorIndexOfNativeVersionName)) {
          _tmpNativeVersionName = null;
        } else {
          _tmpNativeVersionName = _cursor.getString(_cursorIndexOfNativeVersionName);
        }
        _item.setNativeVersionName(_tmpNativeVersionName);
        _item.setCurDownloadSpeed(_cursor.getInt(_cursorIndexOfCurDownloadSpeed));
        final boolean _tmpIgnoreNativeShow;
        _tmpIgnoreNativeShow = _cursor.getInt(_cursorIndexOfIgnoreNativeShow) != 0;
        _item.setIgnoreNativeShow(_tmpIgnoreNativeShow);
        _item.setLastAccTime(_cursor.getLong(_cursorIndexOfLastAccTime));
        _item.setLastLaunchTime(_cursor.getLong(_cursorIndexOfLastLaunchTime));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelectGoHomeArea)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSelectGoHomeArea);
        }
        // The last column written by the adapters is also the last one restored here.
        _item.setSelectGoHomeArea(__dBConverters.jsonToGameArea(_tmp_1));
        _result.add(_item);
      }
      // Returns an empty list for an empty table.
      return _result;
    } finally {
      // The cursor and the pooled query are freed here whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row whose id equals gameId, or null when none does. A null gameId binds NULL, and
   * "id = NULL" is never true, so that call always returns null.
   */
  @Override
  public GameInfo loadGameBeanById(final String gameId) {
    // The column is qualified with the table name, which changes nothing for a single-table query
    // but keeps the filter on game_info's own id.
    final String _sql = "SELECT * FROM game_info WHERE game_info.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound with the usual NULL-or-string rule at position 1, the only
    // placeholder.
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most the rows with this id, and only the first is read below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up even when no row matches, so a missing column throws here
      // rather than returning null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGameInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gameInfo");
      final int _cursorIndexOfAppGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "appGameType");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfGamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePackage");
      final int _cursorIndexOfGameDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameDownloadUrl");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfGamePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePicUrl");
      final int _cursorIndexOfGameBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBackgroundUrl");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImage");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfSpeedPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "speedPlatformId");
      final int _cursorIndexOfNativeFilePatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFilePatch");
      final int _cursorIndexOfNativeFileTmpPatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileTmpPatch");
      final int _cursorIndexOfNativeFileDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileDownloadProgress");
      final int _cursorIndexOfGameState = CursorUtil.getColumnIndexOrThrow(_cursor, "gameState");
      final int _cursorIndexOfNativeFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileVersion");
      final int _cursorIndexOfNativeVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionCode");
      final int _cursorIndexOfNativeVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionName");
      final int _cursorIndexOfCurDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "curDownloadSpeed");
      final int _cursorIndexOfIgnoreNativeShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreNativeShow");
      final int _cursorIndexOfLastAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccTime");
      final int _cursorIndexOfLastLaunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLaunchTime");
      final int _cursorIndexOfSelectGoHomeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "selectGoHomeArea");
      // Declared final and assigned in exactly one of the two branches, so the method returns
      // either a filled object or null.
      final GameInfo _result;
      // moveToFirst is false for an empty result, which leads to the null branch; with several
      // rows sharing the id only the first is mapped.
      if(_cursor.moveToFirst()) {
        // Built only after a row exists, so a miss allocates no GameInfo.
        _result = new GameInfo();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpGameInfo;
        if (_cursor.isNull(_cursorIndexOfGameInfo)) {
          _tmpGameInfo = null;
        } else {
          _tmpGameInfo = _cursor.getString(_cursorIndexOfGameInfo);
        }
        _result.setGameInfo(_tmpGameInfo);
        final String _tmpAppGameType;
        if (_cursor.isNull(_cursorIndexOfAppGameType)) {
          _tmpAppGameType = null;
        } else {
          _tmpAppGameType = _cursor.getString(_cursorIndexOfAppGameType);
        }
        _result.setAppGameType(_tmpAppGameType);
        final String _tmpVersionCode;
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
        }
        _result.setVersionCode(_tmpVersionCode);
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _result.setVersionName(_tmpVersionName);
        final String _tmpGamePackage;
        if (_cursor.isNull(_cursorIndexOfGamePackage)) {
          _tmpGamePackage = null;
        } else {
          _tmpGamePackage = _cursor.getString(_cursorIndexOfGamePackage);
        }
        _result.setGamePackage(_tmpGamePackage);
        final String _tmpGameDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfGameDownloadUrl)) {
          _tmpGameDownloadUrl = null;
        } else {
          _tmpGameDownloadUrl = _cursor.getString(_cursorIndexOfGameDownloadUrl);
        }
        _result.setGameDownloadUrl(_tmpGameDownloadUrl);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _result.setAlias(_tmpAlias);
        final String _tmpGamePicUrl;
        if (_cursor.isNull(_cursorIndexOfGamePicUrl)) {
          _tmpGamePicUrl = null;
        } else {
          _tmpGamePicUrl = _cursor.getString(_cursorIndexOfGamePicUrl);
        }
        _result.setGamePicUrl(_tmpGamePicUrl);
        final String _tmpGameBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfGameBackgroundUrl)) {
          _tmpGameBackgroundUrl = null;
        } else {
          _tmpGameBackgroundUrl = _cursor.getString(_cursorIndexOfGameBackgroundUrl);
        }
        _result.setGameBackgroundUrl(_tmpGameBackgroundUrl);
        final String _tmpSmallImage;
        if (_cursor.isNull(_cursorIndexOfSmallImage)) {
          _tmpSmallImage = null;
        } else {
          _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
        }
        _result.setSmallImage(_tmpSmallImage);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfArea);
        }
        // The area string of this one row is decoded by the list converter just as in the list
        // readers.
        _result.setArea(__dBConverters.jsonToGameAreaList(_tmp));
        final String _tmpHot;
        if (_cursor.isNull(_cursorIndexOfHot)) {
          _tmpHot = null;
        } else {
          _tmpHot = _cursor.getString(_cursorIndexOfHot);
        }
        _result.setHot(_tmpHot);
        final String _tmpGameType;
        if (_cursor.isNull(_cursorIndexOfGameType)) {
          _tmpGameType = null;
        } else {
          _tmpGameType = _cursor.getString(_cursorIndexOfGameType);
        }
        _result.setGameType(_tmpGameType);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _result.setFree(_tmpFree);
        final String _tmpLargeImage;
        if (_cursor.isNull(_cursorIndexOfLargeImage)) {
          _tmpLargeImage = null;
        } else {
          _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
        }
        _result.setLargeImage(_tmpLargeImage);
        final String _tmpSearch;
        if (_cursor.isNull(_cursorIndexOfSearch)) {
          _tmpSearch = null;
        } else {
          _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        }
        _result.setSearch(_tmpSearch);
        final String _tmpSpeedPlatformId;
        if (_cursor.isNull(_cursorIndexOfSpeedPlatformId)) {
          _tmpSpeedPlatformId = null;
        } else {
          _tmpSpeedPlatformId = _cursor.getString(_cursorIndexOfSpeedPlatformId);
        }
        _result.setSpeedPlatformId(_tmpSpeedPlatformId);
        final String _tmpNativeFilePatch;
        if (_cursor.isNull(_cursorIndexOfNativeFilePatch)) {
          _tmpNativeFilePatch = null;
        } else {
          _tmpNativeFilePatch = _cursor.getString(_cursorIndexOfNativeFilePatch);
        }
        _result.setNativeFilePatch(_tmpNativeFilePatch);
        final String _tmpNativeFileTmpPatch;
        if (_cursor.isNull(_cursorIndexOfNativeFileTmpPatch)) {
          _tmpNativeFileTmpPatch = null;
        } else {
          _tmpNativeFileTmpPatch = _cursor.getString(_cursorIndexOfNativeFileTmpPatch);
        }
        _result.setNativeFileTmpPatch(_tmpNativeFileTmpPatch);
        _result.setNativeFileDownloadProgress(_cursor.getInt(_cursorIndexOfNativeFileDownloadProgress));
        _result.setGameState(_cursor.getInt(_cursorIndexOfGameState));
        _result.setNativeFileVersion(_cursor.getLong(_cursorIndexOfNativeFileVersion));
        _result.setNativeVersionCode(_cursor.getLong(_cursorIndexOfNativeVersionCode));
        final String _tmpNativeVersionName;
        if (_cursor.isNull(_cursorIndexOfNativeVersionName)) {
          _tmpNativeVersionName = null;
        } else {
          _tmpNativeVersionName = _cursor.getString(_cursorIndexOfNativeVersionName);
        }
        _result.setNativeVersionName(_tmpNativeVersionName);
        _result.setCurDownloadSpeed(_cursor.getInt(_cursorIndexOfCurDownloadSpeed));
        final boolean _tmpIgnoreNativeShow;
        _tmpIgnoreNativeShow = _cursor.getInt(_cursorIndexOfIgnoreNativeShow) != 0;
        _result.setIgnoreNativeShow(_tmpIgnoreNativeShow);
        _result.setLastAccTime(_cursor.getLong(_cursorIndexOfLastAccTime));
        _result.setLastLaunchTime(_cursor.getLong(_cursorIndexOfLastLaunchTime));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelectGoHomeArea)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSelectGoHomeArea);
        }
        // selectGoHomeArea is rebuilt for the single row with the one-value converter.
        _result.setSelectGoHomeArea(__dBConverters.jsonToGameArea(_tmp_1));
      } else {
        // Callers must check for null; a missing id is reported this way, not with an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and not-found paths, and on exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a row by its gamePackage value and returns it, or null when none matches or packageName
   * is null.
   */
  @Override
  public GameInfo loadGameBeanByPackageName(final String packageName) {
    // Nothing here forces gamePackage to be unique; when several rows share the value, the query
    // has no ORDER BY, so which one is returned is not defined.
    final String _sql = "SELECT * FROM game_info WHERE game_info.gamePackage = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null packageName binds NULL, and "gamePackage = NULL" matches nothing, so the method
    // returns null.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the lookup without copying the cursor; only the first row will be read from it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGameInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gameInfo");
      final int _cursorIndexOfAppGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "appGameType");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfGamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePackage");
      final int _cursorIndexOfGameDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameDownloadUrl");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfGamePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePicUrl");
      final int _cursorIndexOfGameBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBackgroundUrl");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImage");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfSpeedPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "speedPlatformId");
      final int _cursorIndexOfNativeFilePatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFilePatch");
      final int _cursorIndexOfNativeFileTmpPatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileTmpPatch");
      final int _cursorIndexOfNativeFileDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileDownloadProgress");
      final int _cursorIndexOfGameState = CursorUtil.getColumnIndexOrThrow(_cursor, "gameState");
      final int _cursorIndexOfNativeFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileVersion");
      final int _cursorIndexOfNativeVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionCode");
      final int _cursorIndexOfNativeVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionName");
      final int _cursorIndexOfCurDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "curDownloadSpeed");
      final int _cursorIndexOfIgnoreNativeShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreNativeShow");
      final int _cursorIndexOfLastAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccTime");
      final int _cursorIndexOfLastLaunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLaunchTime");
      final int _cursorIndexOfSelectGoHomeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "selectGoHomeArea");
      // Stays null unless the cursor has at least one row.
      final GameInfo _result;
      // Only the first row is mapped; any further rows with the same package are left unread and
      // freed when the cursor closes.
      if(_cursor.moveToFirst()) {
        _result = new GameInfo();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpGameInfo;
        if (_cursor.isNull(_cursorIndexOfGameInfo)) {
          _tmpGameInfo = null;
        } else {
          _tmpGameInfo = _cursor.getString(_cursorIndexOfGameInfo);
        }
        _result.setGameInfo(_tmpGameInfo);
        final String _tmpAppGameType;
        if (_cursor.isNull(_cursorIndexOfAppGameType)) {
          _tmpAppGameType = null;
        } else {
          _tmpAppGameType = _cursor.getString(_cursorIndexOfAppGameType);
        }
        _result.setAppGameType(_tmpAppGameType);
        final String _tmpVersionCode;
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
        }
        _result.setVersionCode(_tmpVersionCode);
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _result.setVersionName(_tmpVersionName);
        final String _tmpGamePackage;
        if (_cursor.isNull(_cursorIndexOfGamePackage)) {
          _tmpGamePackage = null;
        } else {
          _tmpGamePackage = _cursor.getString(_cursorIndexOfGamePackage);
        }
        _result.setGamePackage(_tmpGamePackage);
        final String _tmpGameDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfGameDownloadUrl)) {
          _tmpGameDownloadUrl = null;
        } else {
          _tmpGameDownloadUrl = _cursor.getString(_cursorIndexOfGameDownloadUrl);
        }
        _result.setGameDownloadUrl(_tmpGameDownloadUrl);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _result.setAlias(_tmpAlias);
        final String _tmpGamePicUrl;
        if (_cursor.isNull(_cursorIndexOfGamePicUrl)) {
          _tmpGamePicUrl = null;
        } else {
          _tmpGamePicUrl = _cursor.getString(_cursorIndexOfGamePicUrl);
        }
        _result.setGamePicUrl(_tmpGamePicUrl);
        final String _tmpGameBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfGameBackgroundUrl)) {
          _tmpGameBackgroundUrl = null;
        } else {
          _tmpGameBackgroundUrl = _cursor.getString(_cursorIndexOfGameBackgroundUrl);
        }
        _result.setGameBackgroundUrl(_tmpGameBackgroundUrl);
        final String _tmpSmallImage;
        if (_cursor.isNull(_cursorIndexOfSmallImage)) {
          _tmpSmallImage = null;
        } else {
          _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
        }
        _result.setSmallImage(_tmpSmallImage);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfArea);
        }
        // The stored area text is decoded into the list exactly as for lookups by id.
        _result.setArea(__dBConverters.jsonToGameAreaList(_tmp));
        final String _tmpHot;
        if (_cursor.isNull(_cursorIndexOfHot)) {
          _tmpHot = null;
        } else {
          _tmpHot = _cursor.getString(_cursorIndexOfHot);
        }
        _result.setHot(_tmpHot);
        final String _tmpGameType;
        if (_cursor.isNull(_cursorIndexOfGameType)) {
          _tmpGameType = null;
        } else {
          _tmpGameType = _cursor.getString(_cursorIndexOfGameType);
        }
        _result.setGameType(_tmpGameType);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _result.setFree(_tmpFree);
        final String _tmpLargeImage;
        if (_cursor.isNull(_cursorIndexOfLargeImage)) {
          _tmpLargeImage = null;
        } else {
          _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
        }
        _result.setLargeImage(_tmpLargeImage);
        final String _tmpSearch;
        if (_cursor.isNull(_cursorIndexOfSearch)) {
          _tmpSearch = null;
        } else {
          _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        }
        _result.setSearch(_tmpSearch);
        final String _tmpSpeedPlatformId;
        if (_cursor.isNull(_cursorIndexOfSpeedPlatformId)) {
          _tmpSpeedPlatformId = null;
        } else {
          _tmpSpeedPlatformId = _cursor.getString(_cursorIndexOfSpeedPlatformId);
        }
        _result.setSpeedPlatformId(_tmpSpeedPlatformId);
        final String _tmpNativeFilePatch;
        if (_cursor.isNull(_cursorIndexOfNativeFilePatch)) {
          _tmpNativeFilePatch = null;
        } else {
          _tmpNativeFilePatch = _cursor.getString(_cursorIndexOfNativeFilePatch);
        }
        _result.setNativeFilePatch(_tmpNativeFilePatch);
        final String _tmpNativeFileTmpPatch;
        if (_cursor.isNull(_cursorIndexOfNativeFileTmpPatch)) {
          _tmpNativeFileTmpPatch = null;
        } else {
          _tmpNativeFileTmpPatch = _cursor.getString(_cursorIndexOfNativeFileTmpPatch);
        }
        _result.setNativeFileTmpPatch(_tmpNativeFileTmpPatch);
        _result.setNativeFileDownloadProgress(_cursor.getInt(_cursorIndexOfNativeFileDownloadProgress));
        _result.setGameState(_cursor.getInt(_cursorIndexOfGameState));
        _result.setNativeFileVersion(_cursor.getLong(_cursorIndexOfNativeFileVersion));
        _result.setNativeVersionCode(_cursor.getLong(_cursorIndexOfNativeVersionCode));
        final String _tmpNativeVersionName;
        if (_cursor.isNull(_cursorIndexOfNativeVersionName)) {
          _tmpNativeVersionName = null;
        } else {
          _tmpNativeVersionName = _cursor.getString(_cursorIndexOfNativeVersionName);
        }
        _result.setNativeVersionName(_tmpNativeVersionName);
        _result.setCurDownloadSpeed(_cursor.getInt(_cursorIndexOfCurDownloadSpeed));
        final boolean _tmpIgnoreNativeShow;
        _tmpIgnoreNativeShow = _cursor.getInt(_cursorIndexOfIgnoreNativeShow) != 0;
        _result.setIgnoreNativeShow(_tmpIgnoreNativeShow);
        _result.setLastAccTime(_cursor.getLong(_cursorIndexOfLastAccTime));
        _result.setLastLaunchTime(_cursor.getLong(_cursorIndexOfLastLaunchTime));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelectGoHomeArea)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSelectGoHomeArea);
        }
        // The converter output for selectGoHomeArea is set as is, null included.
        _result.setSelectGoHomeArea(__dBConverters.jsonToGameArea(_tmp_1));
      } else {
        // A package with no row gives null rather than an empty GameInfo.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released after the cursor is closed on every path.
      _statement.release();
    }
  }

  /**
   * Returns the rows whose appGameType equals 2, with the largest lastLaunchTime first; a row
   * whose appGameType is NULL fails the comparison and is left out.
   */
  @Override
  public List<GameInfo> fetchAppsSortedByLastLaunchTime() {
    // DESC sorts larger values first: stored times 300, 100 and 200 come back as 300, 200, 100.
    // Rows with equal lastLaunchTime have no defined order between them.
    final String _sql = "SELECT * FROM game_info WHERE appGameType = 2 ORDER BY lastLaunchTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The SQL already sorts the rows, so the list below keeps cursor order and does no sorting of
    // its own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGameInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gameInfo");
      final int _cursorIndexOfAppGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "appGameType");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfGamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePackage");
      final int _cursorIndexOfGameDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameDownloadUrl");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfGamePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePicUrl");
      final int _cursorIndexOfGameBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBackgroundUrl");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImage");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfSpeedPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "speedPlatformId");
      final int _cursorIndexOfNativeFilePatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFilePatch");
      final int _cursorIndexOfNativeFileTmpPatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileTmpPatch");
      final int _cursorIndexOfNativeFileDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileDownloadProgress");
      final int _cursorIndexOfGameState = CursorUtil.getColumnIndexOrThrow(_cursor, "gameState");
      final int _cursorIndexOfNativeFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileVersion");
      final int _cursorIndexOfNativeVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionCode");
      final int _cursorIndexOfNativeVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionName");
      final int _cursorIndexOfCurDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "curDownloadSpeed");
      final int _cursorIndexOfIgnoreNativeShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreNativeShow");
      final int _cursorIndexOfLastAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccTime");
      final int _cursorIndexOfLastLaunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLaunchTime");
      final int _cursorIndexOfSelectGoHomeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "selectGoHomeArea");
      // Pre-sized to the number of rows with appGameType 2.
      final List<GameInfo> _result = new ArrayList<GameInfo>(_cursor.getCount());
      // Rows are appended in cursor order, so the list keeps the descending lastLaunchTime order
      // from the query.
      while(_cursor.moveToNext()) {
        final GameInfo _item;
        _item = new GameInfo();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpGameInfo;
        if (_cursor.isNull(_cursorIndexOfGameInfo)) {
          _tmpGameInfo = null;
        } else {
          _tmpGameInfo = _cursor.getString(_cursorIndexOfGameInfo);
        }
        _item.setGameInfo(_tmpGameInfo);
        final String _tmpAppGameType;
        if (_cursor.isNull(_cursorIndexOfAppGameType)) {
          _tmpAppGameType = null;
        } else {
          _tmpAppGameType = _cursor.getString(_cursorIndexOfAppGameType);
        }
        _item.setAppGameType(_tmpAppGameType);
        final String _tmpVersionCode;
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
        }
        _item.setVersionCode(_tmpVersionCode);
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.setVersionName(_tmpVersionName);
        final String _tmpGamePackage;
        if (_cursor.isNull(_cursorIndexOfGamePackage)) {
          _tmpGamePackage = null;
        } else {
          _tmpGamePackage = _cursor.getString(_cursorIndexOfGamePackage);
        }
        _item.setGamePackage(_tmpGamePackage);
        final String _tmpGameDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfGameDownloadUrl)) {
          _tmpGameDownloadUrl = null;
        } else {
          _tmpGameDownloadUrl = _cursor.getString(_cursorIndexOfGameDownloadUrl);
        }
        _item.setGameDownloadUrl(_tmpGameDownloadUrl);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpGamePicUrl;
        if (_cursor.isNull(_cursorIndexOfGamePicUrl)) {
          _tmpGamePicUrl = null;
        } else {
          _tmpGamePicUrl = _cursor.getString(_cursorIndexOfGamePicUrl);
        }
        _item.setGamePicUrl(_tmpGamePicUrl);
        final String _tmpGameBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfGameBackgroundUrl)) {
          _tmpGameBackgroundUrl = null;
        } else {
          _tmpGameBackgroundUrl = _cursor.getString(_cursorIndexOfGameBackgroundUrl);
        }
        _item.setGameBackgroundUrl(_tmpGameBackgroundUrl);
        final String _tmpSmallImage;
        if (_cursor.isNull(_cursorIndexOfSmallImage)) {
          _tmpSmallImage = null;
        } else {
          _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
        }
        _item.setSmallImage(_tmpSmallImage);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfArea);
        }
        // Each returned item carries its decoded area list the same way as in getGames.
        _item.setArea(__dBConverters.jsonToGameAreaList(_tmp));
        final String _tmpHot;
        if (_cursor.isNull(_cursorIndexOfHot)) {
          _tmpHot = null;
        } else {
          _tmpHot = _cursor.getString(_cursorIndexOfHot);
        }
        _item.setHot(_tmpHot);
        final String _tmpGameType;
        if (_cursor.isNull(_cursorIndexOfGameType)) {
          _tmpGameType = null;
        } else {
          _tmpGameType = _cursor.getString(_cursorIndexOfGameType);
        }
        _item.setGameType(_tmpGameType);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item.setFree(_tmpFree);
        final String _tmpLargeImage;
        if (_cursor.isNull(_cursorIndexOfLargeImage)) {
          _tmpLargeImage = null;
        } else {
          _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
        }
        _item.setLargeImage(_tmpLargeImage);
        final String _tmpSearch;
        if (_cursor.isNull(_cursorIndexOfSearch)) {
          _tmpSearch = null;
        } else {
          _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        }
        _item.setSearch(_tmpSearch);
        final String _tmpSpeedPlatformId;
        if (_cursor.isNull(_cursorIndexOfSpeedPlatformId)) {
          _tmpSpeedPlatformId = null;
        } else {
          _tmpSpeedPlatformId = _cursor.getString(_cursorIndexOfSpeedPlatformId);
        }
        _item.setSpeedPlatformId(_tmpSpeedPlatformId);
        final String _tmpNativeFilePatch;
        if (_cursor.isNull(_cursorIndexOfNativeFilePatch)) {
          _tmpNativeFilePatch = null;
        } else {
          _tmpNativeFilePatch = _cursor.getString(_cursorIndexOfNativeFilePatch);
        }
        _item.setNativeFilePatch(_tmpNativeFilePatch);
        final String _tmpNativeFileTmpPatch;
        if (_cursor.isNull(_cursorIndexOfNativeFileTmpPatch)) {
          _tmpNativeFileTmpPatch = null;
        } else {
          _tmpNativeFileTmpPatch = _cursor.getString(_cursorIndexOfNativeFileTmpPatch);
        }
        _item.setNativeFileTmpPatch(_tmpNativeFileTmpPatch);
        _item.setNativeFileDownloadProgress(_cursor.getInt(_cursorIndexOfNativeFileDownloadProgress));
        _item.setGameState(_cursor.getInt(_cursorIndexOfGameState));
        _item.setNativeFileVersion(_cursor.getLong(_cursorIndexOfNativeFileVersion));
        _item.setNativeVersionCode(_cursor.getLong(_cursorIndexOfNativeVersionCode));
        final String _tmpNativeVersionName;
        if (_cursor.isNull(_cursorIndexOfNativeVersionName)) {
          _tmpNativeVersionName = null;
        } else {
          _tmpNativeVersionName = _cursor.getString(_cursorIndexOfNativeVersionName);
        }
        _item.setNativeVersionName(_tmpNativeVersionName);
        _item.setCurDownloadSpeed(_cursor.getInt(_cursorIndexOfCurDownloadSpeed));
        final boolean _tmpIgnoreNativeShow;
        _tmpIgnoreNativeShow = _cursor.getInt(_cursorIndexOfIgnoreNativeShow) != 0;
        _item.setIgnoreNativeShow(_tmpIgnoreNativeShow);
        _item.setLastAccTime(_cursor.getLong(_cursorIndexOfLastAccTime));
        _item.setLastLaunchTime(_cursor.getLong(_cursorIndexOfLastLaunchTime));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelectGoHomeArea)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSelectGoHomeArea);
        }
        // selectGoHomeArea is decoded per row before the item joins the list.
        _item.setSelectGoHomeArea(__dBConverters.jsonToGameArea(_tmp_1));
        _result.add(_item);
      }
      // An empty list when no row has appGameType 2.
      return _result;
    } finally {
      // Closing happens in finally, so an exception while mapping a row does not leak the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose gameState is one of 1 to 6 and whose appGameType is not 1. Because "NULL <>
   * 1" is not true, a row with a NULL appGameType is excluded even when its gameState is in range.
   */
  @Override
  public List<GameInfo> loadGameBeanByDownload() {
    // Worked case: a row with gameState 3 and appGameType "2" is returned, one with gameState 0 is
    // not, and one with gameState 4 but appGameType 1 is not.
    final String _sql = "SELECT * FROM game_info WHERE game_info.gameState IN (1,2,3,4,5,6) AND game_info.appGameType <> 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The range and type filters both run in SQL, so only matching rows reach the mapping loop.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGameInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "gameInfo");
      final int _cursorIndexOfAppGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "appGameType");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfGamePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePackage");
      final int _cursorIndexOfGameDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameDownloadUrl");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfGamePicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gamePicUrl");
      final int _cursorIndexOfGameBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBackgroundUrl");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImage");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfSpeedPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "speedPlatformId");
      final int _cursorIndexOfNativeFilePatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFilePatch");
      final int _cursorIndexOfNativeFileTmpPatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileTmpPatch");
      final int _cursorIndexOfNativeFileDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileDownloadProgress");
      final int _cursorIndexOfGameState = CursorUtil.getColumnIndexOrThrow(_cursor, "gameState");
      final int _cursorIndexOfNativeFileVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFileVersion");
      final int _cursorIndexOfNativeVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionCode");
      final int _cursorIndexOfNativeVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeVersionName");
      final int _cursorIndexOfCurDownloadSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "curDownloadSpeed");
      final int _cursorIndexOfIgnoreNativeShow = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreNativeShow");
      final int _cursorIndexOfLastAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccTime");
      final int _cursorIndexOfLastLaunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLaunchTime");
      final int _cursorIndexOfSelectGoHomeArea = CursorUtil.getColumnIndexOrThrow(_cursor, "selectGoHomeArea");
      // Capacity equals the number of rows that passed both filters.
      final List<GameInfo> _result = new ArrayList<GameInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GameInfo _item;
        _item = new GameInfo();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpGameInfo;
        if (_cursor.isNull(_cursorIndexOfGameInfo)) {
          _tmpGameInfo = null;
        } else {
          _tmpGameInfo = _cursor.getString(_cursorIndexOfGameInfo);
        }
        _item.setGameInfo(_tmpGameInfo);
        final String _tmpAppGameType;
        if (_cursor.isNull(_cursorIndexOfAppGameType)) {
          _tmpAppGameType = null;
        } else {
          _tmpAppGameType = _cursor.getString(_cursorIndexOfAppGameType);
        }
        _item.setAppGameType(_tmpAppGameType);
        final String _tmpVersionCode;
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
        }
        _item.setVersionCode(_tmpVersionCode);
        final String _tmpVersionName;
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null;
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        }
        _item.setVersionName(_tmpVersionName);
        final String _tmpGamePackage;
        if (_cursor.isNull(_cursorIndexOfGamePackage)) {
          _tmpGamePackage = null;
        } else {
          _tmpGamePackage = _cursor.getString(_cursorIndexOfGamePackage);
        }
        _item.setGamePackage(_tmpGamePackage);
        final String _tmpGameDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfGameDownloadUrl)) {
          _tmpGameDownloadUrl = null;
        } else {
          _tmpGameDownloadUrl = _cursor.getString(_cursorIndexOfGameDownloadUrl);
        }
        _item.setGameDownloadUrl(_tmpGameDownloadUrl);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _item.setAlias(_tmpAlias);
        final String _tmpGamePicUrl;
        if (_cursor.isNull(_cursorIndexOfGamePicUrl)) {
          _tmpGamePicUrl = null;
        } else {
          _tmpGamePicUrl = _cursor.getString(_cursorIndexOfGamePicUrl);
        }
        _item.setGamePicUrl(_tmpGamePicUrl);
        final String _tmpGameBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfGameBackgroundUrl)) {
          _tmpGameBackgroundUrl = null;
        } else {
          _tmpGameBackgroundUrl = _cursor.getString(_cursorIndexOfGameBackgroundUrl);
        }
        _item.setGameBackgroundUrl(_tmpGameBackgroundUrl);
        final String _tmpSmallImage;
        if (_cursor.isNull(_cursorIndexOfSmallImage)) {
          _tmpSmallImage = null;
        } else {
          _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
        }
        _item.setSmallImage(_tmpSmallImage);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfArea);
        }
        // Each item gets its area list decoded from the stored string.
        _item.setArea(__dBConverters.jsonToGameAreaList(_tmp));
        final String _tmpHot;
        if (_cursor.isNull(_cursorIndexOfHot)) {
          _tmpHot = null;
        } else {
          _tmpHot = _cursor.getString(_cursorIndexOfHot);
        }
        _item.setHot(_tmpHot);
        final String _tmpGameType;
        if (_cursor.isNull(_cursorIndexOfGameType)) {
          _tmpGameType = null;
        } else {
          _tmpGameType = _cursor.getString(_cursorIndexOfGameType);
        }
        _item.setGameType(_tmpGameType);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item.setFree(_tmpFree);
        final String _tmpLargeImage;
        if (_cursor.isNull(_cursorIndexOfLargeImage)) {
          _tmpLargeImage = null;
        } else {
          _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
        }
        _item.setLargeImage(_tmpLargeImage);
        final String _tmpSearch;
        if (_cursor.isNull(_cursorIndexOfSearch)) {
          _tmpSearch = null;
        } else {
          _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        }
        _item.setSearch(_tmpSearch);
        final String _tmpSpeedPlatformId;
        if (_cursor.isNull(_cursorIndexOfSpeedPlatformId)) {
          _tmpSpeedPlatformId = null;
        } else {
          _tmpSpeedPlatformId = _cursor.getString(_cursorIndexOfSpeedPlatformId);
        }
        _item.setSpeedPlatformId(_tmpSpeedPlatformId);
        final String _tmpNativeFilePatch;
        if (_cursor.isNull(_cursorIndexOfNativeFilePatch)) {
          _tmpNativeFilePatch = null;
        } else {
          _tmpNativeFilePatch = _cursor.getString(_cursorIndexOfNativeFilePatch);
        }
        _item.setNativeFilePatch(_tmpNativeFilePatch);
        final String _tmpNativeFileTmpPatch;
        if (_cursor.isNull(_cursorIndexOfNativeFileTmpPatch)) {
          _tmpNativeFileTmpPatch = null;
        } else {
          _tmpNativeFileTmpPatch = _cursor.getString(_cursorIndexOfNativeFileTmpPatch);
        }
        _item.setNativeFileTmpPatch(_tmpNativeFileTmpPatch);
        _item.setNativeFileDownloadProgress(_cursor.getInt(_cursorIndexOfNativeFileDownloadProgress));
        _item.setGameState(_cursor.getInt(_cursorIndexOfGameState));
        _item.setNativeFileVersion(_cursor.getLong(_cursorIndexOfNativeFileVersion));
        _item.setNativeVersionCode(_cursor.getLong(_cursorIndexOfNativeVersionCode));
        final String _tmpNativeVersionName;
        if (_cursor.isNull(_cursorIndexOfNativeVersionName)) {
          _tmpNativeVersionName = null;
        } else {
          _tmpNativeVersionName = _cursor.getString(_cursorIndexOfNativeVersionName);
        }
        _item.setNativeVersionName(_tmpNativeVersionName);
        _item.setCurDownloadSpeed(_cursor.getInt(_cursorIndexOfCurDownloadSpeed));
        final boolean _tmpIgnoreNativeShow;
        _tmpIgnoreNativeShow = _cursor.getInt(_cursorIndexOfIgnoreNativeShow) != 0;
        _item.setIgnoreNativeShow(_tmpIgnoreNativeShow);
        _item.setLastAccTime(_cursor.getLong(_cursorIndexOfLastAccTime));
        _item.setLastLaunchTime(_cursor.getLong(_cursorIndexOfLastLaunchTime));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelectGoHomeArea)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSelectGoHomeArea);
        }
        // The last column of each matching row is decoded before the item is added.
        _item.setSelectGoHomeArea(__dBConverters.jsonToGameArea(_tmp_1));
        _result.add(_item);
      }
      // An empty list, never null, when no row is in those states.
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned whether or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows whose gameState is 1 or 2, with no filter on appGameType, so this count can
   * include rows that loadGameBeanByDownload leaves out.
   */
  @Override
  public int fetchDownloadCount() {
    // COUNT(*) counts rows rather than values, so NULLs in other columns do not matter; the
    // gameState filter alone decides.
    final String _sql = "SELECT COUNT(*) FROM game_info WHERE game_info.gameState IN(1,2)";
    // No arguments are needed; the pooled query is still released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so this branch normally runs and reads the count
      // from column 0, for example 3 when three rows have gameState 1 or 2.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no row, reporting zero instead of failing.
        _result = 0;
      }
      // The count is returned as an int, so a table with more than Integer.MAX_VALUE matching rows
      // would not fit.
      return _result;
    } finally {
      // The count is read before the cursor is closed, so closing here loses nothing.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room calls this to learn which type converters this DAO needs supplied from outside. This
   * class creates its own DBConverters instance in a field, so there are none to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    // An immutable empty list, so callers cannot add converters through it.
    return Collections.emptyList();
  }
}
