package support;

import state.AppState;

/**
 * For its caller (SecureStore.loadStoredKey): the name of the preference that
 * holds the signed-in user's encrypted field key (the name is also the password it is encrypted with).
 */
public final class KeyNameProvider {
    private KeyNameProvider() {
    }

    public static String getKeyName() {
        return "secure_store_key_" + AppState.getUserKey();
    }
}
