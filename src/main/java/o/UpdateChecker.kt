/*
 * Fetches update info through the pre-login API and, when it holds an update link, sets its
 * fileSize to the Content-Length reported for that link. The same Response object is returned
 * either way.
 */
package o

import java.net.URL
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import mobile.banking.rest.entity.CheckForUpdateResponseEntity
import mobile.banking.rest.service.apiService.PreLoginApiService

class UpdateChecker @Inject constructor(val service: PreLoginApiService) : BaseServiceHolder() {
    override fun dispatcher() = AppDispatchers.preLogin

    suspend fun checkForUpdate(): Response<CheckForUpdateResponseEntity> {
        val holder = service.checkForUpdate(requestHeaders())

        // A missing body, update info or link leaves the response untouched.
        return holder.body()?.updateInfo?.updateLink?.let { link ->
            holder.body()?.updateInfo?.apply { fileSize = fetchFileSize(link) }
            holder
        } ?: holder
    }

    private suspend fun fetchFileSize(link: String): Long {
        // Any failure, such as a malformed link or a non-HTTPS connection failing the cast, yields
        // 0, while a server that sends no length gives -1.
        return try {
            val url = URL(link)

            withContext(Dispatchers.IO) {
                val connection = url.openConnection() as HttpsURLConnection
                connection.connect()
                // Size in bytes, as UpdateDownloader compares it with the downloaded file's length
                connection.contentLength.toLong().also {
                    connection.disconnect()
                }
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()

            0
        }
    }
}
