package common

import android.util.Log

/**
 * For its callers (catch blocks of the view models and lists:
 * LogFactory.getLogger(owner).logError() / logStackTrace() / logRemoval()): a logger per class
 * that writes to the Android log under the class's simple name.
 */
object LogFactory {
    @JvmStatic
    fun getLogger(owner: Class<*>): ClassLogger = ClassLogger(owner.simpleName)

    class ClassLogger(private val tag: String) {
        /** An error was caught (the caller handles it itself). */
        fun logError() {
            Log.e(tag, "error caught")
        }

        /** The stack at the point of the call. */
        fun logStackTrace() {
            Log.w(tag, "stack trace", Throwable())
        }

        /** An item could not be removed (out-of-range index): the list stays unchanged. */
        fun logRemoval() {
            Log.w(tag, "nothing removed: index out of range")
        }
    }
}
