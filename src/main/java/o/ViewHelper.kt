package o

/**
 * Written for the build (P4) from its caller, DigitalChequeCashingViewModel: the checks of the
 * cashing form's fields.
 */
object ViewHelper {
    /** A deposit has been chosen: its number is not empty. */
    /** Whether a text is an amount: digits only, not empty (PromissoryInquiryAdapter shows any other as 0). */
    @JvmStatic
    fun isValidAmount(amount: String?): Boolean = !amount.isNullOrEmpty() && amount.all { it.isDigit() }

    fun isValidDeposit(depositNumber: String?): Boolean = !depositNumber.isNullOrBlank()

    /** Whether a text holds a value: not empty and not the text of a missing one ("null"; support.ChequeAdapter's amounts, ExtendedRecord's hash). */
    @JvmStatic
    fun isValid(text: String?): Boolean = !text.isNullOrBlank() && text != "null"

    // ---- H10C2 (o.PeriodicTransferAdapter's rows; SatnaRecordAdapter and SatchelInfoAdapter call them too) ----
    /** Sets the app font on a row's view. */
    @JvmStatic
    fun prepareView(view: android.view.View?) {
        if (view != null) UiUtils.applyFont(view)
    }

    /** An amount with comma grouping ("1500000" gives "1,500,000"). */
    @JvmStatic
    fun formatDigits(amount: String?): String? = UiUtils.formatAmount(amount)
}
