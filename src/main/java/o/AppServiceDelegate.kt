/*
 * Keeps signed cheque transfer reports in a local DAO taken from the Hilt application entry point
 * at construction; sign inserts on a caller-supplied scope and the ReportRepository methods
 * forward to the DAO.
 */
package o

import android.app.Application
import common.ReportRepository
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AppServiceDelegate @Inject constructor(application: Application) : ReportRepository<SayadChequeTransferReport> {
    private val dao = EntryPointAccessors.fromApplication(application, DaoEntryPoint::class.java).chequeSignerDao()

    /**
     * Returns the Job without waiting for the insert to finish.
     */
    fun sign(scope: CoroutineScope, entity: SayadChequeTransferReport) = scope.launch { dao.insert(entity) }

    override suspend fun fetchReport(key: String) = dao.getByCustomerNumber(key)

    override suspend fun deleteReport(number: Int) = dao.deleteById(number)

    override suspend fun deleteReports(items: List<Int>) = dao.deleteByIds(items)

    /**
     * verifyReport deletes every row for the customer number rather than reading it.
     */
    override suspend fun verifyReport(text: String) = dao.deleteByCustomerNumber(text)

    val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
        context.cancel()
        throw throwable
    }
}
