package core

import android.content.Intent
import mobile.banking.activity.ConvertShebaDepositResponseActivity
import mobile.banking.activity.GeneralActivity

class ConvertShebaDepositHandler(i: Int, bs: ByteArray, listener: Transaction.Listener, message: ShebaConversionMessage) : MessageHandler(i, bs, listener) {
    init {
        // Set here so writeTo can serialize the outgoing message before any response is parsed.
        responseMessage = message
    }
    override fun parseResponse(): String {
        responseMessage =
            MessageSerializer().deserialize(
                responseData,
                ShebaConversionResponseMessage::class.java
            ) as ShebaConversionMessage
        // The raw response bytes are decoded as UTF-8, matching createMessageData.
        messageData = ShebaDepositInfo(
            String(
                responseBytes
            )
        )
        return processResponse()
    }
    override fun writeTo(v: Serializer) {
        v.serialize(responseMessage)
    }
    override fun showResult(): String {
        // This cast relies on messageData having been set by parseResponse beforehand.
        val params = messageData as ShebaDepositInfo
        val intent =
            Intent(GeneralActivity.currentActivity, ConvertShebaDepositResponseActivity::class.java)
        intent.putExtra("depositNumber", params.depositNumber)
        intent.putExtra("depositName", params.depositName)
        // Buttons are hidden only for the exact value "1"; null or any other value keeps them.
        intent.putExtra(
            "hideBottomButtons",
            responseMessage.hideBottomButtons() != null && responseMessage.hideBottomButtons() == "1"
        )
        GeneralActivity.currentActivity.startActivity(intent)
        return ""
    }

    override fun createMessageData(bs: ByteArray): MessageData {
        return ShebaDepositInfo(String(bs))
    }

    override fun createSerializer(): Serializer {
        return MessageSerializer()
    }

    override fun responseMessageClass(): Class<out ResponseMessage> {
        return ShebaConversionResponseMessage::class.java
    }

    override fun isCacheable(): Boolean {
        return false
    }
}
