package o

import javax.inject.Inject as Injectable

import android.app.Application
import common.ReportRepository
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Card key data source backed by a DAO taken from the application's entry point.
 */
class CardKeyDataSource @Injectable constructor(application: Application) : ReportRepository<SayadChequeRegisterReport> {

    /**
     * The DAO is resolved once, when this source is built, from the entry point of the given
     * application.
     */
    private val chequeRegisterDao =
        EntryPointAccessors.fromApplication(application, DaoEntryPoint::class.java).chequeRegisterDao()

    /**
     * Registered under the standard handler key, so a coroutine context holding this handler
     * routes uncaught exceptions to it.
     */
    val exceptionHandler: CoroutineExceptionHandler = CardKeyDataSourceExceptionHandler(CoroutineExceptionHandler)

    override suspend fun fetchReport(key: String): List<SayadChequeRegisterReport>? {
        return chequeRegisterDao.getByCustomerNumber(key)
    }

    override suspend fun verifyReport(key: String): Int {
        return chequeRegisterDao.deleteByCustomerNumber(key)
    }

    override suspend fun deleteReport(index: Int): Int {
        return chequeRegisterDao.deleteById(index)
    }

    override suspend fun deleteReports(list: List<Int>): Int {
        return chequeRegisterDao.deleteByIds(list)
    }

    // Coroutine block that stores the given entity through the DAO
    fun saveChequeGiveBack(entity: SayadChequeRegisterReport): suspend CoroutineScope.() -> Unit = {
        chequeRegisterDao.insert(entity)
    }

    // Stores the report in its own scope (RegisterChequeCallback, after a registered cheque)
    fun tokenization(entity: SayadChequeRegisterReport) =
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler, block = saveChequeGiveBack(entity))
}
