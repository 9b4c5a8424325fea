/*
 * Sends device unsubscription requests to the same push endpoint the subscribe presenter uses,
 * marking them with isSubscriptionRequest false. Each variant builds a JSON body, posts it
 * asynchronously with OkHttp, and on a successful response without a server error clears the
 * locally stored notification data before telling the listener. The two variants differ only in
 * whether a data map is sent. The Context passed in is captured by the callback so the store can
 * be cleared after the network reply.
 */
package ir.fennolin.sdk_notif.presenter.register;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;

import common.NotificationConfig;
import support.NotifDataStore;
import common.UnsubscribeContract;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class UnsubscribePresenterImpl implements UnsubscribeContract.Presenter {
    /**
     * Receives error and unsubscribed callbacks, from OkHttp's thread for responses or from the
     * caller's thread for failures while building the request.
     */
    private UnsubscribeContract.Listener listener;

    public UnsubscribePresenterImpl(UnsubscribeContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void unsubscribeWithData(Context context, String registrationToken, String appId, String deviceId, String platform, HashMap<String, String> data, Long expireTime, String packageName, NotificationConfig.Environment environment) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("registrationToken", registrationToken);
            jsonObject.put("appId", appId);
            jsonObject.put("platform", platform);
            // The same endpoint serves both directions, and this flag is what makes the request an
            // unsubscription.
            jsonObject.put("isSubscriptionRequest", false);
            jsonObject.put("data", data);
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("packageName", packageName);
            if (expireTime != null) {
                jsonObject.put("", expireTime);
            }
            // A new client is built for each call, and the URL is the native base path for the
            // environment with the endpoint path appended.
            Call call = new OkHttpClient().newCall(new Request.Builder().url(new StringBuilder().append(getBasePath(environment.getValue())).append("push/device/subscribe").toString()).header("content-type", "application/json").post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())).build());
            Callback callback = new Callback() {
                @Override
                public final void onFailure(Call call, IOException e) {
                    listener.onError(e);
                }

                @Override
                public final void onResponse(Call call, Response response) {
                    try {
                        if (response.isSuccessful()) {
                            JSONObject responseJson = new JSONObject(response.body().string());
                            // Unlike the subscribe path, no error code is treated as success here;
                            // any hasError goes to onError with the server's description.
                            if (responseJson.optBoolean("hasError")) {
                                listener.onError(new Exception(responseJson.optString("errorDescription")));
                                return;
                            }
                            // The store is cleared before onUnsubscribed runs, so the listener
                            // already sees the data removed.
                            NotifDataStore.clear(context);
                            listener.onUnsubscribed();
                        }
                    } catch (Exception e) {
                        // Invalid JSON, a failure reading the body, or an exception thrown while
                        // clearing the store or inside the listener is reported here.
                        listener.onError(e);
                    } finally {
                        // Releases the response on every path, including the early return.
                        response.close();
                    }
                }
            };
            call.enqueue(callback);
        } catch (Exception e) {
            // Failures before the request is queued are reported synchronously on the caller's
            // thread.
            this.listener.onError(e);
        }
    }

    @Override
    public final void unsubscribe(Context context, String registrationToken, String appId, String deviceId, String platform, Long expireTime, String packageName, NotificationConfig.Environment environment) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("registrationToken", registrationToken);
            jsonObject.put("appId", appId);
            jsonObject.put("platform", platform);
            jsonObject.put("isSubscriptionRequest", false);
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("packageName", packageName);
            if (expireTime != null) {
                jsonObject.put("", expireTime);
            }
            Call call = new OkHttpClient().newCall(new Request.Builder().url(new StringBuilder().append(getBasePath(environment.getValue())).append("push/device/subscribe").toString()).header("content-type", "application/json").post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())).build());
            Callback callback = new Callback() {
                @Override
                public final void onFailure(Call call, IOException e) {
                    listener.onError(e);
                }

                @Override
                public final void onResponse(Call call, Response response) {
                    try {
                        if (response.isSuccessful()) {
                            JSONObject responseJson = new JSONObject(response.body().string());
                            if (responseJson.optBoolean("hasError")) {
                                listener.onError(new Exception(responseJson.optString("errorDescription")));
                                return;
                            }
                            NotifDataStore.clear(context);
                            listener.onUnsubscribed();
                        }
                    } catch (Exception e) {
                        listener.onError(e);
                    } finally {
                        response.close();
                    }
                }
            };
            call.enqueue(callback);
        } catch (Exception e) {
            this.listener.onError(e);
        }
    }

    @Override
    public final JSONObject readStoredData(Context c) {
        return NotifDataStore.loadNotifData(c);
    }

    /**
     * Resolved from the library loaded in the static block below, separately from the subscribe
     * presenter's copy of this method.
     */
    private static native String getBasePath(int environmentValue);

    static {
        System.loadLibrary("");
    }
}
