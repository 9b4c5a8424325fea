package wearstandin;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.WearableListenerService;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * STAND-IN for the Wear OS data layer between the phone and one paired watch (Google Play services' wearable service,
 * which the host has not: the served play-services-wearable client can't connect there). It is a connected
 * GoogleApiClient on which the served library's calls (Wearable.DataApi.putDataItem, NodeApi.getConnectedNodes,
 * MessageApi.sendMessage) are enqueued: it keeps each data item put (its path and DataMap) and each message sent, lists
 * the watch as the one connected node and answers every call with success. changed() makes the buffer of one changed
 * data item from the watch (the stand-in DataEventBuffer beside it) and message() one message from it, as the data
 * layer hands them to a WearableListenerService's onDataChanged and onMessageReceived. deliverTo pairs it with the other
 * side's listener in the same process (the watch's, for what the phone puts on /wearable_data; the phone's, for what
 * the watch puts on /handheld_data): each item put and message sent on that path is handed to it on the main thread.
 */
public class WatchDataLayer extends GoogleApiClient {
    /** The paired watch's node id. */
    public static final String WATCH_NODE = "watch";

    /** A data item that the phone put: its path and its map. */
    public static final class Item {
        public final String path;
        public final DataMap map;

        Item(String path, DataMap map) {
            this.path = path;
            this.map = map;
        }
    }

    /** A message that the phone sent: its node, path and payload. */
    public static final class Message {
        public final String node;
        public final String path;
        public final byte[] data;

        Message(String node, String path, byte[] data) {
            this.node = node;
            this.path = path;
            this.data = data;
        }
    }

    private final Context context;
    private final List<Item> items = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private String deliveryPath;
    private WearableListenerService receiver;

    public WatchDataLayer(Context context) {
        this.context = context;
    }

    /** The buffer of one changed data item that the watch put on path (e.g. "/handheld_data"). */
    public static DataEventBuffer changed(String path, DataMap map) {
        final Uri uri = Uri.parse("wear://" + WATCH_NODE + path);
        final byte[] data = map.toByteArray();
        final DataItem item = new DataItem() {
            public Uri getUri() {
                return uri;
            }

            public byte[] getData() {
                return data;
            }

            public Map<String, DataItemAsset> getAssets() {
                return new HashMap<>();
            }

            public DataItem setData(byte[] ignored) {
                throw new UnsupportedOperationException("a delivered item is read only");
            }

            public DataItem freeze() {
                return this;
            }

            public boolean isDataValid() {
                return true;
            }
        };
        DataEvent event = new DataEvent() {
            public int getType() {
                return DataEvent.TYPE_CHANGED;
            }

            public DataItem getDataItem() {
                return item;
            }

            public DataEvent freeze() {
                return this;
            }

            public boolean isDataValid() {
                return true;
            }
        };
        return new DataEventBuffer(Status.RESULT_SUCCESS, Collections.singletonList(event));
    }

    /** A message that the watch sent on path, as the data layer hands it to a WearableListenerService's onMessageReceived. */
    public static MessageEvent message(final String path, final byte[] data) {
        return new MessageEvent() {
            public int getRequestId() {
                return 0;
            }

            public String getPath() {
                return path;
            }

            public String getSourceNodeId() {
                return WATCH_NODE;
            }

            public byte[] getData() {
                return data;
            }
        };
    }

    /** Hands each item put and each message sent on path to receiver, the paired side's listener. */
    public WatchDataLayer deliverTo(String path, WearableListenerService receiver) {
        this.deliveryPath = path;
        this.receiver = receiver;
        return this;
    }

    private void deliver(final String path, final DataMap map, final byte[] data) {
        if (receiver == null || !path.equals(deliveryPath)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (map != null) {
                    receiver.onDataChanged(changed(path, map));
                } else {
                    receiver.onMessageReceived(message(path, data));
                }
            }
        });
    }

    /** The data items put so far. */
    public List<Item> items() {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    /** The messages sent so far. */
    public List<Message> messages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call) {
        Result result = successOf(call);
        PutDataRequest put = fieldOf(call, PutDataRequest.class, 0);
        byte[] payload = fieldOf(call, byte[].class, 0);
        if (put != null) {
            Item item = new Item(put.getUri().getPath(), DataMap.fromByteArray(put.getData()));
            synchronized (items) {
                items.add(item);
            }
            deliver(item.path, item.map, null);
        } else if (result instanceof NodeApi.GetConnectedNodesResult) {
            ((NodeApi.GetConnectedNodesResult) result).getNodes().add(new Node() {
                public String getDisplayName() {
                    return WATCH_NODE;
                }

                public String getId() {
                    return WATCH_NODE;
                }

                public boolean isNearby() {
                    return true;
                }
            });
        } else if (payload != null) {
            // MessageApi.sendMessage(client, nodeId, path, data): the call keeps the node, then the path
            Message message = new Message(fieldOf(call, String.class, 0), fieldOf(call, String.class, 1), payload);
            synchronized (messages) {
                messages.add(message);
            }
            deliver(message.path, null, message.data);
        }
        call.setResult((R) result);
        return call;
    }

    /** The call's result with a success status (the library's own result of the call, made by its createFailedResult). */
    private static Result successOf(Object call) {
        for (Class<?> type = call.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method make = type.getDeclaredMethod("createFailedResult", Status.class);
                make.setAccessible(true);
                return (Result) make.invoke(call, Status.RESULT_SUCCESS);
            } catch (NoSuchMethodException e) {
                // on to the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no result for " + call.getClass());
    }

    /** The call's index-th field of that type (declared in the call's own class), or null. */
    @SuppressWarnings("unchecked")
    private static <V> V fieldOf(Object call, Class<V> type, int index) {
        int seen = 0;
        for (Field field : call.getClass().getDeclaredFields()) {
            if (field.getType() == type && seen++ == index) {
                try {
                    field.setAccessible(true);
                    return (V) field.get(call);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Looper getLooper() {
        return Looper.getMainLooper();
    }

    @Override
    public ConnectionResult blockingConnect() {
        return ConnectionResult.RESULT_SUCCESS;
    }

    @Override
    public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        return ConnectionResult.RESULT_SUCCESS;
    }

    @Override
    public ConnectionResult getConnectionResult(Api<?> api) {
        return ConnectionResult.RESULT_SUCCESS;
    }

    @Override
    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        throw new UnsupportedOperationException("no accounts on the watch's data layer");
    }

    @Override
    public void connect() {
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void reconnect() {
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.println(prefix + "WatchDataLayer: " + items().size() + " items, " + messages().size() + " messages");
    }

    @Override
    public void registerConnectionCallbacks(ConnectionCallbacks listener) {
    }

    @Override
    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
    }

    @Override
    public void stopAutoManage(FragmentActivity activity) {
    }

    @Override
    public void unregisterConnectionCallbacks(ConnectionCallbacks listener) {
    }

    @Override
    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
    }

    @Override
    public boolean hasConnectedApi(Api<?> api) {
        return true;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) {
        return false;
    }

    @Override
    public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
        return false;
    }
}
