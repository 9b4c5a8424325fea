/*
 * Request subclass that wraps the response bytes in a ContentResponse and reports success or
 * failure to the shared ContentManager instance. Both callbacks return an empty string instead of
 * a result.
 */
package o;

public final class ContentRequest extends BaseRequest {

    @Override
    protected final String handleResponse() throws Exception {
        ContentManager.INSTANCE.onContentReceived(result);
        return "";
    }

    @Override
    protected final String handleError() {
        // The superclass's error result is forwarded to ContentManager before the empty string is
        // returned.
        ContentManager.INSTANCE.onContentFailed(super.handleError());
        return "";
    }

    @Override
    protected final HoverableNode$emitExit$1 parseResponse(final byte[] body) {
        return new ContentResponse(IntrinsicMeasureBlocks$HorizontalMaxHeight$1$1.read(body));
    }

    public ContentRequest(final int type, final byte[] body, final RequestHandler.Listener listener) {
        super(type, body, listener);
    }
}
