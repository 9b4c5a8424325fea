/*
 * Returns "customer" as the category and "get-shahab-code" as the endpoint, and passes the parsed
 * SayadShahabInquiryModel to the listener.
 */
package o

import mobile.banking.rest.entity.sayyad.SayadShahabInquiryModel

class ShahabCodeCallback : ShahabRequestBase() {

    override fun getCategory(): String {
        return "customer"
    }

    override fun getEndpoint(): String {
        return "get-shahab-code"
    }

    override fun onResponse(result: String) {
        try {
            val response =
                JsonSerializer.fromJson(result, SayadShahabInquiryModel::class.java)
            // A null result or an unset shahab gives no callback, and exceptions are only logged,
            // so the listener may hear nothing.
            if (response?.shahab != null) {
                response.let {
                    listener?.onSuccess(it)
                }
            }
        } catch (e: Exception) {
            e.message
            MessageContainer.log()
        }
    }

}
