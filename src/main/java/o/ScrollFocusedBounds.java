/*
 * Handles an answer whose bytes become a FocusedBoundsNode. The success text is that node's
 * message field, or an empty string when reading it throws, as when response is not a
 * FocusedBoundsNode.
 */
package o;

public final class ScrollFocusedBounds extends SimpleResponseHandler {
    public ScrollFocusedBounds(int i, byte[] bArr, ResponseProcessor.Callback callback) {
        super(i, bArr, callback);
    }

    @Override
    protected final String getSuccessMessage() throws Exception {
        try {
            return ((FocusedBoundsNode) this.response).message;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            return "";
        }
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] bArr) {
        return new FocusedBoundsNode(new String(bArr));
    }
}
