/*
 * Persists and reads download records in the SQLite table download_info through Room, converting
 * each row to and from a DownloadInfo of fifteen columns. Inserts, single and bulk deletes, and a
 * bulk state reset each run inside their own database transaction. Reads come back three ways: one
 * record by gameBaseId, the same lookup as an observable LiveData that re-queries when the table
 * changes, and every row as a list. The DownloadState field is kept in the state column as the
 * constant's name string, translated by two private converter methods that every write and read
 * passes through.
 */
package com.zennorix.acc.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennorix.acc.db.entity.DownloadInfo;
import com.zennorix.acc.enums.DownloadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadInfoDao_Impl implements DownloadInfoDao {
  // Room database that owns the connection; all statements and transactions in this class go
  // through it.
  private final RoomDatabase db;

  // Built once in the constructor and reused for every insertRecord call; it compiles the INSERT
  // text and fills its fifteen placeholders from a DownloadInfo.
  private final EntityInsertionAdapter<DownloadInfo> __insertionAdapterOfDownloadInfo;

  // Shared statement for deleting one record by gameBaseId; each use must acquire it, bind,
  // execute and then release it so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  // Shared statement with no parameters that moves in-progress records to the paused state; used
  // only by resetAllDownloadingState.
  private final SharedSQLiteStatement __preparedStmtOfResetAllDownloadingState;

  // Creates the reusable insert adapter and the two shared statements against the given database;
  // their SQL is compiled lazily by Room when first acquired.
  public DownloadInfoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDownloadInfo = new EntityInsertionAdapter<DownloadInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that conflicts on a key or unique constraint overwrites the
        // existing one instead of failing, so inserting the same record twice updates it.
        return "INSERT OR REPLACE INTO `download_info` (`recordTime`,`gameBaseId`,`gameName`,`downloadUrl`,`savedPath`,`fileLength`,`downloadedLength`,`percent`,`versionCode`,`state`,`packageName`,`formatProgress`,`formatSpeed`,`signature`,`appType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadInfo value) {
        // Placeholder positions follow the column list in the INSERT text exactly, from recordTime
        // at 1 to appType at 15; reordering either one without the other writes values into the
        // wrong columns.
        stmt.bindLong(1, value.getRecordTime());
        if (value.getGameBaseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGameBaseId());
        }
        if (value.getGameName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameName());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDownloadUrl());
        }
        if (value.getSavedPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSavedPath());
        }
        // fileLength, downloadedLength and percent are primitives on the entity, so they are bound
        // directly with no null branch.
        stmt.bindLong(6, value.getFileLength());
        stmt.bindLong(7, value.getDownloadedLength());
        stmt.bindLong(8, value.getPercent());
        if (value.getVersionCode() == null) {
          stmt.bindNull(9);
        } else {
          // versionCode is nullable, so a missing value is stored as SQL NULL rather than 0; the
          // readers below map NULL back to a null Long.
          stmt.bindLong(9, value.getVersionCode());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          // The enum is written as its name, for example DownloadState.PAUSE becomes the text
          // PAUSE, which is what the reset query and the reader's converter expect.
          stmt.bindString(10, __DownloadState_enumToString(value.getState()));
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPackageName());
        }
        if (value.getFormatProgress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFormatProgress());
        }
        if (value.getFormatSpeed() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFormatSpeed());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSignature());
        }
        if (value.getAppType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAppType());
        }
      }
    };
    // The table qualifier on gameBaseId is redundant for a single-table DELETE but harmless; the
    // value is bound at call time by deleteRecord.
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_info WHERE download_info.gameBaseId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetAllDownloadingState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // state is stored as the enum name, so compare against names rather than ordinals
        final String _query = "UPDATE download_info SET state = 'PAUSE' WHERE state IN ('WAITING', 'DOWNLOADING')";
        return _query;
      }
    };
  }

  // Writes one record, inserting or overwriting as described for the adapter's query, and commits
  // only if the insert completes without throwing.
  @Override
  public void insertRecord(final DownloadInfo downloadInfo) {
    // Room's guard that this blocking call is not being made while a suspending (coroutine)
    // transaction is active on the thread.
    db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    db.beginTransaction();
    try {
      __insertionAdapterOfDownloadInfo.insert(downloadInfo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Removes every row whose gameBaseId equals the argument; if none match, nothing changes and no
  // error is raised.
  @Override
  public void deleteRecord(final String gameBaseId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and gameBaseId = NULL is never true in SQL, so deleteRecord(null)
    // deletes nothing even if rows with a NULL gameBaseId exist.
    if (gameBaseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gameBaseId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released after endTransaction and inside finally so the shared statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  // Turns every WAITING or DOWNLOADING record into PAUSE in one statement, leaving IDLE, FAIL and
  // FINISH rows untouched; for example three rows in states WAITING, DOWNLOADING and FINISH end up
  // as PAUSE, PAUSE and FINISH.
  @Override
  public void resetAllDownloadingState() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllDownloadingState.acquire();
    db.beginTransaction();
    try {
      // The quoted state names in the query must match the strings produced by
      // __DownloadState_enumToString, otherwise this update silently matches no rows.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfResetAllDownloadingState.release(_stmt);
    }
  }

  // Returns the record for the given gameBaseId, or null when no row matches; the query runs
  // synchronously on the calling thread.
  @Override
  public DownloadInfo loadDownloadInfoById(final String gameBaseId) {
    final String _sql = "SELECT * FROM download_info WHERE download_info.gameBaseId = ?";
    // Acquires a pooled query object sized for one bound argument; it must be released, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameBaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameBaseId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are located by name so the mapping does not depend on the column order of SELECT
      // *; a missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfGameBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBaseId");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfSavedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savedPath");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfDownloadedLength = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedLength");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
      final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final DownloadInfo _result;
      // Only the first matching row is mapped; if several rows share the gameBaseId the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpGameBaseId;
        if (_cursor.isNull(_cursorIndexOfGameBaseId)) {
          _tmpGameBaseId = null;
        } else {
          _tmpGameBaseId = _cursor.getString(_cursorIndexOfGameBaseId);
        }
        final String _tmpGameName;
        if (_cursor.isNull(_cursorIndexOfGameName)) {
          _tmpGameName = null;
        } else {
          _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpSavedPath;
        if (_cursor.isNull(_cursorIndexOfSavedPath)) {
          _tmpSavedPath = null;
        } else {
          _tmpSavedPath = _cursor.getString(_cursorIndexOfSavedPath);
        }
        final long _tmpFileLength;
        _tmpFileLength = _cursor.getLong(_cursorIndexOfFileLength);
        final long _tmpDownloadedLength;
        _tmpDownloadedLength = _cursor.getLong(_cursorIndexOfDownloadedLength);
        final int _tmpPercent;
        _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        final Long _tmpVersionCode;
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        }
        final DownloadState _tmpState;
        final String _tmp;
        // state is read without an isNull check; the converter returns null for a null string and
        // throws IllegalArgumentException for any text that is not one of the six constant names.
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = __DownloadState_stringToEnum(_tmp);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpFormatProgress;
        if (_cursor.isNull(_cursorIndexOfFormatProgress)) {
          _tmpFormatProgress = null;
        } else {
          _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
        }
        final String _tmpFormatSpeed;
        if (_cursor.isNull(_cursorIndexOfFormatSpeed)) {
          _tmpFormatSpeed = null;
        } else {
          _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final String _tmpAppType;
        if (_cursor.isNull(_cursorIndexOfAppType)) {
          _tmpAppType = null;
        } else {
          _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
        }
        _result = new DownloadInfo(_tmpRecordTime,_tmpGameBaseId,_tmpGameName,_tmpDownloadUrl,_tmpSavedPath,_tmpFileLength,_tmpDownloadedLength,_tmpPercent,_tmpVersionCode,_tmpState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpSignature,_tmpAppType);
      } else {
        // No matching row, including the case of a null gameBaseId whose = NULL comparison never
        // matches, yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor is closed first, then the query object is returned to Room's pool; both run even if
      // mapping throws.
      _statement.release();
    }
  }

  // Same lookup as loadDownloadInfoById but observable: the value is recomputed whenever Room
  // reports that download_info changed while the LiveData is active, and may be null when no row
  // matches.
  @Override
  public LiveData<DownloadInfo> getGameDownloadLiveData(final String gameBaseId) {
    final String _sql = "SELECT * FROM download_info WHERE download_info.gameBaseId = ?";
    // Bound once here and reused by every re-query, so it is not released after each run of the
    // callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameBaseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameBaseId);
    }
    // The table array tells Room's invalidation tracker which table changes trigger a re-query;
    // false means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"download_info"}, false, new Callable<DownloadInfo>() {
      @Override
      public DownloadInfo call() throws Exception {
        // Runs each time the LiveData recomputes, with the statement bound above; only the cursor
        // is closed per run.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
          final int _cursorIndexOfGameBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBaseId");
          final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfSavedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savedPath");
          final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
          final int _cursorIndexOfDownloadedLength = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedLength");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
          final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
          final DownloadInfo _result;
          if(_cursor.moveToFirst()) {
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final String _tmpGameBaseId;
            if (_cursor.isNull(_cursorIndexOfGameBaseId)) {
              _tmpGameBaseId = null;
            } else {
              _tmpGameBaseId = _cursor.getString(_cursorIndexOfGameBaseId);
            }
            final String _tmpGameName;
            if (_cursor.isNull(_cursorIndexOfGameName)) {
              _tmpGameName = null;
            } else {
              _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpSavedPath;
            if (_cursor.isNull(_cursorIndexOfSavedPath)) {
              _tmpSavedPath = null;
            } else {
              _tmpSavedPath = _cursor.getString(_cursorIndexOfSavedPath);
            }
            final long _tmpFileLength;
            _tmpFileLength = _cursor.getLong(_cursorIndexOfFileLength);
            final long _tmpDownloadedLength;
            _tmpDownloadedLength = _cursor.getLong(_cursorIndexOfDownloadedLength);
            final int _tmpPercent;
            _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
            final Long _tmpVersionCode;
            if (_cursor.isNull(_cursorIndexOfVersionCode)) {
              _tmpVersionCode = null;
            } else {
              _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
            }
            final DownloadState _tmpState;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfState);
            _tmpState = __DownloadState_stringToEnum(_tmp);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpFormatProgress;
            if (_cursor.isNull(_cursorIndexOfFormatProgress)) {
              _tmpFormatProgress = null;
            } else {
              _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
            }
            final String _tmpFormatSpeed;
            if (_cursor.isNull(_cursorIndexOfFormatSpeed)) {
              _tmpFormatSpeed = null;
            } else {
              _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final String _tmpAppType;
            if (_cursor.isNull(_cursorIndexOfAppType)) {
              _tmpAppType = null;
            } else {
              _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
            }
            _result = new DownloadInfo(_tmpRecordTime,_tmpGameBaseId,_tmpGameName,_tmpDownloadUrl,_tmpSavedPath,_tmpFileLength,_tmpDownloadedLength,_tmpPercent,_tmpVersionCode,_tmpState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpSignature,_tmpAppType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the callable is garbage-collected, since it
      // must stay usable for as long as the LiveData might re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row of download_info in the order SQLite yields them, as a new list; an empty
  // table gives an empty list, never null.
  @Override
  public List<DownloadInfo> loadAllRecord() {
    final String _sql = "SELECT * FROM download_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfGameBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameBaseId");
      final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfSavedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savedPath");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfDownloadedLength = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedLength");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfFormatProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatProgress");
      final int _cursorIndexOfFormatSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "formatSpeed");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      // Pre-sized to the cursor's row count so adding all rows needs no resizing.
      final List<DownloadInfo> _result = new ArrayList<DownloadInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop
      // after the last row; a failure to map any row throws and closes the cursor in finally.
      while(_cursor.moveToNext()) {
        final DownloadInfo _item;
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final String _tmpGameBaseId;
        if (_cursor.isNull(_cursorIndexOfGameBaseId)) {
          _tmpGameBaseId = null;
        } else {
          _tmpGameBaseId = _cursor.getString(_cursorIndexOfGameBaseId);
        }
        final String _tmpGameName;
        if (_cursor.isNull(_cursorIndexOfGameName)) {
          _tmpGameName = null;
        } else {
          _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpSavedPath;
        if (_cursor.isNull(_cursorIndexOfSavedPath)) {
          _tmpSavedPath = null;
        } else {
          _tmpSavedPath = _cursor.getString(_cursorIndexOfSavedPath);
        }
        final long _tmpFileLength;
        _tmpFileLength = _cursor.getLong(_cursorIndexOfFileLength);
        final long _tmpDownloadedLength;
        _tmpDownloadedLength = _cursor.getLong(_cursorIndexOfDownloadedLength);
        final int _tmpPercent;
        _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        final Long _tmpVersionCode;
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
        }
        final DownloadState _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = __DownloadState_stringToEnum(_tmp);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpFormatProgress;
        if (_cursor.isNull(_cursorIndexOfFormatProgress)) {
          _tmpFormatProgress = null;
        } else {
          _tmpFormatProgress = _cursor.getString(_cursorIndexOfFormatProgress);
        }
        final String _tmpFormatSpeed;
        if (_cursor.isNull(_cursorIndexOfFormatSpeed)) {
          _tmpFormatSpeed = null;
        } else {
          _tmpFormatSpeed = _cursor.getString(_cursorIndexOfFormatSpeed);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final String _tmpAppType;
        if (_cursor.isNull(_cursorIndexOfAppType)) {
          _tmpAppType = null;
        } else {
          _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
        }
        _item = new DownloadInfo(_tmpRecordTime,_tmpGameBaseId,_tmpGameName,_tmpDownloadUrl,_tmpSavedPath,_tmpFileLength,_tmpDownloadedLength,_tmpPercent,_tmpVersionCode,_tmpState,_tmpPackageName,_tmpFormatProgress,_tmpFormatSpeed,_tmpSignature,_tmpAppType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose gameBaseId is in the list, in one statement and one transaction; ids
  // with no matching row are skipped without error.
  @Override
  public void deleteRecords(final List<String> gameBaseIds) {
    db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM download_info WHERE download_info.gameBaseId in (");
    // A null list throws NullPointerException here, before any SQL is built.
    final int _inputSize = gameBaseIds.size();
    // One placeholder per element, for example three ids give DELETE ... in (?,?,?), bound at
    // positions 1 to 3 below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call rather than shared, because the SQL text changes with the list size.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in list order; a null element binds SQL NULL, which never matches in an IN comparison,
    // so it removes nothing.
    for (String _item : gameBaseIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // No external type converters are needed, because the only non-primitive column, the enum state,
  // is handled by the private methods below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each DownloadState constant to its exact name, used when binding state on insert; null
  // gives null so the column is stored as NULL.
  private String __DownloadState_enumToString(final DownloadState _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case IDLE:
      return "IDLE";
      case WAITING:
      return "WAITING";
      case DOWNLOADING:
      return "DOWNLOADING";
      case PAUSE:
      return "PAUSE";
      case FAIL:
      return "FAIL";
      case FINISH:
      return "FINISH";
      default:
      // Reached only for a constant not listed above, so adding a DownloadState value without a
      // case here makes inserting it throw.
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of __DownloadState_enumToString used by all three readers; matching is exact and
  // case-sensitive, so PAUSE maps to DownloadState.PAUSE while pause is rejected.
  private DownloadState __DownloadState_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case "IDLE":
      return DownloadState.IDLE;
      case "WAITING":
      return DownloadState.WAITING;
      case "DOWNLOADING":
      return DownloadState.DOWNLOADING;
      case "PAUSE":
      return DownloadState.PAUSE;
      case "FAIL":
      return DownloadState.FAIL;
      case "FINISH":
      return DownloadState.FINISH;
      default:
      // Any stored state text outside the six names makes the whole read throw, instead of
      // returning a record with a null state.
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
