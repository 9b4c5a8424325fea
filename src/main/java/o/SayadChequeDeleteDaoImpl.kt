package o

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Implementation of [CustomerChequeDao].
 *
 * It deletes digital transaction and Sayad cheque records by customer number
 * and counts the digital transactions of a customer.
 *
 * @param database The RoomDatabase instance used to access the underlying database.
 */
class SayadChequeDeleteDaoImpl(
    private val database: RoomDatabase,
) : CustomerChequeDao {
    /**
     * Each SharedSQLiteStatement is compiled once and reused. Every acquire() must be paired with
     * a release(), or later calls compile a fresh statement.
     */
    private val digitalTransactionDeleteStatement =
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String =
                "DELETE FROM table_digital_transaction WHERE customerNumber = ?"
        }

    private val chequeRegisterDeleteStatement =
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String =
                "DELETE FROM sayad_cheque_register WHERE customerNumber = ?"
        }
    private val chequeConfirmDeleteStatement =
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String =
                "DELETE FROM sayad_cheque_confirm WHERE customerNumber = ?"
        }
    private val chequeTransferDeleteStatement =
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String =
                "DELETE FROM sayad_cheque_transfer WHERE customerNumber = ?"
        }
    private val chequeGiveBackDeleteStatement =
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String =
                "DELETE FROM sayad_cheque_give_back WHERE customerNumber = ?"
        }
    private val digitalChequeIssueDeleteStatement =
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String =
                "DELETE FROM digital_cheque_issue WHERE customerNumber = ?"
        }

    /**
     * Deletes transactions from the table_digital_transaction table for a specific customer.
     *
     * @param customerNumber the number of the customer whose transactions are to be deleted
     * @return the number of records deleted
     */
    override suspend fun deleteDigitalTransaction(
        customerNumber: String,
    ): Int =
        CoroutinesRoom.execute(
            database,
            true,
            Callable {
                // The binding happens before the transaction starts. Release sits in the outer
                // finally, so the statement is returned even if beginTransaction throws.
                val stmt = digitalTransactionDeleteStatement.acquire()
                stmt.bindString(1, customerNumber)
                try {
                    database.beginTransaction()
                    try {
                        val result = stmt.executeUpdateDelete()
                        // The delete commits only when this line is reached. If
                        // executeUpdateDelete throws, endTransaction rolls the delete back and the
                        // exception propagates.
                        database.setTransactionSuccessful()
                        result
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    digitalTransactionDeleteStatement.release(stmt)
                }
            },
        )

    /**
     * Deletes records from the sayad_cheque_register table for a specific customer.
     *
     * @param customerNumber the number of the customer whose records are to be deleted
     * @return the number of records deleted
     */
    override suspend fun deleteChequeRegister(
        customerNumber: String,
    ): Int =
        CoroutinesRoom.execute(
            database,
            true,
            Callable {
                // Same pattern as the digital transaction delete: the statement is released in the
                // outer finally, and the commit happens only after a successful update.
                val stmt = chequeRegisterDeleteStatement.acquire()
                stmt.bindString(1, customerNumber)
                try {
                    database.beginTransaction()
                    try {
                        val result = stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        result
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    chequeRegisterDeleteStatement.release(stmt)
                }
            },
        )

    /**
     * Deletes records from the sayad_cheque_confirm table for a specific customer.
     *
     * @param customerNumber the number of the customer whose records are to be deleted
     * @return the number of records deleted
     */
    override suspend fun deleteChequeConfirm(
        customerNumber: String,
    ): Int =
        CoroutinesRoom.execute(
            database,
            true,
            Callable {
                // Same acquire, transact and release pattern. Zero is returned when the customer
                // has no rows.
                val stmt = chequeConfirmDeleteStatement.acquire()
                stmt.bindString(1, customerNumber)
                try {
                    database.beginTransaction()
                    try {
                        val result = stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        result
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    chequeConfirmDeleteStatement.release(stmt)
                }
            },
        )

    /**
     * Deletes records from the sayad_cheque_transfer table for a specific customer.
     *
     * @param customerNumber the number of the customer whose records are to be deleted
     * @return the number of records deleted
     */
    override suspend fun deleteChequeTransfer(
        customerNumber: String,
    ): Int =
        CoroutinesRoom.execute(
            database,
            true,
            Callable {
                // Same acquire, transact and release pattern. Zero is returned when the customer
                // has no rows.
                val stmt = chequeTransferDeleteStatement.acquire()
                stmt.bindString(1, customerNumber)
                try {
                    database.beginTransaction()
                    try {
                        val result = stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        result
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    chequeTransferDeleteStatement.release(stmt)
                }
            },
        )

    /**
     * Deletes records from the digital_cheque_issue table for a specific customer.
     *
     * @param customerNumber the number of the customer whose records are to be deleted
     * @return the number of records deleted
     */
    override suspend fun deleteDigitalChequeIssue(
        customerNumber: String,
    ): Int =
        CoroutinesRoom.execute(
            database,
            true,
            Callable {
                // Same acquire, transact and release pattern. Zero is returned when the customer
                // has no rows.
                val stmt = digitalChequeIssueDeleteStatement.acquire()
                stmt.bindString(1, customerNumber)
                try {
                    database.beginTransaction()
                    try {
                        val result = stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        result
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    digitalChequeIssueDeleteStatement.release(stmt)
                }
            },
        )

    /**
     * Counts the number of transactions in the table_digital_transaction table for a specific customer.
     *
     * @param customerNumber the number of the customer whose transactions are to be counted
     * @return the count of transactions
     */
    override fun countDigitalTransactions(customerNumber: String): Int {
        // This is a blocking call. Room rejects it on the main thread unless the database allows
        // main-thread queries.
        val sql = "SELECT COUNT(*) FROM table_digital_transaction WHERE customerNumber = ?"
        val stmt = RoomSQLiteQuery.acquire(sql, 1)
        stmt.bindString(1, customerNumber)

        // This throws if the caller is inside a suspending Room transaction, where a blocking
        // query could deadlock.
        database.assertNotSuspendingTransaction()

        // false means the cursor is not copied into memory. It stays open until the finally block.
        val cursor = query(database, stmt, false, null)
        try {
            // COUNT(*) always yields one row. The 0 branch only guards against an empty cursor.
            return if (cursor.moveToFirst()) {
                cursor.getInt(0)
            } else {
                0
            }
        } finally {
            // The cursor is closed before the query is released back to Room's pool.
            cursor.close()
            stmt.release()
        }
    }

    companion object {
        /**
         * Returns an empty list of classes.
         */
        @JvmStatic
        fun emptyClassList(): List<Class<*>> = emptyList()
    }
}
