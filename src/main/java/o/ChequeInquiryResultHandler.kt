/*
 * Parses a JSON reply into a SayadChequeInquiryResponseModel using the inherited gson and hands it
 * to the inherited listener; any parse failure is logged, not rethrown.
 */
package o

import common.ErrorLogger
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel

class ChequeInquiryResultHandler : ChequeInquiryScope() {
    override fun onResult(jsonResult: String) {
        try {
            val satnaInquiryMyTosheResponseModel =
                gson.fromJson(
                    jsonResult,
                    SayadChequeInquiryResponseModel::class.java
                )
            // A null listener or a JSON null reply skips delivery.
            if (listener != null && satnaInquiryMyTosheResponseModel != null) {
                listener!!.onResponse(satnaInquiryMyTosheResponseModel)
            }
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
        }
    }

    override fun tag(): String {
        return "transfer-inquiry"
    }
}
