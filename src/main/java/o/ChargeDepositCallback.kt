/*
 * Does the same as ChargeCardCallback, but opens ChargeDepositActivity2 instead. It passes the
 * same three item extras when an item is given and always sets "showSourceButton". Errors are
 * ignored. Note that the constructor takes the item first and the fragment second, which is the
 * reverse of ChargeCardCallback.
 */
package o

import android.content.Context
import android.content.Intent
import mobile.banking.activity.ChargeDepositActivity2
import mobile.banking.interfaces.IFingerPrintServiceCallback

class ChargeDepositCallback(private val chargeItem: ChargeItem?, private val fragment: TopChargesFragment) : IFingerPrintServiceCallback() {

    override fun onSuccess(response: String) {
        val chargeDepositActivityIntent = Intent(fragment.activity as Context, ChargeDepositActivity2::class.java)
        if (chargeItem != null) {
            chargeDepositActivityIntent.putExtra("mobileNumber", chargeItem.mobileNumber)
            chargeDepositActivityIntent.putExtra("operator", chargeItem.operator)
            chargeDepositActivityIntent.putExtra("amount", chargeItem.amount)
        }
        chargeDepositActivityIntent.putExtra("showSourceButton", true)
        fragment.startActivity(chargeDepositActivityIntent)
    }

    override fun onError(response: String) {
    }
}
