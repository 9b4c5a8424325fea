package support

import java.io.IOException

/**
 * A request that failed on the network (for its callers, which catch it beside
 * SocketTimeoutException and ConnectException).
 */
class NetworkException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
