package o

import com.google.gson.GsonBuilder
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * Parses the response body into an [ErrorResponseDomainEntity], or returns a generic
 * "unknown error" entity when the body is missing or cannot be parsed.
 */
internal fun ParentHandle.toErrorResponse(): ErrorResponseDomainEntity = try {
    // Gson returns null for a null or empty body. The !! then throws, so such bodies also get the
    // fallback entity.
    val list = GsonBuilder().create()
        .fromJson(binderHolder?.responseBody?.string(), ErrorResponseDomainEntity::class.java)!!
    list
} catch (e: Exception) {
    ErrorResponseDomainEntity(
        resultDescription = "خطای ناشناخته",
        resultBool = null,
        timeExpire = System.currentTimeMillis()
    )
}
