package o;

import com.android.volley.Response;

import mobile.banking.activity.GeneralActivity;

/**
 * Appends the constructor's path to the base URL and posts through ByteBodyRequest; the raw
 * response bytes go to callback.onBytes.
 */
public class ApiRequest extends BaseRequest {
   private String path;

    public ApiRequest(String path){
        this.path = path;
    }

    @Override
    protected String getUrl() {
        return super.getUrl() + this.path;
    }

    @Override
    protected final void deliverMessage(String message) {
        this.callback.onMessage(message);
    }

    @Override
    protected void deliverResult(final String response) {
        // Drops the response and always hands the callback null. Subclasses that need the text,
        // such as LoanContractRequest, override this.
        this.callback.onResult(null);
    }

    @Override
    protected final void send(String url) {
        // When canSend() is false, nothing is built or queued.
        if (!canSend()) return;

        VolleyRequest<byte[]> r = new ByteBodyRequest(this, url,
                new Response.Listener<byte[]>() {
                    @Override
                    public final void onResponse(byte[] response) {
                        ApiRequest.this.callback.onBytes(response);
                    }
                },
                this, null);
        // Runs after the request is built and before it is queued.
        beforeSend();

        RequestQueue2 queue = new RequestQueue2(GeneralActivity.currentContext, this.getQueueOption());
        queue.add(r, 60_000);
    }
}
