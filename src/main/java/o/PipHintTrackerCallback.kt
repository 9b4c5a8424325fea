/*
 * Callback with two hooks, onShow and onHide, each receiving a PipHintTracker.
 */
package o

interface PipHintTrackerCallback
{
	fun onShow(pipHintTracker: PipHintTracker)

	fun onHide(pipHintTracker: PipHintTracker)
}
