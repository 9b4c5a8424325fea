/*
 * A request whose execute() hands its payload to HintLogger.instance.logRequest and whose
 * fallback() hands the base fallback text to logResponse. Both return "". fromBytes wraps the
 * output of ByteArrayUtils.read in CardHintData.
 */
package o;

public final class CardHintRequest extends BaseRequest {
    public CardHintRequest(int i, byte[] bytes, RequestEvents.RequestCallback requestCallback) {
        super(i, bytes, requestCallback);
    }

    @Override
    protected final String execute() throws Exception {
        HintLogger.instance.logRequest(this.payload);
        return "";
    }

    @Override
    protected final TaskResult fromBytes(byte[] bytes) {
        return new CardHintData(ByteArrayUtils.read(bytes));
    }

    @Override
    protected final String fallback() {
        HintLogger.instance.logResponse(super.fallback());
        return "";
    }
}
