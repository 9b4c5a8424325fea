/*
 * Lazily loads one pre-login config and caches it in a volatile static field. getConfig uses
 * double-checked locking: an unlocked read, then a re-read under the Companion's lock before
 * fetchConfig runs. fetchConfig parses a JSON string from shared preferences with Gson. A missing
 * string makes Gson return null, and a parse failure returns null after writing a marker entry.
 * Storing null leaves the cache empty, so the next call fetches again.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.PreLoginConfigResponse;
import support.PreferenceStore;

public final class PreLoginConfigCache {
    private static volatile PreLoginConfigResponse cachedConfig;
    public static final Companion Companion = new Companion((byte) 0);

    public static final PreLoginConfigResponse getCachedConfig() { return cachedConfig; }
    /**
     * Replaces the cache without taking the lock; passing null makes the next getConfig reload.
     */
    public static final void setCachedConfig(PreLoginConfigResponse value) { cachedConfig = value; }

    public static final class Companion {
        private Companion() { }

        public final PreLoginConfigResponse getConfig() {
            PreLoginConfigResponse config = getCachedConfig();
            if (config == null) {
                synchronized (this) {
                    // Re-checked under the lock so that threads that raced past the first check do
                    // not each fetch.
                    config = getCachedConfig();
                    if (config == null) {
                        config = fetchConfig();
                        setCachedConfig(config);
                    }
                }
            }
            return config;
        }

        private static PreLoginConfigResponse fetchConfig() {
            PreLoginConfigResponse config = null;
            try {
                // Preferences are created lazily.
                if (PreferenceStore.preferences == null) {
                    PreferenceStore.preferences =
                            MobileApplication.getInstance()
                                    .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }
                String json = PreferenceStore.preferences
                        .getString("defaultConfigValuePreLogin", null);
                config = new Gson().fromJson(json,
                        PreLoginConfigResponse.class);
            } catch (Exception ex) {
                ex.getMessage();
                o.NoOpLogger.logError();
                // The exception may have come before preferences was set, so it is checked again
                // before writing.
                if (PreferenceStore.preferences == null) {
                    PreferenceStore.preferences =
                            MobileApplication.getInstance()
                                    .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }
                SharedPreferences.Editor editor =
                        PreferenceStore.preferences.edit();
                // The key's own name is written as its value; commit writes synchronously, and its
                // boolean result is ignored.
                editor.putString("defaultConfigHashKeyPreLogin", "defaultConfigHashKeyPreLogin");
                editor.commit();
            }
            return config;
        }

        /**
         * The byte argument is ignored; only the private constructor runs.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
