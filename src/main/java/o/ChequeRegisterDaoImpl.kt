/*
 * Implements ChequeRegisterDao over a RoomDatabase, turning SayadChequeRegisterReport objects into
 * rows of sayad_cheque_register and back again. Each operation is a suspend call through
 * CoroutinesRoom.execute, and each write binds a statement, runs it inside an explicit
 * transaction, and then releases or closes the statement. The insert path binds sixteen columns in
 * the same order as the INSERT column list, and the read path maps the same columns back by name
 * into the constructor. Receivers and signer lists are stored as single string columns through
 * ChequeConverters and StringListJsonConverter.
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

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class ChequeRegisterDaoImpl(
  __db: RoomDatabase
) : ChequeRegisterDao {
  /**
   * Database that every statement, transaction and query in this class goes through; it is set
   * once in init.
   */
  private val __db: RoomDatabase

  /**
   * Prepares and binds the INSERT OR REPLACE statement, and insert() drives it inside a
   * transaction.
   */
  private val __insertionAdapterOfSayadChequeRegisterReport: EntityInsertionAdapter<SayadChequeRegisterReport>

  /**
   * Compiled once and reused across deleteById calls; acquire and release must be paired so that
   * the next caller can take the statement.
   */
  private val __deleteByIdStatement: SharedSQLiteStatement

  /**
   * Uses the same reuse pattern as the id delete, but is keyed by customer number.
   */
  private val __deleteByCustomerNumberStatement: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfSayadChequeRegisterReport = object : EntityInsertionAdapter<SayadChequeRegisterReport>(__db) {
      // nullif(?, 0): an id of 0 lets SQLite assign a new row id
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sayad_cheque_register` (`id`,`customerNumber`,`bankCode`,`receivers`,`identificationNumberSigners`,`sayadId`,`serialNo`,`seriesNo`,`amount`,`dueDate`,`description`,`shebaNumber`,`reason`,`chequeType`,`date`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds parameters 1 to 16 in the order of the column list above, so a change to one must be
      // mirrored in the other and in the reader's constructor call. Nullable fields bind SQL NULL
      // when they are null, while bankCode and chequeType are bound without a check.
      public override fun bind(statement: SupportSQLiteStatement, entity: SayadChequeRegisterReport) {
        statement.bindLong(1, entity.id)
        val _tmpCustomerNumber: String? = entity.customerNumber
        if (_tmpCustomerNumber == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpCustomerNumber)
        }
        statement.bindString(3, entity.bankCode)
        // Receivers are stored as one string produced by ChequeConverters, and a null result from
        // the converter becomes SQL NULL.
        val _tmp: String? = ChequeConverters.receiversToString(entity.receivers)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        // The signer list is stored as JSON text from StringListJsonConverter, and a null result
        // is bound as SQL NULL.
        val _tmp_1: String? = StringListJsonConverter.toJson(entity.identificationNumberSigners)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_1)
        }
        val _tmpSayadId: String? = entity.sayadId
        if (_tmpSayadId == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpSayadId)
        }
        val _tmpSerialNo: String? = entity.serialNo
        if (_tmpSerialNo == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpSerialNo)
        }
        val _tmpSeriesNo: String? = entity.seriesNo
        if (_tmpSeriesNo == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpSeriesNo)
        }
        val _tmpAmount: Long? = entity.amount
        if (_tmpAmount == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpAmount)
        }
        val _tmpDueDate: String? = entity.dueDate
        if (_tmpDueDate == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpDueDate)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpDescription)
        }
        val _tmpShebaNumber: String? = entity.shebaNumber
        if (_tmpShebaNumber == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpShebaNumber)
        }
        val _tmpReason: String? = entity.reason
        if (_tmpReason == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpReason)
        }
        // chequeType is widened from Int to Long because bindLong is the integer binder, so a type
        // of 2 is stored as 2.
        statement.bindLong(14, entity.chequeType.toLong())
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpDate)
        }
        val _tmpTime: String? = entity.time
        if (_tmpTime == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmpTime)
        }
      }
    }
    this.__deleteByIdStatement = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM sayad_cheque_register WHERE id = ?"
        return _query
      }
    }
    this.__deleteByCustomerNumberStatement = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM sayad_cheque_register  WHERE customerNumber = ?"
        return _query
      }
    }
  }

  /**
   * Passing true runs the callable on Room's transaction dispatcher. With REPLACE, a conflicting
   * existing row is deleted and the new one is written, so saving a report with an existing id
   * overwrites that row.
   */
  public override suspend fun insert(item: SayadChequeRegisterReport): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfSayadChequeRegisterReport.insert(item)
        // Success is marked before endTransaction; if the adapter throws, this line is skipped and
        // endTransaction rolls the insert back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteById(id: Int): Int = CoroutinesRoom.execute(__db, true, object :
      Callable<Int> {
    public override fun call(): Int {
      // Borrows the shared compiled statement, which the outer finally returns even when the
      // delete throws.
      val _stmt: SupportSQLiteStatement = __deleteByIdStatement.acquire()
      var _argIndex: Int = 1
      // Binding happens before the transaction opens, because it only sets the statement's
      // parameter.
      _stmt.bindLong(_argIndex, id.toLong())
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of rows removed, for example 0 when no row has
          // this id.
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        __deleteByIdStatement.release(_stmt)
      }
    }
  })

  public override suspend fun getByCustomerNumber(customerNumber: String):
      List<SayadChequeRegisterReport> {
    val _sql: String =
        "SELECT * FROM sayad_cheque_register WHERE customerNumber = ? ORDER BY id DESC"
    // Takes a pooled query with one argument slot; the callable's finally releases it after the
    // cursor has been read.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, customerNumber)
    // The signal lets cancelling the calling coroutine abort the running SQLite query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passing false runs a plain read with no transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<SayadChequeRegisterReport>> {
      public override fun call(): List<SayadChequeRegisterReport> {
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          // Column positions are looked up by name once per call rather than once per row, and a
          // missing column throws here before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_cursor, "customerNumber")
          val _cursorIndexOfBankCode: Int = getColumnIndexOrThrow(_cursor, "bankCode")
          val _cursorIndexOfReceivers: Int = getColumnIndexOrThrow(_cursor, "receivers")
          val _cursorIndexOfIdentificationNumberSigners: Int =
              getColumnIndexOrThrow(_cursor, "identificationNumberSigners")
          val _cursorIndexOfSayadId: Int = getColumnIndexOrThrow(_cursor, "sayadId")
          val _cursorIndexOfSerialNo: Int = getColumnIndexOrThrow(_cursor, "serialNo")
          val _cursorIndexOfSeriesNo: Int = getColumnIndexOrThrow(_cursor, "seriesNo")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfDueDate: Int = getColumnIndexOrThrow(_cursor, "dueDate")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfShebaNumber: Int = getColumnIndexOrThrow(_cursor, "shebaNumber")
          val _cursorIndexOfReason: Int = getColumnIndexOrThrow(_cursor, "reason")
          val _cursorIndexOfChequeType: Int = getColumnIndexOrThrow(_cursor, "chequeType")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
          // Sized to the row count up front; an empty result returns an empty list rather than
          // null.
          val _result: MutableList<SayadChequeRegisterReport> = ArrayList<SayadChequeRegisterReport>(_cursor.getCount())
          // Rows arrive highest id first because of ORDER BY id DESC, so ids 3, 7 and 5 come back
          // as 7, 5, 3.
          while (_cursor.moveToNext()) {
            val _item: SayadChequeRegisterReport
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpCustomerNumber: String?
            if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
              _tmpCustomerNumber = null
            } else {
              _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber)
            }
            val _tmpBankCode: String
            _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfReceivers)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReceivers)
            }
            val _tmpReceivers: ArrayList<ReceiverInfo>
            // The receiver string, or null when the column is NULL, is handed to ChequeConverters
            // to rebuild the list.
            _tmpReceivers = ChequeConverters.stringToReceiverList(_tmp)
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdentificationNumberSigners)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdentificationNumberSigners)
            }
            val _tmpIdentificationNumberSigners: ArrayList<String>
            // StringListJsonConverter decodes the signer JSON and is also handed null when the
            // column is NULL.
            _tmpIdentificationNumberSigners = StringListJsonConverter.fromJson(_tmp_1)
            val _tmpSayadId: String?
            if (_cursor.isNull(_cursorIndexOfSayadId)) {
              _tmpSayadId = null
            } else {
              _tmpSayadId = _cursor.getString(_cursorIndexOfSayadId)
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
            val _tmpAmount: Long?
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null
            } else {
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount)
            }
            val _tmpDueDate: String?
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null
            } else {
              _tmpDueDate = _cursor.getString(_cursorIndexOfDueDate)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpShebaNumber: String?
            if (_cursor.isNull(_cursorIndexOfShebaNumber)) {
              _tmpShebaNumber = null
            } else {
              _tmpShebaNumber = _cursor.getString(_cursorIndexOfShebaNumber)
            }
            val _tmpReason: String?
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason)
            }
            val _tmpChequeType: Int
            _tmpChequeType = _cursor.getInt(_cursorIndexOfChequeType)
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
            // The argument order must match both the SayadChequeRegisterReport constructor and the
            // bind order in the insertion adapter.
            _item =
                SayadChequeRegisterReport(_tmpId,_tmpCustomerNumber,_tmpBankCode,_tmpReceivers,_tmpIdentificationNumberSigners,_tmpSayadId,_tmpSerialNo,_tmpSeriesNo,_tmpAmount,_tmpDueDate,_tmpDescription,_tmpShebaNumber,_tmpReason,_tmpChequeType,_tmpDate,_tmpTime)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled query run even when mapping throws, so
          // neither one is left open.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Removes only rows whose customerNumber equals the argument; a row with a NULL customerNumber
   * never satisfies an = comparison. Returns the number of rows removed.
   */
  public override suspend fun deleteByCustomerNumber(customerNumber: String): Int =
      CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    public override fun call(): Int {
      // Follows the same acquire, transaction and release order as deleteById.
      val _stmt: SupportSQLiteStatement = __deleteByCustomerNumberStatement.acquire()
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
        __deleteByCustomerNumberStatement.release(_stmt)
      }
    }
  })

  public override suspend fun deleteByIds(ids: List<Int>): Int = CoroutinesRoom.execute(__db, true,
      object : Callable<Int> {
    public override fun call(): Int {
      // The SQL is rebuilt on each call because the IN list needs one placeholder per id; ids [4,
      // 7, 9] give "Delete from sayad_cheque_register Where id in (?,?,?)".
      val _stringBuilder: StringBuilder = newStringBuilder()
      _stringBuilder.append("Delete from sayad_cheque_register Where id in (")
      val _inputSize: Int = ids.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      // Compiles a fresh statement rather than a shared one because its text changes with the list
      // size, and the outer finally closes it.
      val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
      try {
      var _argIndex: Int = 1
      // Placeholders are 1-based, so ids[0] binds to 1 and the last id binds to ids.size. A
      // duplicate id is bound twice, but its row is still deleted and counted only once.
      for (_item: Int in ids) {
        _stmt.bindLong(_argIndex, _item.toLong())
        _argIndex++
      }
      __db.beginTransaction()
      try {
        // The result is the number of rows actually removed, which is less than ids.size when some
        // ids have no row.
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
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
