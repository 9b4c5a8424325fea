/*
 * Stores and reads cheque transfer reports in the sayad_cheque_transfer table through Room. The
 * constructor prepares one insert adapter and two shared delete statements against the given
 * database. The coroutine-style methods then run these, or a query or a per-call statement,
 * through CoroutinesRoom.execute. Writes open their own transaction inside the callable and end it
 * in finally, so a thrown exception ends the transaction without marking it successful and nothing
 * is committed. List columns are stored as strings made by ChequeConverters and are rebuilt by it
 * when read.
 */
package o;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChequeTransferDao implements ChequeSignerDao {
    /**
     * Shared by every statement and query below; the anonymous callables reach it through the
     * enclosing instance.
     */
    private final RoomDatabase database;
    /**
     * Maps a report onto the 15 insert placeholders in column order; the column list in
     * createQuery and the bind indexes must match one for one.
     */
    private final EntityInsertionAdapter<SayadChequeTransferReport> insertionAdapter;
    /**
     * Shared statements are compiled once. acquire hands one out and release returns it, so every
     * use below pairs them in a finally block.
     */
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteByCustomerNumberStatement;

    public ChequeTransferDao(RoomDatabase database) {
        this.database = database;

        insertionAdapter = new EntityInsertionAdapter<SayadChequeTransferReport>(database) {
            @Override
            public final String createQuery() {
                // nullif turns an id of 0 into NULL, so a report made by the shorter constructor
                // (id 0L) leaves its key to the table. Any other id is kept, and OR REPLACE
                // overwrites a conflicting row instead of failing.
                return
                        "INSERT OR REPLACE INTO `sayad_cheque_transfer` (`id`,`customerNumber`," +
                                "`sayadId`,`bankCode`,`description`,`shebaNumber`,`signerList`," +
                                "`receivers`,`signers`,`reason`,`bankName`,`bankLogo`," +
                                "`reasonName`,`date`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?," +
                                "?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, SayadChequeTransferReport value) {
                // id is a primitive long and never null, so it has no null branch; an id of 0 is
                // bound as 0 and only becomes NULL through nullif in the query.
                statement.bindLong(1, value.id);
                if (value.customerNumber == null) statement.bindNull(2);
                else statement.bindString(2, value.customerNumber);
                if (value.sayadId == null) statement.bindNull(3);
                else statement.bindString(3, value.sayadId);
                if (value.bankCode == null) statement.bindNull(4);
                else statement.bindString(4, value.bankCode);
                if (value.description == null) statement.bindNull(5);
                else statement.bindString(5, value.description);
                if (value.shebaNumber == null) statement.bindNull(6);
                else statement.bindString(6, value.shebaNumber);

                // The converter's result is checked for null because a null string must be bound
                // with bindNull, not bindString.
                String signerListString = ChequeConverters.INSTANCE.signerListToString(value.signerList);
                if (signerListString == null) statement.bindNull(7);
                else statement.bindString(7, signerListString);

                String partiesReceiversString = ChequeConverters.INSTANCE.receiversToString(value.receivers);
                if (partiesReceiversString == null) statement.bindNull(8);
                else statement.bindString(8, partiesReceiversString);

                // hourlyChartData fills the signers column and is written with the receivers
                // converter; getByCustomerNumber reads that column back with stringToReceiverList
                // into the same constructor slot.
                String partiesSignersString = ChequeConverters.INSTANCE.receiversToString(value.hourlyChartData);
                if (partiesSignersString == null) statement.bindNull(9);
                else statement.bindString(9, partiesSignersString);

                if (value.reason == null) statement.bindNull(10);
                else statement.bindString(10, value.reason);
                if (value.bankName == null) statement.bindNull(11);
                else statement.bindString(11, value.bankName);
                // bankLogo is a boxed Integer, so null goes in as NULL and any value is widened to
                // long for bindLong.
                if (value.bankLogo == null) statement.bindNull(12);
                else statement.bindLong(12, value.bankLogo);
                if (value.reasonName == null) statement.bindNull(13);
                else statement.bindString(13, value.reasonName);
                if (value.date == null) statement.bindNull(14);
                else statement.bindString(14, value.date);
                if (value.time == null) statement.bindNull(15);
                else statement.bindString(15, value.time);
            }
        };

        deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM sayad_cheque_transfer WHERE id = ?";
            }
        };

        deleteByCustomerNumberStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM sayad_cheque_transfer  WHERE customerNumber = ?";
            }
        };
    }

    /**
     * No converters have to be supplied from outside. The list columns are converted inline
     * through ChequeConverters.INSTANCE.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Each method takes a Continuation and returns what CoroutinesRoom.execute returns, the form a
     * Kotlin caller sees as a suspend function. The true flag runs the callable as a write inside
     * Room's transaction handling.
     */
    @Override
    public final Object insert(SayadChequeTransferReport report, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in
                    // finally ends the transaction without committing the row.
                    insertionAdapter.insert(report);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteById(int id, Continuation<? super Integer> continuation) {
        final ChequeTransferDao dao = this;
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The id is bound before the transaction starts, and the outer finally returns the
                // statement to Room even when the delete throws.
                SupportSQLiteStatement stmt = dao.deleteByIdStatement.acquire();
                stmt.bindLong(1, id);
                try {
                    database.beginTransaction();
                    try {
                        // executeUpdateDelete gives the number of rows removed, which is 0 when no
                        // row has this id.
                        Integer _result = stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByIdStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteByCustomerNumber(String customerNumber, Continuation<? super Integer> continuation) {
        final ChequeTransferDao dao = this;
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement stmt = dao.deleteByCustomerNumberStatement.acquire();
                // Same pattern as deleteById: the result is the count of rows deleted for this
                // customer, 0 if none matched.
                stmt.bindString(1, customerNumber);
                try {
                    database.beginTransaction();
                    try {
                        Integer result = stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByCustomerNumberStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getByCustomerNumber(String customerNumber, Continuation<? super List<SayadChequeTransferReport>> continuation) {
        // Rows come back with the highest id first.
        final String query =
                "SELECT * FROM sayad_cheque_transfer WHERE customerNumber = ? ORDER BY id DESC";

        // The pooled query is sized for one argument. It is released in the callable's finally
        // block after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(query, 1);

        _statement.bindString(1, customerNumber);

        // The cancellation signal lets the read stop when the calling coroutine is cancelled, and
        // the false flag runs it outside a transaction because it only reads.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();

        final ChequeTransferDao dao = this;

        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SayadChequeTransferReport>>() {
            @Override
            public List<SayadChequeTransferReport> call() throws Exception {
                Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per query, not per row.
                    // getColumnIndexOrThrow throws if the result lacks a column, so renaming a
                    // column here or in the table breaks every read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNumber");
                    int _cursorIndexOfSayadId = CursorUtil.getColumnIndexOrThrow(_cursor, "sayadId");
                    int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCode");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfShebaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shebaNumber");
                    int _cursorIndexOfSignerList = CursorUtil.getColumnIndexOrThrow(_cursor, "signerList");
                    int _cursorIndexOfReceivers = CursorUtil.getColumnIndexOrThrow(_cursor, "receivers");
                    int _cursorIndexOfSigners = CursorUtil.getColumnIndexOrThrow(_cursor, "signers");
                    int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
                    int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
                    int _cursorIndexOfBankLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "bankLogo");
                    int _cursorIndexOfReasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonName");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");

                    // getCount sizes the list up front; a customer with no rows gets an empty
                    // list, never null.
                    List<SayadChequeTransferReport> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        final SayadChequeTransferReport _item;

                        final long _tmpId;
                        // id is read without a null check because it is always written from a
                        // primitive.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);

                        final String _tmpCustomerNumber;
                        if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
                            _tmpCustomerNumber = null;
                        } else {
                            _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber);
                        }
                        final String _tmpSayadId;
                        if (_cursor.isNull(_cursorIndexOfSayadId)) {
                            _tmpSayadId = null;
                        } else {
                            _tmpSayadId = _cursor.getString(_cursorIndexOfSayadId);
                        }
                        final String _tmpBankCode;
                        if (_cursor.isNull(_cursorIndexOfBankCode)) {
                            _tmpBankCode = null;
                        } else {
                            _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpShebaNumber;
                        if (_cursor.isNull(_cursorIndexOfShebaNumber)) {
                            _tmpShebaNumber = null;
                        } else {
                            _tmpShebaNumber = _cursor.getString(_cursorIndexOfShebaNumber);
                        }
                        final String _tmpSignerList;
                        if (_cursor.isNull(_cursorIndexOfSignerList)) {
                            _tmpSignerList = null;
                        } else {
                            _tmpSignerList = _cursor.getString(_cursorIndexOfSignerList);
                        }
                        // The raw string, which may be null, goes to the converter, which decides
                        // what a missing list becomes.
                        final ArrayList<SignerInfo> _tmpSignerList_1 = ChequeConverters.INSTANCE.stringToSignerList(_tmpSignerList);
                        final String _tmpReceivers;
                        if (_cursor.isNull(_cursorIndexOfReceivers)) {
                            _tmpReceivers = null;
                        } else {
                            _tmpReceivers = _cursor.getString(_cursorIndexOfReceivers);
                        }
                        final ArrayList<ReceiverInfo> _tmpReceivers_1 = ChequeConverters.INSTANCE.stringToReceiverList(_tmpReceivers);
                        final String _tmpSigners;
                        if (_cursor.isNull(_cursorIndexOfSigners)) {
                            _tmpSigners = null;
                        } else {
                            _tmpSigners = _cursor.getString(_cursorIndexOfSigners);
                        }
                        // The signers column is rebuilt as ReceiverInfo items and passed in the
                        // hourlyChartData position, mirroring how bind wrote it.
                        final ArrayList<ReceiverInfo> _tmpSigners_1 = ChequeConverters.INSTANCE.stringToReceiverList(_tmpSigners);
                        final String _tmpReason;
                        if (_cursor.isNull(_cursorIndexOfReason)) {
                            _tmpReason = null;
                        } else {
                            _tmpReason = _cursor.getString(_cursorIndexOfReason);
                        }
                        final String _tmpBankName;
                        if (_cursor.isNull(_cursorIndexOfBankName)) {
                            _tmpBankName = null;
                        } else {
                            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
                        }
                        final Integer _tmpBankLogo;
                        if (_cursor.isNull(_cursorIndexOfBankLogo)) {
                            _tmpBankLogo = null;
                        } else {
                            // isNull is checked first so a stored NULL stays null instead of
                            // becoming 0 through getInt.
                            _tmpBankLogo = _cursor.getInt(_cursorIndexOfBankLogo);
                        }
                        final String _tmpReasonName;
                        if (_cursor.isNull(_cursorIndexOfReasonName)) {
                            _tmpReasonName = null;
                        } else {
                            _tmpReasonName = _cursor.getString(_cursorIndexOfReasonName);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final String _tmpTime;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        }

                        // Arguments must follow the long constructor of SayadChequeTransferReport
                        // exactly. Many neighbours share the String type, so a swap would still
                        // compile but put values in the wrong fields.
                        _item = new SayadChequeTransferReport(
                                _tmpId, _tmpCustomerNumber, _tmpSayadId, _tmpBankCode,
                                _tmpDescription, _tmpShebaNumber, _tmpSignerList_1,
                                _tmpReceivers_1, _tmpSigners_1, _tmpReason, _tmpBankName,
                                _tmpBankLogo, _tmpReasonName, _tmpDate, _tmpTime);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    // The cursor is closed before the pooled query goes back, on success and on
                    // exception alike.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteByIds(List<Integer> ids, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {

                // The SQL is built per call because the placeholder count equals the list size;
                // for ids [4, 9] it reads "Delete from sayad_cheque_transfer Where id in (?,?)".
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("Delete from sayad_cheque_transfer Where id in (");
                final int _inputSize = ids.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();

                // This statement is compiled for one call and not shared, so finally closes it
                // instead of releasing it to a pool.
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                try {

                // SQLite bind indexes start at 1
                int _argIndex = 1;
                // Each id is unboxed with intValue, so a null element throws NullPointerException
                // before the delete runs. Binding follows list order: in the example above, 4 goes
                // to index 1 and 9 to index 2.
                for (Integer _item : ids) {
                    _stmt.bindLong(_argIndex, _item.intValue());
                    _argIndex++;
                }

                database.beginTransaction();
                try {
                    // The result counts rows actually deleted; ids that match no row, or repeat,
                    // add nothing to it.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
                } finally {
                    _stmt.close();
                }
            }

        }, continuation);
    }
}
