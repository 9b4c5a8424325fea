/*
 * Sends one text message on a path chosen by the caller to every node connected through the given
 * client, blocking on each await inside its own thread. The constructor is package-private, so
 * only code in this package can create the thread.
 */
package watch.banking.service;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

public class SendMessageToDataLayerThread extends Thread {
    GoogleApiClient  googleClient;
	String path ;
	String message;

	SendMessageToDataLayerThread(String path, String message,GoogleApiClient googleClient) {
	  this.path = path;
	  this.message = message;
	  this.googleClient = googleClient;
	}

    public void run() {
    	if( googleClient != null ) {
	        NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(googleClient).await();
	        for (Node node : nodes.getNodes()) {
		        // The same default-charset bytes go to each node in turn, and each send waits for
		        // the one before it to finish.
		        MessageApi.SendMessageResult result =  Wearable.MessageApi.sendMessage(googleClient, node.getId(), path , message.getBytes()).await();
	        }
    	}
    }
    
}//end of class SendMessageToDataLayerThread
