/*
 * Works like the simple request but with TypedMessage and the typed listener. handleResponse
 * catches listener exceptions, and extractText can take its text from the message's own content.
 */
package o

class TypedMessageRequest(i: Int, bs: ByteArray, callback: RequestDispatcher.Callback) :
    MessageRequest(i, bs, callback) {

    override fun handleResponse(): String {
        // An exception from the listener is caught, so an empty string is still returned.
        try {
            MessageListeners.typedListener.onMessage(message)
        } catch (e: Exception) {
            e.message
            NoOpLogger.trace()
        }
        return ""
    }

    override fun extractText(): String {
        val typeMessage = message.getType()
        var text: String?
        // Messages of type "113" carry their own text; others use the default one
        if (UiUtils.isNotEmpty(typeMessage) && typeMessage == "113") {
            text = (message as TypedMessage).content
        } else {
            text = super.extractText()
        }
        MessageListeners.typedListener.onText(text)
        return ""
    }

    override fun createMessage(bs: ByteArray?): BaseMessage {
        return TypedMessage(ByteDecoder.decode(bs))
    }
}
