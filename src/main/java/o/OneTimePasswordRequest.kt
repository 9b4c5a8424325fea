package o

import mobile.banking.activity.GeneralActivity

/** The answer handler of OTPMBSRequest (its createAnswerHandler): the mobile bank's two-factor code, shown with its copy button. */
class OneTimePasswordRequest(i: Int, bs: ByteArray, callback: ChannelAnswerHandler.Listener?) :
    ChannelAnswerHandler(i, bs, callback) {

    override fun process(): String {
        val otpMessage = parsedResult as OneTimePasswordMessage
        // The dialog is posted only while an activity is current; the returned response is empty
        // either way.
        if (GeneralActivity.currentActivity != null) {
            GeneralActivity.currentActivity.runOnUiThread(CopyRunnable(this, otpMessage))
        }
        return ""
    }

    override fun decode(bs: ByteArray): FieldResponse {
        return OneTimePasswordMessage(String(bs))
    }

    override fun onComplete() {}

}
