package common

/** For its caller (DigitalChequeCashingResultFragment): helpers for the steps' views. */
object ViewUtil {
    /** Readies a progress button: shown, enabled, its wheel hidden. */
    @JvmStatic
    fun setupButton(button: ProgressButtonBinding) {
        button.buttonLayout.alpha = 1f
        button.setLoading(false)
    }
}
