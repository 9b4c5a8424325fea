/*
 * Protocol error raised with the NO_MORE_FRAME code and a fixed message.
 */
package o;

final class NoMoreFramesException extends ProtocolException {
    public NoMoreFramesException() {
        super(ErrorCodes.NO_MORE_FRAME, "No more WebSocket frame from the server.");
    }
}
