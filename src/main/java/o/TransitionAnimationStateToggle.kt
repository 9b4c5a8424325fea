/*
 * Observer body that switches the inquiry screen's button and card on a Boolean value. Each branch
 * passes the same flag to make for both views. The true branch also clears the button's click
 * listener, and the other branch installs the fragment as that listener.
 */
package o

import android.view.View
import kotlin.jvm.internal.Lambda

internal class TransitionAnimationStateToggle(private val state: SayadChequeInquiryFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The nullable cast accepts null, and null takes the else branch just like false. A
        // non-Boolean value throws ClassCastException.
        if (p1 as Boolean? == true) {
            SayadChequeInquiryFragment.make(SayadChequeInquiryFragment.getBinding(state).binding.button, false)
            SayadChequeInquiryFragment.make(SayadChequeInquiryFragment.getBinding(state).binding.card, false)
            SayadChequeInquiryFragment.getBinding(state).binding.button.setOnClickListener(null)
        } else {
            SayadChequeInquiryFragment.make(SayadChequeInquiryFragment.getBinding(state).binding.button, true)
            SayadChequeInquiryFragment.make(SayadChequeInquiryFragment.getBinding(state).binding.card, true)
            // Throws ClassCastException unless the fragment implements View.OnClickListener.
            SayadChequeInquiryFragment.getBinding(state).binding.button.setOnClickListener(state as View.OnClickListener)
        }
    }
}
