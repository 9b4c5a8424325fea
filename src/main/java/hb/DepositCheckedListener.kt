package hb

import android.view.View
import android.widget.CompoundButton
import mobile.banking.fragment.MCIBillConfirmFragment

/**
 * For its caller (MCIBillConfirmFragment's periodic switch when the line has no bill to pay):
 * the periodic payment is then the only action, so its form and the pay button (ShowSourceClickListener: the
 * periodic order) show while the switch is on.
 */
class DepositCheckedListener(private val fragment: MCIBillConfirmFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val shown = if (isChecked) View.VISIBLE else View.GONE
        fragment.binding.periodicPayment.visibility = shown
        fragment.binding.payButton.visibility = shown
    }
}
