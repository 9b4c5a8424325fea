package support;

import org.json.JSONObject;

/**
 * Told how the push SDK's registration (RegisterApp) ended.
 */
public interface RegisterListener {
    void onRegistered(JSONObject data);

    void onError(Exception e);
}
