/*
 * Adapts the fingerprint callback so that a successful check runs the supplied lambda and ignores
 * the message.
 */
package mobile.banking.presentation.notebook.search

import mobile.banking.interfaces.IFingerPrintServiceCallback

class BankToBankFingerprintCallback(private val state: () -> Unit) :
    IFingerPrintServiceCallback() {
    override fun onSuccess(message: String?) {
        state.invoke()
    }

    override fun onFailure(message: String?) {
    }
}
