/*
 * Stores, lists and deletes cheque give-back reports in the Room table sayad_cheque_give_back for
 * ChequeReceiverDao. The init block builds one insertion adapter and two reusable delete
 * statements, and the suspend methods run them through CoroutinesRoom.execute, with each write
 * inside its own transaction. On write, the three list fields are turned into strings by
 * ChequeConverters, and on read those strings are turned back into lists. So the bind positions,
 * the INSERT column list and the constructor argument order must stay in step.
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
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class ChequeGiveBackDaoImpl(
  private val  __db: RoomDatabase
) : ChequeReceiverDao {
  /**
   * Binds one report to the 15 placeholders. Because the statement uses INSERT OR REPLACE, a
   * report whose non-zero id already exists overwrites that row instead of failing.
   */
  private val __insertionAdapterOfChequeGiveBackReport: EntityInsertionAdapter<ChequeGiveBackReport>

  /**
   * Each use calls acquire before running the statement and release afterwards, so the compiled
   * statement can be reused by later calls.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Follows the same acquire/release rule as the delete-by-id statement, keyed on customerNumber
   * instead of id.
   */
  private val __preparedStmtOfDeleteByCustomerNumber: SharedSQLiteStatement
  /**
   * All three fields are vals assigned here, so they exist before any DAO method can run.
   */
  init {
    this.__insertionAdapterOfChequeGiveBackReport = object : EntityInsertionAdapter<ChequeGiveBackReport>(__db) {
      // An id of 0 is turned into NULL so SQLite assigns a new row id
      override fun createQuery(): String = "INSERT OR REPLACE INTO `sayad_cheque_give_back` (`id`,`customerNumber`,`sayadId`,`bankCode`,`description`,`shebaNumber`,`signerList`,`receivers`,`signers`,`reason`,`bankName`,`bankLogo`,`reasonName`,`date`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 15 follow the column order in createQuery. Swapping two binds of the same
      // type would store values in the wrong columns without any error.
      override fun bind(statement: SupportSQLiteStatement, entity: ChequeGiveBackReport) {
        // id is a non-null Long and is bound directly. For example, a new report with id 0 reaches
        // the nullif in the query and gets a fresh row id.
        statement.bindLong(1, entity.id)
        if (entity.customerNumber == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.customerNumber)
        }
        if (entity.sayadId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.sayadId)
        }
        if (entity.bankCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.bankCode)
        }
        if (entity.description == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.description)
        }
        if (entity.shebaNumber == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.shebaNumber)
        }
        // A null string from a converter is stored as SQL NULL, the same way as the plain nullable
        // columns.
        val _tmpSignerList: String? = ChequeConverters.signerListToString(entity.signerList)
        if (_tmpSignerList == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpSignerList)
        }
        val _tmpReceivers: String? = ChequeConverters.receiversToString(entity.receivers)
        if (_tmpReceivers == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpReceivers)
        }
        // signers holds ReceiverInfo items, so it goes through receiversToString and is read back
        // with stringToReceiverList, not the signer-list pair.
        val _tmpSigners: String? = ChequeConverters.receiversToString(entity.signers)
        if (_tmpSigners == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpSigners)
        }
        if (entity.reason == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.reason)
        }
        if (entity.bankName == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.bankName)
        }
        if (entity.bankLogo == null) {
          statement.bindNull(12)
        } else {
          // The Int is widened to a Long for the INTEGER column and read back with getInt.
          statement.bindLong(12, entity.bankLogo.toLong())
        }
        if (entity.reasonName == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.reasonName)
        }
        if (entity.date == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.date)
        }
        if (entity.time == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.time)
        }
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM sayad_cheque_give_back WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByCustomerNumber = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "DELETE FROM sayad_cheque_give_back  WHERE customerNumber = ?"
        return _query
      }
    }
  }

  /**
   * Runs with inTransaction set to true and also opens an explicit transaction around the adapter
   * call. The generated row id is not returned to the caller.
   */
  override suspend fun insert(report: ChequeGiveBackReport): Unit = CoroutinesRoom.execute(__db,
      true, Callable<Unit> {
    // setTransactionSuccessful is reached only if the insert did not throw. Otherwise
    // endTransaction ends the transaction without marking it successful, so the row is not
    // committed.
    __db.beginTransaction()
    try {
      __insertionAdapterOfChequeGiveBackReport.insert(report)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  })

  /**
   * Returns the number of rows removed. Since id is the primary key, this is 0 when no row has
   * that id and 1 when one does.
   */
  override suspend fun deleteById(id: Int): Int = CoroutinesRoom.execute(__db, true, Callable<Int>
      {
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, id.toLong())
    try {
      __db.beginTransaction()
      try {
        val _result: Int = _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        return@Callable _result
      } finally {
        __db.endTransaction()
      }
    } finally {
      // The outer finally returns the statement even when executeUpdateDelete throws.
      __preparedStmtOfDeleteById.release(_stmt)
    }
  })

  /**
   * Removes every report of one customer and returns how many rows went. A row whose
   * customerNumber is NULL never matches the = comparison.
   */
  override suspend fun deleteByCustomerNumber(customerNumber: String): Int =
      CoroutinesRoom.execute(__db, true, Callable<Int> {
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByCustomerNumber.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, customerNumber)
    try {
      __db.beginTransaction()
      try {
        val _result: Int = _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        return@Callable _result
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteByCustomerNumber.release(_stmt)
    }
  })

  /**
   * A read without a transaction, with a cancellation signal so the query can be stopped if the
   * caller's coroutine is cancelled. Rows come highest id first, and the list is empty when
   * nothing matches.
   */
  override suspend fun getAllByCustomerNumber(customerNumber: String):
      List<ChequeGiveBackReport> {
    val _sql: String = "SELECT * FROM sayad_cheque_give_back WHERE customerNumber = ? ORDER BY id DESC"
    // The query object comes from a pool sized for one argument and is released in the finally
    // block below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, customerNumber)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<List<ChequeGiveBackReport>>
        {
      val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
      try {
        // Column positions are looked up by name once, before the loop. The lookup throws if the
        // result set lacks a column.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfCustomerNumber: Int = getColumnIndexOrThrow(_cursor,
            "customerNumber")
        val _cursorIndexOfSayadId: Int = getColumnIndexOrThrow(_cursor, "sayadId")
        val _cursorIndexOfBankCode: Int = getColumnIndexOrThrow(_cursor, "bankCode")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor,
            "description")
        val _cursorIndexOfShebaNumber: Int = getColumnIndexOrThrow(_cursor,
            "shebaNumber")
        val _cursorIndexOfSignerList: Int = getColumnIndexOrThrow(_cursor, "signerList")
        val _cursorIndexOfReceivers: Int = getColumnIndexOrThrow(_cursor, "receivers")
        val _cursorIndexOfSigners: Int = getColumnIndexOrThrow(_cursor, "signers")
        val _cursorIndexOfReason: Int = getColumnIndexOrThrow(_cursor, "reason")
        val _cursorIndexOfBankName: Int = getColumnIndexOrThrow(_cursor, "bankName")
        val _cursorIndexOfBankLogo: Int = getColumnIndexOrThrow(_cursor, "bankLogo")
        val _cursorIndexOfReasonName: Int = getColumnIndexOrThrow(_cursor, "reasonName")
        val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
        val _cursorIndexOfTime: Int = getColumnIndexOrThrow(_cursor, "time")
        // The list is presized to the cursor's row count.
        val _result: MutableList<ChequeGiveBackReport> = ArrayList<ChequeGiveBackReport>(_cursor.count)
        while (_cursor.moveToNext()) {
          val _item: ChequeGiveBackReport
          val _tmpId: Long
          // id is read without a NULL check because it is the primary key.
          _tmpId = _cursor.getLong(_cursorIndexOfId)
          val _tmpCustomerNumber: String?
          if (_cursor.isNull(_cursorIndexOfCustomerNumber)) {
            _tmpCustomerNumber = null
          } else {
            _tmpCustomerNumber = _cursor.getString(_cursorIndexOfCustomerNumber)
          }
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
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfSignerList)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSignerList)
          }
          // The raw string, or null, is handed to the converter, which decides what list to
          // return.
          val _tmpSignerList: java.util.ArrayList<SignerInfo>? = ChequeConverters.stringToSignerList(_tmp)
          val _tmp_1: String?
          if (_cursor.isNull(_cursorIndexOfReceivers)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfReceivers)
          }
          val _tmpReceivers: java.util.ArrayList<ReceiverInfo>? = ChequeConverters.stringToReceiverList(_tmp_1)
          val _tmp_2: String?
          if (_cursor.isNull(_cursorIndexOfSigners)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSigners)
          }
          val _tmpSigners: java.util.ArrayList<ReceiverInfo>? = ChequeConverters.stringToReceiverList(_tmp_2)
          val _tmpReason: String?
          if (_cursor.isNull(_cursorIndexOfReason)) {
            _tmpReason = null
          } else {
            _tmpReason = _cursor.getString(_cursorIndexOfReason)
          }
          val _tmpBankName: String?
          if (_cursor.isNull(_cursorIndexOfBankName)) {
            _tmpBankName = null
          } else {
            _tmpBankName = _cursor.getString(_cursorIndexOfBankName)
          }
          // Checking isNull first keeps a stored NULL distinct from 0, since getInt on a NULL
          // column can yield 0.
          val _tmpBankLogo: Int?
          if (_cursor.isNull(_cursorIndexOfBankLogo)) {
            _tmpBankLogo = null
          } else {
            _tmpBankLogo = _cursor.getInt(_cursorIndexOfBankLogo)
          }
          val _tmpReasonName: String?
          if (_cursor.isNull(_cursorIndexOfReasonName)) {
            _tmpReasonName = null
          } else {
            _tmpReasonName = _cursor.getString(_cursorIndexOfReasonName)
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
          // Arguments are positional and must match the declaration order of ChequeGiveBackReport.
          _item = ChequeGiveBackReport(_tmpId,_tmpCustomerNumber,_tmpSayadId,_tmpBankCode,_tmpDescription,_tmpShebaNumber,_tmpSignerList,_tmpReceivers,_tmpSigners,_tmpReason,_tmpBankName,_tmpBankLogo,_tmpReasonName,_tmpDate,_tmpTime)
          _result.add(_item)
        }
        return@Callable _result
      } finally {
        // The cursor is closed and the query returned to its pool both on success and on an
        // exception.
        _cursor.close()
        _statement.release()
      }
    })
  }

  /**
   * The SQL is built on every call because the number of placeholders depends on ids.size. For
   * example, ids [4, 7, 9] give "in (?,?,?)" bound as 1→4, 2→7, 3→9. Duplicate ids such as [4, 4]
   * still remove at most one row, because the result counts rows, not ids.
   */
  override suspend fun deleteByIds(ids: List<Int>): Int = CoroutinesRoom.execute(__db, true,
      Callable<Int> {
    // One placeholder per id in the IN clause
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("Delete from sayad_cheque_give_back Where id in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // This statement is compiled per call rather than shared, so it is closed instead of released.
    val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
    try {
    var _argIndex: Int = 1
    for (_item: Int in ids) {
      // Bind positions start at 1 and advance once per id, in list order.
      _stmt.bindLong(_argIndex, _item.toLong())
      _argIndex++
    }
    __db.beginTransaction()
    try {
      val _result: Int = _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
      return@Callable _result
    } finally {
      __db.endTransaction()
    }
    } finally {
      // Closed in finally so the per-call statement is freed even when the delete throws.
      _stmt.close()
    }
  })

  /**
   * Returns an empty list. ChequeConverters is called directly by the bind and read code above
   * rather than registered as a converter class.
   */
  companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
