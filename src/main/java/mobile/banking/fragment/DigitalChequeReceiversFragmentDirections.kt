package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import mob.banking.android.R

/**
 * For its caller (DigitalChequeReceiversFragment's identification type button), as the
 * navigation safe-args plugin makes it: the receivers step's action to the guarantor and signer step, carrying
 * isGuarantor. No graph, class or layout of the tree holds that step (GuarantorAndSignerFragment is declared nowhere),
 * so digital_cheque_issue_nav knows no such action and the navigation fails as it stands.
 */
class DigitalChequeReceiversFragmentDirections private constructor() {
    private data class ActionDigitalChequeReceiversFragmentToGuarantorAndSignerFragment(
        val isGuarantor: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_digitalChequeReceiversFragment_to_guarantorAndSignerFragment

        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("isGuarantor", isGuarantor) }
    }

    companion object {
        fun actionDigitalChequeReceiversFragmentToGuarantorAndSignerFragment(
            isGuarantor: Boolean
        ): NavDirections = ActionDigitalChequeReceiversFragmentToGuarantorAndSignerFragment(isGuarantor)
    }
}
