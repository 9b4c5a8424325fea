package o

import mobile.banking.activity.GeneralActivity

/** The answer handler of CardOTPWithMBSRequest (its createAnswerHandler): the card's one-time password from the bank, shown with its copy button. */
class OtpMessageHandler(code: Int, data: ByteArray, serviceKey: ChannelAnswerHandler.Listener?) : ChannelAnswerHandler(code, data, serviceKey) {
    @Throws(Exception::class)
    override fun process(): String {
        val receipt = parsedResult as OtpResponse
        // With no activity on screen, the code is never shown, yet execution still returns
        // normally.
        if (GeneralActivity.currentActivity != null) {
            GeneralActivity.currentActivity!!.runOnUiThread(
                OtpCopyRunnable(this, receipt)
            )
        }
        return ""
    }

    override fun decode(data: ByteArray): FieldResponse {
        return OtpResponse(
            ByteDecoder.decode(data)
        )
    }
}
