/*
 * Stores and reads CacheMutualGroupVo rows, each pairing a contact id with a list of thread ids
 * that is kept in one string column. Writes encode the list through a DataTypeConverter and reads
 * decode it through the same instance. The insert and the delete-all each run in their own
 * transaction. The read copies every matching row into a new object, one field at a time.
 */
package com.fennolin.podchat.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.podchat.cachemodel.CacheMutualGroupVo;
import com.fennolin.podchat.util.DataTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MutualGroupDao_Impl implements MutualGroupDao {
  private final RoomDatabase __db;

  /**
   * One converter instance handles both directions, so dataToList must parse whatever string
   * format convertListToString writes.
   */
  private final DataTypeConverter dataTypeConverter = new DataTypeConverter();

  private final EntityInsertionAdapter<CacheMutualGroupVo> __insertionAdapterOfCacheMutualGroupVo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCacheMutualGroupVo;

  public MutualGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheMutualGroupVo = new EntityInsertionAdapter<CacheMutualGroupVo>(__db) {
      @Override
      public String createQuery() {
        // The contact id is bound as given, with no nullif, so an id of 0 is written as 0. A row
        // that conflicts on a unique key is replaced.
        return "INSERT OR REPLACE INTO `CacheMutualGroupVo` (`contactId`,`threadids`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheMutualGroupVo value) {
        stmt.bindLong(1, value.getContactId());
        final String _tmp;
        _tmp = dataTypeConverter.convertListToString(value.getThreadids());
        // A null string from the converter is stored as SQL NULL.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // Holds a single DELETE statement that is compiled once and shared across calls through
    // acquire and release.
    this.__preparedStmtOfDeleteAllCacheMutualGroupVo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CacheMutualGroupVo";
        return _query;
      }
    };
  }

  @Override
  public void insertCacheMutualVo(final CacheMutualGroupVo vo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheMutualGroupVo.insert(vo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCacheMutualGroupVo() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally. It therefore goes back to the pool whether the delete commits or rolls back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCacheMutualGroupVo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCacheMutualGroupVo.release(_stmt);
    }
  }

  @Override
  public List<CacheMutualGroupVo> getMutualGroup(String contactId) {
    final String _sql = "SELECT * FROM CacheMutualGroupVo WHERE contactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfThreadids = CursorUtil.getColumnIndexOrThrow(_cursor, "threadids");
      final List<CacheMutualGroupVo> _result = new ArrayList<CacheMutualGroupVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheMutualGroupVo _item;
        // Each entity is built with the no-argument constructor and then filled through setters.
        _item = new CacheMutualGroupVo();
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final List<Long> _tmpThreadids;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfThreadids)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfThreadids);
        }
        // dataToList is called even for a NULL column, receiving null, so its result decides what
        // an empty cell becomes.
        _tmpThreadids = dataTypeConverter.dataToList(_tmp);
        _item.setThreadids(_tmpThreadids);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
