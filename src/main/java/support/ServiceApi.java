/*
 * Groups two contracts for HTTP-style service calls. Callback receives either a response string
 * with a save key, content id and save count, or an exception. Request saves and loads a cached
 * JSON payload through a Context and sends requests, optionally with extra headers, reporting to a
 * ResponseListeners.Listener.
 */
package support;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

public interface ServiceApi {
    public interface Callback {
        void onResponse(String response, String saveKey, Long contentId, String saveCount);
        void onError(Exception e);
    }

    public interface Request {
        void saveCache(Context context, String key, String data, Long contentId, String saveCount);
        JSONObject loadCache(Context context);
        void sendRequest(String url, String method, String contentType, String body,
                        Long contentId, String profileId, ResponseListeners.Listener listener);
        void sendRequestWithHeaders(String url, String method, String contentType, String body,
                                   HashMap<String, String> headers, Long contentId, String profileId,
                                   ResponseListeners.Listener listener);
    }
}
