/*
 * Sends a request through a Volley queue to the base URL joined with a path given at construction,
 * with the body and the closing of the progress dialog handled by ByteBodyRequest. Raw response
 * bytes go straight to callback.onSuccess.
 */
package o;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import mobile.banking.activity.GeneralActivity;

public class ApiRequest extends BaseRequest {
   private String path;
    /** True once a subclass has dealt with the answer itself (none does yet): the wait dialog is then left alone. */
    boolean handled;

    public ApiRequest(String path){
        this.path = path;
    }

    @Override
    protected String getUrl() {
        return super.getUrl() + this.path;
    }

    @Override
    protected final void notifyListener(String message) {
        this.callback.onMessage(message);
    }

    @Override
    protected void onSuccess(final String response) {
        // Ignores the response text and reports a null result; subclasses that need the text
        // override this.
        this.callback.onResult(null);
    }

    @Override
    protected final void send(String url) {
        if (!isRequestEnabled()) return;

        VolleyRequest<byte[]> r = new ByteBodyRequest(this, url,
                new Response.Listener<byte[]>() {
                    @Override
                    public final void onResponse(byte[] response) {
                        ApiRequest.this.callback.onSuccess(response);
                    }
                },
                this, null);
        onBeforeSend();

        RequestQueue queue = queue();
        // A 60,000 ms timeout, zero retries and multiplier 1 give one attempt only; a timeout then
        // reaches this object, which was passed as the error listener.
        queue.add(r.setRetryPolicy(new DefaultRetryPolicy(60_000, 0, 1f)));
    }
}
