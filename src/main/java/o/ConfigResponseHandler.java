/*
 * Stores the post-login configuration from a successful HTTP response in the shared preferences
 * "mb_pref_name", then reloads OperatorConfig and applies the session's post-login config. The
 * body must be a JSON object with a "configHash" string. A non-null "androidConfig" object is
 * saved as JSON text under defaultConfigValuePostLogin, and the hash is saved under
 * defaultConfigHashKeyPostLogin. Unsuccessful responses and any parsing error are only logged.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.content.Context;
import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;

import okhttp3.ResponseBody;
import retrofit2.Response;
import support.PreferenceHolder;
import common.SessionData;

import org.json.JSONObject;

public final class ConfigResponseHandler {
    public static final ConfigResponseHandler INSTANCE = new ConfigResponseHandler();

    private ConfigResponseHandler() {
    }

    public final void handleResponse(Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(response, "");
        try {
            // isSuccessful is true for HTTP status codes from 200 to 299.
            if (response.raw().isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    // string() reads the whole body, and a body can be read only once.
                    String bodyString = body.string();
                    if (bodyString != null) {
                        JSONObject responseJsonObject = new JSONObject(bodyString);
                        String str = "configHash";
                        // getString throws when "configHash" is missing. The catch then skips
                        // every write and both reloads.
                        String configHash = responseJsonObject.getString(str);
                        if (!responseJsonObject.isNull("androidConfig")) {
                            JSONObject jSONObject = responseJsonObject.getJSONObject("androidConfig");
                            String androidConfig = String.valueOf(jSONObject);
                            // The preferences are opened lazily and stored in the shared
                            // PreferenceHolder field.
                            if (PreferenceHolder.preferences == null) {
                                PreferenceHolder.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                            }
                            SharedPreferences.Editor edit = PreferenceHolder.preferences.edit();
                            edit.putString("defaultConfigValuePostLogin", androidConfig);
                            // commit writes synchronously, so the value is stored before
                            // OperatorConfig.reload runs below.
                            edit.commit();
                        }
                        if (configHash != null) {
                            if (PreferenceHolder.preferences == null) {
                                PreferenceHolder.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                            }
                            SharedPreferences.Editor edit2 = PreferenceHolder.preferences.edit();
                            edit2.putString("defaultConfigHashKeyPostLogin", configHash);
                            edit2.commit();
                        }
                        // Reached only after the body was parsed. A null body returns without
                        // saving or reloading anything.
                        OperatorConfig.reload();
                        SessionData.applyPostLoginConfig();
                        return;
                    }
                }
                return;
            }
            new StringBuilder().append(Reflection.getOrCreateKotlinClass(getClass()).getSimpleName()).append(" post login config error: ");
            ResponseBody errorBody = response.errorBody();
            NoOpLogger.logException();
        } catch (Exception e) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            e.getMessage();
            NoOpLogger.logException();
        }
    }
}
