/*
 * Sends device subscription requests to a push-notification backend and saves registration details
 * locally. Each subscribe variant builds a JSON body, posts it asynchronously with OkHttp to a URL
 * whose base comes from a native per-environment lookup, and reports the outcome to the listener
 * given at construction. The two variants differ only in whether a data map is included, and their
 * response handling is identical. saveRegistration and readStoredData work on local storage and
 * make no network calls.
 */
package ir.fennolin.sdk_notif.presenter.register;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.HashMap;

import common.NotificationConfig;
import support.NotifDataStore;
import common.RegisterContract;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class RegisterPresenterImpl implements RegisterContract.Presenter {
    /**
     * Receives every success and error callback from both subscribe methods, from the network
     * thread or from the caller's thread.
     */
    private RegisterContract.Listener listener;

    public RegisterPresenterImpl(RegisterContract.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void subscribeWithData(String registrationToken, String appId, String deviceId, String platform, HashMap<String, String> data, Long expireTime, String packageName, NotificationConfig.Environment environment) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("registrationToken", registrationToken);
            jsonObject.put("appId", appId);
            jsonObject.put("platform", platform);
            jsonObject.put("isSubscriptionRequest", true);
            jsonObject.put("data", data);
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("packageName", packageName);
            // The expiry is added only when it is non-null. A null expiry leaves the field out of
            // the body.
            if (expireTime != null) {
                jsonObject.put("", expireTime);
            }
            // A new OkHttpClient is created for each call. The URL is the native base path for the
            // environment's value with the endpoint path appended, and the body is the JSON text
            // sent as UTF-8 JSON.
            Call call = new OkHttpClient().newCall(new Request.Builder().url(new StringBuilder().append(getBasePath(environment.getValue())).append("push/device/subscribe").toString()).header("content-type", "application/json").post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())).build());
            // OkHttp runs these callbacks on its own background thread, so the listener is not
            // called on the thread that called subscribeWithData.
            Callback callback = new Callback() {
                @Override
                public final void onFailure(Call call, IOException e) {
                    listener.onError(e);
                }

                @Override
                public final void onResponse(Call call, Response response) {
                    try {
                        // A non-2xx status skips body parsing and reports the HTTP reason phrase
                        // as a RuntimeException.
                        if (response.isSuccessful()) {
                            JSONObject responseJson = new JSONObject(response.body().string());
                            // optBoolean gives false and optInt gives 0 when a field is missing,
                            // so a response without hasError counts as success.
                            boolean hasError = responseJson.optBoolean("hasError");
                            int errorCode = responseJson.optInt("errorCode");
                            if (hasError) {
                                // Error code 178 is reported like a successful subscription.
                                if (errorCode == 178) {
                                    String content = responseJson.optString("content");
                                    // The listener gets the server's content together with the
                                    // token, expiry and app id from the request.
                                    listener.onSubscribed(content, registrationToken, expireTime, appId);
                                    return;
                                }
                                listener.onError(new Exception(responseJson.optString("errorDescription")));
                                return;
                            }
                            String content = responseJson.optString("content");
                            listener.onSubscribed(content, registrationToken, expireTime, appId);
                            return;
                        }
                        listener.onError(new RuntimeException(response.message()));
                    } catch (Exception e) {
                        listener.onError(e);
                    } finally {
                        // Runs on every path, including the early returns, so the response body is
                        // always released.
                        response.close();
                    }
                }
            };
            // Returns right away; the result arrives only through the callback.
            call.enqueue(callback);
        } catch (Exception e) {
            // Failures while building the body or the request, such as a malformed URL, are
            // reported here on the caller's thread, before any network call.
            this.listener.onError(e);
        }
    }

    @Override
    public final void subscribe(String registrationToken, String appId, String deviceId, String platform, Long expireTime, String packageName, NotificationConfig.Environment environment) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("registrationToken", registrationToken);
            jsonObject.put("appId", appId);
            jsonObject.put("platform", platform);
            jsonObject.put("isSubscriptionRequest", true);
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
                            boolean hasError = responseJson.optBoolean("hasError");
                            int errorCode = responseJson.optInt("errorCode");
                            // As in subscribeWithData, error code 178 goes to onSubscribed and any
                            // other error code goes to onError with the server's description.
                            if (hasError) {
                                // Error code 178 is reported like a successful subscription.
                                if (errorCode == 178) {
                                    String content = responseJson.optString("content");
                                    listener.onSubscribed(content, registrationToken, expireTime, appId);
                                    return;
                                }
                                listener.onError(new Exception(responseJson.optString("errorDescription")));
                                return;
                            }
                            String content = responseJson.optString("content");
                            listener.onSubscribed(content, registrationToken, expireTime, appId);
                            return;
                        }
                        listener.onError(new RuntimeException(response.message()));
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

    @Override
    public final void saveRegistration(Context context, String token, String fcmToken, Long expireTime, String appId) {
        SharedPreferences sp = context.getSharedPreferences("notif-data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("token", token);
        edit.putString("fcmToken", fcmToken);
        long longValue = expireTime == null ? 0L : expireTime.longValue();
        edit.putLong("", longValue);
        edit.putString("appId", appId);
        // apply commits in memory at once and writes to disk in the background, so the save cannot
        // report failure to the caller.
        edit.apply();
    }

    /**
     * Resolved from the native library loaded in this class's static block; it maps an environment
     * value to the server base URL.
     */
    private static native String getBasePath(int environmentValue);

    static {
        System.loadLibrary("");
    }
}
