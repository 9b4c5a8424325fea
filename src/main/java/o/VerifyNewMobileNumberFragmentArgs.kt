package o

import android.os.Bundle
import androidx.navigation.NavArgs
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity

/**
 * For its callers (VerifyNewMobileNumberFragment's navArgs; the action that
 * ChangeMobileNumberDirections makes), as Safe Args would: the argument "shahkarWithOTPMobileNumberResponse", the bank's
 * answer to the new number (the number and its Shahkar inquiry id).
 */
class VerifyNewMobileNumberFragmentArgs(val shahkarResponse: ShahkarWithOTPMobileNumberResponseEntity) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("shahkarWithOTPMobileNumberResponse", shahkarResponse) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyNewMobileNumberFragmentArgs {
            bundle.classLoader = VerifyNewMobileNumberFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return VerifyNewMobileNumberFragmentArgs(bundle.getParcelable("shahkarWithOTPMobileNumberResponse")!!)
        }
    }
}
