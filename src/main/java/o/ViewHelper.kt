package o

/**
 * Written for the build (P4) from its caller, DigitalChequeCashingViewModel: the checks of the
 * cashing form's fields.
 */
object ViewHelper {
    /** A deposit has been chosen: its number is not empty. */
    fun isValidDeposit(depositNumber: String?): Boolean = !depositNumber.isNullOrBlank()
}
