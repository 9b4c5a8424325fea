/*
 * Suspend contract for SayadChequeTransferReport rows: insert one, fetch those of a customer
 * number, and delete by customer, one id or several ids.
 */
package o

interface ChequeSignerDao {

    suspend fun getByCustomerNumber(customerNumber: String): List<SayadChequeTransferReport>

    suspend fun insert(signer: SayadChequeTransferReport)

    suspend fun deleteByCustomerNumber(customerNumber: String): Int

    suspend fun deleteById(id: Int): Int

    suspend fun deleteByIds(ids: List<Int>): Int
}
