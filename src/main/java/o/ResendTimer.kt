package o

import android.graphics.Typeface
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import common.ErrorLogger
import mob.banking.android.R
import mobile.banking.fragment.VerifyChangeMobileNumberFragment

/**
 * Ticks every 1000 ms until millisInFuture elapses, then onFinish runs once.
 */
class ResendTimer
/**
 * Creates a new ResendTimer.
 *
 * @param millisInFuture The total time span in milliseconds for the timer.
 * @param fragment The code step (VerifyChangeMobileNumberFragment) whose resend text and link it updates.
 */(millisInFuture: Long, private val fragment: VerifyChangeMobileNumberFragment) :
    CountDownTimer(millisInFuture, 1000) {

    /**
     * Updates the timer text every second.
     * Formats the remaining time in MM:SS format.
     *
     * @param timeLeft Milliseconds remaining until timer finishes.
     */
    override fun onTick(timeLeft: Long) {
        try {
            // Integer division drops partial seconds, e.g. 125999 ms gives 125 s, shown as
            // "02:05".
            val seconds: Int = (timeLeft / 1000).toInt()
            val minutes: Int = seconds / 60
            val remainingSeconds: Int = seconds % 60

            val timeString = StringBuilder()
            // "%02d" only pads, so 100 or more minutes prints three digits.
            timeString.append(String.format("%02d", minutes))
            timeString.append(":")
            timeString.append(String.format("%02d", remainingSeconds))

            fragment.binding.buttonText.text = timeString
            // onFinish makes the text bold, so each tick switches it back to normal.
            fragment.binding.buttonText.setTypeface(fragment.binding.buttonText.typeface, Typeface.NORMAL)
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
        }
    }

    /**
     * Handles timer completion.
     * Resets the timer display and shows the resend option.
     */
    override fun onFinish() {
        try {
            val timerText: TextView = fragment.binding.buttonText
            timerText.setTypeface(timerText.typeface, Typeface.BOLD)
            timerText.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.textColor1
                )
            )
            // The resend container is shown only after the countdown ends.
            fragment.binding.seeTrust.visibility = View.VISIBLE
            timerText.text = fragment.getString(R.string.changeMobile_resendCode)
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
        }
    }
}
