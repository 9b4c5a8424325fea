/*
 * Pairs the cheque confirm API service with a local DAO and runs on the deposit service
 * dispatcher; confirm stores a report on the caller's scope.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import common.ReportRepository
import mobile.banking.database.entity.sayad.PichakChequeConfirmReport
import mobile.banking.rest.service.apiService.PichakChequeConfirmApiService

class ChequeConfirmSource @Inject constructor(
    var service: PichakChequeConfirmApiService,
    private val dao: PichakChequeConfirmDao,
) : BaseServiceHolder(), ReportRepository<PichakChequeConfirmReport> {
    override fun dispatcher() = AppDispatchers.depositService

    /**
     * Returns the Job at once, so join it if the row must be stored before going on.
     */
    fun confirm(scope: CoroutineScope, entity: PichakChequeConfirmReport) = scope.launch { dao.insert(entity) }

    /**
     * All ReportRepository calls go straight to the DAO.
     */
    override suspend fun fetchReport(key: String) = dao.getAllByCustomerNumber(key)

    override suspend fun deleteReport(id: Int) = dao.deleteById(id)

    override suspend fun deleteReports(ids: List<Int>) = dao.deleteByIds(ids)

    /**
     * verifyReport removes every report for the key instead of checking it.
     */
    override suspend fun verifyReport(key: String) = dao.deleteByCustomerNumber(key)
}
