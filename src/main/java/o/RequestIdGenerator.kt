package o

import java.util.UUID

/**
 * For its callers (BaseApiRequest, RequestHeaderProvider): a new id for each
 * request, sent as the RequestId header.
 */
object RequestIdGenerator {
    @JvmStatic
    fun newRequestId(): String = UUID.randomUUID().toString()
}
