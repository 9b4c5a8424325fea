/*
 * Suspend contract for storing ChequeGiveBackReport rows, reading them per customer number, and
 * deleting them by customer, one id or several ids.
 */
package o

interface ChequeReceiverDao {

    suspend fun insert(requestReport: ChequeGiveBackReport)

    suspend fun getAllByCustomerNumber(customerNumber: String): List<ChequeGiveBackReport>

    suspend fun deleteByCustomerNumber(customer: String): Int

    suspend fun deleteByIds(ids: List<Int>): Int

    suspend fun deleteById(id: Int): Int
}
