package o

import javax.inject.Inject as Injectable

import android.app.Application
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Card key data source backed by a DAO taken from the application's entry point.
 */
class CardKeyDataSource @Injectable constructor(application: Application) : TokenApi {

    /**
     * The DAO is resolved once, when this source is built, from the entry point of the given
     * application.
     */
    private val chequeRegisterDao =
        DependencyAccessor.fromApplication(application, DaoEntryPoint::class.java).chequeRegisterDao()

    /**
     * Registered under the standard handler key, so a coroutine context holding this handler
     * routes uncaught exceptions to it.
     */
    val exceptionHandler: CoroutineExceptionHandler = CardKeyDataSourceExceptionHandler(CoroutineExceptionHandler)

    override suspend fun getToken(key: String): AccessTokenEntity? {
        return chequeRegisterDao.getToken(key)
    }

    override suspend fun refreshToken(key: String): AccessTokenEntity? {
        return chequeRegisterDao.refreshToken(key)
    }

    override suspend fun getTokenByIndex(index: Int): AccessTokenEntity? {
        return chequeRegisterDao.refreshToken(index)
    }

    override suspend fun saveTokens(list: List<AccessTokenEntity>) {
        return chequeRegisterDao.refreshToken(list)
    }

    // Coroutine block that stores the given entity through the DAO
    fun saveChequeGiveBack(entity: ChequeRegisterEntity): suspend CoroutineScope.() -> Unit = {
        chequeRegisterDao.insert(entity)
    }
}
