package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * For its caller (o.TopChargesFragment, which registers it for "last_charges"): a charge
 * kept while the row is shown reloads the row, as mobile.banking.fragment.LastChargesReceiver does for its fragment.
 */
class ChargesReceiver(private val fragment: TopChargesFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "last_charges") {
            fragment.getCharges()
        }
    }
}
