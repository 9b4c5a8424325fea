/*
 * Targets the card receipt-by-SMS path under the base request URL and passes the raw response
 * string, or the error string, straight to the listener.
 */
package o;

public final class SendReceiptBySmsRequest extends BaseRequest {
    @Override
    protected final String getUrl() {
        return new StringBuilder().append(super.getUrl()).append("/card/sendReceiptBySMS").toString();
    }

    @Override
    protected final void handleResponse(String str) {
        listener.onSuccess(str);
    }

    @Override
    protected final void handleError(String str) {
        listener.onError(str);
    }
}
