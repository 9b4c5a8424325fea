/*
 * Runs a suspending call on the given dispatcher under a two-minute timeout and turns its outcome
 * into a CallResult. A returned value is wrapped in Success. Any throwable is logged and mapped by
 * its type. Server errors go through parseErrorResponse, which reads the response body as JSON
 * into an ErrorResponseDomainEntity. The res helper builds Failure results for the cases that have
 * no server body.
 */
package o

import com.google.gson.GsonBuilder
import java.io.IOException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import org.json.JSONException

object DepositRequestHelper {

    suspend fun read(
        dispatcher: IoDispatcher,
        block: suspend () -> Any,
    ): CallResult = withContext(dispatcher) {
        try {

            // 120000 ms is two minutes; when it runs out, withTimeout throws
            // TimeoutCancellationException, which the catch below maps to code 408.
            withTimeout(120000) {
                val result = block()
                CallResult.Success(result)
            }

        } catch (e: Throwable) {
            e.message
            ErrorLogger.log()

            // Each throwable lands in exactly one branch; anything that is not a timeout,
            // IOException, ServerException or JSONException falls to the else branch with code
            // -100.
            when (e) {

                is TimeoutCancellationException -> {
                    res(
                        408,
                        "عدم پاسخ سرور"
                    )
                }

                is IOException -> {
                    CallResult.NetworkError
                }

                is ServerException -> {
                    val errorResponse = parseErrorResponse(e)
                    // Server error code 12164 yields SessionExpired; every other parsed code is
                    // returned as an ordinary Failure carrying the parsed entity.
                    if (errorResponse.code == 12164) {
                        CallResult.SessionExpired
                    } else {
                        CallResult.Failure(errorResponse)
                    }
                }

                is JSONException -> {
                    res(
                        -101,
                        "خطای ناشناخته شبکه"
                    )
                }

                else -> {
                    res(
                        -100,
                        "خطای ناشناخته شبکه"
                    )
                }
            }
        }
    }

    fun parseErrorResponse(handle: ServerException): ErrorResponseDomainEntity {
        // If reading or parsing the body throws, the catch returns a generic entity with a null
        // code, stamped with the current time.
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(
                handle.response?.body?.string(),
                ErrorResponseDomainEntity::class.java
            )
        } catch (e: Exception) {
            val errorMsg = "خطای ناشناخته"
            val timestamp = System.currentTimeMillis()
            ErrorResponseDomainEntity(message = errorMsg, code = null, timestamp = timestamp)
        }
    }

    private fun res(
        code: Int?,
        message: String,
    ): CallResult.Failure =
        CallResult.Failure(ErrorResponseDomainEntity(code = code, message = message))
}
