/*
 * Passes local broadcasts whose action is "last_charges" on to its TopChargesFragment by calling
 * refreshCharges. Any other action does nothing, and any exception thrown inside is caught and
 * dropped.
 */
package mobile.banking.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LastChargesReceiver(private val fragment: TopChargesFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (intent.action != null && intent.action == "last_charges") {
                fragment.refreshCharges()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
