package o

import android.app.Application
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Token data source backed by a DAO taken from the application's entry point.
 */
class TokenDataSource @Injectable constructor(application: Application) : TokenApi {
    
    /**
     * The DAO is resolved once, when this source is built, from the entry point of the given
     * application.
     */
    private val chequeReceiverDao = DependencyAccessor.fromApplication(application, DaoEntryPoint::class.java).chequeReceiverDao()
    
    /**
     * Registered under the standard handler key, so a coroutine context holding this handler
     * routes uncaught exceptions to it.
     */
    val exceptionHandler: CoroutineExceptionHandler = TokenDataSourceExceptionHandler(CoroutineExceptionHandler)
    
    override suspend fun getToken(key: String): AccessTokenEntity? {
        return chequeReceiverDao.getToken(key)
    }
    
    override suspend fun refreshToken(key: String): AccessTokenEntity? {
        return chequeReceiverDao.refreshToken(key)
    }
    
    override suspend fun getTokenByIndex(index: Int): AccessTokenEntity? {
        return chequeReceiverDao.refreshToken(index)
    }
    
    override suspend fun saveTokens(list: List<AccessTokenEntity>) {
        return chequeReceiverDao.refreshToken(list)
    }

    // Coroutine block that stores the given entity through the DAO
    fun refreshChequeRegister(entity: ChequeReceiverEntity): suspend CoroutineScope.() -> Unit = {
        chequeReceiverDao.insert(entity)
    }
}
