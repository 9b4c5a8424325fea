/*
 * Handles the give-back-cheque response by parsing it into a SayadChequeTransferResponseModel. A
 * result code other than "1" goes to the listener as an error; otherwise the listener gets
 * success. After success, when SessionInfo.connectionState is not "1", the response timestamp and
 * the shared SayadChequeTransferModel instance are mapped to a transfer token, which tokenSource
 * stores. Failures in that token step are only logged, while failures in parsing or the callbacks
 * are logged and passed to onError.
 */
package o

import android.app.Application

import common.ErrorLogger
import support.SessionInfo

import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel
import mobile.banking.rest.entity.sayyad.SayadChequeTransferResponseModel

open class GiveBackChequeHandler(private val application: Application) : BaseRequest() {

    /**
     * Built once per handler from the application and used only to store a transfer token.
     */
    private val tokenSource = TokenDataSource(application)

    override fun getEndpoint(): String {
        return "give-back-cheque"
    }

    override fun onResponse(result: String) {
        try {
            val response =
                JsonSerializer.fromJson<SayadChequeTransferResponseModel>(result, SayadChequeTransferResponseModel::class.java)
            // With no listener or a null parse result nothing happens, so the token step is
            // skipped too.
            if (listener != null && response != null) {
                if (!response.resultCode.equals("1")) {
                    listener?.onError(response.resultCodeDescription)
                    return
                }
                listener?.onSuccess(response)
                // A SessionInfo.connectionState of "1" counts as success. Any other status uses the response
                // timestamp to build and store a transfer token.
                val isSucceed = SessionInfo.connectionState == "1"
                if (isSucceed) {
                    NoOpLogger.logInfo()
                } else {
                    NoOpLogger.logDebug()
                }
                if (!isSucceed) {
                    val timestamp = response.timestamp
                    try {
                        val transferToken = SayadChequeTransferMapper
                            .toReport(
                                SayadChequeTransferModel
                                    .getInstance(),
                                timestamp
                            )

                        if (transferToken != null) {
                            tokenSource.tokenization(transferToken)
                        }
                    } catch (e: Exception) {
                        e.message
                        ErrorLogger.log()
                    }
                }
            }
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
            listener?.onError(e.message ?: "")
        }
    }
}
