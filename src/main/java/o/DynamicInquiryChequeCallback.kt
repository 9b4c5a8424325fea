/*
 * Handles the dynamic-inquiry-cheque response by parsing the body into a
 * ChequeInquiryReceiversResponseModel and passing it to the listener. Any exception during parsing
 * or the callback is logged and reported through onError.
 */
package o

import com.google.gson.reflect.TypeToken
import common.ErrorLogger

import mobile.banking.rest.entity.ChequeInquiryReceiversResponseModel

class DynamicInquiryChequeCallback : BaseRequest() {
    override fun getEndpoint(): String {
        return "dynamic-inquiry-cheque"
    }

    override fun onResponse(result: String) {
        try {
            val model = gson.fromJson<ChequeInquiryReceiversResponseModel>(
                result,
                object : TypeToken<ChequeInquiryReceiversResponseModel?>() {

                }.type
            )
            // The type token allows null, so a body that parses to null reaches onSuccess as null.
            listener?.onSuccess(model)
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
            // An exception without a message is reported as an empty string.
            listener?.onError(e.message ?: "")
        }
    }
}
