package o

import mobile.banking.activity.GeneralActivity

class OneTimePasswordRequest(i: Int, bs: ByteArray, callback: RequestDispatcher.Callback) :
    BaseRequest(i, bs, callback) {

    override fun handle(): String? {
        message = OneTimePasswordMessage(String(payload))
        processMessage()
        return buildResponse()
    }

    override fun registerWith(registry: RequestRegistry) {
        registry.register(requestKey)
    }

    override fun handleResponse(): String {
        val otpMessage = message as OneTimePasswordMessage
        // The dialog is posted only while an activity is current; the returned response is empty
        // either way.
        if (GeneralActivity.currentActivity != null) {
            GeneralActivity.currentActivity.runOnUiThread(CopyRunnable(this, otpMessage))
        }
        return ""
    }

    override fun getModelClass(): Class<out BaseEntity> {
        return OneTimePasswordEntity::class.java
    }

    override fun getRegistry(): RequestRegistry? {
        // Creates the shared manager on first use so the registry is never read from a null
        // instance.
        if (RequestManager.instance == null) {
            RequestManager.instance = RequestManager()
        }
        return RequestManager.instance!!.registry
    }

    override fun createMessage(bs: ByteArray): BaseMessage {
        return OneTimePasswordMessage(String(bs))
    }

    override fun isPersistent(): Boolean {
        return false
    }

    override fun onFinish() {}

}
