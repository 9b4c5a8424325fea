package o

/**
 * Calls the base path plus "/syncSaveDestinationDeposits". On success, the body is ignored and
 * null goes to the callback.
 */
class SyncSaveDestinationDepositsCallback : ServiceCall() {

    override val path: String
        get() {
            return super.path + "/syncSaveDestinationDeposits"
        }

    override fun onSuccess(response: String) {
        callback.onResult(null)
    }
}
