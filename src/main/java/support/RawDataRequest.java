/*
 * A BaseRequest that reports itself disabled, has an empty URL and supplies as raw data a fixed
 * embedded string converted by ByteConverter. The response, error and send methods all delegate to
 * the base request. onResponse first casts the response to a String.
 */
package support;

import android.content.Context;

import com.android.volley.VolleyError;

import mobile.banking.rest.service.IResultCallback;

import org.json.JSONObject;

public class RawDataRequest extends BaseRequest {

    @Override
    public final boolean isEnabled() {
        // Always reports the request as disabled, whatever its other settings.
        return false;
    }

    @Override
    public String getUrl() {
        // The URL is empty here; getUrl is not final, so subclasses can supply one.
        return "";
    }

    @Override
    public final byte[] getRawData() {
        // The conversion runs again on every call; nothing is cached.
        return ByteConverter.toBytes("LS0tLS1CRUdJTiBDRVJUSUZJQ0FURS0tLS0tDQpNSUlEZHpDQ0FsK2dBd0lCQWdJRVhJZm9BakFOQmdrcWhraUc5dzBCQVFzRkFEQnNNUkF3RGdZRFZRUUdFd2RWDQpibXR1YjNkdU1SQXdEZ1lEVlFRSUV3ZFZibXR1YjNkdU1SQXdEZ1lEVlFRSEV3ZFZibXR1YjNkdU1SQXdEZ1lEDQpWUVFLRXdkVmJtdHViM2R1TVJBd0RnWURWUVFMRXdkVmJtdHViM2R1TVJBd0RnWURWUVFERXdkVmJtdHViM2R1DQpNQjRYRFRFNE1EWXhNekEyTURFeE1sb1hEVEk0TURZeE1EQTJNREV4TWxvd2JERVFNQTRHQTFVRUJoTUhWVzVyDQpibTkzYmpFUU1BNEdBMVVFQ0JNSFZXNXJibTkzYmpFUU1BNEdBMVVFQnhNSFZXNXJibTkzYmpFUU1BNEdBMVVFDQpDaE1IVlc1cmJtOTNiakVRTUE0R0ExVUVDeE1IVlc1cmJtOTNiakVRTUE0R0ExVUVBeE1IVlc1cmJtOTNiakNDDQpBU0l3RFFZSktvWklodmNOQVFFQkJRQURnZ0VQQURDQ0FRb0NnZ0VCQUpYY0dKSWdPQTBWSkEwSFFyc29xeW9UDQpFL2k5aGFxREJPYTh2U0tjQktqVHZFeW14SzQybUUzVWtQWkxmcEFENUxXQ2tydEwvNjhIa2lFVjBvSEhtd0liDQpMVEt0WXBqNHQ5eldIcVNGN1BaVmNKTVdHdGsydVMvS1MxTDZrZTFrVUFnYWx1aE55YldXdHFKVS9scXRXMW1EDQpMWHhJZVdaWHpVRm9MSzgrWS81cTd3Y2RsMXZWQ1I1d3ptRXFvVUZUVUlEa3VlSjJXZkRFNDVxb05CZ1pLVTFqDQowVEluTjFGQU5RQlJXSnlMdHlGS3ltUm1VanZvVFhucDFuOGF3b3lvVVA5SHBwSzNIS1RqQlROR0xRSHkvb0hhDQp6VHhXR09VQThNaVdrblY3MkRLU2VUd2RneHVhZjFoUFVWbnRUVmlVSzM2TkZKOEN1SUVoMDJSMC9ybTNHeU1DDQpBd0VBQWFNaE1COHdIUVlEVlIwT0JCWUVGUFhKeHNYWUsrMnJ6SnVvUDh0SWdOeEo2ZEgxTUEwR0NTcUdTSWIzDQpEUUVCQ3dVQUE0SUJBUUJ4NGU2OGFnV1lnTkZUYzRpc0NxditrQ2dGNkdhRmJrY214K0NHT0pXTHZtUjQxTDloDQpWcFZiN0tmK2t2dXJpNWk0SUlJT1FTMStEdjE2RWk1TDU0UnZxOWpCejIrSEdZVGZoNFVMSGwvcy9HRTBpZkJsDQpxQnpiTFM1STFnWHMzN2FGS1lxNThoNzJObjJsVHV4bG9hdklRbmhyVkppMnlXNlJtNkpNWlJjaTRFellqaVBZDQp1SlFhRUt6U0x0REN3QWIwTzhhK04vNWZuenowQ3Y2eUQvbUZVY0w2RkE2NG4ybWc4dnc0M1FvSXA5NzdvUGdtDQpoUUtqejVYNHBsVjBaU0IyWi9mSzY4VlRBNGlPaHViR200MFBvTTZWaXRmbXZpRGtLVDNseW5leDVuN2dCcjJTDQpER3prRVFIUUl6VnRWbDkrL3RsTU5ZU0ZVMVdSeHNreHFpeUcNCi0tLS0tRU5EIENFUlRJRklDQVRFLS0tLS0NCg==");
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a String, or the cast throws ClassCastException before the base
        // handler runs. Calling super directly skips this class's handleResponse, which only
        // delegates anyway.
        super.handleResponse((String) response);
    }

    @Override
    public final void handleResponse(String response) {
        super.handleResponse(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
    }

    @Override
    public final void send(JSONObject requestBody, IResultCallback listener, Context context, boolean urlExactMatch) {
        // send is final, so every subclass keeps the base send behaviour unchanged.
        super.send(requestBody, listener, context, urlExactMatch);
    }
}
