/*
 * Suspend contract for PichakChequeConfirmReport records: insert one, list per customer number,
 * and delete by customer or ids; the list result is nullable and mutable.
 */
package o

import mobile.banking.database.entity.sayad.PichakChequeConfirmReport

interface PichakChequeConfirmDao {

    suspend fun insert(pichakChequeConfirmReport: PichakChequeConfirmReport)

    suspend fun getAllByCustomerNumber(customerNumber: String): MutableList<PichakChequeConfirmReport>?

    suspend fun deleteByCustomerNumber(customer: String): Int

    suspend fun deleteByIds(id: List<Int>): Int

    suspend fun deleteById(id: Int): Int
}
