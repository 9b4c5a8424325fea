package o;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.NoCache;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import mobile.banking.rest.entity.BaseErrorResponseMessage;
import mobile.banking.rest.service.IResultCallback;

import org.json.JSONObject;

/**
 * For its subclasses (BaseApiRequest, BranchesRequest, AtmRequest, LoadHtmlRequest,
 * LoginInfoRequest, LoanRequest, OrganizationListRequest, SendReceiptBySmsRequest, SaveLoginDeviceLogRequest and
 * the start's branch, ATM, kiosk and HTML requests): the base of the app's JSON calls over Volley.
 * send(payload, callback, context, showProgress) POSTs the payload to getUrl() with getRequestHeaders(); the
 * body of a success goes to the success hook and the error text of a failure to the failure hook. The
 * subclasses name the same hooks differently (handleSuccess, onResponse, onSuccessResponse, handleResponse,
 * processResult, notifyListener, onSuccess; onFailure, onError, onFailedResponse, handleError): each hook's
 * default hands over to the next, so whichever one a subclass overrides is the one called; the last one
 * tells the callback. The callback is reached under the names the subclasses use (listener, callback,
 * resultCallback).
 */
public abstract class BaseRequest implements Response.ErrorListener {
    private static RequestQueue queue;

    protected final Gson gson = new Gson();
    protected Context context;
    protected JSONObject responseJson;
    protected boolean showProgress;
    /** The payload's text that send() posts (null: none). */
    protected String body;
    protected Listener listener;
    protected Listener callback;
    protected Listener resultCallback;

    /**
     * The callback given to send(), under the method names that the subclasses call; the subclasses that keep it
     * as an IResultCallback reach it as one (it parcels as the callback it holds).
     */
    public static final class Listener implements IResultCallback<Object, Object> {
        private final IResultCallback target;

        Listener(IResultCallback target) {
            this.target = target;
        }

        public void onSuccess(Object result) {
            if (target != null) {
                target.onSuccess(result);
            }
        }

        public void onLoaded(Object result) {
            onSuccess(result);
        }

        public void onResponse(Object result) {
            onSuccess(result);
        }

        /** The result as DepositListRequest, LoanContractRequest and the Sync* callbacks hand it over (null: none). */
        public void onResult(Object result) {
            onSuccess(result);
        }

        /** A text that the subclass passes on as it is (BaseApiRequest: the body, or "" after a failure). */
        public void deliver(String text) {
            onSuccess(text);
        }

        public void onFailed(Object error) {
            if (target != null) {
                target.onFailure(error);
            }
        }

        @Override
        public void onFailure(Object error) {
            onFailed(error);
        }

        @Override
        public int describeContents() {
            return target != null ? target.describeContents() : 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            if (target != null) {
                target.writeToParcel(dest, flags);
            }
        }

        public void onError(String error) {
            onFailed(error);
        }

        public void onMessage(String message) {
            onFailed(message);
        }
    }

    /** POSTs the payload; the answer reaches the callback on the main thread. */
    public void send(JSONObject payload, IResultCallback resultCallback, Context context, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
        this.listener = this.callback = this.resultCallback = new Listener(resultCallback);
        this.body = payload == null ? null : payload.toString();
        send(getUrl());
    }

    /** Posts the body to the url (ApiRequest posts it its own way). */
    protected void send(String url) {
        if (!isRequestEnabled()) {
            return;
        }
        onBeforeSend();
        byte[] body = this.body == null ? new byte[0] : this.body.getBytes(StandardCharsets.UTF_8);
        VolleyCall call = new VolleyCall(url, body);
        call.setRetryPolicy(new DefaultRetryPolicy(60_000, 0, 1f));
        queue().add(call);
    }

    protected RequestQueue queue() {
        synchronized (BaseRequest.class) {
            if (queue == null) {
                // built from its parts: Volley.newRequestQueue also names the legacy Apache client stack
                HurlStack stack = getHttpStack();
                queue = new RequestQueue(new NoCache(), new BasicNetwork(stack == null ? new HurlStack() : stack));
                queue.start();
            }
            return queue;
        }
    }

    /** The server's address that the request paths extend (the setting bank.url, else the code's host). */
    protected String getPath() {
        String base = System.getProperty("bank.url", "https://mobile.bank.example:443/MobileBankingServer/");
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    protected String getUrl() {
        return getEndpoint() == null ? getPath() : getPath() + "/" + getEndpoint();
    }

    /** The request's path under the server's address, as the endpoint handlers name it (null: none). */
    protected String getEndpoint() {
        return getInquiryType();
    }

    /** The request's path under the cheque inquiry handlers' naming (IssuerInquiryRequest); getEndpoint reads it. */
    protected String getInquiryType() {
        return tag();
    }

    /** The request's path under a third naming (ChequeInquiryResultHandler); getInquiryType reads it (null: none). */
    protected String tag() {
        return null;
    }

    protected boolean isRequestEnabled() {
        return true;
    }

    protected void onBeforeSend() {
    }

    /** null: Volley's own stack. */
    protected HurlStack getHttpStack() {
        return null;
    }

    /** The session's token once logged in (the Sayad cheque requests, e.g. DynamicInquiryChequeCallback, are the customer's). */
    public Map<String, String> getRequestHeaders() {
        Map<String, String> headers = new HashMap<>();
        if (SessionState.getToken() != null) {
            headers.put("Authorization", SessionState.getToken());
        }
        return headers;
    }

    protected Response<String> parseResponse(NetworkResponse response) {
        String body = new String(response.data, StandardCharsets.UTF_8);
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }

    // ---- success: each hook hands over to the next ----

    protected void deliverResponse(String response) {
        if (response == null || response.isEmpty()) {
            onEmpty(response);
        } else {
            handleSuccess(response);
        }
    }

    protected void handleSuccess(String response) {
        onResult(response);
    }

    /** The answer hook under the cheque inquiry handlers' naming (ChequeInquiryResultHandler); hands over to onResponse. */
    protected void onResult(String response) {
        onResponse(response);
    }

    protected void onResponse(String response) {
        onSuccessResponse(response);
    }

    protected void onSuccessResponse(String response) {
        handleResponse(response);
    }

    protected void handleResponse(String response) {
        processResult(response);
    }

    protected void processResult(String response) {
        parseResponse(response);
    }

    /** The answer hook under the cheque status handler's naming (ChangeChequeStatusRequest); hands over to onSuccess. */
    protected void parseResponse(String response) {
        onSuccess(response);
    }

    protected void onSuccess(String response) {
        listener.onSuccess(response);
    }

    /** True for a request whose answer is a JSON array (RequestLoanListRequest): an empty body is then an empty list. */
    protected boolean isListResponse() {
        return false;
    }

    /** A success without a body. */
    protected void onEmpty(String response) {
        if (isListResponse()) {
            handleSuccess("[]");
            return;
        }
        onFailure(response);
    }

    // ---- failure: each hook hands over to the next ----

    @Override
    public void onErrorResponse(VolleyError error) {
        handleError(error);
    }

    /** The error text: the server's errorMessage when its body has one, else Volley's message (a 401 first gets the session a new token). */
    protected void handleError(VolleyError error) {
        String message = error.getMessage();
        NetworkResponse response = error.networkResponse;
        if (response != null && response.statusCode == 401) {
            // the session's token is past its lifetime: a new one for the calls after this (BaseApiRequest's 401)
            synchronized (this) {
                new AuthFailureHandler();
            }
        }
        if (response != null && response.data != null) {
            try {
                BaseErrorResponseMessage body = gson.fromJson(new String(response.data, StandardCharsets.UTF_8), BaseErrorResponseMessage.class);
                if (body != null && body.getErrorMessage() != null) {
                    message = body.getErrorMessage();
                }
            } catch (RuntimeException e) {
                // not a JSON error body: Volley's message stays
            }
        }
        onFailure(message);
    }

    protected void onFailure(String error) {
        onError(error);
    }

    protected void onError(String error) {
        onFailedResponse(error);
    }

    protected void onFailedResponse(String error) {
        handleError(error);
    }

    protected void handleError(String error) {
        notifyListener(error);
    }

    protected void notifyListener(String message) {
        listener.onFailed(message);
    }

    private final class VolleyCall extends Request<String> {
        private final byte[] body;

        VolleyCall(String url, byte[] body) {
            super(Method.POST, url, BaseRequest.this);
            this.body = body;
        }

        @Override
        public Map<String, String> getHeaders() {
            return getRequestHeaders();
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }

        @Override
        public byte[] getBody() {
            return body;
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            return parseResponse(response);
        }

        @Override
        protected void deliverResponse(String response) {
            BaseRequest.this.deliverResponse(response);
        }
    }
}
