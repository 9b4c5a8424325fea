package common

import android.os.Bundle
import androidx.navigation.NavArgs
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel

/**
 * For its caller (AddDigitalCertificateFragment's navArgs): the arguments of the new certificate
 * request, the bank's inquiry answer (price, customer's details) that o.TweenSpec's action puts under response.
 */
data class AddDigitalCertificateArgs(val response: DigitalCertificateInquiryResponseModel?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddDigitalCertificateArgs {
            bundle.classLoader = AddDigitalCertificateArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return AddDigitalCertificateArgs(bundle.getParcelable("response"))
        }
    }
}
