package o

/**
 * For its callers (o.CardChecker, o.SourceCardAddContinuation, the card and
 * deposit use cases and view models that wrap a message in MessageEvent): one message that a use
 * case hands to its screen. The content holds the text, its type (how it is shown: a snackbar of
 * success or error, an alert dialog, ...) and how long it stays; an empty text of type None that is
 * Hidden shows nothing.
 */
data class MessageEvent(val content: MessageContent?)

data class MessageContent(
    val text: String?,
    val type: MessageType = MessageType.Default,
    val duration: MessageDuration = MessageDuration.Short,
)

enum class MessageType { None, Default, Success, Error, Alert, Dialog, Warning }

enum class MessageDuration { None, Hidden, Shown, Short, Long }
