/*
 * Saves, lists and deletes PichakChequeConfirmReport rows in the sayad_cheque_confirm table
 * through Room, as the PichakChequeConfirmDao implementation. The init block builds one insertion
 * adapter and two reusable delete statements once. Each suspend method then passes a Callable to
 * CoroutinesRoom.execute, which suspends the caller while the database work runs. Writes open
 * their own transaction inside that Callable and commit only after the statement returns without
 * throwing. The read maps each cursor row back into an entity one column at a time. The agent
 * field is the only value not stored as it is: ChequeConfirmBeneficiariesConverter turns it into a
 * string on insert and back into an object on read.
 */
package o

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import mobile.banking.database.entity.sayad.ChequeConfirmBeneficiariesReport
import mobile.banking.database.entity.sayad.PichakChequeConfirmReport

@kotlin.Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
class ChequeConfirmReportDao(
  private val __db: RoomDatabase
) : PichakChequeConfirmDao {
  /**
   * Built once in init and reused for every insert; its bind method fills the 13 parameters in the
   * same order as the column list of the INSERT text.
   */
  private val __insertionAdapterOfPichakChequeConfirmReport: EntityInsertionAdapter<PichakChequeConfirmReport>

  /**
   * acquire hands out the cached compiled statement and release gives it back, which is why every
   * use below releases it in a finally block.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByCustomerNumber: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfPichakChequeConfirmReport = object : EntityInsertionAdapter<PichakChequeConfirmReport>(__db) {
      // nullif turns an id of 0 into NULL, so an entity that was never saved is written with a
      // NULL key instead of a literal 0. OR REPLACE makes an insert whose id already exists
      // replace that row rather than fail.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sayad_cheque_confirm` (`id`,`sayadId`,`bankCode`,`chequeStatusStr`,`serialNo`,`seriesNo`,`amount`,`dueDate`,`agent`,`description`,`customerNumber`,`date`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes start at 1 and follow the column list. Every nullable string is checked
      // first and bound with bindNull when absent, so bindString is never handed a null.
      public override fun bind(statement: SupportSQLiteStatement, value: PichakChequeConfirmReport) {
        statement.bindLong(1, value.id)
        if (value.sayadId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.sayadId)
        }
        if (value.bankCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.bankCode)
        }
        if (value.chequeStatusStr == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.chequeStatusStr)
        }
        if (value.serialNo == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, value.serialNo)
        }
        if (value.seriesNo == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, value.seriesNo)
        }
        if (value.amount == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, value.amount)
        }
        if (value.dueDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, value.dueDate)
        }
        // The converter reduces the agent object to one string for column 9. A null result is
        // stored as NULL.
        val _tmpagent: String? = ChequeConfirmBeneficiariesConverter.toDatabaseValue(value.agent)
        if (_tmpagent == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpagent)
        }
        if (value.description == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, value.description)
        }
        if (value.customerNumber == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, value.customerNumber)
        }
        if (value.date == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, value.date)
        }
        if (value.hourlyChartData == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, value.hourlyChartData)
        }
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM sayad_cheque_confirm WHERE id = ?"
    }
    this.__preparedStmtOfDeleteByCustomerNumber = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM sayad_cheque_confirm WHERE customerNumber = ?"
    }
  }

  /**
   * The adapter runs inside an explicit transaction. If it throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the insert back.
   */
  public override suspend fun insert(item: PichakChequeConfirmReport): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPichakChequeConfirmReport.insert(item)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the number of rows executeUpdateDelete removed, which is 0 when no row has that id.
   */
  public override suspend fun deleteById(id: Int): Int = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    public override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // The id is bound after acquire, because the shared statement may still hold the arguments
      // of an earlier call.
      _stmt.bindLong(_argIndex, id.toLong())
      try {
        __db.beginTransaction()
        try {
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Runs even when the delete or the transaction throws, so the shared statement is always
        // returned.
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * Removes every report stored under one customer number and returns how many rows were deleted.
   * It follows the same acquire, bind, transaction and release order as deleteById.
   */
  public override suspend fun deleteByCustomerNumber(customerNumber: String): Int =
      CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    public override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByCustomerNumber.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, customerNumber)
      try {
        __db.beginTransaction()
        try {
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByCustomerNumber.release(_stmt)
      }
    }
  })

  public override suspend fun getAllByCustomerNumber(customerNumber: String):
      MutableList<PichakChequeConfirmReport>? {
    // ORDER BY id DESC puts higher ids first, so a row with id 12 comes before a row with id 5.
    val _sql: String = "SELECT * FROM sayad_cheque_confirm WHERE customerNumber = ? ORDER BY id DESC"
    // Takes a query object with room for one argument. It is released in the finally block below,
    // after the cursor has been read.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, customerNumber)
    // Lets cancelling the calling coroutine abort the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false marks this as a read, so the work is not wrapped in a transaction the way the writes
    // are.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<MutableList<PichakChequeConfirmReport>> {
      public override fun call(): MutableList<PichakChequeConfirmReport> {
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          // Each column index is looked up by name once, before the loop. A missing column throws
          // instead of reading from the wrong position.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfSayadId: Int = getColumnIndexOrThrow(_cursor, "sayadId")
          val _cursorIndexOfBankCode: Int = getColumnIndexOrThrow(_cursor, "bankCode")
          val _cursorIndexOfChequeStatusStr: Int = getColumnIndexOrThrow(_cursor, "chequeStatusStr")
          val _cursorIndexOfSerialNo: Int = getColumnIndexOrThrow(_cursor, "serialNo")
          val _cursorIndexOfSeriesNo: Int = getColumnIndexOrThrow(_cursor, "seriesNo")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfDueDate: Int = getColumnIndexOrThrow(_cursor, "dueDate")
          val _cursorIndexOfAgent: Int = getColumnIndexOrThrow(_cursor, "agent")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_cursor, "customerNumber")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
          // The list is sized to the cursor's row count in advance. No matching rows gives an
          // empty list, never null.
          val _result: MutableList<PichakChequeConfirmReport> = ArrayList<PichakChequeConfirmReport>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PichakChequeConfirmReport
            val _tmpId: Long
            // The id is read as a primitive Long without a null check, unlike the string columns.
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpSayadId: String?
            if (_cursor.isNull(_cursorIndexOfSayadId)) {
              _tmpSayadId = null
            } else {
              _tmpSayadId = _cursor.getString(_cursorIndexOfSayadId)
            }
            val _tmpBankCode: String?
            if (_cursor.isNull(_cursorIndexOfBankCode)) {
              _tmpBankCode = null
            } else {
              _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode)
            }
            val _tmpChequeStatusStr: String?
            if (_cursor.isNull(_cursorIndexOfChequeStatusStr)) {
              _tmpChequeStatusStr = null
            } else {
              _tmpChequeStatusStr = _cursor.getString(_cursorIndexOfChequeStatusStr)
            }
            val _tmpSerialNo: String?
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo)
            }
            val _tmpSeriesNo: String?
            if (_cursor.isNull(_cursorIndexOfSeriesNo)) {
              _tmpSeriesNo = null
            } else {
              _tmpSeriesNo = _cursor.getString(_cursorIndexOfSeriesNo)
            }
            val _tmpAmount: String?
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount)
            }
            val _tmpDueDate: String?
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null
            } else {
              _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate)
            }
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfAgent)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAgent)
            }
            val _tmpAgent: ChequeConfirmBeneficiariesReport?
            _tmpAgent = ChequeConfirmBeneficiariesConverter.fromDatabaseValue(_tmp)
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpCustomerNumber: String?
            if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
              _tmpCustomerNumber = null
            } else {
              _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber)
            }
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
            // Arguments are positional, so their order must match the PichakChequeConfirmReport
            // constructor.
            _item = PichakChequeConfirmReport(_tmpId,_tmpSayadId,_tmpBankCode,_tmpChequeStatusStr,_tmpSerialNo,_tmpSeriesNo,_tmpAmount,_tmpDueDate,_tmpAgent,_tmpDescription,_tmpCustomerNumber,_tmpDate,_tmpTime)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the query object is returned whether the mapping finishes or
          // throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Deletes all rows whose id appears in ids and returns the number removed. The SQL text depends
   * on the list size, so it is assembled on each call.
   */
  public override suspend fun deleteByIds(ids: List<Int>): Int = CoroutinesRoom.execute(__db, true,
      object : Callable<Int> {
    public override fun call(): Int {
      val _stringBuilder: StringBuilder = newStringBuilder()
      _stringBuilder.append("Delete from sayad_cheque_confirm Where id in (")
      val _inputSize: Int = ids.size
      // Adds one placeholder per id. For example, ids [3, 7, 9] produce "Delete from
      // sayad_cheque_confirm Where id in (?,?,?)".
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      // The statement is compiled fresh instead of shared, because its text changes with the list
      // length. It is closed in the outer finally block.
      val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
      try {
      var _argIndex: Int = 1
      // Binds the ids in list order to parameters 1 through n, matching the placeholders built
      // above.
      for (_item: Int in ids) {
        _stmt.bindLong(_argIndex, _item.toLong())
        _argIndex++
      }
      __db.beginTransaction()
      try {
        val _result: Int = _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
      } finally {
        _stmt.close()
      }
    }
  })

  public companion object {
    // Returns an empty list because no converter instance has to be supplied to Room; the agent
    // converter is called directly through its name.
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
