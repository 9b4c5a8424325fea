/*
 * Returns the extras of an object that must be a PlaybackState, and any other type throws
 * ClassCastException.
 */
package o;

import android.media.session.PlaybackState;
import android.os.Bundle;

public class MediaDescriptionCompat {

    public static Bundle read(Object obj) {
        return ((PlaybackState) obj).getExtras();
    }
}
