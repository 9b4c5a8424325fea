package o

/**
 * Logs the message (for its callers, which log a caught exception's message this way);
 * a null message is logged as "null".
 */
internal fun String?.Log() {
    android.util.Log.e("mbn", this.toString())
}
