package o

/**
 * For its caller, DigitalChequeCashingViewModel: the checks of the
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

    // ---- (o.PeriodicTransferAdapter's rows; SatnaRecordAdapter and SatchelInfoAdapter call them too) ----
    /** Sets the app font on a row's view. */
    @JvmStatic
    fun prepareView(view: android.view.View?) {
        if (view != null) UiUtils.applyFont(view)
    }

    /** An amount with comma grouping ("1500000" gives "1,500,000"). */
    @JvmStatic
    fun formatDigits(amount: String?): String? = UiUtils.formatAmount(amount)

    // ---- (o.AddAgentBottomSheet; ChangePinFragment names showKeyboard too) ----
    /** Sets [typeface] on the texts under [root]. */
    @JvmStatic
    fun applyFont(root: android.view.ViewGroup, typeface: android.graphics.Typeface) = UiUtils.applyFont(root, typeface)

    /** Whether the device has a network connection now. */
    @JvmStatic
    fun isOnline(context: android.content.Context): Boolean = UiUtils.isNetworkAvailable(context)

    /** Opens the soft keyboard on [view] (which has the focus) of [activity]. */
    @JvmStatic
    fun showKeyboard(view: android.view.View, activity: android.app.Activity) {
        val manager = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        manager.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
    }
}
