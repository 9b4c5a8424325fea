/*
 * Runs as the listener for the Wear data layer. Data items that change on the wearable data path
 * are unpacked into a key, a value and an age, and each becomes a local ACTION_SEND broadcast.
 * Invoice responses are also parsed and opened in an activity. Messages on the same path that
 * carry the alive request are answered from a background thread. The Google API client is built
 * and connected in onCreate, kept in a static field and handed to that thread, and onDestroy
 * disconnects it.
 */
package watch.banking.service;

import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Hashtable;

import mobile.banking.activity.DepositInvoiceListActivity;
import mobile.banking.session.Invoice;

public class ListenerService extends WearableListenerService implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request and response keys arrive as the KEY_KEY entry of a data item, and the handling below
     * matches them by exact string equality.
     */
    public  static final String KEY_ALL_DEPOSIT_REQUEST     = "key_deposit_full_request";
    public  static final String KEY_ALL_DEPOSIT_RESPONSE    = "key_deposit_full_response";
    public  static final String KEY_DEPOSIT_INVOICE_REQUEST = "key_deposit_invoice_request";
    public  static final String KEY_DEPOSIT_INVOICE_RESPONSE= "key_deposit_invoice_response";
    public  static final String KEY_UPDATE_DEPOSIT_REQUEST  = "key_deposit_update_request";
    public  static final String KEY_UPDATE_DEPOSIT_RESPONSE = "key_deposit_update_response";
    public  static final String KEY_DEPOSIT_NUMBER          = "key_deposit_number";

    /**
     * Incoming data items and messages are handled only on this path, while replies go out on
     * HANDHELD_DATA_PATH.
     */
    public  static final String WEARABLE_DATA_PATH  = "/wearable_data";
    public  static final String KEY_KEY         = "key";
    public  static final String KEY_VALUE       = "value";
    public  static final String KEY_TIME        = "key_time";
    public  static final String KEY_LOGIN_FAILURE  = "key_login_failuer";
    public  static final String KEY_LOGIN_WAIT  = "wait";
    public  static final String KEY_LOGOUT      = "key_logout";
    public  static final String KEY_ALIVE_REQUEST  = "key_alive_request";
    public  static final String KEY_ALIVE_RESPONSE = "key_alive_response";

    public  static final String HANDHELD_DATA_PATH  = "/handheld_data";
    /**
     * Static so the reply thread started from onMessageReceived can reach it; it is assigned in
     * onCreate and is null before that.
     */
    static GoogleApiClient googleClient;

    

    /**
     * called when the data layer changes; handles responses sent on the wearable data path
     */
    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        // Only TYPE_CHANGED events on the wearable data path are processed; deleted items and
        // other paths are skipped, and the buffer is still released after the loop.
        for (DataEvent event : dataEvents) {
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                String path = event.getDataItem().getUri().getPath();
                if (path.equals(WEARABLE_DATA_PATH)) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                    DataMap dataMap = dataMapItem.getDataMap();
                    // These defaults apply when an entry is missing: an empty key matches no
                    // branch, and timeDif stays -1, so nothing is broadcast.
                    String key = "";
                    String val = "";
                    long timeDif = -1;
                    if (dataMap.containsKey(KEY_KEY)) {
                        key = dataMap.getString(KEY_KEY);
                    }

                    if (dataMap.containsKey(KEY_VALUE)) {
                        val = dataMap.getString(KEY_VALUE);
                    }

                    if (dataMap.containsKey(KEY_TIME)) {
                    	 long time = dataMap.getLong(KEY_TIME);
                         // Age in whole seconds, truncated toward zero: a timestamp 5300 ms old
                         // gives 5, and one 500 ms in the future gives 0.
                         timeDif = (System.currentTimeMillis() - time)/1000;
                    }
                   
                   Intent messageIntent = new Intent();
                   messageIntent.setAction(Intent.ACTION_SEND);

                   
                   // Only the four listed keys copy the value into the intent as an extra named
                   // after the key; any other key still reaches the broadcast step, but with no
                   // extras.
                   if(key!=null){
                       if(key.equals(KEY_ALL_DEPOSIT_RESPONSE)){
                           messageIntent.putExtra(key, val);
                       }else if(key.equals(KEY_UPDATE_DEPOSIT_RESPONSE)){
                           messageIntent.putExtra(key, val);
                       }else if(key.equals(KEY_DEPOSIT_INVOICE_RESPONSE)){
                           messageIntent.putExtra(key, val);
                           if(val!=null && val.length()>0){
                               // The value is read as JSON for a Hashtable keyed by Integer, and
                               // the result replaces the static invoice table on the invoice list
                               // activity; that activity is opened only when the table is not
                               // empty.
                               Type type = new TypeToken<Hashtable<Integer, Invoice>>(){}.getType();
                               DepositInvoiceListActivity.invoices = new Gson().fromJson(val,type);
                               if(DepositInvoiceListActivity.invoices.size()>0){
                                   Intent notificationIntent = new Intent(this, DepositInvoiceListActivity.class);
                                   // Starting an activity from a service context requires
                                   // FLAG_ACTIVITY_NEW_TASK.
                                   notificationIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
                                   startActivity(notificationIntent);
                               }
                           }
                       }else if(key.equals(KEY_LOGIN_WAIT)){
                           messageIntent.putExtra(key, val);
                       }
                   }

                   
                   // Broadcasts only when the item carried KEY_TIME and its timestamp is less than
                   // a second ahead of now; LocalBroadcastManager delivers it only inside this
                   // app's process.
                   if(timeDif>-1){
                       LocalBroadcastManager.getInstance(this).sendBroadcast(messageIntent);
                   }

                  
              }
           }
        }//end for loop
        // released once every event has been read
        dataEvents.release();
     }

    /**
     * answers alive requests arriving on the wearable data path
     */
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
	
		if( messageEvent.getPath().equals(WEARABLE_DATA_PATH) ) {
			// The bytes are decoded with the platform default charset and compared as a whole to
			// the alive request key.
			String strMessage = new String(messageEvent.getData());		
			if( strMessage !=null && strMessage.equals(KEY_ALIVE_REQUEST) ){
				// Passing isRequest as false makes the thread send the alive response key to each
				// connected node on the handheld path.
				new SendAliveMessageToDataLayerThread(googleClient,false).start();
			} else {
				// Any other payload, on this path or another, falls through to the base class
				// handling.
				super.onMessageReceived(messageEvent);
			}
		}else{
			super.onMessageReceived(messageEvent);
		}
		
	}

    /**
     * initial connection to google api service to receive event 
     */
	@Override
    public void onCreate() {
		super.onCreate();
		// connect() returns at once, and the connection callbacks below are empty, so nothing here
		// waits for the link to come up.
		googleClient = new GoogleApiClient.Builder(this)
													.addApi(Wearable.API)
													.addConnectionCallbacks(this)
													.addOnConnectionFailedListener(this)
													.build();
		googleClient.connect();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		
	}

	@Override
	public void onConnectionSuspended(int cause) {
		
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		
	}

	@Override
	public void onDestroy() {
		// Disconnects only when connected, because the client may never have connected.
		if(googleClient != null && googleClient.isConnected())
			googleClient.disconnect();
		super.onDestroy();
	}
	
}//end of class
