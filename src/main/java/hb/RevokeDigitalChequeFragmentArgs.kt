package hb

import android.os.Bundle
import androidx.navigation.NavArgs
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse

/**
 * For its caller (RevokeDigitalChequeFragment's navArgs): the arguments of the revoke step, the
 * search answer whose cheque it offers to revoke, under the key that the search step's directions give it
 * (o.SayadIdNavigation, argument advancedSearchResponse of digital_cheque_revoke_nav).
 */
data class RevokeDigitalChequeFragmentArgs(val revokeDigitalCheque: AdvancedDigitalChequeSearchNetworkResponse) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RevokeDigitalChequeFragmentArgs {
            bundle.classLoader = RevokeDigitalChequeFragmentArgs::class.java.classLoader
            val cheque = bundle.getParcelable<AdvancedDigitalChequeSearchNetworkResponse>("advancedSearchResponse")
                ?: throw IllegalArgumentException("Required argument \"advancedSearchResponse\" is missing")
            return RevokeDigitalChequeFragmentArgs(cheque)
        }
    }
}
