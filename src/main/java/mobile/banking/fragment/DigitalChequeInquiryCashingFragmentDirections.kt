package mobile.banking.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mob.banking.android.R

/**
 * For its caller (DigitalChequeInquiryCashingFragment), as the navigation safe-args plugin makes
 * it from the graph digital_cheque_cashing_nav: the inquiry's actions, without arguments (the steps share the
 * activity's DigitalChequeCashingViewModel), to the cashing preview and to the inquiry's result.
 */
class DigitalChequeInquiryCashingFragmentDirections private constructor() {
    companion object {
        fun actionDigitalChequeInquiryCashingFragmentToDigitalChequeCashingInquiryPreviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_digitalChequeInquiryCashingFragment_to_digitalChequeCashingInquiryPreviewFragment)

        fun actionDigitalChequeInquiryCashingFragmentToDigitalChequeCashingInquiryResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_digitalChequeInquiryCashingFragment_to_digitalChequeCashingInquiryResultFragment)
    }
}
