/*
 * Keeps one process-wide post-login config in a volatile static, loaded on first demand from a
 * JSON string in private SharedPreferences. Companion.getConfig is the entry point. It reads the
 * cache and, only when it is null, takes a lock, re-checks and calls loadConfig, then stores the
 * result. A null result from a missing entry or a parse failure is cached as null, so the next
 * getConfig call loads again. setCachedConfig can replace or clear the value from outside.
 */
package support;

import o.NoOpLogger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.PostLoginConfigResponse;

public final class PostLoginConfigCache {

    /**
     * Companion object
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * DefaultConfigValue
     */
    private static volatile PostLoginConfigResponse cachedConfig;

    /**
     * @return PostLoginConfigResponse
     */
    public static PostLoginConfigResponse getCachedConfig() {
        return cachedConfig;
    }

    /**
     * @param postLoginConfigResponse PostLoginConfigResponse
     */
    public static void setCachedConfig(PostLoginConfigResponse postLoginConfigResponse) {
        cachedConfig = postLoginConfigResponse;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * @return PostLoginConfigResponse
         */
        public final PostLoginConfigResponse getConfig() {
            // double-checked lazy load of the cached config
            PostLoginConfigResponse paramList = getCachedConfig();

            if (paramList == null) {
                // The lock is the Companion instance. The second read stops two threads that both
                // saw null from each loading and storing separately.
                synchronized (this) {
                    paramList = getCachedConfig();
                    if (paramList == null) {
                        PostLoginConfigCache.Companion companion = PostLoginConfigCache.Companion;
                        PostLoginConfigResponse result = loadConfig();
                        PostLoginConfigCache.Companion inner = PostLoginConfigCache.Companion;
                        setCachedConfig(result);
                        return result;
                    }
                }
            }

            return paramList;
        }

        /**
         * @return PostLoginConfigResponse
         */
        private static PostLoginConfigResponse loadConfig() {
            PostLoginConfigResponse config;
            try {
                // The preferences handle is created once and reused. Here it runs under
                // getConfig's lock, since loadConfig is only called from there.
                if (PreferenceHolder.preferences == null) {
                    PreferenceHolder.preferences = MobileApplication.getContext()
                            .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }
                String defaultPostLoginConfigKey = "defaultConfigValuePostLogin";
                String defaultPostLoginConfigValue =
                        PreferenceHolder.preferences.getString(defaultPostLoginConfigKey, null);
                // Gson returns null for a null string, so a missing key gives a null config
                // without throwing. Malformed JSON throws and goes to the catch.
                config = new Gson().fromJson(defaultPostLoginConfigValue, PostLoginConfigResponse.class);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
                // The handle is initialised again in case the failure happened before preferences
                // was assigned.
                if (PreferenceHolder.preferences == null) {
                    PreferenceHolder.preferences = MobileApplication.getContext()
                            .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }
                String defaultPostLoginConfigValueHashKey = "defaultConfigHashKeyPostLogin";
                String valueHashKey = defaultPostLoginConfigValueHashKey;
                SharedPreferences.Editor editor = PreferenceHolder.preferences.edit();
                editor.putString(defaultPostLoginConfigValueHashKey, valueHashKey);
                // commit() writes synchronously, so the hash-key entry is stored before null is
                // returned.
                editor.commit();
                config = null;
            }

            return config;
        }
    }
}
