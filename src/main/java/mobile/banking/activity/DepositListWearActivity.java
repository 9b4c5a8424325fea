/*
 * Shows the signed-in user's deposits on a watch screen, built from the shared
 * SessionData.allDeposits map. initViews creates a Wearable GoogleApiClient, registers
 * MessageReceiver for local ACTION_SEND broadcasts and fills mDeposits; initLayout then binds a
 * DepositAdapter to the list. Outgoing requests are DataMaps with a "key" and an optional "value"
 * (a deposit number), started on RequestThread. handleRequest and handleResponse toggle
 * per-deposit animation and failure state. Broadcast extras change amounts, flags or the whole
 * deposit set. switchLayout keeps exactly one of three panels visible: reload, fetching or list.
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

import mobile.banking.adapter.DepositAdapter;
import mobile.banking.entity.Deposit;
import mobile.banking.session.SessionData;
import unnamed.WatchUtils;

/**
 * Wear-side deposit list. Requests go out through RequestThread, and results come back
 * as local broadcasts to MessageReceiver.
 */
public class DepositListWearActivity extends WatchTransactionActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	protected ListView vListView;
	LinearLayout vLayoutReload;
	LinearLayout vLayoutFetching;
	LinearLayout vLayoutListView;
	ImageView vReloadButton;
	ImageView vProgrssImageView;

	private ArrayList<Deposit> mDeposits;
	protected DepositAdapter mAdapter;

	protected static int lastIndex = 0;
	public static boolean USE_MESSAGE_API = false;
	/**
	 * The flag is static, so all instances share it. Within this class it is only ever cleared, in
	 * onResume.
	 */
	public static boolean isDepositsChanged;

	public static boolean isRound = false;

	/**
	 * Holds the deposit matched by the most recent update or invoice request broadcast; each such
	 * broadcast overwrites it.
	 */
	Deposit mDeposit = null;
    int mCounter = 0;
	private MessageReceiver receiver;

	enum CurrentLayout {Reload, Fetching, List};

	@Override
	protected void initViews() {
		// The client is only built here. It is connected in onStart and disconnected in onStop.
		apiClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		receiver = new MessageReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
		// refreshDeposits only builds data and touches no view, so it can run before
		// setContentView inflates the layout.
		refreshDeposits();
		setContentView(R.layout.activity_deposit_list);
		
		vListView = (ListView) findViewById(R.id.mainListView);
		vReloadButton = (ImageView) findViewById(R.id.deposit_reload_image);
		vReloadButton.setOnClickListener(this);
		vLayoutReload = (LinearLayout) findViewById(R.id.deposit_reload_layout);
		vLayoutFetching = (LinearLayout) findViewById(R.id.deposit_fetching_layout);
		vLayoutListView = (LinearLayout) findViewById(R.id.deposit_list_layout);
		vProgrssImageView = (ImageView) findViewById(R.id.deposit_fetching_image);
		vProgrssImageView.startAnimation(AnimationUtils.loadAnimation(DepositListWearActivity.this, R.anim.rotate360));
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A visible reload panel means the list is not showing (initLayout leaves it visible at
		// start), so a full fetch is sent. Otherwise the list is rebuilt from SessionData without
		// a network round trip.
		if (vLayoutReload.getVisibility() == View.VISIBLE)
			requestToGetDeposits();
		else {
			refreshList();
			isDepositsChanged = false;
		}
	}

	@Override
	protected void initLayout() {
		// Kind 0 disables filtering, so every deposit, including the trailing null placeholder,
		// becomes a row.
		int kind = 0;
		boolean isRounded = WatchUtils.isRoundScreen();

		int layout = R.layout.view_deposit_rect;
		if (isRounded)
			layout = R.layout.view_deposit_round;
		mAdapter = new DepositAdapter(getItems(kind), DepositListWearActivity.this, layout);
		vListView.setAdapter(mAdapter);
		vListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				handleItemClick(parent, view, position, id);				
			}
		});		

		// The screen starts on the reload panel, which makes onResume send the first full request.
		switchLayout(CurrentLayout.Reload);

		//hide the list when it is empty
		notifyVisibility();
		super.initLayout();
	}

	/**
	 * All three panels are hidden before one is shown, so exactly one stays visible. Any value
	 * other than Fetching or List falls through to Reload.
	 */
	private void switchLayout(CurrentLayout layout) {
		vLayoutFetching.setVisibility(View.GONE);
		vLayoutListView.setVisibility(View.GONE);
		vLayoutReload.setVisibility(View.GONE);

		switch (layout) {
		case Fetching: vLayoutFetching.setVisibility(View.VISIBLE); break;
		case List: vLayoutListView.setVisibility(View.VISIBLE); break;
		default: vLayoutReload.setVisibility(View.VISIBLE); break;
		}
	}

	protected String getActivityTitle() {
		return getString(R.string.service_DepositList);
	}

	/**
	 * The only null row is the placeholder appended by getDeposits, so tapping that last row logs
	 * out. Tapping a real deposit does nothing here.
	 */
	protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
		Deposit deposit = mAdapter.getItem(position);
		if (deposit == null) requestToLogout();
	}

	/**
	 * mDeposits is rebuilt from scratch on each call. This resets both animation flags on the
	 * shared Deposit objects, which also live in SessionData.
	 */
	protected void getDeposits() {
		mDeposits = new ArrayList<Deposit>();

		Enumeration<Deposit> en = SessionData.allDeposits.elements();
		while (en.hasMoreElements()) {
			Deposit deposit = en.nextElement();
			deposit.setAnimateInvoice(false);
			deposit.setAnimateUpdate(false);

			// A deposit counts as SMS-only when both amounts are null or empty. For example,
			// amount "" with a null withdrawable amount gives true, while amount "0" gives false.
			boolean isSms = (deposit.getAmount() == null || deposit.getAmount().length() == 0) &&
					(deposit.getWithdrawableAmount() == null || deposit.getWithdrawableAmount().length() == 0);
			if (isSms) {
				deposit.setAmount(getString(R.string.deposit_amount_sms));
				deposit.setWithdrawableAmount(getString(R.string.deposit_amount_sms));
			}

			mDeposits.add(deposit);
		}

                // Sorting runs before the null placeholder is appended, because the comparator
                // calls getSequence on both arguments.
                Collections.sort(mDeposits, compareBySequence());
                
		mDeposits.add(null); //trailing placeholder item; clicking it logs out
	}

	private static Comparator<Deposit> compareBySequence() {
		return new Comparator<Deposit>() {
			@Override
			public int compare(Deposit deposit1, Deposit deposit2) {
				// Subtracting sequences gives ascending order: sequences 3 and 7 yield -4, so 3
				// comes first.
				return deposit1.getSequence() - deposit2.getSequence();
			}
		};
	}

	protected ArrayList<Deposit> getItems() {
		return getItems(0);
	}

	protected ArrayList<Deposit> getItems(int kind) {
		ArrayList<Deposit> mItems = new ArrayList<Deposit>();
		// A null mDeposits yields an empty list rather than null, so callers can pass the result
		// straight to the adapter.
		if (mDeposits != null) {
			for (int i=0; i<mDeposits.size(); i++) {
				Deposit deposit = mDeposits.get(i);
				// With kind 0 the second test is never evaluated, which is what lets the null
				// placeholder through.
				if (kind == 0 || Integer.valueOf(deposit.getKind()) == kind)
					mItems.add(deposit);
			}
			return mItems;
		} else
			return mItems;
	}

	protected boolean hasDelete() {
		return false;
	}

	@Override
	public void onOkClicked() {}

	@Override
	protected boolean hasOkButton() {
		return false;
	}

	protected void handleDeleteItem() {}

	protected void refreshDeposits() {
		getDeposits();
	}

	/**
	 * The list is re-read from SessionData, and the contents are replaced inside the existing
	 * adapter so the ListView keeps the same adapter instance.
	 */
	public void refreshList() {
		refreshDeposits();
		mAdapter.clear();
		int kind = 0;
		mAdapter.addAll(getItems(kind));
		mAdapter.notifyDataSetChanged();

		//if no item available
		notifyVisibility();
	}

	/**
	 * The null placeholder counts as a row, so a list built by getDeposits stays visible even when
	 * the session holds no deposits.
	 */
	private void notifyVisibility() {
		//if no deposit available
		if (mAdapter.getCount() == 0)
			findViewById(R.id.deposit_list_layout).setVisibility(View.GONE);
		else
			findViewById(R.id.deposit_list_layout).setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
		// Clicks on the inherited OK button are ignored; only the reload image starts a new full
		// fetch.
		if (v != okButton) {
			if (v == vReloadButton) { //reload the deposit list
				requestToGetDeposits();
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Connecting here pairs with the disconnect in onStop, so the client is only connected
		// while the activity is started.
		apiClient.connect();
	}

	@Override
	public void onConnected(Bundle bundle) {}

	@Override
	protected void onStop() {
		// Only a connected client is disconnected; the isConnected check covers a connect from
		// onStart that has not completed.
		if (apiClient != null && apiClient.isConnected())
			apiClient.disconnect();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// This removes the receiver registered in initViews. The null check covers an activity
		// that is destroyed before initViews assigned it.
		if (receiver != null)
			LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public void onConnectionSuspended(int i) {}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {}

	public class MessageReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			// The extras are tested in two chains. The first handles "wait" or an update request.
			// A separate if then starts the second chain, so one intent carrying both an update
			// request and an invoice request acts on both.
			if (intent.getExtras() != null) {
				if (intent.getExtras().containsKey("wait"))
					switchLayout(CurrentLayout.Reload);
				else if (intent.getExtras().containsKey("key_deposit_update_request")) {
					String number = intent.getExtras().getString("key_deposit_update_request");
					mDeposit = getDeposit(number);
					if (mDeposit != null) {
						// The amount text shows an updating message until an update response
						// replaces it, or until handleResponse writes a failure message.
						mDeposit.setAmount(getString(R.string.deposit_Updating));
						mDeposit.setRequestUpdate(true);
						mAdapter.notifyDataSetChanged();
					}
				}
				// This starts a new chain, so an update response or invoice response is checked
				// only when no invoice request key is present.
				if (intent.getExtras().containsKey("key_deposit_invoice_request")) {
					String number = intent.getExtras().getString("key_deposit_invoice_request");
					mDeposit = getDeposit(number);
					if (mDeposit != null) {
						mDeposit.setRequestInvoice(true);
						mAdapter.notifyDataSetChanged();
					}
				}
				else if (intent.getExtras().containsKey("key_deposit_update_response")) {
					// The row is matched by deposit number, and only the two amounts and two flags
					// are copied. The adapter keeps its own Deposit object, and the null
					// placeholder is skipped.
					Deposit deposit = new Gson().fromJson(intent.getStringExtra("key_deposit_update_response"), Deposit.class);
					for (int i=0; i<mAdapter.getCount(); i++) {
						if (mAdapter.getItem(i) != null && mAdapter.getItem(i).getNumber().equals(deposit.getNumber())) {
							mAdapter.getItem(i).setAmount(deposit.getAmount());
							mAdapter.getItem(i).setWithdrawableAmount(deposit.getWithdrawableAmount());
							mAdapter.getItem(i).setAnimateUpdate(false);
							mAdapter.getItem(i).setRequestUpdate(false);
							mAdapter.notifyDataSetChanged();
							break;
						}
					}
				}
				else if (intent.getExtras().containsKey("key_deposit_invoice_response")) {
					// The invoice-request flag is cleared on every row, not just the one that
					// asked. Any exception thrown in the loop is ignored.
					try {
						for (int i=0; i<mAdapter.getCount(); i++)
							if (mAdapter.getItem(i) != null)
								mAdapter.getItem(i).setRequestInvoice(false);
						mAdapter.notifyDataSetChanged();
					} catch (Exception e) {}
				}
				else if (intent.getExtras().containsKey("key_deposit_full_response")) {
					String data = intent.getStringExtra("key_deposit_full_response");
					// Reload is shown first, so the list panel appears only when the payload
					// parses to at least one deposit.
					switchLayout(CurrentLayout.Reload);
					if (data != null && data.length() > 0) {
						// The session map is cleared before parsing. An empty JSON array therefore
						// leaves SessionData empty while the visible list keeps its old rows.
						SessionData.allDeposits.clear();

						Type listType = new TypeToken<ArrayList<Deposit>>(){}.getType();
						ArrayList<Deposit> deps = new Gson().fromJson(data, listType);
						if (deps.size() > 0) {
							for (int i=0; i<deps.size(); i++)
								SessionData.allDeposits.put(deps.get(i).getNumber(), deps.get(i));
							refreshList();
							switchLayout(CurrentLayout.List);
						}
					}
				}
			}
		}
	}

	/**
	 * A linear search by number that skips the null placeholder. It returns the first match, or
	 * null when no row has that number.
	 */
	private Deposit getDeposit(String number) {
		Deposit result = null;
		for (int i=0; i<mAdapter.getCount(); i++) {
			if (mAdapter.getItem(i) != null && mAdapter.getItem(i).getNumber().equals(number)) {
				result = mAdapter.getItem(i);
				break;
			}
		}
		return result;
	}

	@Override
	protected void handleResponse(DataMap dataMap) {
		if (dataMap != null && dataMap.containsKey("key")) {
			// A response is classified by which of the three request keys it carries.
			boolean fullResponse = dataMap.getString("key").equals("key_deposit_full_request");
			boolean update = dataMap.getString("key").equals("key_deposit_update_request");
			boolean invoice = dataMap.getString("key").equals("key_deposit_invoice_request");

			if (update || invoice) {
				boolean switchLayout = false;
				if (dataMap.containsKey("value")) {
					String value = dataMap.getString("value");
					Deposit temp = getDeposit(value);
					if (temp != null) {
						if (update) {
							temp.setAnimateUpdate(false);
							// If the flag is still set, no update response broadcast has cleared
							// it. The amount then shows a failure message and the reload panel
							// returns.
							if (temp.isRequestUpdate()) {
								temp.setAmount(getString(R.string.deposit_FailUpdate));
								switchLayout = true;
							}
						} else if (invoice) {
							temp.setAnimateInvoice(false);
							if (temp.isRequestInvoice()) switchLayout = true;
						}
						mAdapter.notifyDataSetChanged();
					}
				}

				if (switchLayout) switchLayout(CurrentLayout.Reload);
			}

			// A full-list result that arrives while the fetching panel is still up returns to
			// reload. If the full-response broadcast already showed the list, nothing changes.
			if (fullResponse && vLayoutFetching.getVisibility() == View.VISIBLE)
				switchLayout(CurrentLayout.Reload);
		}
	}

	/**
	 * Starts the row animation when an update or invoice request goes out; handleResponse clears
	 * the same flag when the matching response arrives.
	 */
	@Override
	protected void handleRequest(DataMap dataMap) {
		if (dataMap != null && dataMap.containsKey("key")) {
			boolean update = dataMap.getString("key").equals("key_deposit_update_request");
			boolean invoice = dataMap.getString("key").equals("key_deposit_invoice_request");

			if (update || invoice) {
				if (dataMap.containsKey("value")) {
					String value = dataMap.getString("value");
					Deposit temp = getDeposit(value);
					if (temp != null) {
						if (update)
							temp.setAnimateUpdate(true);
						else if (invoice)
							temp.setAnimateInvoice(true);
						mAdapter.notifyDataSetChanged();
					}
				}
			}
		}
	}

	private void requestToGetDeposits() {
		// The fetching panel is shown before the thread starts. It is left either by the
		// full-response broadcast (to list or reload) or by handleResponse (to reload).
		switchLayout(CurrentLayout.Fetching);
		DataMap dataMap = new DataMap();
		dataMap.putString("key", "key_deposit_full_request");
		dataMap.putString("value", "");
		new RequestThread(dataMap).start();
	}
	
	public void requestToUpdateDeposits(Deposit deposit) {
		DataMap dataMap = new DataMap();
		dataMap.putString("key", "key_deposit_update_request");
		// The deposit number is sent as the value, and responses use it to find the same row again
		// through getDeposit.
		dataMap.putString("value", deposit.getNumber());
		new RequestThread(dataMap).start();
	}
	
	public void requestToGetDepositInvoice(Deposit deposit) {
		DataMap dataMap = new DataMap();
		dataMap.putString("key", "key_deposit_invoice_request");
		dataMap.putString("value", deposit.getNumber());
		new RequestThread(dataMap).start();
	}
	
	public void requestToLogout() {
		// The reload panel is shown before the logout request is sent, and the request carries no
		// value.
		switchLayout(CurrentLayout.Reload);
		DataMap dataMap = new DataMap();
		dataMap.putString("key", "key_logout");
		new RequestThread(dataMap).start();
	}
}
