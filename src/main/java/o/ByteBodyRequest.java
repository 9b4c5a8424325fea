/*
 * Volley request built by ApiRequest. It sends the owner's body string as UTF-8 JSON and closes
 * the progress dialog as soon as a response or a network error is parsed, unless the owner has
 * handled the answer or never showed a dialog.
 */
package o;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import mobile.banking.util.ProgressUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

final class ByteBodyRequest extends VolleyRequest<byte[]> {
    private ApiRequest owner;

    ByteBodyRequest(final ApiRequest owner, final String url,
                    Response.Listener listener,
                    Response.ErrorListener errorListener, HashMap cache
    ) {
        super(1, url, listener, errorListener, cache);
        this.owner = owner;

    }

    @Override
    public final byte[] getBody() throws AuthFailureError {
        try {
            // A null body means no body is sent. UTF-8 is a charset every Java platform must
            // support, so the catch also yields null in practice only on a broken runtime.
            return owner.body != null ? owner.body.getBytes("utf-8") : null;
        } catch (UnsupportedEncodingException unused) {
            return null;
        }
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError volleyError) {
        // Dismissing before delegating closes the dialog on failure as well as on success.
        if (!owner.handled && owner.showProgress)
            ProgressUtil.dismissProgress();
        return super.parseNetworkError(volleyError);
    }

    @Override
    public final Response<byte[]> parseNetworkResponse(NetworkResponse networkResponse) {
        if (!owner.handled && owner.showProgress)
            ProgressUtil.dismissProgress();
        return super.parseNetworkResponse(networkResponse);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
