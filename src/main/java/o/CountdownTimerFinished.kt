package o

import android.os.CountDownTimer
import android.view.View
import mob.banking.android.R

/**
 * For its caller (VerifyNewMobileNumberFragment.startCountdown): the wait before another code
 * may be asked for, shown as mm:ss on the resend text; when it ends, the resend link shows.
 */
class CountdownTimerFinished(millis: Long, private val fragment: VerifyNewMobileNumberFragment) :
    CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        try {
            val seconds = (millisUntilFinished / 1000L).toInt()
            fragment.binding.buttonText.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        } catch (e: Exception) {
            e.message
            NoOpLogger.logError()
        }
    }

    override fun onFinish() {
        try {
            fragment.binding.buttonText.text = fragment.getString(R.string.changeMobile_resendCode)
            fragment.binding.seeTrust.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.message
            NoOpLogger.logError()
        }
    }
}
