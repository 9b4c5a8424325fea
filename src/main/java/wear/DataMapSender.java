package wear;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

/**
 * Written for the build from its caller (mobile.banking.service.ListenerService): puts the phone's answer map as a
 * data item on the watch's path, off the main thread because await() blocks. The watch's listener
 * (watch.banking.service.ListenerService) reads its items on /wearable_data and hands on only those that carry
 * key_time, so the map gets a fresh one, as the watch's own requests do (WatchTransactionActivity.RequestThread).
 */
public class DataMapSender extends Thread {
    DataMap map;
    GoogleApiClient googleClient;

    public DataMapSender(DataMap map, GoogleApiClient googleClient) {
        map.putLong("key_time", System.currentTimeMillis());
        this.map = map;
        this.googleClient = googleClient;
    }

    public void run() {
        // With no client (the data layer not connected) nothing is sent.
        if (googleClient != null) {
            PutDataMapRequest putDataMapReq = PutDataMapRequest.create("/wearable_data");
            putDataMapReq.getDataMap().putAll(map);
            Wearable.DataApi.putDataItem(googleClient, putDataMapReq.asPutDataRequest()).await();
        }
    }
}
