/*
 * Adapts platform MediaBrowser subscription callbacks to a ChildrenListener. createCallback wraps
 * the listener in SubscriptionCallbackImpl and returns the wrapper typed as Object. Each callback
 * first sets up the options Bundle's class loader through MediaSessionCompat.ensureClassLoader,
 * then forwards the parent id, children and options unchanged.
 */
package o;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public class MediaBrowserCallbacks {

    public interface ChildrenListener extends SubscriptionSupport.Listener {
        void onChildrenLoaded(String parentId,
                              List<?> children, Bundle options);

        void onError(String parentId, Bundle options);
    }

    public static Object createCallback(ChildrenListener childrenListener) {
        return new SubscriptionCallbackImpl<>(childrenListener);
    }

    static class SubscriptionCallbackImpl<T extends ChildrenListener>
            extends SubscriptionSupport.ListenerProxy<T> {
        SubscriptionCallbackImpl(T callback) {
            super(callback);
        }

        @Override
        public void onChildrenLoaded(String parentId,
                                     List<MediaBrowser.MediaItem> children,
                                     Bundle options) {
            // Done before forwarding, so the listener can read parcelable values from options
            // without class-not-found failures.
            MediaSessionCompat.ensureClassLoader(options);
            ((ChildrenListener) listener).onChildrenLoaded(parentId, children, options);
        }

        @Override
        public void onError(String parentId, Bundle options) {
            // Error callbacks get the same class-loader setup on options before reaching the
            // listener.
            MediaSessionCompat.ensureClassLoader(options);
            ((ChildrenListener) listener).onError(parentId, options);
        }
    }
}
