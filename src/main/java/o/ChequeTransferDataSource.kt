package o

/**
 * Written for the build from its callers (o.ChequeTransferDao, the Room implementation in the tree, and
 * o.AppServiceDelegate, the Sayad cheque transfer reports' repository): the DAO of the stored Sayad cheque
 * transfer reports (table sayad_cheque_transfer), as o.ChequeReceiverDao is for the give-back reports.
 */
interface ChequeTransferDataSource {

    suspend fun insert(report: SayadChequeTransferReport)

    suspend fun getByCustomerNumber(customerNumber: String): List<SayadChequeTransferReport>

    suspend fun deleteByCustomerNumber(customerNumber: String): Int

    suspend fun deleteByIds(ids: List<Int>): Int

    suspend fun deleteById(id: Int): Int
}
