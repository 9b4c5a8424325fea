/*
 * Parses a response with ByteDecoder and hands it, or the base error text, to the shared
 * ResultListeners.listener instead of returning a message.
 */
package o;

public final class CallbackRequest extends ServiceRequest {
    public CallbackRequest(int i, byte[] bArr, RequestSender.Listener onDone) {
        super(i, bArr, onDone);
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] bArr) {
        return new DecodedResponse(ByteDecoder.decode(bArr));
    }

    @Override
    protected final String showResult() throws Exception {
        try {
            // A listener failure is only logged, so the empty result is returned either way.
            ResultListeners.listener.onResponse(this.response);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
        return "";
    }

    @Override
    protected final String getErrorText() {
        ResultListeners.listener.onError(super.getErrorText());
        return "";
    }
}
