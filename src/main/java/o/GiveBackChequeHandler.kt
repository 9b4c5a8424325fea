package o

import android.app.Application

import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel
import mobile.banking.rest.entity.sayyad.SayadChequeTransferResponseModel

class GiveBackChequeHandler(private val application: Application) : BaseResponseHandler() {

    private val tokenSource = TokenDataSource(application)

    override fun getEndpoint(): String {
        return "give-back-cheque"
    }

    override fun onResponse(result: String) {
        try {
            val response =
                JsonSerializer.fromJson(result, SayadChequeTransferResponseModel::class.java)
            // Without a listener, the parsed response is discarded and no transfer token is
            // created.
            if (listener != null && response != null) {
                // Any resultCode other than "1" goes to onError, and onSuccess and the token step
                // are skipped.
                if (!response.resultCode.equals("1")) {
                    listener?.onError(response.resultCodeDescription)
                    return
                }
                listener?.onSuccess(response)
                // A Session.status of "1" counts as success. Any other status uses the response
                // timestamp to build and store a transfer token.
                val isSucceed = Session.status == "1"
                if (isSucceed) {
                    MessageContainer.write()
                } else {
                    MessageContainer.print()
                }
                if (!isSucceed) {
                    val timestamp = response.timestamp
                    // Token errors are caught here, so the onSuccess call already made stands.
                    try {
                        val transferToken = TargetEnterExit(application)
                            .create(
                                SayadChequeTransferModel
                                    .getInstance(),
                                timestamp
                            )

                        if (transferToken != null) {
                            tokenSource.tokenization(transferToken)
                        }
                    } catch (e: Exception) {
                        e.message
                        MessageContainer.log()
                    }
                }
            }
        } catch (e: Exception) {
            e.message
            MessageContainer.log()
        }
    }
}
