/*
 * Background thread that sends the bytes of "key_alive_response" to every connected wearable node
 * on path /wearable_data. When the client is null, run does nothing.
 */
package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.Iterator;

public final class AliveResponseSender extends Thread {
    private GoogleApiClient client;
    private boolean isSending;

    public AliveResponseSender(GoogleApiClient googleApiClient) {
        this.client = googleApiClient;
        this.isSending = false;
    }

    @Override
    public final void run() {
        // Any exception, including one from await, ends the loop, so the remaining nodes get no
        // message.
        try {
            if (this.client != null) {
                // await blocks until the connected-node list arrives, which is why this work runs
                // on its own thread.
                Iterator<Node> it = Wearable.NodeApi.getConnectedNodes(this.client).await().getNodes().iterator();
                while (it.hasNext()) {
                    Wearable.MessageApi.sendMessage(this.client, it.next().getId(), "/wearable_data", "key_alive_response".getBytes()).await();
                }
            }
        } catch (Exception e) {
            // The message is read and then dropped, because logError takes no arguments.
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
