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
 * Token data source backed by a DAO taken from the application's entry point.
 */
class TokenDataSource @Injectable constructor(application: Application) : ReportRepository<ChequeGiveBackReport> {
    
    /**
     * The DAO is resolved once, when this source is built, from the entry point of the given
     * application.
     */
    private val chequeReceiverDao = EntryPointAccessors.fromApplication(application, DaoEntryPoint::class.java).chequeReceiverDao()
    
    /**
     * Registered under the standard handler key, so a coroutine context holding this handler
     * routes uncaught exceptions to it.
     */
    val exceptionHandler: CoroutineExceptionHandler = TokenDataSourceExceptionHandler(CoroutineExceptionHandler)
    
    override suspend fun fetchReport(key: String): List<ChequeGiveBackReport>? {
        return chequeReceiverDao.getAllByCustomerNumber(key)
    }
    
    override suspend fun verifyReport(key: String): Int {
        return chequeReceiverDao.deleteByCustomerNumber(key)
    }
    
    override suspend fun deleteReport(index: Int): Int {
        return chequeReceiverDao.deleteById(index)
    }
    
    override suspend fun deleteReports(list: List<Int>): Int {
        return chequeReceiverDao.deleteByIds(list)
    }

    // Coroutine block that stores the given entity through the DAO
    fun refreshChequeRegister(entity: ChequeGiveBackReport): suspend CoroutineScope.() -> Unit = {
        chequeReceiverDao.insert(entity)
    }

    // Stores the report in its own scope (GiveBackChequeHandler, after a cheque given back)
    fun tokenization(entity: ChequeGiveBackReport) =
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler, block = refreshChequeRegister(entity))
}
