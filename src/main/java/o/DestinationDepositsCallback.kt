/*
 * Calls the base path plus "/getDestinationDeposits". On success, Gson parses the body into
 * RetrieveCardDepositEntityWithVersion, which is handed to the callback.
 */
package o

import mobile.banking.rest.entity.RetrieveCardDepositEntityWithVersion

class DestinationDepositsCallback : ServiceCall() {

    override val path: String
        get() {
            return super.path + "/getDestinationDeposits"
        }

    override fun onSuccess(response: String) {
        val resultFromJson = response.toString()
        val mResult = gson.fromJson(resultFromJson, RetrieveCardDepositEntityWithVersion::class.java)
        callback.onResult(mResult)
    }
}
