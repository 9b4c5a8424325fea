/*
 * Shows a horizontal strip of recently paid bills and sends a tap on one to the matching payment
 * screen. getBillItems reads every stored BillReportRecord, keeps successful reports with distinct
 * bill ids, and stores their count in billCount; updateVisibility uses that count to show or hide
 * the whole view each time the fragment resumes. onBillItemClicked picks the deposit or card path
 * and calls checkFingerprintAndOpen, which stores a callback in the static
 * IFingerPrintServiceCallback.currentCallback and either shows a fingerprint prompt or calls the
 * callback's onSuccess at once. The callbacks call openBillActivity when the report carries a
 * PodBillType and openBillPayment otherwise, and openBillPayment reads the shared pendingIntent
 * for deposit and card extras. A local broadcast receiver for "last_bills" is registered in
 * onCreateView and unregistered in onDestroyView.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import mobile.banking.activity.BillActivity;
import mobile.banking.activity.BillPaymentActivity;
import mobile.banking.activity.DepositBillPaymentActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TopServicesActivity;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.session.BillPaymentReportInfo;

public class BillPaymentListFragment extends Fragment {
    /**
     * Number of items the last successful getBillItems run produced; updateVisibility hides the
     * fragment view when it is 0, which is also its value before any load.
     */
    private int billCount;
    /**
     * Passed to the ItemListAdapter when setupRecyclerView builds it; stays -1 until set from
     * outside.
     */
    public int billType = -1;
    private LayoutHorizontalListBinding binding;
    private ItemListAdapter itemListAdapter;
    /**
     * Notified by openBillActivity after it writes the chosen bill onto a host BillActivity; when
     * null, nothing is notified.
     */
    OnBillSelectedListener itemSelectListener;
    /**
     * Source of optional "deposit" and "card" extras that openBillPayment copies into the launched
     * screen; when null, no source extras are copied and the source button is shown.
     */
    public Intent pendingIntent;
    /**
     * When true, onCreateView builds the list right after inflating; otherwise setupRecyclerView
     * must be called before the list can show anything.
     */
    boolean restoreState;
    /**
     * Kept across view recreations; onCreateView adds the "last_bills" action to it each time it
     * runs.
     */
    private IntentFilter statusIntentFilter = new IntentFilter();
    private LastBillsReceiver lastBillsReceiver;

    /**
     * Builds the adapter with an empty list, so nothing shows until updateVisibility loads items.
     * It must run after onCreateView has set binding, because each binding access throws while
     * binding is unset. Any failure is logged and swallowed, leaving whatever state was reached.
     */
    public final void setupRecyclerView() {
        try {
            this.itemListAdapter = new ItemListAdapter(new ArrayList<>(), getContext(), this.billType, new BillItemClickListener(this));
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            this.binding.recyclerView.setAdapter(this.itemListAdapter);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            // Orientation 0 is horizontal, and the true flag reverses the layout, so items are
            // laid out from the end side of the strip.
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, true));
            Context context = getContext();
            // The title is set and given the app font only when a context with resources is
            // available; otherwise it keeps its layout text.
            if (context != null && context.getResources() != null) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                this.binding.titleText.setText("\u0622\u062e\u0631\u06cc\u0646 \u0642\u0628\u0636\u200c\u0647\u0627");
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                mobile.banking.util.AppUtil.applyFont((View) this.binding.titleText);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    @Override
    public void onResume() {
        // Reloads the list and its visibility on every resume.
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        Context context = getContext();
        // Unregisters only when a context is still available; the field is cleared either way, so
        // a repeated call does not unregister twice.
        if (this.lastBillsReceiver != null && context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.lastBillsReceiver);
        }
        this.lastBillsReceiver = null;
        super.onDestroyView();
    }

    /**
     * Reloads items from storage, pushes them into the adapter, then shows or hides the fragment
     * view, title and list together based on billCount. getBillItems, which sets billCount, runs
     * only when the adapter exists, so a fragment whose list was never set up keeps billCount 0
     * and stays hidden. Visibility 8 is GONE and 0 is VISIBLE.
     */
    public final void updateVisibility() {
        try {
            ItemListAdapter adapter = this.itemListAdapter;
            if (adapter != null) {
                ArrayList<BillListItem> items = getBillItems();
                try {
                    // Replaces the adapter's list outright; notifyDataSetChanged below then
                    // redraws every row.
                    adapter.items = items;
                } catch (Exception e) {
                    NoOpLogger.logError();
                }
            }
            if (this.itemListAdapter != null) {
                this.itemListAdapter.notifyDataSetChanged();
            }
            if (this.billCount == 0) {
                View view = getView();
                if (view != null) {
                    view.setVisibility(8);
                }
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                this.binding.titleText.setVisibility(8);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                this.binding.recyclerView.setVisibility(8);
                return;
            }
            View view2 = getView();
            if (view2 != null) {
                view2.setVisibility(0);
            }
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            this.binding.titleText.setVisibility(0);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            this.binding.recyclerView.setVisibility(0);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Builds list items from every stored BillReportRecord in the order findAll returns them, and
     * each item keeps the index of its record. billCount is updated only when the whole pass
     * succeeds; on an exception the items gathered so far are still returned, but billCount keeps
     * its old value.
     */
    private final ArrayList<BillListItem> getBillItems() {
        ArrayList<BillListItem> itemList = new ArrayList<>();
        try {
            // Creates the shared DatabaseManager lazily when none exists yet.
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            PersistentRecord[] records = DatabaseManager.instance.recordStore.findAll(new BillReportRecord().getClass(), null);
            ArrayList recordList = new ArrayList(Arrays.asList(Arrays.copyOf(records, records.length)));
            // Used as a set of bill ids already added; its values are always null.
            HashMap<String, Object> seenBillIds = new HashMap<>();
            int addedCount = 0;
            // The cap of five is tested only before each record, so one record can push the count
            // past it: with 3 items added, a record holding 4 new successful reports adds all 4,
            // for a total of 7.
            for (int index = 0; index < recordList.size() && addedCount < 5; index++) {
                boolean include = true;
                // A record with an ownerName is kept only if that name, trimmed, is the text
                // "null"; a record whose ownerName is null stays in.
                if (((BillReportRecord) recordList.get(index)).ownerName != null) {
                    String ownerName = ((BillReportRecord) recordList.get(index)).ownerName;
                    Intrinsics.checkNotNullExpressionValue(ownerName, "");
                    CharSequence charSequence = ownerName;
                    int end = charSequence.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // trims characters up to and including the space on both ends
                    while (start <= end) {
                        // The scan moves start forward until a non-whitespace character is found,
                        // then moves end backward; an all-whitespace name leaves start past end
                        // and trims to an empty string.
                        boolean isWhitespace = Intrinsics.compare(charSequence.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!isWhitespace) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (!isWhitespace) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    if (!Intrinsics.areEqual((Object) charSequence.subSequence(start, end + 1).toString(), (Object) "null")) {
                        include = false;
                    }
                }
                // With the version filter on, a record is also dropped when StringSearch.contains
                // finds no dot in its appVersion.
                if (AppConfig.isVersionFilterEnabled() && !StringSearch.contains((CharSequence) ((BillReportRecord) recordList.get(index)).appVersion, (CharSequence) ".", false)) {
                    include = false;
                }
                if (include) {
                    ArrayList<BillPaymentReportInfo> reports = ((BillReportRecord) recordList.get(index)).getBillPaymentReports();
                    if (reports != null) {
                        int size = reports.size();
                        for (int j = 0; j < size; j++) {
                            // A report is taken only if its result is "1" or "S" and its bill id
                            // is new; a repeated bill id is skipped even when it comes from a
                            // different record, so the first one in findAll order wins.
                            if (!seenBillIds.containsKey(reports.get(j).getBillId())
                                    && (Intrinsics.areEqual((Object) reports.get(j).getResult(), (Object) "1")
                                    || Intrinsics.areEqual((Object) reports.get(j).getResult(), (Object) "S"))) {
                                String billId = reports.get(j).getBillId();
                                Intrinsics.checkNotNullExpressionValue(billId, "");
                                seenBillIds.put(billId, null);
                                getContext();
                                // The display text is the trimmed id formatted by BillUtils, while
                                // the raw id is kept separately and also picks the icon; the
                                // report itself is attached so a tap can read it back.
                                itemList.add(new BillListItem(
                                        index,
                                        BillUtils.formatBillId(billId.trim()),
                                        reports.get(j).getBillId(),
                                        BillUtils.getBillIcon(reports.get(j).getBillId()), 0,
                                        reports.get(j)
                                ));
                                addedCount++;
                            }
                        }
                    }
                }
            }
            this.billCount = itemList.size();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return itemList;
    }

    /**
     * Opens a bill payment screen chosen by paymentType: 0 gives DepositBillPaymentActivity, and
     * any other value gives BillPaymentActivity. A valid mobile number takes priority over the
     * bill id; if neither passes PhoneValidator, the screen opens with neither extra. Failures,
     * including a bill id whose second-to-last character is not a digit, are logged and swallowed,
     * so nothing opens.
     */
    public static final void openBillPayment(BillPaymentListFragment fragment, int paymentType, String mobileNumber, String billId) {
        try {
            Intent intent = paymentType == 0 ? new Intent(fragment.getContext(), DepositBillPaymentActivity.class) : new Intent(fragment.getContext(), BillPaymentActivity.class);
            boolean showSourceButton = true;
            if (PhoneValidator.isValid(mobileNumber)) {
                intent.putExtra("mobileNumber", mobileNumber);
                intent.putExtra("BILL_TYPE", 3);
            } else if (PhoneValidator.isValid(billId)) {
                StringBuilder sb = new StringBuilder();
                // The bill type comes from the second-to-last character of the bill id: 2 gives
                // type 1, and every other digit ends as type 2, because the 5 case maps to 3,
                // which is then turned into 2. For example, "...21" gives 1, while "...51" and
                // "...41" both give 2.
                sb.append(billId.charAt(billId.length() - 2));
                int parseInt = Integer.parseInt(sb.toString());
                int billType = 1;
                if (parseInt != 2) {
                    billType = parseInt == 5 ? 3 : 2;
                }
                if (billType == 3) {
                    billType = 2;
                }
                intent.putExtra("billId", billId);
                intent.putExtra("BILL_TYPE", billType);
            }
            // showSourceButton ends true only when there is no pendingIntent, or when it carries
            // neither a "deposit" nor a "card" extra; either extra is copied over and turns the
            // button off.
            Intent pendingIntent = fragment.pendingIntent;
            if (pendingIntent != null) {
                Bundle extras = pendingIntent.getExtras();
                boolean showWithoutCard;
                if (extras != null && extras.containsKey("deposit")) {
                    Bundle depositExtras = pendingIntent.getExtras();
                    intent.putExtra("deposit", depositExtras != null ? depositExtras.getSerializable("deposit") : null);
                    showWithoutCard = false;
                } else {
                    showWithoutCard = true;
                }
                Bundle cardCheckExtras = pendingIntent.getExtras();
                if (cardCheckExtras != null && cardCheckExtras.containsKey("card")) {
                    Bundle cardExtras = pendingIntent.getExtras();
                    intent.putExtra("card", cardExtras != null ? cardExtras.getSerializable("card") : null);
                    showSourceButton = false;
                } else {
                    showSourceButton = showWithoutCard;
                }
            }
            intent.putExtra("showSourceButton", showSourceButton);
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    /**
     * Does nothing when podBillType is null. In a TopServicesActivity host it launches
     * BillActivity with BILL_TYPE set to the enum's name, a string, unlike the int that
     * openBillPayment sends. In any other host it writes the bill type and mobile number onto the
     * host as a BillActivity and tells itemSelectListener.
     */
    public static final void openBillActivity(BillPaymentListFragment fragment, int paymentType, String mobileNumber, PodBillType podBillType) {
        if (podBillType != null) {
            if (fragment.requireActivity() instanceof TopServicesActivity) {
                Intent intent = new Intent(fragment.getContext(), BillActivity.class);
                intent.putExtra("BILL_TYPE", podBillType.name());
                // The mobile number is added only when valid; the payment type travels as
                // BILL_TYPE_PAYMENT.
                if (PhoneValidator.isValid(mobileNumber)) {
                    intent.putExtra("mobileNumber", mobileNumber);
                }
                intent.putExtra("showSourceButton", true);
                intent.putExtra("BILL_TYPE_PAYMENT", paymentType);
                fragment.startActivity(intent);
            } else {
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNull((Object) requireActivity);
                // This branch treats the host as a BillActivity; any other host makes the cast
                // throw, and nothing here catches it.
                BillActivity billActivity = (BillActivity) requireActivity;
                Intrinsics.checkNotNullParameter(podBillType, "");
                billActivity.billType = podBillType;
                billActivity.mobileNumber = mobileNumber;
                OnBillSelectedListener listener = fragment.itemSelectListener;
                if (listener != null) {
                    listener.onBillSelected();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        final BillPaymentListFragment fragment = this;
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // Every other view method needs binding, so this inflation must come before them.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, mob.banking.android.R.layout.layout_horizontal_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        fragment.binding = (LayoutHorizontalListBinding) inflate;
        try {
            // Registration runs inside a try, so a failure is logged and the view is still
            // returned.
            LastBillsReceiver receiver = new LastBillsReceiver(this);
            fragment.lastBillsReceiver = receiver;
            fragment.statusIntentFilter.addAction("last_bills");
            Context context = getContext();
            if (context != null) {
                LocalBroadcastManager.getInstance(context)
                        .registerReceiver(receiver, fragment.statusIntentFilter);
            }
        } catch (Exception e) {
            NoOpLogger.logError();
        }
        // Only a restored fragment builds its list here; billType and pendingIntent keep their
        // current values.
        if (fragment.restoreState) {
            int billType = fragment.billType;
            Intent pendingIntent = fragment.pendingIntent;
            fragment.billType = billType;
            fragment.pendingIntent = pendingIntent;
            fragment.setupRecyclerView();
        }
        if (fragment.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        return fragment.binding.getRoot();
    }

    /**
     * Runs inside a TransactionGuard of the deposit or card kind and installs the matching
     * callback as the static IFingerPrintServiceCallback.currentCallback. It then shows the prompt
     * over GeneralActivity.currentActivity, or calls onSuccess(null) at once when fingerprint is
     * off for that transaction type. Either way, the callback ends in openBillActivity or
     * openBillPayment, with payment type 0 for deposit and 1 otherwise.
     */
    private final void checkFingerprintAndOpen(final boolean isDeposit, final String mobileNumber, final String billId, final PodBillType podBillType) {
        new TransactionGuard(new GuardedAction<Object>() {
            @Override
            public final void run() {
                BillPaymentListFragment fragment = BillPaymentListFragment.this;
                // mobileNumber and billId are checked before the try, so a null here throws out of
                // run instead of being logged.
                Intrinsics.checkNotNullParameter((Object) mobileNumber, "");
                Intrinsics.checkNotNullParameter((Object) billId, "");
                try {
                    if (isDeposit) {
                        FingerprintResultCallback callback = new FingerprintResultCallback(podBillType, fragment, mobileNumber, billId);
                        IFingerPrintServiceCallback.currentCallback = callback;
                        if (FingerprintSettings.isEnabled(TransactionType.DepositBillPayment)) {
                            FingerprintPrompt.show((Context) GeneralActivity.currentActivity, TransactionType.DepositBillPayment, callback);
                        } else {
                            callback.onSuccess(null);
                        }
                    } else {
                        FingerprintFallbackCallback callback2 = new FingerprintFallbackCallback(podBillType, fragment, mobileNumber, billId);
                        IFingerPrintServiceCallback.currentCallback = callback2;
                        if (FingerprintSettings.isEnabled(TransactionType.BillPayment)) {
                            FingerprintPrompt.show((Context) GeneralActivity.currentActivity, TransactionType.BillPayment, callback2);
                        } else {
                            callback2.onSuccess(null);
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logError();
                }
            }
        }).execute(isDeposit ? TransactionKinds.DepositTransaction : TransactionKinds.CardTransaction);
    }

    /**
     * Does nothing when item or paymentSource is null, or when the report has no mobile number.
     * Source1 takes the deposit path and Source2 the card path; item must be a
     * BillPaymentReportInfo, or the cast throws.
     */
    public static void onBillItemClicked(BillPaymentListFragment fragment, Object item, PaymentSource paymentSource) {
        BillPaymentReportInfo billPaymentReportInfo;
        Intrinsics.checkNotNullParameter(fragment, "");
        if (paymentSource != null && item != null) {
            billPaymentReportInfo = (BillPaymentReportInfo) item;
            switch (paymentSource) {
                case Source1:
                    String mobileNumber = billPaymentReportInfo.getMobileNumber();
                    if (mobileNumber != null) {
                        String billId = billPaymentReportInfo.getBillId();
                        Intrinsics.checkNotNullExpressionValue(billId, "");
                        fragment.checkFingerprintAndOpen(true, mobileNumber, billId, billPaymentReportInfo.getPodBillType());
                        return;
                    }
                    return;
                case Source2:
                    String mobileNumber2 = billPaymentReportInfo.getMobileNumber();
                    if (mobileNumber2 != null) {
                        String billId2 = billPaymentReportInfo.getBillId();
                        Intrinsics.checkNotNullExpressionValue(billId2, "");
                        fragment.checkFingerprintAndOpen(false, mobileNumber2, billId2, billPaymentReportInfo.getPodBillType());
                        return;
                    }
                    return;
                // Any other PaymentSource value throws UnmatchedBranchException.
                default:
                    throw new UnmatchedBranchException((byte) 0);
            }
        }
    }
}
