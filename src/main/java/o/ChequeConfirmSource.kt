package o

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.banking.database.entity.sayad.PichakChequeConfirmReport
import mobile.banking.rest.service.apiService.PichakChequeConfirmApiService

class ChequeConfirmSource @Inject constructor(
    var service: PichakChequeConfirmApiService,
    private val dao: PichakChequeConfirmDao,
) : BaseServiceHolder(), ReportStore {
    override fun dispatcher() = AppDispatchers.depositService

    /**
     * The save runs in the caller's scope and is not awaited. The returned Job lets the caller
     * join or cancel it.
     */
    fun confirm(scope: CoroutineScope, entity: PichakChequeConfirmReport) = scope.launch { dao.save(entity) }

    /**
     * All ReportStore lookups go straight to the DAO.
     */
    override suspend fun queryByKey(key: String) = dao.queryByKey(key)

    override suspend fun queryByNumber(number: Int) = dao.queryByNumber(number)

    override suspend fun queryByList(items: List<*>) = dao.queryByList(items)

    override suspend fun queryByText(text: String) = dao.queryByText(text)
}
