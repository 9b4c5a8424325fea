package o

import java.util.UUID

/**
 * Written for the build from its callers (BaseApiRequest, RequestHeaderProvider): a new id for each
 * request, sent as the RequestId header.
 */
object RequestIdGenerator {
    @JvmStatic
    fun newRequestId(): String = UUID.randomUUID().toString()
}
