/*
 * Maps CacheFile objects to and from the CacheFile table of a RoomDatabase. The constructor builds
 * two reusable statements: an upsert and a delete by id. Each write method runs one of them inside
 * its own transaction. The two reads run a pooled SQLite query, copy every row into a new
 * CacheFile and then set its id, because the constructor used here does not take one. Each method
 * first checks that no suspending transaction is open on the calling thread.
 */
package com.fennolin.podchat.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.podchat.cachemodel.CacheFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FileDao_Impl implements FileDao {
  private final RoomDatabase __db;

  /**
   * Binds all five CacheFile fields into a single INSERT OR REPLACE statement that is reused on
   * every insert.
   */
  private final EntityInsertionAdapter<CacheFile> __insertionAdapterOfCacheFile;

  private final EntityDeletionOrUpdateAdapter<CacheFile> __deletionAdapterOfCacheFile;

  public FileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheFile = new EntityInsertionAdapter<CacheFile>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an object that has not yet been given an id
        // is written without an explicit key of 0. A row that conflicts on a unique key is
        // replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `CacheFile` (`id`,`localUri`,`url`,`hashCode`,`quality`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheFile value) {
        stmt.bindLong(1, value.getId());
        // Each nullable field binds SQL NULL instead of a string, so a missing value comes back as
        // null when read.
        if (value.getLocalUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalUri());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getHashCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHashCode());
        }
        if (value.getQuality() == null) {
          stmt.bindNull(5);
        } else {
          // The Float quality is widened to double for binding, and the reads narrow it back with
          // getFloat.
          stmt.bindDouble(5, value.getQuality());
        }
      }
    };
    this.__deletionAdapterOfCacheFile = new EntityDeletionOrUpdateAdapter<CacheFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CacheFile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheFile value) {
        // Only the id is bound, so the other fields of the passed object play no part in choosing
        // the row. An id with no matching row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertImage(final CacheFile cacheFile) {
    // Room throws here if this is called while a suspending transaction is open on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheFile.insert(cacheFile);
      // This marks the transaction for commit. If insert throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteImage(final CacheFile cacheFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete-by-id statement for this one object, inside the surrounding
      // transaction.
      __deletionAdapterOfCacheFile.handle(cacheFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CacheFile> getAllImageCaches() {
    final String _sql = "SELECT * FROM CacheFile";
    // Takes a pooled query with no bind arguments. It is handed back to the pool by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hashCode");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      // The list is sized to the row count, and an empty table yields an empty list.
      final List<CacheFile> _result = new ArrayList<CacheFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheFile _item;
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpHashCode;
        if (_cursor.isNull(_cursorIndexOfHashCode)) {
          _tmpHashCode = null;
        } else {
          _tmpHashCode = _cursor.getString(_cursorIndexOfHashCode);
        }
        final Float _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
        }
        _item = new CacheFile(_tmpLocalUri,_tmpUrl,_tmpHashCode,_tmpQuality);
        // The constructor takes no id, so the stored key is set afterwards. deleteImage can then
        // target this row by that id.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally also runs when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheFile> getImageCachesByHash(String hashCode) {
    // Sorting by quality descending with limit 1 returns at most one entry: the highest-quality
    // row for the hash. For example, rows with quality 0.5 and 0.9 yield only the 0.9 row. SQLite
    // sorts NULL qualities last in this order.
    final String _sql = "SELECT * FROM CacheFile WHERE hashCode = ? order by quality desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash binds NULL. In SQL, hashCode = NULL is never true, so the result is then an
    // empty list.
    if (hashCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hashCode");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final List<CacheFile> _result = new ArrayList<CacheFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheFile _item;
        final String _tmpLocalUri;
        if (_cursor.isNull(_cursorIndexOfLocalUri)) {
          _tmpLocalUri = null;
        } else {
          _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpHashCode;
        if (_cursor.isNull(_cursorIndexOfHashCode)) {
          _tmpHashCode = null;
        } else {
          _tmpHashCode = _cursor.getString(_cursorIndexOfHashCode);
        }
        final Float _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
        }
        _item = new CacheFile(_tmpLocalUri,_tmpUrl,_tmpHashCode,_tmpQuality);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no type converters are needed: every CacheFile column maps to a
   * plain SQL type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
