/*
 * Drives one fingerprint authentication session through FingerprintManager and shows its progress
 * in an icon and a status text view. startAuthentication must run first: it checks hardware and
 * enrolment, resets isCanceled and creates a fresh cancellationSignal before calling authenticate.
 * Help and failed-match callbacks only show a message that resetRunnable clears after 1600 ms,
 * while a final error or a success shows its state and then notifies the ResultListener after a
 * delay. showError and onAuthenticationSucceeded both remove any pending resetRunnable, so at most
 * one reset is queued.
 */
package o

import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.widget.ImageView
import android.widget.TextView
import javax.crypto.Cipher
import mob.banking.android.R

/**
 * Fingerprint authentication callback that shows the progress in the icon and status views
 * and passes the authenticated Cipher to the listener.
 */
class FingerprintAuthCallback(
    val fingerprintManager: FingerprintManager,
    val iconView: ImageView,
    val statusView: TextView,
    val listener: ResultListener
) : FingerprintManager.AuthenticationCallback() {

    /**
     * While true, onAuthenticationError returns at once, so neither its message nor
     * onFingerprintFinished happens; startAuthentication clears it for each new session.
     */
    var isCanceled = false

    /**
     * Replaced on every startAuthentication; cancelling this signal asks the system to stop the
     * current session.
     */
    var cancellationSignal: CancellationSignal? = null

    fun startAuthentication(cryptoObject: FingerprintManager.CryptoObject?): Boolean {
        try {
            // Returns false without touching AppState.fingerprintFailed when there is no sensor or
            // no enrolled finger, so callers can tell this case apart from a thrown error.
            if (!fingerprintManager.isHardwareDetected || !fingerprintManager.hasEnrolledFingerprints()) {
                return false
            }

            // The flag, the signal and isCanceled are reset before authenticate so callbacks from
            // this session never see state left by an earlier one.
            AppState.fingerprintFailed = false
            cancellationSignal = CancellationSignal()
            isCanceled = false
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
            iconView.setImageResource(R.drawable.ic_fp_40px)
            return true
        } catch (e: IllegalArgumentException) {
            ErrorLogger.log()
            AppState.fingerprintFailed = true
        } catch (e: Exception) {
            ErrorLogger.log()
            AppState.fingerprintFailed = true
        }
        return false
    }

    /**
     * Restores the hint colour, the fixed hint text and the normal icon after a message; posted by
     * showError and removed by onAuthenticationSucceeded.
     */
    private val resetRunnable = Runnable {
        statusView.setTextColor(statusView.resources.getColor(R.color.fingerprint_hint_color, null))
        statusView.resources
        statusView.text = "\u0627\u0646\u06af\u0634\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631 \u0631\u0648\u06cc \u062d\u0633\u06af\u0631 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f"
        iconView.setImageResource(R.drawable.ic_fp_40px)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        if (isCanceled) {
            return
        }
        // Each known code shows its own fixed message; only FINGERPRINT_ERROR_USER_CANCELED gives
        // true, and a system cancel through FINGERPRINT_ERROR_CANCELED gives false.
        val cancelledByUser = when (errorCode) {
            FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE -> {
                iconView.resources
                showError("\u0633\u062e\u062a \u0627\u0641\u0632\u0627\u0631 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.")
                false
            }
            FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS -> {
                iconView.resources
                showError("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f.")
                false
            }
            FingerprintManager.FINGERPRINT_ERROR_TIMEOUT -> {
                iconView.resources
                showError("\u0632\u0645\u0627\u0646 \u0627\u0645\u062a\u062d\u0627\u0646 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f. \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f.")
                false
            }
            FingerprintManager.FINGERPRINT_ERROR_NO_SPACE -> {
                iconView.resources
                showError("\u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0630\u062e\u06cc\u0631\u0647 \u0634\u0648\u062f. \u0644\u0637\u0641\u0627 \u06cc\u06a9 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0645\u0648\u062c\u0648\u062f \u0631\u0627 \u062d\u0630\u0641 \u0646\u0645\u0627\u06cc\u06cc\u062f.")
                false
            }
            FingerprintManager.FINGERPRINT_ERROR_CANCELED -> {
                // Cancelled by system.
                iconView.resources
                showError("\u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0644\u063a\u0648 \u0634\u062f")
                false
            }
            FingerprintManager.FINGERPRINT_ERROR_LOCKOUT -> {
                iconView.resources
                showError("\u0686\u0646\u062f \u062a\u0644\u0627\u0634 \u0645\u062a\u0648\u0627\u0644\u06cc \u0646\u0627\u0645\u0648\u0641\u0642\u060c \u0644\u0637\u0641\u0627 \u0628\u0639\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f.")
                false
            }
            FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED -> {
                iconView.resources
                showError("\u0627\u0646\u0635\u0631\u0627\u0641 \u062a\u0648\u0633\u0637 \u06a9\u0627\u0631\u0628\u0631")
                true
            }
            else -> {
                // Other codes show the system errString, falling back to a fixed message when it
                // is null or holds only characters up to ' ', which the trim lambda drops.
                var message = errString
                if (message == null || message.toString().trim { it <= ' ' }.isEmpty()) {
                    iconView.resources
                    message = "خطای نامشخص"
                }
                showError(message)
                false
            }
        }
        val tempCancel = cancelledByUser
        // The listener is told 1600 ms later, the same delay as the reset, so the error stays
        // visible first; an error ends the session, so this is its only notification.
        iconView.postDelayed(object : Runnable {
            override fun run() {
                listener.onFingerprintFinished(tempCancel)
            }
        }, 1600L)
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) {
        // Help is not final: the session keeps running, the listener is not called, and the text
        // resets after 1600 ms.
        when (helpMsgId) {
            FingerprintManager.FINGERPRINT_ACQUIRED_PARTIAL -> {
                iconView.resources
                showError("\u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0642\u0627\u0628\u0644 \u067e\u0631\u062f\u0627\u0632\u0634 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f\u200c. \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f.")
            }
            // Shows the same text as FINGERPRINT_ACQUIRED_PARTIAL.
            FingerprintManager.FINGERPRINT_ACQUIRED_INSUFFICIENT -> {
                iconView.resources
                showError("\u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0642\u0627\u0628\u0644 \u067e\u0631\u062f\u0627\u0632\u0634 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f\u200c. \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f.")
            }
            FingerprintManager.FINGERPRINT_ACQUIRED_IMAGER_DIRTY -> {
                iconView.resources
                showError("\u0633\u0646\u0633\u0648\u0631 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0631\u0627 \u062a\u0645\u06cc\u0632 \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f")
            }
            FingerprintManager.FINGERPRINT_ACQUIRED_TOO_SLOW -> {
                iconView.resources
                showError("\u0627\u0646\u06af\u0634\u062a \u0622\u0631\u0627\u0645 \u0628\u0631\u062f\u0627\u0634\u062a\u0647 \u0634\u062f. \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f.")
            }
            FingerprintManager.FINGERPRINT_ACQUIRED_TOO_FAST -> {
                iconView.resources
                showError("\u0627\u0646\u06af\u0634\u062a \u0633\u0631\u06cc\u0639 \u0628\u0631\u062f\u0627\u0634\u062a\u0647 \u0634\u062f. \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f.")
            }
            else -> showError(helpString)
        }
    }

    /**
     * A finger that did not match is not final either; only the message is shown and the sensor
     * keeps listening.
     */
    override fun onAuthenticationFailed() {
        iconView.resources
        showError("\u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0646\u0634\u062f. \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f")
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        // The pending reset is removed first so it cannot overwrite the success state during the
        // 1300 ms before the listener is called.
        statusView.removeCallbacks(resetRunnable)
        iconView.setImageResource(R.drawable.ic_fingerprint_success)
        statusView.setTextColor(statusView.resources.getColor(R.color.fingerprint_success_color, null))
        statusView.resources
        statusView.text = "\u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0634\u062f"

        iconView.postDelayed({
            // Reads the result's cryptoObject directly, so the session must have been started with
            // a non-null CryptoObject holding a Cipher.
            listener.onFingerprintSucceeded(result.cryptoObject.cipher)
        }, 1300L)
    }


    /**
     * Removing before posting keeps one pending reset and restarts its timer: errors at 0 ms and
     * 1000 ms reset the view at 2600 ms, not 1600 ms.
     */
    private fun showError(error: CharSequence?) {
        iconView.setImageResource(R.drawable.ic_fingerprint_error)
        statusView.text = error
        statusView.setTextColor(statusView.resources.getColor(R.color.fingerprint_warning_color, null))
        statusView.removeCallbacks(resetRunnable)
        statusView.postDelayed(resetRunnable, 1600)
    }

    /**
     * onFingerprintSucceeded receives the Cipher from a successful match; onFingerprintFinished
     * follows an error and gets true only when the user cancelled.
     */
    interface ResultListener {
        fun onFingerprintSucceeded(mCrypto: Cipher)
        fun onFingerprintFinished(cancelledByUser: Boolean)
    }

    /**
     * Wraps one FingerprintManager in a read-only property.
     */
    class ManagerHolder(val manager: FingerprintManager)

}
