/*
 * Persists digital cheque issue reports in the Room table digital_cheque_issue and reads them back
 * per customer. Writes go through one insertion adapter and two shared prepared DELETE statements,
 * all built once in init against the same RoomDatabase; deleteByIds instead compiles a fresh
 * statement per call because its placeholder count varies. Every public method is a suspend
 * function that hands a Callable to CoroutinesRoom.execute, and each write runs inside an explicit
 * beginTransaction/endTransaction pair. Amounts and receiver/signer lists are stored as text
 * through StringListJsonConverter and ChequePartyJsonConverter on the way in and parsed back with
 * the matching functions on the way out.
 */
package o

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import java.math.BigDecimal
import java.util.Collections
import java.util.concurrent.Callable
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport
import mobile.banking.database.entity.chakad.DigitalChequeReceiversModel
import mobile.banking.database.entity.chakad.DigitalChequeSignersModel

/**
 * Implements DigitalChequeIssueDao against the RoomDatabase given to the constructor; every helper
 * below is bound to that same database.
 */
@Suppress("UNCHECKED_CAST")
public class DigitalChequeIssueDaoImpl(
    db: RoomDatabase,
) : DigitalChequeIssueDao {
    /**
     * Database used for transactions, queries and compiling the dynamic IN-list delete.
     */
    private val db: RoomDatabase

    /**
     * Reusable insert helper whose SQL and parameter binding are defined in init; it writes one
     * entity per call.
     */
    private val __insertionAdapterOfDigitalChequeIssueModelReport:
            EntityInsertionAdapter<DigitalChequeIssueModelReport>

    /**
     * Room-managed reusable statement for deleting one row by id; callers pair acquire with
     * release, as deleteById does in a finally block.
     */
    private val __preparedStmtOfDeleteById: SharedSQLiteStatement

    /**
     * Same acquire/release contract, for deleting all rows of one customer number.
     */
    private val __preparedStmtOfDeleteByCustomerNumber: SharedSQLiteStatement
    /**
     * Creates the helpers once per DAO instance so their statements can be reused across calls
     * instead of being rebuilt each time.
     */
    init {
        this.db = db
        this.__insertionAdapterOfDigitalChequeIssueModelReport = object :
            EntityInsertionAdapter<DigitalChequeIssueModelReport>(db) {
            // The 15 columns are listed in the order bind fills parameters 1 to 15. nullif(?, 0)
            // turns an id of 0 into NULL, so a report with id 0 gets a key chosen by SQLite when
            // id is the rowid primary key; with OR REPLACE, a nonzero id that collides with an
            // existing key overwrites that row instead of failing.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `digital_cheque_issue` (`id`,`customerNumber`,`date`,`time`,`depositNumber`,`sayadId`,`chequeSerialNumber`,`chequeSeriesNumber`,`amount`,`dueDate`,`toIban`,`reason`,`receivers`,`signers`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Fills parameters by position; each nullable field is bound as SQL NULL when absent,
            // since bindString takes a non-null String.
            protected override fun bind(statement: SupportSQLiteStatement,
                    value: DigitalChequeIssueModelReport) {
                // Bound as the Long it is; the 0-to-NULL mapping happens in the SQL, not here.
                statement.bindLong(1, value.id)
                // Bound without a null check, matching getAllByCustomerNumber, which filters on
                // this column and reads it back without one.
                statement.bindString(2, value.customerNumber)
                if (value.date == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, value.date)
                }
                if (value.time == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, value.time)
                }
                if (value.depositNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, value.depositNumber)
                }
                if (value.sayadId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, value.sayadId)
                }
                if (value.chequeSerialNumber == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, value.chequeSerialNumber)
                }
                if (value.chequeSeriesNumber == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, value.chequeSeriesNumber)
                }
                // The BigDecimal amount is stored as the text from
                // StringListJsonConverter.decimalToString; a null result becomes SQL NULL, and
                // reading applies stringToDecimal to undo it.
                val _tmp: String? = StringListJsonConverter.decimalToString(value.amount)
                if (_tmp == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmp)
                }
                if (value.dueDate == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, value.dueDate)
                }
                if (value.toIban == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, value.toIban)
                }
                if (value.reason == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, value.reason)
                }
                // Receivers and signers are serialized to JSON text in columns 13 and 14;
                // getAllByCustomerNumber parses them back with receiversFromJson and
                // signersFromJson.
                val _tmp_1: String? = ChequePartyJsonConverter.receiversToJson(value.receivers)
                if (_tmp_1 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, _tmp_1)
                }
                val _tmp_2: String? = ChequePartyJsonConverter.signersToJson(value.signers)
                if (_tmp_2 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmp_2)
                }
                if (value.description == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, value.description)
                }
            }
        }
        // Its single parameter receives the id in deleteById.
        this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM digital_cheque_issue WHERE id = ?"
                return _query
            }
        }
        // Its single parameter receives the customer number; rows match only on exact string
        // equality.
        this.__preparedStmtOfDeleteByCustomerNumber = object : SharedSQLiteStatement(db) {
            public override fun createQuery(): String {
                val _query: String =
                    "DELETE FROM digital_cheque_issue  WHERE customerNumber = ?"
                return _query
            }
        }
    }

    /**
     * Inserts or replaces one report and returns after the transaction ends; an exception from
     * binding or the insert reaches the caller.
     */
    public override suspend fun insert(digitalChequeIssueModelReport: DigitalChequeIssueModelReport)
            {
        // The second argument true marks this as a write run in a transaction context, so Room
        // dispatches the Callable on its transaction executor rather than the caller's thread.
        return CoroutinesRoom.execute(db, true, object : Callable<Unit> {
            public override fun call() {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the change back.
                db.beginTransaction()
                try {
                    __insertionAdapterOfDigitalChequeIssueModelReport.insert(digitalChequeIssueModelReport)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        })
    }

    /**
     * Deletes rows whose id equals the argument and returns how many were removed, 0 when no row
     * has that id.
     */
    public override suspend fun deleteById(id: Int): Int {
        return CoroutinesRoom.execute(db, true, object : Callable<Int> {
            public override fun call(): Int {
                // The shared statement is taken before binding and handed back in the outer
                // finally even when the delete or transaction throws, so later calls can reuse it.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id.toLong())
                try {
                    db.beginTransaction()
                    try {
                        // executeUpdateDelete reports the affected row count, returned only after
                        // the commit is marked successful.
                        val _result: Int = _stmt.executeUpdateDelete()
                        db.setTransactionSuccessful()
                        return _result
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDeleteById.release(_stmt)
                }
            }
        })
    }

    /**
     * Removes every report stored under the given customer number and returns the count; a
     * customer with three stored reports yields 3, an unknown one 0.
     */
    public override suspend fun deleteByCustomerNumber(customerNumber: String): Int {
        return CoroutinesRoom.execute(db, true, object : Callable<Int> {
            public override fun call(): Int {
                val _stmt: SupportSQLiteStatement =
                    __preparedStmtOfDeleteByCustomerNumber.acquire()
                var _argIndex: Int = 1
                _stmt.bindString(_argIndex, customerNumber)
                try {
                    db.beginTransaction()
                    try {
                        val _result: Int = _stmt.executeUpdateDelete()
                        db.setTransactionSuccessful()
                        return _result
                    } finally {
                        db.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDeleteByCustomerNumber.release(_stmt)
                }
            }
        })
    }

    /**
     * Loads all reports of one customer and rebuilds each entity column by column from the cursor.
     */
    public override suspend fun getAllByCustomerNumber(customerNumber: String):
            List<DigitalChequeIssueModelReport> {
        // ORDER BY id DESC puts higher ids first: stored ids 3, 7, 5 come back as 7, 5, 3.
        val _sql: String =
            "SELECT * FROM digital_cheque_issue WHERE customerNumber = ? ORDER BY id DESC"
        // Borrows a pooled query object sized for one argument; the finally below releases it
        // after the cursor closes, so it serves exactly one execution.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, customerNumber)
        // The signal lets cancelling the calling coroutine abort the running SQLite query.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // false means no surrounding transaction is opened for this read.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, object :
            Callable<List<DigitalChequeIssueModelReport>> {
            @Throws(Exception::class)
            public override fun call(): List<DigitalChequeIssueModelReport> {
                // The third argument false means the cursor is not copied into memory before
                // mapping.
                val _cursor: Cursor = query(db, _statement, false, _cancellationSignal)
                try {
                    // Column positions are resolved by name once, before the loop; a missing
                    // column throws at once rather than reading wrong data.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfCustomerNumber: Int =
                        getColumnIndexOrThrow(_cursor, "customerNumber")
                    val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
                    val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
                    val _cursorIndexOfDepositNumber: Int =
                        getColumnIndexOrThrow(_cursor, "depositNumber")
                    val _cursorIndexOfSayadId: Int =
                        getColumnIndexOrThrow(_cursor, "sayadId")
                    val _cursorIndexOfChequeSerialNumber: Int =
                        getColumnIndexOrThrow(_cursor, "chequeSerialNumber")
                    val _cursorIndexOfChequeSeriesNumber: Int =
                        getColumnIndexOrThrow(_cursor, "chequeSeriesNumber")
                    val _cursorIndexOfAmount: Int =
                        getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfDueDate: Int =
                        getColumnIndexOrThrow(_cursor, "dueDate")
                    val _cursorIndexOfToIban: Int =
                        getColumnIndexOrThrow(_cursor, "toIban")
                    val _cursorIndexOfReason: Int =
                        getColumnIndexOrThrow(_cursor, "reason")
                    val _cursorIndexOfReceivers: Int =
                        getColumnIndexOrThrow(_cursor, "receivers")
                    val _cursorIndexOfSigners: Int =
                        getColumnIndexOrThrow(_cursor, "signers")
                    val _cursorIndexOfDescription: Int =
                        getColumnIndexOrThrow(_cursor, "description")
                    // Presized to the row count; no matching rows give an empty list, not null.
                    val _result: MutableList<DigitalChequeIssueModelReport> =
                        ArrayList<DigitalChequeIssueModelReport>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: DigitalChequeIssueModelReport
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpCustomerNumber: String
                        // Read without an isNull check, unlike the other text columns.
                        _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber)
                        val _tmpDate: String?
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate)
                        }
                        val _tmpTime: String?
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null
                        } else {
                            _tmpTime = _cursor.getString(_cursorIndexOfTime)
                        }
                        val _tmpDepositNumber: String?
                        if (_cursor.isNull(_cursorIndexOfDepositNumber)) {
                            _tmpDepositNumber = null
                        } else {
                            _tmpDepositNumber = _cursor.getString(_cursorIndexOfDepositNumber)
                        }
                        val _tmpSayadId: String?
                        if (_cursor.isNull(_cursorIndexOfSayadId)) {
                            _tmpSayadId = null
                        } else {
                            _tmpSayadId = _cursor.getString(_cursorIndexOfSayadId)
                        }
                        val _tmpChequeSerialNumber: String?
                        if (_cursor.isNull(_cursorIndexOfChequeSerialNumber)) {
                            _tmpChequeSerialNumber = null
                        } else {
                            _tmpChequeSerialNumber =
                                _cursor.getString(_cursorIndexOfChequeSerialNumber)
                        }
                        val _tmpChequeSeriesNumber: String?
                        if (_cursor.isNull(_cursorIndexOfChequeSeriesNumber)) {
                            _tmpChequeSeriesNumber = null
                        } else {
                            _tmpChequeSeriesNumber =
                                _cursor.getString(_cursorIndexOfChequeSeriesNumber)
                        }
                        // amount is fetched as text first; stringToDecimal receives null for a
                        // NULL column.
                        val _tmpAmount: String?
                        if (_cursor.isNull(_cursorIndexOfAmount)) {
                            _tmpAmount = null
                        } else {
                            _tmpAmount = _cursor.getString(_cursorIndexOfAmount)
                        }
                        val _tmpAmount_1: BigDecimal?
                        _tmpAmount_1 = StringListJsonConverter.stringToDecimal(_tmpAmount)
                        val _tmpDueDate: String?
                        if (_cursor.isNull(_cursorIndexOfDueDate)) {
                            _tmpDueDate = null
                        } else {
                            _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate)
                        }
                        val _tmpToIban: String?
                        if (_cursor.isNull(_cursorIndexOfToIban)) {
                            _tmpToIban = null
                        } else {
                            _tmpToIban = _cursor.getString(_cursorIndexOfToIban)
                        }
                        val _tmpReason: String?
                        if (_cursor.isNull(_cursorIndexOfReason)) {
                            _tmpReason = null
                        } else {
                            _tmpReason = _cursor.getString(_cursorIndexOfReason)
                        }
                        // The raw JSON string, or null for a NULL column, goes to
                        // ChequePartyJsonConverter, which yields the ArrayList passed to the
                        // entity; signers follow the same path.
                        val _tmpReceivers: ArrayList<DigitalChequeReceiversModel>?
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfReceivers)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfReceivers)
                        }
                        _tmpReceivers = ChequePartyJsonConverter.receiversFromJson(_tmp)
                        val _tmpSigners: ArrayList<DigitalChequeSignersModel>?
                        val _tmp_1: String?
                        if (_cursor.isNull(_cursorIndexOfSigners)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSigners)
                        }
                        _tmpSigners = ChequePartyJsonConverter.signersFromJson(_tmp_1)
                        val _tmpDescription: String?
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                        }
                        // Arguments are positional and follow the entity's parameter order, the
                        // same order as the INSERT column list.
                        _item = DigitalChequeIssueModelReport(_tmpId, _tmpCustomerNumber, _tmpDate,
                            _tmpTime, _tmpDepositNumber, _tmpSayadId, _tmpChequeSerialNumber,
                            _tmpChequeSeriesNumber, _tmpAmount_1, _tmpDueDate, _tmpToIban,
                            _tmpReason, _tmpReceivers, _tmpSigners, _tmpDescription)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Cursor is closed and the pooled query released whether mapping succeeds or
                    // throws.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Deletes all rows whose id is in the list and returns how many were removed; ids matching no
     * row add nothing, and a repeated id still removes its row only once.
     */
    public override suspend fun deleteByIds(id: List<Int>): Int {
        return CoroutinesRoom.execute(db, true, object : Callable<Int> {
            public override fun call(): Int {
                // SQL is assembled per call because the placeholder count depends on the list
                // size; for ids [4, 9] it becomes DELETE FROM digital_cheque_issue Where id in
                // (?,?) with 4 bound at 1 and 9 at 2.
                val _stringBuilder: StringBuilder = newStringBuilder()
                _stringBuilder.append("DELETE FROM digital_cheque_issue Where id in (")
                val _inputSize: Int = id.size
                // An empty list yields in (), which SQLite accepts as matching nothing, so 0 is
                // returned.
                appendPlaceholders(_stringBuilder, _inputSize)
                _stringBuilder.append(")")
                val _sql: String = _stringBuilder.toString()
                // Compiled directly rather than shared and closed in the outer finally; a list
                // longer than SQLite's host-parameter limit makes compilation fail.
                val _stmt: SupportSQLiteStatement = db.compileStatement(_sql)
                try {
                var _argIndex: Int = 1
                // Parameters are numbered from 1 in list order.
                for (_item: Int in id) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                // Same commit-or-rollback pattern as the other writes.
                db.beginTransaction()
                try {
                    val _result: Int = _stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                    return _result
                } finally {
                    db.endTransaction()
                }
                } finally {
                    _stmt.close()
                }
            }
        })
    }

    /**
     * Reports no converter classes to Room; the decimal and JSON conversions are called directly
     * in bind and getAllByCustomerNumber rather than registered.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = Collections.emptyList()
    }
}
