/*
 * Handles a reply by decoding it into a MarqueeResult, disposing its payload and, when request
 * info exists, releasing its request key.
 */
package o;

import android.util.Log;

public final class DisposeResponseHandler extends ApiResponse {

    public DisposeResponseHandler(int method, byte[] data, RequestCallbacks.ResponseReader rcv) {
        super(method, data, rcv);
    }

    @Override
    protected HoverEntryBase decode(byte[] message) {
        return new MarqueeResult(ByteDecoder.decode(message));
    }

    @Override
    protected void onFinished() {

    }

    @Override
    protected String handle() throws Exception {
        try {
            // Any exception here, including a failed cast of result, is logged rather than thrown,
            // and handle still returns an empty string.
            SingleInputConstraintAccessor.dispose(((MarqueeResult) result).payload);
            if (requestInfo != null) {
                SingleInputConstraintAccessor.release(requestInfo.requestKey);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
        return "";
    }
}
