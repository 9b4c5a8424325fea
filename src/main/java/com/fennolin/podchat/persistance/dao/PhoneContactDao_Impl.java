/*
 * Reads and writes PhoneContact rows through Room. Both insert methods run the shared insertion
 * adapter inside a transaction, and getPhoneContacts maps every row of the table back into
 * PhoneContact objects. The adapter's statement is INSERT OR REPLACE, so inserting a contact that
 * clashes with an existing key overwrites the old row instead of failing. Everything runs
 * synchronously on the calling thread.
 */
package com.fennolin.podchat.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.podchat.cachemodel.PhoneContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneContactDao_Impl implements PhoneContactDao {
  private final RoomDatabase __db;

  // Created once in the constructor and shared by both insert methods, which call bind once per
  // contact.
  private final EntityInsertionAdapter<PhoneContact> __insertionAdapterOfPhoneContact;

  public PhoneContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoneContact = new EntityInsertionAdapter<PhoneContact>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PhoneContact` (`phoneNumber`,`name`,`lastName`,`version`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneContact value) {
        // Indexes are 1-based and follow the column list in createQuery, so the two must change
        // together; a null string is bound as SQL NULL.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        stmt.bindLong(4, value.getVersion());
      }
    };
  }

  @Override
  public void insertPhoneContacts(final List<PhoneContact> contactList) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes a list insert all-or-nothing: if any row throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls every row
    // back; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoneContact.insert(contactList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPhoneContact(final PhoneContact phoneContact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoneContact.insert(phoneContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PhoneContact> getPhoneContacts() {
    // SQLite matches table names without regard to case, so PHONECONTACT reads the PhoneContact
    // table written above.
    final String _sql = "SELECT * FROM PHONECONTACT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once before the loop; a missing column throws here instead of
      // yielding half-filled contacts.
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<PhoneContact> _result = new ArrayList<PhoneContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhoneContact _item;
        _item = new PhoneContact();
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, closing the cursor and handing the pooled query back so
      // later acquire calls can reuse it.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because this DAO relies on no Room type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
