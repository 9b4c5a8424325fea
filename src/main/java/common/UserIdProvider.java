package common;

import android.content.Context;

/**
 * For its caller (ChequeReminderActivity: the owner and the maker of a new
 * reminder): the number of the signed-in user, made from the key that per-user data is kept under
 * (state.AppState.getUserKey()); 0 while nobody is signed in.
 */
public final class UserIdProvider {
    private UserIdProvider() {
    }

    public static int get(Context context) {
        String key = state.AppState.getUserKey();
        return key == null ? 0 : key.hashCode();
    }
}
