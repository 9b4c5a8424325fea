/*
 * Background thread that stores a DataMap as a wearable data item at /wearable_data after stamping
 * it with the current time under key_time. If TransferGuard.isDisabled() is true at construction,
 * no field is set and run does nothing.
 */
package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

public final class DataItemSender extends Thread {
    private DataMap dataMap;
    private GoogleApiClient client;

    public DataItemSender(DataMap dataMap2, GoogleApiClient googleApiClient) {
        if (!TransferGuard.isDisabled()) {
            // The timestamp goes into the caller's own map, and that same map object is kept for
            // run.
            dataMap2.putLong("key_time", System.currentTimeMillis());
            this.dataMap = dataMap2;
            this.client = googleApiClient;
        }
    }

    @Override
    public final void run() {
        try {
            if (this.client != null) {
                if (!this.client.isConnected()) {
                    this.client.connect();
                }
                // Each run builds a new request, and putAll copies the stored entries into it.
                PutDataMapRequest create = PutDataMapRequest.create("/wearable_data");
                create.getDataMap().putAll(this.dataMap);
                // await blocks this thread until the put finishes, and any failure is caught
                // below.
                Wearable.DataApi.putDataItem(this.client, create.asPutDataRequest()).await();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
