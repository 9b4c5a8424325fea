package o;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

/**
 * For its callers (ApiRequest, ByteBodyRequest): a Volley request whose answer is the
 * body's raw bytes, handed to the listener on the main thread. The map holds extra request headers (ApiRequest
 * passes null: none).
 */
public class VolleyRequest<T> extends Request<T> {
    private final Response.Listener<T> listener;
    private final Map<String, String> headers;

    public VolleyRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener,
                         HashMap<String, String> headers) {
        super(method, url, errorListener);
        this.listener = listener;
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        return (Response<T>) Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
