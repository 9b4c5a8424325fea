package support

import mobile.banking.rest.entity.ErrorResponseMessage

/**
 * State of one request as the view models post it: its status, the answer's data and a message
 * (an error code or text). For its callers.
 */
class Resource<T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?
) {
    /** The server's error body, when the resource was made from one. */
    @JvmField
    var error: ErrorResponseMessage? = null

    /**
     * A failed request: ERROR status, no data, and the error body's message.
     */
    constructor(error: ErrorResponseMessage?) : this(Status.ERROR, null, error?.errorMessage) {
        this.error = error
    }

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
