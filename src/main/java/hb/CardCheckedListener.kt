package hb

import android.view.View
import android.widget.CompoundButton
import mobile.banking.fragment.MCIBillConfirmFragment

/**
 * For its caller (MCIBillConfirmFragment's periodic switch when a bill is shown): the
 * periodic payment's form shows while the switch is on; the pay button then places the periodic order
 * (see CertificateInstallClickListener's step 5).
 */
class CardCheckedListener(private val fragment: MCIBillConfirmFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        fragment.binding.periodicPayment.visibility = if (isChecked) View.VISIBLE else View.GONE
    }
}
