package hb

import android.os.CountDownTimer
import common.ErrorLogger
import mob.banking.android.pasargad.R
import mobile.banking.fragment.ChangeMobileNumberFragment

/**
 * For its caller (mobile.banking.fragment.ChangeMobileNumberFragment, while the wait between two
 * codes sent to a new number still runs): the time left, "mm:ss" once a second, on the OK button; when it is up the button
 * reads OK again and sends through the fragment's onClick.
 */
class RemainingCountdownTimer(
    millisInFuture: Long,
    private val fragment: ChangeMobileNumberFragment,
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        try {
            val seconds = (millisUntilFinished / 1000).toInt()
            fragment.binding.submitButton.setText(String.format("%02d:%02d", seconds / 60, seconds % 60))
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
        }
    }

    override fun onFinish() {
        try {
            fragment.binding.submitButton.setText(fragment.getString(R.string.cmd_Ok))
            fragment.binding.submitButton.button.setOnClickListener(fragment)
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
        }
    }
}
