package common

import android.view.View
import mob.banking.android.pasargad.R
import mobile.banking.fragment.AddDigitalCertificateFragment
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel
import mobile.banking.rest.entity.DigitalCertificateRequestEntity
import mobile.banking.util.AppUtil
import o.KeyStoreHelper
import o.UiUtils

/**
 * For its caller (AddDigitalCertificateFragment's confirm button): the request of the
 * certificate. A key pair is made in the device's keystore and its certificate request (PEM) names the customer of the
 * bank's inquiry [response]; it goes to the bank with this device and the deposit that pays the price. Without the
 * inquiry's customer details nothing is sent; a failure to make the request is told.
 */
class CertificateClickListener(
    private val response: DigitalCertificateInquiryResponseModel?,
    private val fragment: AddDigitalCertificateFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val customerInfo = response?.customerInfo ?: return
        try {
            val certificateRequest = KeyStoreHelper.createCertificateRequest(customerInfo)
            val entity = DigitalCertificateRequestEntity(
                UiUtils.getDeviceId(), AppUtil.getDeviceName(), fragment.deposit!!.number.toString(), certificateRequest
            )
            fragment.viewModel.requestCertificate(entity)
        } catch (e: Exception) {
            e.message
            fragment.showError(fragment.getString(R.string.sendFeedbackAlert03))
        }
    }
}
