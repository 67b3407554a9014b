/*
 * Room data access object for aidm_art_table. Three entity adapters hold the insert, delete and
 * update statements and bind an AIDMDBBean's seven fields to them, while findByTaskId and findPage
 * map cursor rows back into AIDMDBBean. Every method returns an RxJava Single, so no SQL runs
 * until the Single is subscribed. Each write runs inside its own transaction. The reads take their
 * pooled RoomSQLiteQuery and bind it when the method is called, run it on subscription, and return
 * it to the pool only when the callable is finalized.
 */
package com.elvivan.module.common.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivan.module.common.bean.AIDMDBBean;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AidmArtDao_Impl implements AidmArtDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<AIDMDBBean> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<AIDMDBBean> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<AIDMDBBean> updateAdapter;

  public AidmArtDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // The binding positions must follow the column order in createQuery: id, task_id, image_urls,
    // audio_path, video_path, status, is_show.
    this.insertionAdapter = new EntityInsertionAdapter<AIDMDBBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of 0. OR REPLACE makes a row that breaks a
        // uniqueness constraint replace the existing row rather than fail the insert.
        return "INSERT OR REPLACE INTO `aidm_art_table` (`id`,`task_id`,`image_urls`,`audio_path`,`video_path`,`status`,`is_show`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AIDMDBBean value) {
        stmt.bindLong(1, value.getId());
        // Each nullable string field takes bindNull when it is null, because bindString is only
        // called with non-null values.
        if (value.getTask_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTask_id());
        }
        if (value.getImage_urls() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_urls());
        }
        if (value.getAudio_path() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudio_path());
        }
        if (value.getVideo_path() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_path());
        }
        stmt.bindLong(6, value.getStatus());
        // isShow() is bound as a long, so the flag is stored as an integer column value.
        stmt.bindLong(7, value.isShow());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AIDMDBBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `aidm_art_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AIDMDBBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AIDMDBBean>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten for the row whose id matches. OR ABORT makes a
        // constraint violation stop this statement and raise an error.
        return "UPDATE OR ABORT `aidm_art_table` SET `id` = ?,`task_id` = ?,`image_urls` = ?,`audio_path` = ?,`video_path` = ?,`status` = ?,`is_show` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AIDMDBBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getTask_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTask_id());
        }
        if (value.getImage_urls() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_urls());
        }
        if (value.getAudio_path() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudio_path());
        }
        if (value.getVideo_path() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_path());
        }
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.isShow());
        // The id is bound twice: as the new value at position 1 and in the WHERE clause at
        // position 8. As a result the row keeps its id.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public Single<Long> insertArt(final AIDMDBBean art) {
    // fromCallable defers the insert to subscription time, and each new subscriber runs the insert
    // again.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful runs only after insertAndReturnId returns. If the insert
        // throws, endTransaction in finally ends the transaction without it, so the insert is
        // rolled back and the Single emits the error.
        database.beginTransaction();
        try {
          long _result = insertionAdapter.insertAndReturnId(art);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteArt(final AIDMDBBean art) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // handle returns the number of rows deleted, so a bean whose id matches no row yields 0
          // rather than an error.
          _total +=deletionAdapter.handle(art);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateArt(final AIDMDBBean art) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // This is the count of rows updated, which is 0 when no row has the bean's id.
          _total +=updateAdapter.handle(art);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<AIDMDBBean> findByTaskId(final String taskID) {
    final String _sql = "SELECT * FROM aidm_art_table WHERE task_id = ?";
    // The statement is taken from Room's pool and bound now, at call time, not when the Single is
    // subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskID binds SQL NULL. Because task_id = NULL is never true in SQL, a null id always
    // ends in EmptyResultSetException.
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    return RxRoom.createSingle(new Callable<AIDMDBBean>() {
      @Override
      public AIDMDBBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails the Single if the result lacks any of these columns, so
          // renamed columns must be renamed here too.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_path");
          final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          final AIDMDBBean _result;
          // Only the first row is read. If several rows share the task id, the others are ignored,
          // and with no ORDER BY which row comes first is not fixed.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpImage_urls;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmpImage_urls = null;
            } else {
              _tmpImage_urls = _cursor.getString(_cursorIndexOfImageUrls);
            }
            final String _tmpAudio_path;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudio_path = null;
            } else {
              _tmpAudio_path = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpVideo_path;
            if (_cursor.isNull(_cursorIndexOfVideoPath)) {
              _tmpVideo_path = null;
            } else {
              _tmpVideo_path = _cursor.getString(_cursorIndexOfVideoPath);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpIs_show;
            _tmpIs_show = _cursor.getInt(_cursorIndexOfIsShow);
            _result = new AIDMDBBean(_tmpId,_tmpTask_id,_tmpImage_urls,_tmpAudio_path,_tmpVideo_path,_tmpStatus,_tmpIs_show);
          } else {
            _result = null;
          }
          // An empty result becomes an error rather than a null item, since a Single cannot emit
          // null. Subscribers must treat EmptyResultSetException as "not found".
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether the mapping succeeds or throws.
          _cursor.close();
        }
      }

      // Releasing in finalize returns the statement to the pool only once this callable is garbage
      // collected. Until then the statement stays bound and can be reused by repeated
      // subscriptions to the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<AIDMDBBean>> findPage(final int page, final int pageLimit) {
    // LIMIT a, b skips a rows and returns b rows, so page counts from 1. For example, page 3 with
    // pageLimit 10 skips (3-1)*10 = 20 rows and returns rows 21 to 30, counting down from the
    // highest id. Page 0 gives an offset of -10, which SQLite treats like 0.
    final String _sql = "SELECT * FROM aidm_art_table ORDER BY id DESC limit (?-1)*?,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    // pageLimit is both the multiplier in the offset and the row count, so the same value is bound
    // twice.
    _statement.bindLong(_argIndex, pageLimit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageLimit);
    return RxRoom.createSingle(new Callable<List<AIDMDBBean>>() {
      @Override
      public List<AIDMDBBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_path");
          final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          // The list is pre-sized to the cursor's row count. A page past the end gives an empty
          // list, not the error that findByTaskId raises.
          final List<AIDMDBBean> _result = new ArrayList<AIDMDBBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AIDMDBBean _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpImage_urls;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmpImage_urls = null;
            } else {
              _tmpImage_urls = _cursor.getString(_cursorIndexOfImageUrls);
            }
            final String _tmpAudio_path;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudio_path = null;
            } else {
              _tmpAudio_path = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpVideo_path;
            if (_cursor.isNull(_cursorIndexOfVideoPath)) {
              _tmpVideo_path = null;
            } else {
              _tmpVideo_path = _cursor.getString(_cursorIndexOfVideoPath);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpIs_show;
            _tmpIs_show = _cursor.getInt(_cursorIndexOfIsShow);
            _item = new AIDMDBBean(_tmpId,_tmpTask_id,_tmpImage_urls,_tmpAudio_path,_tmpVideo_path,_tmpStatus,_tmpIs_show);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are declared for this DAO, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
