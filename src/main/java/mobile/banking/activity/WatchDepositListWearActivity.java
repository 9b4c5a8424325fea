/*
 * Shows the watch's list of bank deposits, taken from SessionData.allDeposits, and asks the paired
 * handheld for a full list, a single deposit's update, an invoice or a logout. Each request goes
 * out through the inherited RequestThread. On a successful put it broadcasts the request locally,
 * calls handleRequest at once and calls handleResponse after a delay. Answers arrive as local
 * ACTION_SEND broadcasts, which MessageReceiver applies to the Deposit objects and the adapter.
 * The screen is in one of three layouts switched by showState: reload prompt, fetching spinner or
 * list.
 */
package mobile.banking.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;

import mob.banking.android.pasargad.R;

import mobile.banking.entity.Deposit;
import mobile.banking.session.SessionData;

import unnamed.DepositAdapter;
import unnamed.WatchUtils;

/**
 * Implements the Play services connection callbacks so the GoogleApiClient built in initViews can
 * report to this activity; the callbacks themselves do nothing.
 */
public class WatchDepositListWearActivity extends WatchTransactionActivity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Backs depositListView; its items are the same Deposit objects as in deposits, with a null
     * last entry that stands for the logout row.
     */
    protected DepositAdapter depositAdapter;
    protected ListView depositListView;
    protected ImageView reloadImage;
    protected LinearLayout reloadLayout, fetchingLayout, listLayout;
    protected ImageView fetchingImage;


    /**
     * Last deposit matched by a request broadcast in MessageReceiver; reassigned on each update or
     * invoice request broadcast, and null when no number matched.
     */
    protected Deposit pendingDeposit = null;
    public static boolean reloadPending = false;

    // deposit list
    private ArrayList<Deposit> deposits;

    /**
     * Kept so onDestroy can unregister the same instance that initViews registered.
     */
    private MessageReceiver messageReceiver;

    /**
     * The three screen layouts that showState switches between.
     */
    enum ListState {
        Reload,
        Fetching,
        List
    }

    ;

    /**
     * Hides all three layouts first, so exactly one is visible after the call; any state other
     * than Fetching or List falls to the reload layout.
     */
    private void showState(ListState state) {
        fetchingLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.GONE);
        reloadLayout.setVisibility(View.GONE);

        switch (state) {
            case Fetching:
                fetchingLayout.setVisibility(View.VISIBLE);
                break;
            case List:
                listLayout.setVisibility(View.VISIBLE);
                break;
            default:
                reloadLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returning false keeps the base initLayout from calling okButton.setOnClickListener, because
     * this activity never assigns okButton.
     */
    @Override
    protected boolean hasOkButton() {
        return false;
    }

    @Override
    public void onConnectionSuspended(int count) {

    }

    @Override
    public void onOkClicked() {

    }

    /**
     * Runs from the base onCreate before initLayout. The client is only built here; onStart
     * connects it and onStop disconnects it.
     */
    @Override
    protected void initViews() {
        // api client initialization
        apiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                .build();

        // register as message receiver
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // With this filter, MessageReceiver sees every local ACTION_SEND broadcast, including the
        // ones RequestThread sends after each successful put.
        messageReceiver = new MessageReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);

        // load deposit list
        reloadDeposits();

        // set content layout
        setContentView(R.layout.activity_deposit_list);

        depositListView = (ListView) findViewById(R.id.mainListView);
        reloadImage = (ImageView) findViewById(R.id.deposit_reload_image);
        // Clicks reach onClick, where the reload image starts a full-list request.
        reloadImage.setOnClickListener(this);
        reloadLayout = (LinearLayout) findViewById(R.id.deposit_reload_layout);
        fetchingLayout = (LinearLayout) findViewById(R.id.deposit_fetching_layout);
        listLayout = (LinearLayout) findViewById(R.id.deposit_list_layout);

        fetchingImage = (ImageView) findViewById(R.id.deposit_fetching_image);
        fetchingImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate360));
    }

/**
 * Rebuilds the list from SessionData.allDeposits. The Deposit objects themselves are changed in
 * place, so these flags and texts are also changed in session data.
 */
protected void loadDeposits() {
    Enumeration successful;
    Deposit i;

    // A fresh list on every call; refreshList then copies it into the adapter through
    // getDepositsByKind.
    deposits = new ArrayList<Deposit>();
    successful = SessionData.allDeposits.elements();
    while (successful.hasMoreElements()) {
        i = (Deposit) successful.nextElement();

        // reset animation state
        i.setAnimateInvoice(false);
        // Clears spinner flags left from earlier requests so a rebuilt list starts without
        // animations.
        i.setAnimateUpdate(false);

        // if no amount is known show the sms message
        if ((i.getAmount() == null || i.getAmount().length() == 0) &&
                (i.getWithdrawableAmount() == null || i.getWithdrawableAmount().length() == 0)) {
            // Only applies when both amounts are null or empty. A deposit with amount "" and
            // withdrawable amount null gets the sms text in both fields. One with amount "" and a
            // non-empty withdrawable amount keeps both as they are.
            i.setAmount(getString(R.string.deposit_amount_sms));
            i.setWithdrawableAmount(getString(R.string.deposit_amount_sms));
        }


        // Sorting happens after this loop, and the null logout entry is appended after the sort.
        // That way the comparator never sees null and the logout row always ends the list.
        deposits.add(i);
    }


    // sort deposit list by sequence
    Collections.sort(deposits, getSequenceComparator());

    // add one null item to show logout button
    deposits.add(null);
}


    /**
     * Orders ascending by getSequence(): sequences 3 and 1 give 3 - 1 = 2, so the deposit with
     * sequence 1 comes first.
     */
    private static Comparator<Deposit> getSequenceComparator() {
        return new Comparator<Deposit>() {

            private int compareSequence(Deposit o1, Deposit o2) {
                return o1.getSequence() - o2.getSequence();
            }

            @Override
            public int compare(Deposit o1, Deposit o2) {
                // sort based on sequence
                return compareSequence(o1, o2);
            }
        };
    }

    /**
     * The null logout entry counts toward getCount. A list built by loadDeposits therefore has at
     * least one item and leaves this layout visible.
     */
    private void updateEmptyView() {
        if (depositAdapter.getCount() == 0)
            findViewById(R.id.deposit_list_layout).setVisibility(View.GONE);
        else
            findViewById(R.id.deposit_list_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Only the trailing null row does something, a logout request; taps on real deposits are
     * ignored here.
     */
    protected void onDepositClick(AdapterView<?> parent, View view, int position, long idd) {
        Deposit i = (Deposit) depositAdapter.getItem(position);
        // the null item is the logout entry
        if (i == null) {
            requestLogout();
        }

    }

    @Override
    public void onConnected(Bundle savedInstanceState) {
    }

    /**
     * If no full response moves the screen away from the spinner first, handleResponse returns it
     * to the reload prompt once the response delay runs out.
     */
    private void requestFullList() {
        showState(ListState.Fetching);

        DataMap dataMap = new DataMap();
        dataMap.putString("key", "key_deposit_full_request");
        dataMap.putString("value", "");

        RequestThread requestThread = new RequestThread(dataMap);
        requestThread.start();

    }

    /**
     * Shows the reload prompt right away instead of waiting for an answer. The request carries no
     * value, so its broadcast extra is the empty string.
     */
    public void requestLogout() {
        showState(ListState.Reload);

        DataMap dataMap = new DataMap();
        dataMap.putString("key", "key_logout");
        RequestThread requestThread = new RequestThread(dataMap);
        requestThread.start();

    }

    /**
     * The deposit number is what identifies the deposit in the broadcast and in the later
     * handleRequest and handleResponse lookups.
     */
    public void requestUpdate(Deposit depositData) {
        // ask the handheld for updated deposit data
        DataMap dataMap = new DataMap();
        dataMap.putString("key", "key_deposit_update_request");
        dataMap.putString("value", depositData.getNumber());
        RequestThread ruThread = new RequestThread(dataMap);
        ruThread.start();
    }

    public void requestInvoice(Deposit depositData) {
        // ask the handheld for the deposit invoice
        DataMap dataMap = new DataMap();
        dataMap.putString("key", "key_deposit_invoice_request");
        dataMap.putString("value", depositData.getNumber());
        RequestThread riThread = new RequestThread(dataMap);
        riThread.start();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Kind 0 matches every entry, the null logout entry included, because the || short-circuits
     * before getKind is called; initLayout and refreshList both pass 0.
     */
    protected ArrayList<Deposit> getDepositsByKind(int _kind) {
        ArrayList<Deposit> list = new ArrayList<Deposit>();
        if (deposits != null) {
            for (int i = 0; i < deposits.size(); i++) {
                Deposit deposit = deposits.get(i);
                if (_kind == 0
                        || Integer.valueOf(deposit.getKind()).intValue() == _kind) {
                    list.add(deposit);
                }
            }
        }
        return list;
    }

    /**
     * Called with the original request after the response delay, or at once if the put failed. A
     * flag still set means no answer cleared it in time. For example, an update requested at 0 s
     * whose update response arrives at 3 s has requestUpdate false by 15 s and is left alone. With
     * no answer, the amount becomes the failure text and the reload prompt shows.
     */
    @Override
    protected void handleResponse(DataMap dataMap) {
        if (dataMap != null) {
            if (dataMap.containsKey("key")) {

                String respKey = dataMap.getString("key");

                boolean isFullRequest = respKey.equals("key_deposit_full_request");
                boolean isDepositUpdateRequest = respKey.equals("key_deposit_update_request");
                boolean isDepositInvoiceRequest = respKey.equals("key_deposit_invoice_request");

                if (isDepositUpdateRequest || isDepositInvoiceRequest) {
                    boolean foundItem = false;

                    if (dataMap.containsKey("value")) {
                        Deposit deposit = findDepositByNumber(dataMap.getString("value"));

                        if (deposit != null) {
                            // check updated item
                            foundItem = false;
                            if (isDepositUpdateRequest) {
                                deposit.setAnimateUpdate(false);
                                if (deposit.isRequestUpdate()) {
                                    foundItem = true;
                                    deposit.setAmount(getString(R.string.deposit_FailUpdate));
                                }

                            } else if (isDepositInvoiceRequest) {
                                deposit.setAnimateInvoice(false);
                                if (deposit.isRequestInvoice()) {
                                    foundItem = true;
                                }
                            }
                            depositAdapter.notifyDataSetChanged();
                        }

                    }

                    // foundItem is true only when the matched deposit's request flag was still
                    // set, i.e. the request went unanswered.
                    if (foundItem) {
                        showState(ListState.Reload);
                    }
                }

                // Returns to reload only while still fetching; a full response always leaves the
                // fetching state first, so an answered request is left alone.
                if (isFullRequest)
                    if (fetchingLayout.getVisibility() == View.VISIBLE)
                        showState(ListState.Reload);
            }
        }

    }

    /**
     * Runs on the UI thread right after a successful put, before the delayed handleResponse, and
     * starts the spinner on the matching row. handleResponse later stops it, and for updates the
     * update response may stop it sooner.
     */
    @Override
    protected void handleRequest(DataMap dataMap) {
        if (dataMap != null) {
            if (dataMap.containsKey("key")) {
                String respKey = dataMap.getString("key");

                boolean isDepositUpdateRequest = respKey.equals("key_deposit_update_request");
                boolean isDepositInvoiceRequest = respKey.equals("key_deposit_invoice_request");

                if (isDepositUpdateRequest || isDepositInvoiceRequest) {
                    if (dataMap.containsKey("value")) {
                        Deposit deposit = findDepositByNumber(dataMap.getString("value"));

                        if (deposit != null) {

                            if (isDepositUpdateRequest) {
                                deposit.setAnimateUpdate(true);
                            } else if (isDepositInvoiceRequest) {
                                deposit.setAnimateInvoice(true);
                            }
                            depositAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }


    /**
     * Linear search over the adapter that skips the null logout row. Returns the first deposit
     * whose number equals the given one, or null when none does, which includes a null number.
     */
    private Deposit findDepositByNumber(String number) {
        Deposit deposit = null;
        for (int i = 0; i < depositAdapter.getCount(); i++)
            if (depositAdapter.getItem(i) != null
                    && ((Deposit) depositAdapter.getItem(i)).getNumber().equals(number)) {
                deposit = (Deposit) depositAdapter.getItem(i);
                break;
            }
        return deposit;
    }

    /**
     * Runs after initViews, so depositListView and the loaded deposits already exist. It leaves
     * the reload state set, so the first onResume finds the reload layout visible and requests the
     * full list.
     */
    @Override
    protected void initLayout() {
        // create deposit adapter
        int layoutID;
        if (WatchUtils.isRoundScreen())
            layoutID = R.layout.view_deposit_round;
        else
            layoutID = R.layout.view_deposit_rect;
        depositAdapter = new DepositAdapter(getDepositsByKind(0), this,
                layoutID);
        // set adapter to list view
        depositListView.setAdapter(depositAdapter);

        depositListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long idd) {
                onDepositClick(parent, view, position, idd);
            }
        });


        showState(ListState.Reload);
        updateEmptyView();
        // The base call wires the ok button only when hasOkButton is true, applies fonts across
        // the window and sets the soft input mode.
        super.initLayout();
    }

    protected void reloadDeposits() {
        loadDeposits();
    }

    /**
     * Rebuilds from session data and replaces the adapter's items with every entry, logout row
     * included; used after a full response and on resume outside the reload state.
     */
    public void refreshList() {

        reloadDeposits();

        depositAdapter.clearItems();
        depositAdapter.addItems(getDepositsByKind(0));
        depositAdapter.notifyDataSetChanged();

        updateEmptyView();
    }

    /**
     * The base class handles an ok-tagged view first; the click animation then plays for whatever
     * view was clicked.
     */
    @Override
    public void onClick(View view) {

        super.onClick(view);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));

        if (view == okButton) {

        } else if (view == reloadImage) {
            requestFullList();
        }
    }

    /**
     * A visible reload layout means the list is not current, so a full request goes out; otherwise
     * the list is rebuilt from whatever session data holds now.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (reloadLayout.getVisibility() == View.VISIBLE) {
            requestFullList();
        } else {
            refreshList();
            reloadPending = false;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // connect api client
        apiClient.connect();
    }

    @Override
    protected void onStop() {
        // isConnected skips the disconnect for a client that is not connected.
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Null only if initViews never ran, for example when shouldFinish made onCreate finish
        // early.
        if (messageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        }
        // The base onDestroy also drops any delayed handleResponse still waiting.
        super.onDestroy();
    }

    // broadcast receiver for deposit requests and responses
    public class MessageReceiver extends BroadcastReceiver {
        /**
         * Runs on the main thread for each local ACTION_SEND broadcast. The first chain handles a
         * wait signal or an update request. The invoice-request check after it is separate, and
         * the response branches run only when there is no invoice-request extra.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getExtras() != null) {
                if (intent.getExtras().containsKey("wait")) {
                    showState(ListState.Reload);
                } else if (intent.getExtras().containsKey("key_deposit_update_request")) {
                    String depositNumber = intent.getExtras().getString("key_deposit_update_request");


                    pendingDeposit = findDepositByNumber(depositNumber);
                    if (pendingDeposit != null) {
                        // Shows the updating text at once and marks the deposit as waiting;
                        // handleResponse treats a flag still set after the delay as a failed
                        // update.
                        pendingDeposit.setAmount(getString(R.string.deposit_Updating));
                        pendingDeposit.setRequestUpdate(true);
                        depositAdapter.notifyDataSetChanged();
                    }
                }

                if (intent.getExtras().containsKey("key_deposit_invoice_request")) {
                    String depositNumber = intent.getExtras().getString("key_deposit_invoice_request");


                    pendingDeposit = findDepositByNumber(depositNumber);
                    if (pendingDeposit != null) {
                        // Only the flag is set here; the invoice response later clears it on every
                        // deposit.
                        pendingDeposit.setRequestInvoice(true);
                        depositAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (intent.getExtras().containsKey("key_deposit_update_response")) {
                        //update deposit information
                        String response = intent.getStringExtra("key_deposit_update_response");
                        // Only the amounts and request state are copied into the matching list
                        // entry, so the existing object keeps its other fields.
                        Deposit deposit = (new Gson().fromJson(response,
                                Deposit.class));
                        for (int i = 0; i < depositAdapter.getCount(); i++)
                            if (depositAdapter.getItem(i) != null
                                    && ((Deposit) depositAdapter.getItem(i)).getNumber().equals(deposit.getNumber())) {
                                ((Deposit) depositAdapter.getItem(i)).setAmount(deposit.getAmount());
                                ((Deposit) depositAdapter.getItem(i)).setWithdrawableAmount(deposit.getWithdrawableAmount());
                                ((Deposit) depositAdapter.getItem(i)).setAnimateUpdate(false);
                                ((Deposit) depositAdapter.getItem(i)).setRequestUpdate(false);
                                depositAdapter.notifyDataSetChanged();

                                break;
                            }
                    } else if (intent.getExtras().containsKey("key_deposit_invoice_response")) {
                        // clear pending invoice requests
                        try {
                            // The invoice response names no deposit, so every pending invoice flag
                            // is cleared.
                            for (int i = 0; i < depositAdapter.getCount(); i++)
                                if (depositAdapter.getItem(i) != null)
                                    ((Deposit) depositAdapter.getItem(i)).setRequestInvoice(false);
                            depositAdapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                        }


                    } else if (intent.getExtras().containsKey("key_deposit_full_response")) {

                        String response = intent.getStringExtra("key_deposit_full_response");
                        // Reload is shown first and replaced by List only when the answer holds at
                        // least one deposit. An empty string leaves session data untouched. An
                        // empty JSON array clears it without refreshing the list.
                        showState(ListState.Reload);

                        if (response != null && response.length() > 0) {
                            SessionData.allDeposits.clear();
                            //load deposit list
                            Type type = new TypeToken<ArrayList<Deposit>>() {
                            }.getType();
                            ArrayList<Deposit> result = (new Gson()
                                    .fromJson(response, type));

                            if (result.size() > 0) {
                                // Keyed by deposit number, so a later entry with the same number
                                // replaces an earlier one.
                                for (int i = 0; i < result.size(); i++)
                                    SessionData.allDeposits.put(result.get(i).getNumber(), result.get(i));

                                refreshList();
                                showState(ListState.List);
                            }
                        }
                    }
                }
            }
        }
    }
}
