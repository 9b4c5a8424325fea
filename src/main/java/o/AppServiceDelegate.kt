package o

import android.app.Application
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AppServiceDelegate @Inject constructor(application: Application) : ReportStore {
    /**
     * The DAO comes from the Hilt entry point and is resolved once, at construction.
     */
    private val dao = EntryPointAccessors.fromApplication(application, ChequeSignerEntryPoint::class.java).chequeSignerDao()

    /**
     * The save runs in the caller's scope and is not awaited, like ChequeConfirmSource.confirm.
     */
    fun sign(scope: CoroutineScope, entity: AccountSignReport) = scope.launch { dao.save(entity) }

    override suspend fun queryByKey(key: String) = dao.queryByKey(key)

    override suspend fun queryByNumber(number: Int) = dao.queryByNumber(number)

    override suspend fun queryByList(items: List<*>) = dao.queryByList(items)

    override suspend fun queryByText(text: String) = dao.queryByText(text)

    /**
     * Cancels the failed coroutine's context, then rethrows.
     */
    val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
        context.cancel()
        throw throwable
    }
}
