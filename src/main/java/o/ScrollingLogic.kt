package o

import mobile.banking.rest.entity.sayyad.CustomerInfoResponseModel

class ScrollingLogic : BaseRequest() {

    override fun getEndPoint(): String {
        return "${super.getEndPoint()}/pichak/getCustomerInfo"
    }

    /**
     * Parsing happens before the callback, so a malformed body is only logged and the listener is
     * never called.
     */
    override fun onResponse(result: String) {
        try {
            val customer =
                JsonSerializer.fromJson(result, CustomerInfoResponseModel::class.java)
            listener?.onSuccess(customer)
        } catch (e: Exception) {
            e.message
            MessageContainer.log()
        }
    }
}
