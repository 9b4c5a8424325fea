/*
 * Subclasses IFingerPrintServiceCallback: onFailure does nothing and onSuccess always throws
 * NullPointerException.
 */
package mobile.banking.fragment

import mobile.banking.interfaces.IFingerPrintServiceCallback

class ChargeCallbackOne : IFingerPrintServiceCallback() {
    override fun onFailure(response: String) {
    }

    override fun onSuccess(response: String) {
        throw NullPointerException()
    }

}
