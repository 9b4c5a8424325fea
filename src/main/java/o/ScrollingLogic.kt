package o

import mobile.banking.rest.entity.sayyad.CustomerInfoResponseModel

class ScrollingLogic : BaseRequest() {

    override fun getUrl(): String {
        return "${super.getUrl()}/pichak/getCustomerInfo"
    }

    /**
     * Parsing happens before the callback, so a malformed body is logged and reported to the
     * listener as an error.
     */
    override fun onResponse(result: String) {
        try {
            val customer =
                JsonSerializer.fromJson<CustomerInfoResponseModel>(result, CustomerInfoResponseModel::class.java)
            listener?.onSuccess(customer)
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
            listener?.onError(e.message ?: "")
        }
    }
}
