/*
 * Parses a cheque-inquiry response into a SayadChequeInquiryResponseModel and passes it to the
 * listener's onSuccess.
 */
package o

import common.ErrorLogger
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel

abstract class ChequeInquiryScope : BaseRequest() {

    override fun onResponse(result: String) {
        try {
            val response: SayadChequeInquiryResponseModel? =
                gson.fromJson(result, SayadChequeInquiryResponseModel::class.java)
            // A null parse result gives no callback, and exceptions are only logged, so the
            // listener may hear nothing.
            if (response != null) {
                listener?.onSuccess(response)
            }
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
        }
    }
}
