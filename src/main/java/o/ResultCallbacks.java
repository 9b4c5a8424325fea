/*
 * Groups an event listener and a callback whose default methods do nothing, so implementers
 * override only the cases they need.
 */
package o;

import android.content.Context;

public interface ResultCallbacks {
    interface Listener {
        void onEvent(Context context, int i, String str);
    }

    interface Callback {
        default void onSuccess() {
        }

        default void onError(Exception exception) {
        }
    }
}
