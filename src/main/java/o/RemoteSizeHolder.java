/*
 * Response handler that decodes raw bytes into a ResultMessage and forwards each outcome to
 * ResultNotifier: the inherited message on success and the superclass error text on failure. Both
 * paths return an empty string.
 */
package o;

public final class RemoteSizeHolder extends ResponseHandler {
    public RemoteSizeHolder(int i, byte[] data, ResponseSource.Callback callback) {
        super(i, data, callback);
    }

    @Override // o.ResponseHandler
    protected final String handleResponse() throws Exception {
        ResultNotifier.Companion.notifyResult(message);
        return "";
    }

    @Override // o.ResponseHandler
    protected final String handleError() {
        ResultNotifier.Companion.notifyError(super.handleError());
        return "";
    }

    @Override // o.ResponseHandler
    protected final HoverEntryBase parseMessage(byte[] buff) {
        return new ResultMessage(ByteDecoder.decode(buff));
    }
}
