/*
 * Declares suspend lookups, saves and deletes for DigitalTransaction records: by transaction id
 * with account, by Sayad id, or listed per account.
 */
package o

interface SayadChequeRepository {
    suspend fun find(transactionId: Long, userAccount: String): DigitalTransaction?
    suspend fun findBySayadId(userAccount: String, sayadId: String): DigitalTransaction?

    suspend fun save(chequeEntity: DigitalTransaction): Unit

    suspend fun findAll(userAccount: String): List<DigitalTransaction>

    suspend fun delete(userData: String): Int

    suspend fun deleteById(sayadId: Long): Int
}
