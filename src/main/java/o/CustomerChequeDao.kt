package o

/**
 * Each delete runs in its own transaction. Clearing several tables is therefore not atomic: a
 * failure midway leaves the earlier deletions committed. Every delete returns zero when no rows
 * match. countDigitalTransactions is blocking, so callers must keep it off the main thread and
 * outside suspending transactions.
 */
interface CustomerChequeDao {
    /**
     * Deletes transactions from [table_digital_transaction] where the customer number matches [customerNumber].
     * The operation is performed within a database transaction context.
     *
     * @param customerNumber the number of the customer whose transactions are to be deleted.
     * @return the number of transactions deleted.
     */
    suspend fun deleteDigitalTransaction(customerNumber: String): Int

    /**
     * Deletes all records from [sayad_cheque_register] where the customer number matches [customerNumber].
     * The operation is performed within a database transaction context.
     *
     * @param customerNumber the number of the customer whose records are to be deleted.
     * @return the number of records deleted.
     */
    suspend fun deleteChequeRegister(customerNumber: String): Int

    /**
     * Deletes all records from [sayad_cheque_transfer] where the customer number matches [customerNumber].
     * The operation is performed within a database transaction context.
     *
     * @param customerNumber the number of the customer whose records are to be deleted.
     * @return the number of records deleted.
     */
    suspend fun deleteChequeTransfer(customerNumber: String): Int

    /**
     * Deletes all records from [sayad_cheque_confirm] where the customer number matches [customerNumber].
     * The operation is performed within a database transaction context.
     *
     * @param customerNumber the number of the customer whose records are to be deleted.
     * @return the number of records deleted.
     */
    suspend fun deleteChequeConfirm(customerNumber: String): Int

    /**
     * Deletes all records from [digital_cheque_issue] where the customer number matches [customerNumber].
     * The operation is performed within a database transaction context.
     *
     * @param customerNumber the number of the customer whose records are to be deleted.
     * @return the number of records deleted.
     */
    suspend fun deleteDigitalChequeIssue(customerNumber: String): Int

    /**
     * Counts the number of transactions in [table_digital_transaction] for the given customer number.
     *
     * @param customerNumber the number of the customer whose transactions are to be counted.
     * @return the total number of transactions found for the specified customer.
     */
    fun countDigitalTransactions(customerNumber: String): Int
}
