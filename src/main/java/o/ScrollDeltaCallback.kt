/*
 * Callback pair signalling when a scroll starts and finishes.
 */
package o

interface ScrollDeltaCallback {
    fun onScrollStarted()

    fun onScrollFinished()
}
