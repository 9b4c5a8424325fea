package hb

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref
import mobile.banking.fragment.VideoAuthenticationFragment

/**
 * For its caller (VideoAuthenticationFragment's record button): the take's clock. Each second
 * adds one to the elapsed seconds ([seconds]) and its share of [duration] to the progress bar ([progress]); the timer
 * text shows "00:ss". When the time is up, a take still running is stopped.
 */
class RecordCountDownTimer(
    private val fragment: VideoAuthenticationFragment,
    private val seconds: Ref.IntRef,
    private val progress: Ref.FloatRef,
    private val duration: Long,
) : CountDownTimer(duration, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        seconds.element++
        progress.element += 1000f / duration
        fragment.binding.recordProgress.setPercent(progress.element)
        fragment.binding.timerText.text = String.format("00:%02d", seconds.element)
    }

    override fun onFinish() {
        if (fragment.isRecording) {
            fragment.stopRecording()
        }
    }
}
