/*
 * Routes a decoded SimpleMessage to the simple listener: handleResponse passes on the message,
 * extractText passes on the base class's text, and both return an empty string.
 */
package o

class SimpleMessageRequest(i: Int, bs: ByteArray, callback: RequestDispatcher.Callback) :
    MessageRequest(i, bs, callback) {

    override fun handleResponse(): String {
        MessageListeners.simpleListener.onMessage(message)
        return ""
    }

    override fun extractText(): String {
        MessageListeners.simpleListener.onText(super.extractText())
        return ""
    }

    override fun createMessage(bs: ByteArray?): BaseMessage {
        return SimpleMessage(ByteDecoder.decode(bs))
    }

}
