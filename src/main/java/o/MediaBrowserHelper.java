/*
 * Exposes the platform MediaBrowser through static methods that take and return Object, casting
 * back to platform types inside. A caller first builds a connection callback with
 * createConnectionCallback and passes it to createMediaBrowser. It then calls connect and
 * disconnect on the returned object. The adapters forward each platform callback to the listener
 * interface method of the same name, and MediaItemHelper reads fields from platform MediaItem
 * objects. Passing an object of any other type to these methods fails with a ClassCastException.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import java.util.List;

public class MediaBrowserHelper{
    public static Object createConnectionCallback(ConnectionCallbackListener connectionCallbackListener){
        return new ConnectionCallbackAdapter(connectionCallbackListener);
    }

    /**
     * obj must be the object returned by createConnectionCallback, since it is cast to
     * ConnectionCallback.
     */
    public static Object createMediaBrowser(Context context,ComponentName componentName,Object obj,Bundle bundle){
        return new android.media.browse.MediaBrowser(context,componentName,(android.media.browse.MediaBrowser.ConnectionCallback)obj,bundle);
    }

    public static void connect(Object obj){
        ((android.media.browse.MediaBrowser)obj).connect();
    }

    public static void disconnect(Object obj){
        ((android.media.browse.MediaBrowser)obj).disconnect();
    }

    public static Bundle getExtras(Object obj){
        return ((android.media.browse.MediaBrowser)obj).getExtras();
    }

    /**
     * The platform browser gives a session token only once it is connected, so call this after
     * onConnected.
     */
    public static Object getSessionToken(Object obj){
        return ((android.media.browse.MediaBrowser)obj).getSessionToken();
    }

    static class ConnectionCallbackAdapter<T extends ConnectionCallbackListener> extends android.media.browse.MediaBrowser.ConnectionCallback{
        protected final T listener;

        public ConnectionCallbackAdapter(T t){
            this.listener=t;
        }

        @Override
        public void onConnected(){
            this.listener.onConnected();
        }

        @Override
        public void onConnectionSuspended(){
            this.listener.onConnectionSuspended();
        }

        @Override
        public void onConnectionFailed(){
            this.listener.onConnectionFailed();
        }
    }

    public static class MediaItemHelper{
        public static int getFlags(Object obj){
            return ((MediaBrowser.MediaItem) obj).getFlags();
        }

        public static Object getDescription(Object obj){
            return ((MediaBrowser.MediaItem) obj).getDescription();
        }
    }

    public interface ConnectionCallbackListener{
        void onConnected();

        void onConnectionFailed();

        void onConnectionSuspended();
    }

    public interface SubscriptionListener{
        void onChildrenLoaded(String str,List<?> list);

        void onError(String str);
    }

    /**
     * Forwards each children load and error to the listener. Loaded children arrive as platform
     * MediaItem objects inside a List<?>, ready to be read through MediaItemHelper.
     */
    static class SubscriptionCallbackAdapter<T extends SubscriptionListener> extends android.media.browse.MediaBrowser.SubscriptionCallback{
        protected final T listener;

        public SubscriptionCallbackAdapter(T t){
            this.listener=t;
        }

        @Override
        public void onChildrenLoaded(String str,List<MediaBrowser.MediaItem> list){
            this.listener.onChildrenLoaded(str,list);
        }

        @Override
        public void onError(String str){
            this.listener.onError(str);
        }
    }
}
