package o

import mob.banking.android.R

internal class ParentScreenStateHandler
/**
 * Creates a new handler for ParentScreen state changes.
 *
 * @param fragment The ParentScreen instance to update.
 */(private val fragment: ParentScreen) : (UiState) -> Unit {

    /**
     * Handles UI state changes and updates the fragment accordingly.
     *
     * @param state The new UI state to handle [UiState].
     */
    override fun invoke(state: UiState) {
        // Any exception while updating views is logged and dropped, so a state change never
        // crashes the observer.
        try {
            when (state.status) {
                UiState.Status.LOADING -> {
                    fragment.views.submitButton.progress(true)
                    fragment.views.submitButton.label(fragment.getString(R.string.alert_Busy))
                }

                // The button's progress and label are not reset here; success handling is left to
                // onSuccess.
                UiState.Status.SUCCESS -> {
                    ParentScreen.onSuccess(fragment)
                }

                UiState.Status.ERROR -> {
                    // ERROR undoes what LOADING set on the submit button, so it can be pressed
                    // again.
                    fragment.views.submitButton.progress(false)
                    fragment.views.submitButton.label(fragment.getString(R.string.cmd_Ok))
                    val error = state.error
                    // Error code 12164 is shown in a failure dialog instead of the usual error message
                    if (error != null && error.errorCode?.toInt() == 12164) {
                        // Shown on the activity with the Fail type instead of the fragment's error
                        // view.
                        RunApproach.show(
                            fragment.requireActivity(),
                            1,
                            error.errorMessage,
                            RunApproach.Type.Fail
                        )
                    } else
                        BaseVmFragment.showError(
                            fragment,
                            error?.errorMessage.toString(),
                            null
                        )
                }

                else -> {
                    // Ignore other states
                }
            }
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
        }
    }
}
