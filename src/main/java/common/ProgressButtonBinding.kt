package common

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import mob.banking.android.R

/**
 * A button with a progress wheel (for its callers: BaseResultFragment's confirm button, ViewUtil): the
 * button's layout, the button and the wheel of the included view_progress_button.
 */
class ProgressButtonBinding(val buttonLayout: View) {
    val button: Button = buttonLayout.findViewById(R.id.progress_button)
    val progress: ProgressBar = buttonLayout.findViewById(R.id.progress_button_wheel)

    /** While [isLoading] the wheel shows and the button takes no taps. */
    fun setLoading(isLoading: Boolean) {
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        button.isEnabled = !isLoading
    }

    fun setTitle(title: String?) {
        button.text = title
    }

    /** Whether the button offers to send again (DigitalChequeRegisterFragment's continue passes false); this button has no such part. */
    fun setShowResend(showResend: Boolean) {
    }
}
