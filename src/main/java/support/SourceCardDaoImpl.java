/*
 * Implements the card DAO with Room over the source_card_entity table, whose eight columns map one
 * to one onto SourceCardEntity's constructor arguments. The constructor builds one adapter or
 * shared statement for each write query. Each write method borrows that object, binds its
 * arguments and runs it inside a transaction that commits only if no exception escapes. Suspending
 * methods hand a Callable to CoroutinesRoom.execute, which resumes the continuation with its
 * result. updateExpireAndHolder and updateExpire instead block and run on the caller's thread.
 */
package support;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class SourceCardDaoImpl implements SourceCardDao {
  private final RoomDatabase database;
  /**
   * Entity adapters bind a SourceCardEntity's fields to their statement's placeholders: insert,
   * delete by id, whole-row update with OR REPLACE, and whole-row update with OR ABORT for
   * batches.
   */
  private final EntityInsertionAdapter<SourceCardEntity> insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<SourceCardEntity> deletionAdapter;
  private final EntityDeletionOrUpdateAdapter<SourceCardEntity> updateAdapter;
  private final EntityDeletionOrUpdateAdapter<SourceCardEntity> updateAbortAdapter;
  /**
   * Shared statements hand out one reusable compiled statement through acquire and release, so
   * every acquire below is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement deleteByCustomerStatement;
  private final SharedSQLiteStatement updateExpireAndHolderStatement;
  private final SharedSQLiteStatement updateExpireStatement;

  /**
   * Builds every statement holder up front; the SQL itself is compiled only when a statement is
   * first acquired.
   */
  public SourceCardDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SourceCardEntity>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that would break a uniqueness constraint (such as one with the
        // same id) is deleted first, so inserting an existing card overwrites it.
        return "INSERT OR REPLACE INTO `source_card_entity` (`id`,`cardNumber`,`customerNumber`,`order`,`expireDate`,`holderName`,`isSynced`,`needToDeleted`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SourceCardEntity entity) {
        // Placeholders are 1-based. id, cardNumber and customerNumber are bound with no null
        // check, so they must be non-null, while the nullable fields below fall back to bindNull.
        stmt.bindString(1, entity.id);
        stmt.bindString(2, entity.cardNumber);
        stmt.bindString(3, entity.customerNumber);
        if (entity.order == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.order);
        }
        if (entity.expireDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.expireDate);
        }
        if (entity.holderName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.holderName);
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0 and null stays SQL
        // NULL; for example isSynced = false binds 0 to slot 7.
        final Integer _tmp;
        if (entity.isSynced == null) {
          _tmp = null;
        } else {
          _tmp = entity.isSynced ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (entity.needToDeleted == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.needToDeleted ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SourceCardEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `source_card_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SourceCardEntity entity) {
        stmt.bindString(1, entity.id);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SourceCardEntity>(database) {
      @Override
      public String createQuery() {
        // Rewrites all eight columns of the row whose id matches; OR REPLACE removes any other row
        // the new values would collide with on a unique constraint.
        return "UPDATE OR REPLACE `source_card_entity` SET `id` = ?,`cardNumber` = ?,`customerNumber` = ?,`order` = ?,`expireDate` = ?,`holderName` = ?,`isSynced` = ?,`needToDeleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SourceCardEntity entity) {
        stmt.bindString(1, entity.id);
        stmt.bindString(2, entity.cardNumber);
        stmt.bindString(3, entity.customerNumber);
        if (entity.order == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.order);
        }
        if (entity.expireDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.expireDate);
        }
        if (entity.holderName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.holderName);
        }
        final Integer _tmp;
        if (entity.isSynced == null) {
          _tmp = null;
        } else {
          _tmp = entity.isSynced ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (entity.needToDeleted == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.needToDeleted ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // Slot 9 is the WHERE key, and since it equals the id written to slot 1, this adapter
        // never changes a row's id.
        stmt.bindString(9, entity.id);
      }
    };
    this.updateAbortAdapter = new EntityDeletionOrUpdateAdapter<SourceCardEntity>(database) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict makes the statement throw instead of replacing
        // rows; updateAll depends on this to roll back the whole batch.
        return "UPDATE OR ABORT `source_card_entity` SET `id` = ?,`cardNumber` = ?,`customerNumber` = ?,`order` = ?,`expireDate` = ?,`holderName` = ?,`isSynced` = ?,`needToDeleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SourceCardEntity entity) {
        stmt.bindString(1, entity.id);
        stmt.bindString(2, entity.cardNumber);
        stmt.bindString(3, entity.customerNumber);
        if (entity.order == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.order);
        }
        if (entity.expireDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.expireDate);
        }
        if (entity.holderName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.holderName);
        }
        final Integer _tmp;
        if (entity.isSynced == null) {
          _tmp = null;
        } else {
          _tmp = entity.isSynced ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (entity.needToDeleted == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.needToDeleted ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        stmt.bindString(9, entity.id);
      }
    };
    this.deleteByCustomerStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Only rows flagged needToDeleted = 1 are removed; rows of the same customer whose flag is
        // 0 or NULL stay.
        return "DELETE FROM source_card_entity WHERE customerNumber = ? AND needToDeleted = 1";
      }
    };
    this.updateExpireAndHolderStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // cardNumber is matched with LIKE, so the bound value is a pattern: % and _ act as
        // wildcards and ASCII letters compare without case. For example "%1234" updates every card
        // of the customer ending in 1234, while a value with no wildcard needs an exact match.
        return "UPDATE source_card_entity SET expireDate = ? ,holderName= ? WHERE customerNumber = ? AND cardNumber LIKE ?";
      }
    };
    this.updateExpireStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE source_card_entity SET expireDate = ? WHERE customerNumber = ? AND cardNumber LIKE ?";
      }
    };
  }

  @Override
  public Object insert(final SourceCardEntity entity, Continuation<? super Long> continuation) {
    // Passing true runs the Callable on Room's transaction executor; the transaction itself is
    // begun inside the Callable.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Returns the SQLite row id of the written row.
          Long _result = insertionAdapter.insertAndReturnId(entity);
          // setTransactionSuccessful is reached only if the insert did not throw; otherwise
          // endTransaction in the finally rolls the work back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final SourceCardEntity entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // handle returns the number of rows removed: 1 when a row with entity.id existed, 0
          // otherwise.
          int _total =  deletionAdapter.handle(entity);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final SourceCardEntity entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // Returns 0 when no row has entity.id, so nothing is inserted in that case.
          int _total =  updateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final List<SourceCardEntity> entities,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handleMultiple updates each entity in list order within this one transaction. A
          // conflict on any of them throws before setTransactionSuccessful, so endTransaction
          // undoes the earlier updates as well, and an empty list commits with no change.
          updateAbortAdapter.handleMultiple(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByCustomer(final String customerNumber, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts; the outer finally
        // returns it to the shared holder even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = deleteByCustomerStatement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, customerNumber);
        try {
          database.beginTransaction();
          try {
            // The count of deleted rows is dropped, so the caller learns only whether the call
            // succeeded or threw.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteByCustomerStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Integer updateExpireAndHolder(String customerNumber, String cardNumber, String expireDate,
      String holderName) {
    // Room rejects this blocking call when it is made inside a suspending (coroutine) transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateExpireAndHolderStatement.acquire();
    int _argIndex = 1;
    // A null expireDate or holderName binds SQL NULL, which clears that column on every matched
    // row.
    if (expireDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expireDate);
    }
    _argIndex = 2;
    if (holderName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, holderName);
    }
    _argIndex = 3;
    // customerNumber has no null guard and must be non-null.
    _stmt.bindString(_argIndex, customerNumber);
    _argIndex = 4;
    // A null cardNumber binds NULL, and LIKE NULL is never true, so no row changes and 0 is
    // returned.
    if (cardNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardNumber);
    }
    try {
      database.beginTransaction();
      try {
        // The result is the number of rows changed, which can exceed 1 when the pattern matches
        // several of the customer's cards.
        final Integer _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      updateExpireAndHolderStatement.release(_stmt);
    }
  }

  /**
   * Follows the same steps as updateExpireAndHolder but leaves holderName alone, so the slots
   * shift down: expiry 1, customer 2, card pattern 3.
   */
  @Override
  public Integer updateExpire(String customerNumber, String cardNumber, String expireDate) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateExpireStatement.acquire();
    int _argIndex = 1;
    if (expireDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expireDate);
    }
    _argIndex = 2;
    _stmt.bindString(_argIndex, customerNumber);
    _argIndex = 3;
    if (cardNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardNumber);
    }
    try {
      database.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      updateExpireStatement.release(_stmt);
    }
  }

  @Override
  public Object getByCustomer(final String customerNumber,
      Continuation<? super List<SourceCardEntity>> continuation) {
    // The query comes from a pool: acquire takes a RoomSQLiteQuery sized for one argument, and the
    // finally below releases it after the cursor is closed.
    final String _sql = "SELECT * FROM source_card_entity WHERE customerNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, customerNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false marks a plain read, so the Callable does not go to the transaction executor.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SourceCardEntity>>() {
      @Override
      public List<SourceCardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNumber");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "holderName");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfNeedToDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDeleted");
          // The list is presized to the row count; a customer with no rows gets an empty list, not
          // null.
          final List<SourceCardEntity> _result = new ArrayList<SourceCardEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SourceCardEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCardNumber;
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            final String _tmpCustomerNumber;
            _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
            final Integer _tmpOrder;
            // Nullable columns are checked with isNull first, because a plain getInt cannot tell
            // NULL from 0.
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final String _tmpExpireDate;
            if (_cursor.isNull(_cursorIndexOfExpireDate)) {
              _tmpExpireDate = null;
            } else {
              _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
            }
            final String _tmpHolderName;
            if (_cursor.isNull(_cursorIndexOfHolderName)) {
              _tmpHolderName = null;
            } else {
              _tmpHolderName = _cursor.getString(_cursorIndexOfHolderName);
            }
            final Boolean _tmpIsSynced;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            // Any non-zero integer reads as true, so a stored 2 also gives true, while NULL gives
            // null.
            _tmpIsSynced = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpNeedToDeleted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedToDeleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedToDeleted);
            }
            _tmpNeedToDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
            // Constructor arguments follow the table's column order.
            _item = new SourceCardEntity(_tmpId,_tmpCardNumber,_tmpCustomerNumber,_tmpOrder,_tmpExpireDate,_tmpHolderName,_tmpIsSynced,_tmpNeedToDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both run even when mapping a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the customer's rows whose isSynced matches the argument. Rows with a NULL isSynced are
   * not returned, because NULL = 0 or NULL = 1 is not true.
   */
  @Override
  public Object getUnsynced(final boolean isSynced, final String customerNumber,
      Continuation<? super List<SourceCardEntity>> continuation) {
    final String _sql = "SELECT * FROM source_card_entity WHERE customerNumber = ? AND isSynced = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, customerNumber);
    _argIndex = 2;
    // The Boolean argument is bound as 1 or 0, matching how the column is stored.
    final int _tmp = isSynced ? 1 : 0;
    // Only exact 1 or 0 can match here, so a row stored with another non-zero value is missed even
    // though it reads back as true.
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Row mapping below matches getByCustomer's; only the WHERE clause and its two bound arguments
    // differ.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SourceCardEntity>>() {
      @Override
      public List<SourceCardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNumber");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "holderName");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfNeedToDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDeleted");
          final List<SourceCardEntity> _result = new ArrayList<SourceCardEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SourceCardEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCardNumber;
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            final String _tmpCustomerNumber;
            _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final String _tmpExpireDate;
            if (_cursor.isNull(_cursorIndexOfExpireDate)) {
              _tmpExpireDate = null;
            } else {
              _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
            }
            final String _tmpHolderName;
            if (_cursor.isNull(_cursorIndexOfHolderName)) {
              _tmpHolderName = null;
            } else {
              _tmpHolderName = _cursor.getString(_cursorIndexOfHolderName);
            }
            final Boolean _tmpIsSynced;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSynced)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            }
            _tmpIsSynced = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpNeedToDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNeedToDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDeleted);
            }
            _tmpNeedToDeleted = _tmp_2 == null ? null : _tmp_2 != 0;
            _item = new SourceCardEntity(_tmpId,_tmpCardNumber,_tmpCustomerNumber,_tmpOrder,_tmpExpireDate,_tmpHolderName,_tmpIsSynced,_tmpNeedToDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field binds directly as a string or integer, so no type converters are
    // involved.
    return Collections.emptyList();
  }
}
