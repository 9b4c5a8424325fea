/*
 * A MessageHandler whose execute sends the built request over a channel. When a response arrives,
 * it decodes the stored payload bytes into a ByteMessage, parses the response and returns the
 * built result. createMessage performs the same byte decoding on its own.
 */
package o;

public final class ByteStringDecoder extends MessageHandler {
    public ByteStringDecoder(int code, byte[] data, HandlerCallbacks.Listener listener) {
        super(code, data, listener);
    }

    @Override // common.MessageHandler
    public final String execute() throws Exception {
        String result;
        MessageChannel transactor = openChannel();
        // The channel is closed in finally, so it is released even when the exchange or the
        // parsing throws.
        try {
            response = (ResponseMessage) transactor.exchange(requestCode, buildRequest());
            if (this.response != null) {
                byte[] data = this.payload;
                this.message = new ByteMessage(ByteDecoder.read(data));
                parseResponse();
                result = buildResult();
            } else {
                // A null response yields an empty string instead of an error.
                result = "";
            }
        } finally {
            closeChannel(transactor);
        }
        return result;
    }

    @Override // common.MessageHandler
    protected final HoverEntryBase createMessage(byte[] data) {
        return new ByteMessage(ByteDecoder.read(data));
    }
}
