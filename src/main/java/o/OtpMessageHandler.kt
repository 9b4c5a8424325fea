package o

import mobile.banking.activity.GeneralActivity

class OtpMessageHandler(code: Int, data: ByteArray, serviceKey: ServiceRegistry.Key) : BaseMessageHandler(code, data, serviceKey) {
    @Throws(Exception::class)
    protected override fun execute(): String {
        val receipt = response as OtpResponse
        // With no activity on screen, the code is never shown, yet execution still returns
        // normally.
        if (GeneralActivity.currentActivity != null) {
            GeneralActivity.currentActivity!!.runOnUiThread(
                OtpCopyRunnable(this, receipt)
            )
        }
        return ""
    }

    protected override fun parseResponse(data: ByteArray): TaskResult? {
        return OtpResponse(
            MessageDecoder.decode(data)
        )
    }

    /**
     * Empty, so this handler sends nothing.
     */
    protected override fun startTransmission() {}

    protected override fun isAutoHandled(): Boolean {
        return true
    }
}
