/*
 * Reports a notification status to a server for one or more message ids. sendStatus builds a JSON
 * body from the given ids, the stored "fcmToken" and the status code. It reads the stored "server"
 * name to get the environment, gets the base URL for it from native code, and posts the body
 * asynchronously with OkHttp. Outcomes go to the StatusCallback passed to the constructor:
 * onSuccess after a successful reply without "hasError", and onError on a server-reported error, a
 * parse failure or a setup exception.
 */
package ir.fennolin.sdk_notif.presenter.status;

import android.content.Context;

import java.io.IOException;

import common.NotificationConfig;
import notifstatus.StatusCallback;
import notifstatus.StatusPresenter;
import support.NotifDataStore;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class StatusPresenterImpl implements StatusPresenter {

    private StatusCallback view;

    static {
        // Loads the native library that implements getBasePath; calling getBasePath before this
        // load would throw UnsatisfiedLinkError.
        System.loadLibrary("a8415a");
    }

    public StatusPresenterImpl(StatusCallback view) {
        this.view = view;
    }

    @Override
    public final void sendStatus(final Context context, int status, final String messageIds) {
        try {
            final JSONObject oldData = NotifDataStore.loadNotifData(context);
            // For example, status 2 gives the body {"messageId": messageIds, "registrationToken":
            // <stored fcmToken>, "status": 2}.
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("messageId", messageIds);
            jsonObject.put("registrationToken", oldData.optString("fcmToken"));
            jsonObject.put("status", status);

            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // valueOf throws IllegalArgumentException when the stored "server" value is missing or
            // is not an Environment constant name; the outer catch turns that into view.onError.
            final NotificationConfig.Environment server = NotificationConfig.Environment.valueOf(NotifDataStore.loadServerData(context).optString("server"));
            final String json = jsonObject.toString();
            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(JSON, json);
            // The native base path is joined to "push/device/status" with no separator added, so
            // the returned path supplies its own trailing separator.
            Request request = new Request.Builder()
                    .url(getBasePath(server.getValue())+"push/device/status")
                    .post(body)
                    .build();
            // enqueue returns at once, and OkHttp runs these callbacks on its own background
            // thread, so view methods are not called on the main thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {}

                @Override
                public void onResponse(Call call, Response response) {
                    JSONObject js = null;
                    try {
                        if (response.isSuccessful()) {
                            js = new JSONObject(response.body().string());
                            if (js.optBoolean("hasError")) {
                                String error = js.optString("errorDescription");
                                view.onError(new Exception(error));
                                return;
                            }

                            view.onSuccess();
                        }
                    }
                    catch (Exception ex) {
                        view.onError(ex);
                    }
                    finally {
                        // Runs on every path, including the early return after a "hasError" reply,
                        // so the response body and its connection are always released.
                        response.close();
                    }
                }
            });
        } catch (Exception e) {
            view.onError(e);
        }
    }

    private static native String getBasePath(int environment);
}
