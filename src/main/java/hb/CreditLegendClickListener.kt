package hb

import android.widget.CompoundButton
import mobile.banking.fragment.RegisterPromissoryPreviewFragment

/**
 * For its caller (RegisterPromissoryPreviewFragment's confirm box): the box ticked makes the
 * signature (ok) button usable (enabled, fully opaque); unticked, it is disabled and dimmed to 0.3 as the step starts.
 */
class CreditLegendClickListener(private val fragment: RegisterPromissoryPreviewFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(fragment.binding.okButton.clickableLayout) {
            isEnabled = isChecked
            alpha = if (isChecked) 1.0f else 0.3f
        }
    }
}
