package common;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Contract between the push SDK's unsubscribe caller and its presenter.
 */
public interface UnsubscribeContract {

    interface Presenter {
        void unsubscribeWithData(Context context, String registrationToken, String appId, String deviceId, String platform, HashMap<String, String> data, Long expireTime, String packageName, NotificationConfig.Environment environment);

        void unsubscribe(Context context, String registrationToken, String appId, String deviceId, String platform, Long expireTime, String packageName, NotificationConfig.Environment environment);

        JSONObject readStoredData(Context context);
    }

    interface Listener {
        void onUnsubscribed();

        void onError(Exception e);
    }
}
