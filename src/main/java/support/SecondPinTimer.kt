/*
 * Counts down from millis in one-second steps, storing each remaining value in shared Compose
 * state, then reports Finished through onTimeout.
 */
package support

import android.os.CountDownTimer
import androidx.compose.runtime.MutableLongState

class SecondPinTimer(
    private val remaining: MutableLongState,
    private val onTimeout: (CountdownState) -> Unit,
    millis: Long
) : CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        remaining.longValue = millisUntilFinished
    }

    override fun onFinish() {
        onTimeout(CountdownState.Finished)
    }
}
