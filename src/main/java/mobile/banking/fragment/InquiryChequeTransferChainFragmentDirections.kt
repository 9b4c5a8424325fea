package mobile.banking.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import mob.banking.android.R
import mobile.banking.rest.entity.TransferChainResponseEntity

/**
 * For its caller (InquiryChequeTransferChainFragment), as the navigation safe-args plugin makes
 * it from the graph cheque_transfer_chain_nav: the inquiry's action to the cheque's chain, carrying the bank's answer
 * as the argument chainResponseModel (o.ChequeTransferChainDetailFragmentArgs reads it there).
 */
class InquiryChequeTransferChainFragmentDirections private constructor() {
    private data class ActionInquiryChequeTransferChainFragmentToTransferChainProgressFragment(
        val chainResponseModel: TransferChainResponseEntity
    ) : NavDirections {
        override val actionId: Int = R.id.action_inquiryChequeTransferChainFragment_to_transferChainProgressFragment

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("chainResponseModel", chainResponseModel) }
    }

    companion object {
        fun actionInquiryChequeTransferChainFragmentToTransferChainProgressFragment(
            chainResponseModel: TransferChainResponseEntity
        ): NavDirections = ActionInquiryChequeTransferChainFragmentToTransferChainProgressFragment(chainResponseModel)
    }
}
