/*
 * Static helpers that cast untyped objects to the platform MediaDescription or its Builder to get
 * or set the media URI; passing any other type throws ClassCastException.
 */
package o;

import android.media.MediaDescription;
import android.net.Uri;

public class IconCompatParcelizer {

    public static Uri getMediaUri(Object description) {
        return ((MediaDescription)description).getMediaUri();
    }

    public static class BuilderApi {

        public static void setMediaUri(Object builder, Uri mediaUri) {
            ((MediaDescription.Builder)builder).setMediaUri(mediaUri);
        }
    }
}
