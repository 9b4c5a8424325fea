/*
 * Adapts a no-argument action into a fingerprint callback: success runs the action, failure does
 * nothing.
 */
package mobile.banking.presentation.notebook.destdeposit.select

import mobile.banking.interfaces.IFingerPrintServiceCallback

class BankToBankCallback internal constructor(
    private val state: () -> Unit
) : IFingerPrintServiceCallback() {
    override fun onSuccess(message: String?) {
        state.invoke()
    }
    override fun onFailure(message: String?) {}
}
