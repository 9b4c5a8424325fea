package o

import com.google.gson.reflect.TypeToken
import common.ErrorLogger

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseEntity
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel

open class InquiryChequeCallback : ChequeInquiryScope() {

    override fun getEndpoint(): String {
        return "inquiry-cheque"
    }

    override fun onResponse(result: String) {
        try {
            val inquiryChequeResponse =
                gson.fromJson<SayadChequeInquiryResponseEntity>(
                    result,
                    object : TypeToken<SayadChequeInquiryResponseEntity?>() {}.type
                )
            // Only the first result is used. An empty list throws, and the outer catch logs and reports it.
            if (listener != null && inquiryChequeResponse.inquiryChequeResultList != null) {
                // An element of another type throws ClassCastException, which is also logged
                // and reported.
                val model =
                    inquiryChequeResponse.inquiryChequeResultList!![0] as SayadChequeInquiryResponseModel
                if (model.isSuccess) {
                    listener?.onSuccess(inquiryChequeResponse.inquiryChequeResultList!![0])
                } else {
                    listener?.onError(model.message)
                }
            }
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
            listener?.onError(e.message ?: e.toString())
        }
    }

}
