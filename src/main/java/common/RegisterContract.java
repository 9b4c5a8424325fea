package common;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Contract between the push SDK's registration view and its presenter.
 */
public interface RegisterContract {

    interface Presenter {
        void subscribeWithData(String registrationToken, String appId, String deviceId, String platform, HashMap<String, String> data, Long expireTime, String packageName, NotificationConfig.Environment environment);

        void subscribe(String registrationToken, String appId, String deviceId, String platform, Long expireTime, String packageName, NotificationConfig.Environment environment);

        JSONObject readStoredData(Context context);

        void saveRegistration(Context context, String token, String fcmToken, Long expireTime, String appId);
    }

    interface Listener {
        void onSubscribed(String content, String registrationToken, Long expireTime, String appId);

        void onError(Exception e);
    }
}
