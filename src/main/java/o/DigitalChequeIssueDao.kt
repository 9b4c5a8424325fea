/*
 * Suspend contract for DigitalChequeIssueModelReport records, implemented over Room by
 * DigitalChequeIssueDaoImpl: insert one, list per customer number, and delete by customer, one id
 * or an id list.
 */
package o

import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport

interface DigitalChequeIssueDao {
    suspend fun insert(digitalChequeIssueModelReport: DigitalChequeIssueModelReport)

    suspend fun getAllByCustomerNumber(customerNumber: String): List<DigitalChequeIssueModelReport>

    suspend fun deleteByCustomerNumber(customer: String): Int

    suspend fun deleteByIds(ids: List<Int>): Int

    suspend fun deleteById(id: Int): Int
}
