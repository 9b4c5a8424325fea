/*
 * On a successful fingerprint check, opens ChargeCardActivity2 from the fragment's activity. The
 * charge item's mobile number, operator and amount are passed only when an item is given, and
 * "showSourceButton" is always set to true. Errors are ignored.
 */
package o

import android.content.Context
import android.content.Intent
import mobile.banking.activity.ChargeCardActivity2
import mobile.banking.interfaces.IFingerPrintServiceCallback

class ChargeCardCallback(private val fragment: TopChargesFragment, private val chargeItem: ChargeItem?) : IFingerPrintServiceCallback() {

    override fun onSuccess(response: String) {
        val chargeCardActivityIntent = Intent(fragment.activity as Context, ChargeCardActivity2::class.java)
        if (chargeItem != null) {
            chargeCardActivityIntent.putExtra("mobileNumber", chargeItem.mobileNumber)
            chargeCardActivityIntent.putExtra("operator", chargeItem.operator)
            chargeCardActivityIntent.putExtra("amount", chargeItem.amount)
        }
        chargeCardActivityIntent.putExtra("showSourceButton", true)
        fragment.startActivity(chargeCardActivityIntent)
    }

    override fun onError(response: String) {
    }
}
