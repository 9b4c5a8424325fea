package wear;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

/**
 * For its caller (mobile.banking.service.ListenerService): the phone's alive message to every
 * connected node, on the watch's path (/wearable_data, where watch.banking.service.ListenerService listens), off the
 * main thread because await() blocks. isRequest selects the payload: true sends the request, false the response.
 * The watch's twin is watch.banking.service.SendAliveMessageToDataLayerThread, which sends on the phone's path.
 */
public class AliveMessageSender extends Thread {
    GoogleApiClient googleClient;
    boolean isRequest;

    public AliveMessageSender(GoogleApiClient googleClient, boolean isRequest) {
        this.googleClient = googleClient;
        this.isRequest = isRequest;
    }

    public void run() {
        if (googleClient != null) {
            // If there are no nodes, nothing is sent.
            NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(googleClient).await();
            for (Node node : nodes.getNodes()) {
                Wearable.MessageApi.sendMessage(googleClient, node.getId(), "/wearable_data",
                        (isRequest ? "key_alive_request" : "key_alive_response").getBytes()).await();
            }
        }
    }
}
