/*
 * Bridges the phone's banking session and a paired watch over the Wearable data layer. Requests
 * from the watch arrive as data items on "/handheld_data" that carry a "key" and a "value".
 * onDataChanged checks the session, may bring up the login screen, and then either starts a
 * watch-channel request or schedules a login retry. The static send methods answer with data items
 * of the same key/value shape through the shared static apiClient, so they depend on the service
 * having been created first. Alive pings arrive as messages and are answered directly.
 */
package mobile.banking.service;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import support.AmountState;
import o.DepositSource;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import o.DataItemSender;
import wear.AliveMessageSender;
import wear.RetryLoginTask;

import state.AppState;

import mob.banking.android.pasargad.R;

import mobile.banking.entity.Deposit;
import mobile.banking.session.Invoice;
import mobile.banking.util.AppUtil;
import mobile.banking.util.OsInfoUtil;
import mobile.banking.util.SecurityUtil;

public class ListenerService extends WearableListenerService {
    /**
     * Static so the static send methods can reach it. It is assigned and connected in onCreate and
     * disconnected in onDestroy, but never cleared, so it stays non-null once the service has
     * started.
     */
    public static GoogleApiClient apiClient;

    /**
     * Sends every deposit in AppState.depositTable to the watch as one JSON list under
     * "key_deposit_full_response". A deposit with no balance at all gets a placeholder text in
     * both amount fields and is flagged NEED_TO_UPDATE. These changes are made on the shared
     * deposit objects themselves, so the phone's own table sees them too.
     */
    public static void sendFullDepositList() {
        try {
            // In secure mode a rooted device gets nothing: the method returns before any deposit
            // is read or sent.
            if (AppState.isSecureMode)
                if (OsInfoUtil.isRooted())
                    return;

            List<Deposit> depositModels = new ArrayList<>();
            Enumeration<Deposit> enumeration = AppState.depositTable.elements();
            if (enumeration != null) {
                while (enumeration.hasMoreElements()) {
                    Deposit depositModel = enumeration.nextElement();
                    // Only a deposit missing both amounts is filled; one with either amount set
                    // goes out as it is. The placeholder is read from
                    // GeneralActivity.currentActivity, so with no current activity this throws,
                    // the catch below takes it and nothing is sent.
                    if ((depositModel.getAmount() == null || depositModel.getAmount().length() == 0) &&
                            (depositModel.getWithdrawableAmount() == null || depositModel.getWithdrawableAmount().length() == 0)) {
                        depositModel.setAmount(mobile.banking.activity.GeneralActivity.currentActivity.getString(R.string.deposit_amount_sms));
                        depositModel.setDepositAmountState(AmountState.NEED_TO_UPDATE);
                        depositModel.setWithdrawableAmount(mobile.banking.activity.GeneralActivity.currentActivity.getString(R.string.deposit_amount_sms));
                    }
                    depositModels.add(depositModel);
                }
            }

            // Only @Expose fields are written, and the TypeToken tells Gson that each list entry
            // is a Deposit.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            String jsonString = gson.toJson(depositModels, new TypeToken<List<Deposit>>() {
            }.getType());

            DataMap map = new DataMap();
            // Uses the same key/value layout that onDataChanged reads from the watch, with the
            // JSON as the value.
            map.putString("key", "key_deposit_full_response");
            map.putString("value", jsonString);
            DataItemSender sender = new DataItemSender(map, ListenerService.apiClient);
            sender.start();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * The statement that the watch asked for (o.DepositInvoiceTask on the watch's request, its lines numbered from the
     * newest): sent under "key_deposit_invoice_response" as the table that the watch's statement list reads, each line
     * under its sequence (1 the oldest), as the phone's own statement list keeps them.
     */
    public static void handleInvoices(ArrayList<Invoice> invoices) {
        try {
            // Invoices are keyed by sequence, so two invoices with the same sequence leave only
            // the later one, and Hashtable throws on a null sequence, which lands in the catch and
            // sends nothing. Gson writes the map as a JSON object whose member names are the
            // sequences as strings, e.g. {"1":{...},"2":{...}}.
            Hashtable<Integer, Invoice> table = new Hashtable<>();
            for (Invoice invoice : invoices) {
                table.put(invoice.getSequence(), invoice);
            }
            DataMap map = new DataMap();
            map.putString("key", "key_deposit_invoice_response");
            // Plain Gson writes every field of each invoice, unlike the deposit sends, which keep
            // only @Expose fields.
            map.putString("value", new Gson().toJson(table));
            new DataItemSender(map, ListenerService.apiClient).start();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The deposit that the watch asked to update (o.WatchDepositDetailHandler, once its balance is kept): sent under
     * "key_deposit_update_response", its @Expose fields as in the full list.
     */
    public static void sendDepositUpdate(Deposit deposit) {
        try {
            DataMap map = new DataMap();
            map.putString("key", "key_deposit_update_response");
            map.putString("value", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(deposit));
            new DataItemSender(map, ListenerService.apiClient).start();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Handles each changed data item on "/handheld_data" that carries a "key". The session decides
     * the path. With both a session key and a user token, the key picks which watch request to
     * start. Without them, a login retry is scheduled a second later. A "key_logout" item, a
     * missing session or a foreground app can also bring up the login screen first.
     */
    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        try {
            for (DataEvent event : dataEvents) {
                // A local broadcast goes out for every event in the buffer, before its type or
                // path is checked.
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra("message", "onDataChanged is called");
                LocalBroadcastManager.getInstance(this).sendBroadcast(i);

                if (event.getType() == DataEvent.TYPE_CHANGED) {
                    if (event.getDataItem().getUri().getPath().equals("/handheld_data")) {
                        DataMap dataMap = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();

                        if (dataMap.containsKey("key")) {

                            String key = dataMap.getString("key");
                            // DataMap.getString gives null when "value" is absent; only the update
                            // and invoice requests use it, as the deposit number.
                            String value = dataMap.getString("value");

                            // Trace: with a valid session, a "key_deposit_full_request" that
                            // arrives while the app is in the foreground over a deposit screen
                            // sets mustLogin, so the login screen opens; the session is still set,
                            // so the request below is started as well.
                            boolean mustLogin = key.equals("key_logout");

                            if (AppState.sessionKey == null || AppState.userToken == null)
                                mustLogin = true;

                            // the login screen is only opened over a running screen other than login or start
                            boolean goToLogin = false;
                            if (mobile.banking.activity.GeneralActivity.currentActivity != null) {
                                // Being in the foreground alone forces the login path, even with a
                                // valid session.
                                if (AppState.isForeground())
                                    mustLogin = true;

                                if (!((mobile.banking.activity.GeneralActivity.currentActivity instanceof
                                        mobile.banking.activity.LoginActivity) ||
                                        (mobile.banking.activity.GeneralActivity.currentActivity instanceof
                                                mobile.banking.activity.StartActivity))) {
                                    goToLogin = mustLogin;
                                }

                            }

                            if (goToLogin) {
                                Intent mainIntent = new Intent(mobile.banking.activity.GeneralActivity.currentActivity, mobile.banking.activity.LoginActivity.class);
                                // CLEAR_TOP brings an existing login activity in the task back to
                                // the top and closes the screens above it, instead of stacking
                                // another one.
                                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mobile.banking.activity.GeneralActivity.currentActivity.startActivity(mainIntent);
                            }

                            // The session is cleared after the login screen has been opened. With
                            // both values now null, the check below fails, so a logout also
                            // schedules a login retry.
                            if (key.equals("key_logout")) {
                                AppState.sessionKey = null;
                                AppState.userToken = null;
                                AppState.clearSession();
                            }

                            // Both values must be set; a session with only one of them goes to the
                            // retry branch.
                            if (AppState.sessionKey != null && AppState.userToken != null) {
                                // These returns end handling of the whole buffer, not only this
                                // event.
                                if (AppUtil.isAppLocked()) {
                                    return;
                                }
                                if (AppState.isTransactionInProgress) {
                                    return;
                                }

                                // Each request is started through its onClick, which receives this
                                // view built on the current activity and tagged "ok".
                                View view = new View(
                                        mobile.banking.activity.GeneralActivity
                                                .currentActivity
                                );
                                view.setTag("ok");

                                if (key.equals("key_deposit_full_request")) {
                                    // A full-list request is answered by a fresh login on the
                                    // watch channel.
                                    new WatchLoginRequest().onClick(view);
                                } else if (key.equals("key_deposit_update_request") || key.equals("key_deposit_invoice_request")) {
                                    // Here the rooted-device check covers only update and invoice
                                    // requests; the full list has its own check in
                                    // sendFullDepositList.
                                    if (AppState.isSecureMode)
                                        if (OsInfoUtil.isRooted())
                                            return;

                                    if (key.equals("key_deposit_update_request")) {
                                        // value is the deposit number, and DEPOSIT_REFRESH is
                                        // passed as the request's source.
                                        new WatchDepositDetailRequest(value, DepositSource.DEPOSIT_REFRESH).onClick(view);
                                    }
                                    if (key.equals("key_deposit_invoice_request")) {

                                        new WatchDepositInvoiceRequest(value).onClick(view);
                                    }
                                }
                            } else {
                                try {

                                    // new Handler() binds to the calling thread's Looper and
                                    // throws if that thread has none; the catch then drops the
                                    // retry.
                                    Handler handler = new Handler();
                                    // RetryLoginTask runs after 1000 ms.
                                    handler.postDelayed(new RetryLoginTask(), 1000);

                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }

                        DataMap config = dataMap;

                        config.toString();
                    }
                }
            }
            // The buffer is released once the loop over its events finishes.
            dataEvents.release();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The data layer's client is made as the service starts, as the watch's twin of this service
     * (watch.banking.service.ListenerService) makes its own; onDestroy disconnects it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ListenerService.apiClient = new GoogleApiClient.Builder(this).addApi(com.google.android.gms.wearable.Wearable.API).build();
        // connect() is asynchronous, so the client may not yet be connected when a send method
        // first uses it.
        ListenerService.apiClient.connect();
    }

    @Override
    public void onDestroy() {
        try {
            // Only a connected client is disconnected; the field keeps the client object
            // afterwards.
            if (ListenerService.apiClient != null && ListenerService.apiClient.isConnected())
                ListenerService.apiClient.disconnect();
        } catch (Exception e) {
            e.getMessage();
        }
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        try {
            // Alive pings come as a message, not a data item. The payload bytes, decoded with the
            // platform charset, must equal "key_alive_request" on the "/handheld_data" path;
            // anything else goes to the base class.
            if (messageEvent.getPath().equals("/handheld_data") && new String(messageEvent.getData()).equals("key_alive_request")) {
                new AliveMessageSender(ListenerService.apiClient, false).start();
            } else {
                super.onMessageReceived(messageEvent);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
