/*
 * Receives the stages of a back gesture: its start, progress updates, and whether it was invoked
 * or cancelled.
 */
package o;

import androidx.activity.BackEventCompat;

public interface BackCallback {

    void onBackStarted(BackEventCompat backEvent);

    void onBackProgressed(BackEventCompat backEvent);

    void onBackInvoked();

    void onBackCancelled();

}
