/*
 * Base for watch screens that send requests to the paired handheld through the Wearable Data API.
 * A RequestThread puts its DataMap at the /handheld_data path on a background thread, then
 * continues on the UI thread. On success it broadcasts the request locally, calls handleRequest
 * and schedules handleResponse after resultDelayMillis; if the put failed, it calls handleResponse
 * at once. Subclasses must build and connect apiClient before starting a request.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

public abstract class WatchTransactionActivity extends WatchGeneralActivity {

    GoogleApiClient apiClient;
    /**
     * Read when each response is scheduled, so changing it only affects later requests.
     */
    public static int resultDelayMillis = 15000; //15 seconds

    /**
     * Created with the activity on the main thread, so delayed responses run there; onDestroy
     * clears it so none run after destruction.
     */
    private final Handler responseHandler = new Handler();

    @Override
    protected void onDestroy() {
        responseHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    protected abstract void handleResponse(DataMap dataMap);

    protected abstract void handleRequest(DataMap dataMap);

    class RequestThread extends Thread {
        DataMap request;

        /**
         * The timestamp, written into the caller's map, makes each request's data differ. A
         * repeated identical request therefore still changes the data item, which the Data API
         * reports only on change.
         */
        RequestThread(DataMap request) {
            request.putLong("key_time", System.currentTimeMillis());
            this.request = request;
        }

        @Override
        public void run() {
            // Construct a data request and send over the data
            PutDataMapRequest putDataMapReq = PutDataMapRequest.create("/handheld_data");
            putDataMapReq.getDataMap().putAll(request);
            PutDataRequest pdRequest = putDataMapReq.asPutDataRequest();
            PendingResult<DataApi.DataItemResult> rslt = Wearable.DataApi.putDataItem(apiClient, pdRequest);

            // await blocks until the put completes, which is why the send runs on its own thread
            // rather than the UI thread.
            final DataApi.DataItemResult result = rslt.await();
            runOnUiThread(new Runnable() {
                public void run() {
                    if (result.getStatus().isSuccess()) {
                        // Broadcast request to be shown in waiting dialog
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        // The extra is named by the request key and holds its value or "", e.g. an
                        // update request yields the deposit number under
                        // "key_deposit_update_request".
                        sendIntent.putExtra(request.getString("key"), request.getString("value") != null ? request.getString("value") : "");
                        // currentActivity is the most recently created or resumed screen, not
                        // necessarily the one that started this thread.
                        LocalBroadcastManager.getInstance(currentActivity).sendBroadcast(sendIntent);

                        // handle request
                        handleRequest(request);

                        // invoke data handler after handheld response
                        responseHandler.postDelayed(
                                new Runnable() {
                                    public void run() {
                                        handleResponse(request);
                                    }
                                },
                                resultDelayMillis);
                    } else {
                        // On failure there is no broadcast and no handleRequest; only
                        // handleResponse runs, without delay.
                        handleResponse(request);
                    }
                }
            });
        }
    }
}
