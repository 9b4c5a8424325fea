/*
 * Sends an alive request or an alive response, chosen by isRequest, as a message on the handheld
 * path to every node connected through the given client. The work runs on its own thread because
 * each call blocks on await until the data layer answers.
 */
package watch.banking.service;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import mobile.banking.activity.GeneralActivity;

public class SendAliveMessageToDataLayerThread extends Thread {
    GoogleApiClient  googleClient;
	boolean isRequest;
	
	public SendAliveMessageToDataLayerThread(GoogleApiClient googleClient,boolean isRequest) {
		this.googleClient = googleClient;
		this.isRequest   = isRequest;
	}

    public void run() {
        if( googleClient != null ) {
	        // A null client skips everything, and with no connected nodes the loop runs zero
	        // times, so nothing is sent.
	        NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(googleClient).await();
	        for (Node node : nodes.getNodes()) {
		        MessageApi.SendMessageResult result =  Wearable.MessageApi.sendMessage(googleClient, node.getId(), ListenerService.HANDHELD_DATA_PATH , isRequest?ListenerService.KEY_ALIVE_REQUEST.getBytes():ListenerService.KEY_ALIVE_RESPONSE.getBytes()).await();
		        // The send status is read only while an activity is current.
		        if (GeneralActivity.currentActivity != null) {
			        com.google.android.gms.common.api.Status status = result.getStatus();
			        status.isSuccess();
		        }
	        }
        }
    }
    
}//end of class SendAliveMessageToDataLayerThread
