/*
 * Shows the top services screen: a three-column grid of service tiles, rebuilt from the login mode
 * on each resume, plus a recent-bills fragment. Taps go to the click listener, which sets
 * pendingIntent or calls the start helpers here. Each helper wraps its flow in a
 * TransactionLauncher for deposit or card, then in a fingerprint check that calls the success
 * callback directly when fingerprint is off for that transaction type. The merge helpers show a
 * dialog until the customer confirms it, remembered in shared preferences. attachBaseContext runs
 * a reflective check whose result is cached with a timestamp and compared before the activity goes
 * on.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.view.RtlGridLayoutManager;

import o.ActivityClassProvider;
import common.BankDialogHelper;
import mobile.banking.fragment.TopBillsFragment;
import model.LastChargeItem;
import common.DecodeState;
import common.DialogBuilder;
import common.DialogClickAction;
import o.EdgeEffectState;
import common.FingerprintAuthenticator;
import settings.FingerprintSettings;
import mobile.banking.util.AppUtil;
import state.AppState;
import common.IntegrityChecker;
import common.MergingInfoHeader;
import o.NoOpLogger;
import o.PhoneValidator;
import support.PreferenceStore;
import common.ReflectionCache;
import support.AppCommands;
import common.ServiceItem;
import common.ServiceType;
import common.ServicesAdapter;
import o.EasingKt;
import common.TransactionLauncher;
import support.TransactionType;
import o.UiUtils;

public class TopServicesActivity extends GeneralActivity {
    /**
     * Byte table read by decodeStringA. The check in attachBaseContext takes seeds, starts and
     * lengths from fixed positions in it.
     */
    public static final byte[] encodedBytes = {};
    public static final int stringKey;
    /**
     * Byte table read by decodeStringB, whose seeds come from its sixth entry.
     */
    private static byte[] lookupBytes;
    public static final int stringOffset;
    /**
     * Mixed into every character by decodeChars, together with a fixed mask.
     */
    private static long xorKey;
    private LinearLayout topChargesLayout;
    private ServicesAdapter adapter;
    /**
     * Shared with the click listener and its callbacks, which leave the next screen's intent here
     * for the listener to start.
     */
    Intent pendingIntent;
    private int retryCount = 0;
    private int attemptCount = 0;

    static {
        stringKey = 102;
        lookupBytes = new byte[]{};
        stringOffset = 163;
        xorKey = 7251662506055657453L;
    }

    @Override
    protected final void setupForm() {
        super.setupForm();
        try {
            // With no active session, the session check is switched off for this screen before the
            // layout is set.
            if (!AppState.isSessionActive()) {
                this.setSessionCheckEnabled(false);
            }

            this.setContentView(R.layout.activity_top_services);

            try {
                // The header is built with its merge and toggle listener and then hidden at once.
                // If building it fails, the error is logged and setup continues.
                new MergingInfoHeader(currentActivity, new TopServicesActivity$4(this)).headerView
                        .setVisibility(View.GONE);
            } catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.logFailure();
            }

            this.topChargesLayout = findViewById(R.id.linear_top_charges);
            this.topChargesLayout.setVisibility(View.VISIBLE);

            RecyclerView recyclerView = findViewById(R.id.servicesRecyclerView);
            // Grid with three spans per row, laid out vertically from the top.
            RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(this, 3);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            layoutManager.setStackFromEnd(false);
            recyclerView.setLayoutManager(layoutManager);

            // The adapter starts with an empty list; onResume supplies the real items, and taps go
            // to the click listener.
            adapter = new ServicesAdapter(new ArrayList<>(), this, new TopServicesActivity$1(this));
            recyclerView.setAdapter(adapter);

            // Clearing the selection to index -1 and no item before refreshList makes the fragment
            // reload with nothing selected. If the fragment is missing, the outer catch logs the
            // error.
            TopBillsFragment fragmentRecently = (TopBillsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_recently);
            fragmentRecently.selectedIndex = -1;
            fragmentRecently.selectedItem = null;
            fragmentRecently.refreshList();
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logException();
        }
    }

    /**
     * Opens the merging banks info screen from the current activity with 101 as the originating
     * page key. A failure is logged and ignored.
     */
    final void openMergingBanks() {
        try {
            Intent intent = new Intent(currentActivity, MergingBanksInfoActivity.class);
            intent.putExtra("key_merging_from_page", 101);
            startActivity(intent);
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logFailure();
        }
    }

    /**
     * Card transfer runs behind the card transaction launcher, whose callback then applies the
     * fingerprint check for TransferCard.
     */
    protected final void startCardTransfer(final boolean showEasyTransfer) {
        try {
            TopServicesActivity$7 transferAction = new TopServicesActivity$7(this, showEasyTransfer);
            new TransactionLauncher(transferAction).launch(EasingKt.CardTransaction);
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logException();
        }
    }

    @Override
    public final void onRegisterReceiver() throws Exception {
        super.onRegisterReceiver();
        receiverFilter.addAction("last_bills");
        receiverFilter.addAction("last_charges");
    }

    @Override
    protected final void onMessageReceived(Intent intent) {
        try {
            String action = intent.getAction();
            if (action != null && action.equals("last_bills")) {
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logException();
        }
    }

    /**
     * Two layers: the launcher for the chosen source runs the lambda, and the lambda registers a
     * fingerprint callback for the matching transaction type. For example, isDeposit true uses the
     * DepositTransaction launcher and the ChargeDeposit setting, and the callback opens the
     * deposit charge screen.
     */
    protected final void startCharge(final boolean isDeposit, final LastChargeItem item) {
        EdgeEffectState edgeEffectState = () -> {
            try {
                if (isDeposit) {
                    IFingerPrintServiceCallback callback = new TopServicesActivity$8(this, item);
                    // The callback is also kept in the shared static instance before
                    // authentication starts, so whoever completes the fingerprint flow can reach
                    // it.
                    IFingerPrintServiceCallback.instance = callback;
                    if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.ChargeDeposit)) {
                        FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity,
                                TransactionType.ChargeDeposit, callback);
                    } else {
                        // With fingerprint off for this type, success runs at once with null, so
                        // the charge screen opens without a prompt.
                        callback.onSuccess(null);
                    }
                } else {
                    IFingerPrintServiceCallback callback = new TopServicesActivity$9(this, item);
                    IFingerPrintServiceCallback.instance = callback;
                    if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.ChargeCard)) {
                        FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity,
                                TransactionType.ChargeCard, callback);
                    } else {
                        callback.onSuccess(null);
                    }
                }
            } catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.logException();
            }
        };

        // The choice of launcher follows the same flag as the callback: deposit charges use
        // DepositTransaction and card charges use CardTransaction.
        TransactionLauncher launcher = new TransactionLauncher(edgeEffectState);
        if (isDeposit) {
            launcher.launch(EasingKt.DepositTransaction);
        } else {
            launcher.launch(EasingKt.CardTransaction);
        }
    }

    /**
     * Same two layers as startCharge, for bills. Deposit uses the DepositBillPayment setting and a
     * callback passing payment type 0. Card uses BillPayment and payment type 1, and both
     * callbacks pass the mobile and bill ids on to access$2500.
     */
    protected final void startBillPayment(final boolean isDeposit, final String mobileNumber, final String billId) {
        EdgeEffectState oo = () -> {
            try {
                if (isDeposit) {
                    IFingerPrintServiceCallback callback = new TopServicesActivity$11(this, mobileNumber, billId);
                    IFingerPrintServiceCallback.instance = callback;
                    if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.DepositBillPayment)) {
                        FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity,
                                TransactionType.DepositBillPayment, callback);
                    } else {
                        callback.onSuccess(null);
                    }
                } else {
                    IFingerPrintServiceCallback callback = new TopServicesActivity$12(this, mobileNumber, billId);
                    IFingerPrintServiceCallback.instance = callback;
                    if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.BillPayment)) {
                        FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity,
                                TransactionType.BillPayment, callback);
                    } else {
                        callback.onSuccess(null);
                    }
                }
            } catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.logException();
            }
        };

        TransactionLauncher billLauncher = new TransactionLauncher(oo);
        if (isDeposit) {
            billLauncher.launch(EasingKt.DepositTransaction);
        } else {
            billLauncher.launch(EasingKt.CardTransaction);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ServicesAdapter servicesAdapter = this.adapter;
            ArrayList<ServiceItem> list = buildServiceList();
            try {
                // Replacing the adapter's list directly needs the notifyDataSetChanged call after
                // it to redraw the grid.
                servicesAdapter.items = list;
            } catch (Exception ex) {
                NoOpLogger.logException();
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logException();
        }
    }

    /**
     * Builds the tiles in display order, and counter gives consecutive ids from 0 whatever is
     * skipped. If loginType reads the same throughout, normal mode gives 9 items (card to card,
     * transfer, bill, invoice, charge, easy transfer, loan, cheque, OTP, ids 0 to 8, three full
     * rows). Limited mode gives 5 items (card to card, bill, invoice, charge, easy transfer, ids 0
     * to 4, two rows).
     */
    private ArrayList<ServiceItem> buildServiceList() {
        ArrayList<ServiceItem> list = new ArrayList<>();
        try {
            int counter = 0;
            boolean showCheque = false;

            // Card to card is added in both modes.
            list.add(new ServiceItem(counter++, "کارت به کارت", R.drawable.top_card, ServiceType.CardToCard));

            // "1" marks limited mode, in which several services are hidden
            boolean limitedMode = "1".equals(AppState.loginType);
            if (limitedMode) {
                NoOpLogger.logEnabled();
            } else {
                NoOpLogger.logDisabled();
            }
            if (!limitedMode) {
                list.add(new ServiceItem(counter++, "انتقال وجه", R.drawable.top_transfer, ServiceType.Transfer));
            }
            list.add(new ServiceItem(counter++, "پرداخت قبض", R.drawable.top_bill, ServiceType.Bill));

            list.add(new ServiceItem(counter++, "", R.drawable.top_invoice, ServiceType.Invoice));

            list.add(new ServiceItem(counter++, "خرید شارژ", R.drawable.top_sim, ServiceType.Charge));

            list.add(new ServiceItem(counter++, "انتقال آسان", R.drawable.top_qr, ServiceType.EasyTransfer));

            boolean limitedForLoan = "1".equals(AppState.loginType);
            if (limitedForLoan) {
                NoOpLogger.logEnabled();
            } else {
                NoOpLogger.logDisabled();
            }
            if (!limitedForLoan) {
                // Loan, and possibly cheque, appear only outside limited mode.
                list.add(new ServiceItem(counter++, "", R.drawable.top_loan, ServiceType.Loan));

                boolean limitedForCheque = "1".equals(AppState.loginType);
                if (limitedForCheque) {
                    NoOpLogger.logEnabled();
                } else {
                    NoOpLogger.logDisabled();
                }
                // These nested branches run only if loginType reads "1" here after reading
                // otherwise just above. With a steady value, the final else sets showCheque.
                if (limitedForCheque) {
                    boolean limitedCheck = "1".equals(AppState.loginType);
                    if (limitedCheck) {
                        NoOpLogger.logEnabled();
                    } else {
                        NoOpLogger.logDisabled();
                    }
                    if (limitedCheck) {
                        boolean limitedRecheck = "1".equals(AppState.loginType);
                        if (limitedRecheck) {
                            NoOpLogger.logEnabled();
                        } else {
                            NoOpLogger.logDisabled();
                        }
                        // Here the cheque tile depends on AppCommands.isChequeServiceEnabled
                        // returning true.
                        if ((!limitedRecheck && AppCommands.isChequeServiceEnabled()) || AppCommands.isChequeServiceEnabled()) {
                            showCheque = true;
                        }
                    } else {
                        showCheque = true;
                    }
                } else {
                    showCheque = true;
                }
                if (showCheque) {
                    list.add(new ServiceItem(counter++, "", R.drawable.top_cheque, ServiceType.Cheque));
                }
            }

            boolean limitedForOtp = "1".equals(AppState.loginType);
            if (limitedForOtp) {
                NoOpLogger.logEnabled();
            } else {
                NoOpLogger.logDisabled();
            }
            if (!limitedForOtp) {
                list.add(new ServiceItem(counter++, "رمز پویا کارت", R.drawable.top_otp, ServiceType.CardOTP));
            }

        } catch (Exception exception) {
            // If a step throws, the items added so far are still returned, so the grid shows a
            // shorter list.
            exception.getMessage();
            NoOpLogger.logException();
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (topChargesLayout != null) {
            topChargesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Merge flow shared by the grid and the header. If this customer's flag is already true, it
     * opens the merge screen at once; otherwise it shows the merge dialog, whose confirm listener
     * opens the screen and sets the flag.
     */
    static void access$2400(TopServicesActivity activity) {
        try {
            String shownKey = "merge_dialog_is_shown-" + AppState.customerId;
            // The preferences are opened lazily once and kept in a static field, the same way the
            // listeners open them.
            if (PreferenceStore.preferences == null) {
                PreferenceStore.preferences = MobileApplication.getInstance()
                        .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            if (PreferenceStore.preferences.getBoolean(shownKey, false)) {
                activity.openMergingBanks();
                return;
            }
            Activity dialogActivity = currentActivity;
            TopServicesActivity$2 confirmListener = new TopServicesActivity$2(activity);
            try {
                // The dialog content is inflated from its own layout, given gravity 0 and has the
                // font applied to every view in it before showing.
                View layout2 = dialogActivity.getLayoutInflater().inflate(R.layout.dialog_merging_alert, null);
                DialogBuilder.Builder dialog = new DialogBuilder.Builder(dialogActivity);
                dialog.params.view = layout2;
                dialog.params.gravity = 0;
                UiUtils.applyFont((ViewGroup) layout2,
                        Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), ""));

                LinearLayout linearLayout = layout2.findViewById(R.id.layoutBanks);
                TextView textInfo = layout2.findViewById(R.id.textInfo);
                // The bank list is filled into the layout, and the message is formatted with the
                // toString of the value getBankNames returns.
                BankDialogHelper.populateBanks(dialogActivity, linearLayout);
                textInfo.setText(String.format(
                        "کاربر گرامی، از این پس برای استفاده از حساب بانک\u200cهای %s باید حساب خود را در مؤسسه آرمان ادغام کنید.",
                        BankDialogHelper.getBankNames(dialogActivity).toString()));

                // The positive button wraps the confirm listener, and the dialog can be cancelled,
                // which leaves the flag unset.
                DialogClickAction clickAction = new DialogClickAction(confirmListener);
                dialog.params.positiveButtonText = "ادغام حساب کاربری";
                dialog.params.positiveButtonListener = clickAction;
                dialog.params.cancelable = true;

                // Show dialog box.
                dialog.show();
            } catch (Resources.NotFoundException ex) {
                // A missing resource only logs and shows no dialog. Other exceptions reach the
                // outer catch and are logged the same way.
                ex.getMessage();
                NoOpLogger.logFailure();
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logFailure();
        }
    }

    /**
     * Opens the bill payment screen for a payment type, 0 from the deposit callback and 1 from the
     * card callback, with the screen class chosen by ActivityClassProvider. Mobile number and bill
     * id are added only when PhoneValidator accepts them, so the empty strings from the grid are
     * dropped. Exceptions go to the callers, which log them.
     */
    static void access$2500(TopServicesActivity activity, int paymentType, String mobileNumber, String billId) throws Exception {
        Activity sourceActivity = GeneralActivity.currentActivity;
        Intent intent = new Intent(sourceActivity, ActivityClassProvider.INSTANCE.getActivityClass(paymentType));
        intent.putExtra("showSourceButton", true);
        if (PhoneValidator.isValid(mobileNumber)) {
            intent.putExtra("mobileNumber", mobileNumber);
        }
        if (PhoneValidator.isValid(billId)) {
            intent.putExtra("billId", billId);
        }
        intent.putExtra("BILL_TYPE", 2);
        intent.putExtra("BILL_TYPE_PAYMENT", paymentType);
        activity.startActivity(intent);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeChars(int shift, char[] chars, Object[] out) {
        DecodeState decodeState = new DecodeState();
        decodeState.shift = shift;
        int length = chars.length;
        long[] mixed = new long[length];
        decodeState.index = 0;
        // Each char is XORed with its index times shift and with xorKey masked by a fixed
        // constant. Multiplication binds tighter than XOR here, and the later cast to char keeps
        // only the low 16 bits.
        while (decodeState.index < chars.length) {
            mixed[decodeState.index] = chars[decodeState.index] ^ (long) decodeState.index * decodeState.shift
                    ^ (xorKey ^ 0xea13a12a28ab5207L);
            decodeState.index++;
        }
        char[] decoded = new char[length];
        decodeState.index = 0;
        while (decodeState.index < chars.length) {
            decoded[decodeState.index] = (char) (int) mixed[decodeState.index];
            decodeState.index++;
        }
        out[0] = new String(decoded);
    }

    // Decodes an obfuscated string from encodedBytes into out[0].
    private static void decodeStringA(int seed, short start, int length, Object[] out) {
        int value = 111 - seed;
        int position = start + 4;
        byte[] source = encodedBytes;
        int size = length * 2 + 8;
        byte[] buffer = new byte[size];
        int index = -1;
        int last = size - 1;
        if (source == null) {
            int sum = value + position;
            position++;
            value = sum - 2;
            index = -1;
        }
        while (true) {
            index++;
            buffer[index] = (byte) value;
            if (index == last) {
                out[0] = new String(buffer, 0);
                return;
            }
            byte step = source[position];
            position++;
            value = value + step - 2;
        }
    }

    // Decodes an obfuscated string from lookupBytes into out[0].
    private static void decodeStringB(short seed, byte start, byte length, Object[] out) {
        // Writes 16 - length * 4 bytes, so length must be at most 3 for a non-empty result. The
        // first byte is 106 - seed, and each next one is the previous value plus the table byte at
        // the next position, counted from 19 - start * 15, plus 2. For example, length 2 writes 8
        // bytes and reads 7 entries.
        int position = 19 - start * 15;
        int value = 106 - seed;
        byte[] source = TopServicesActivity.lookupBytes;
        int size = 16 - length * 4;
        byte[] buffer = new byte[size];
        int index = -1;
        int last = size - 1;
        if (source == null) {
            int previous = position;
            position++;
            value = previous + last + 2;
            index = -1;
        }
        while (true) {
            index++;
            buffer[index] = (byte) value;
            if (index == last) {
                out[0] = new String(buffer, 0);
                return;
            }
            byte step = source[position];
            position++;
            value = value + step + 2;
        }
    }

    @Override
    protected final String getActivityTitle() {
        return "";
    }

    /**
     * The screen shows no back button.
     */
    protected final boolean hasBackButton() {
        return false;
    }

    // Integrity check: obtains two values via reflection (cached for a while) and aborts on mismatch.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            resolve: {
                byte timeFieldSeed;
                checkCache: {
                    long validUntil;
                    long currentTime;
                    try {
                        Class holderClass = (Class) ReflectionCache.lookupClass(11
                                - TextUtils.lastIndexOf("", '0', 0), Color.argb(0, 0, 0, 0) + 196,
                                (char) (android.os.Process.myPid() >> 22));
                        // timeFieldSeed is set before either way out of checkCache, so the refresh
                        // path can use it to name the same timestamp field when storing the new
                        // time.
                        timeFieldSeed = (byte) 29;
                        byte start = (byte) encodedBytes[17];
                        byte length = (byte) encodedBytes[5];
                        Object[] fieldName = new Object[1];
                        decodeStringA(timeFieldSeed, start, length, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored -1 means no cached result yet, so the code skips straight to
                        // computing a fresh one.
                        if (storedTime == -1L) {
                            break checkCache;
                        }
                        validUntil = storedTime + 1855L;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The shift is 58992 minus the sign of the timeout, so a positive timeout
                        // gives 58991, the shift the refresh path builds from Color.green(0) +
                        // 58991.
                        int shift = 58992 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char[] chars = {};
                        Object[] className = new Object[1];
                        decodeChars(shift, chars, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int methodShift = 15762 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodShift, methodChars, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading the cache turns into a plain
                        // RuntimeException, so the activity does not continue.
                        throw new RuntimeException();
                    }
                    // While the stored time plus 1855 is not below the current value, the cached
                    // result array is reused and the check jumps straight to the comparison.
                    if (validUntil >= currentTime) {
                        Class holderClass = (Class) ReflectionCache.lookupClass((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 12, 196 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) View.MeasureSpec.getSize(0));
                        byte[] source = encodedBytes;
                        byte seed = (byte) source[17];
                        byte start = (byte) -source[9];
                        byte length = (byte) source[14];
                        Object[] fieldName = new Object[1];
                        decodeStringA(seed, start, length, fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolve;
                    }
                }
                Context applicationContext;
                // With no context, or no application context, the method returns after super and
                // does no check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    byte seed = (byte) (lookupBytes[5] + 1);
                    byte start = (byte) seed;
                    Object[] className = new Object[1];
                    decodeStringB(seed, start, (byte) start, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) -lookupBytes[5];
                    byte methodStart = (byte) methodSeed;
                    Object[] methodName = new Object[1];
                    decodeStringB(methodSeed, methodStart, (byte) (methodStart - 1), methodName);
                    // The int obtained here is passed on as the second argument of the check call.
                    intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the called method, so the underlying
                    // cause is rethrown when there is one, and the wrapper is rethrown otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {944639022};
                    // The constructor, and the method below, are cached under fixed keys in
                    // ReflectionCache, so later attaches skip the lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int length = 16 - View.getDefaultSize(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        constructor = ((Class) ReflectionCache.lookupClass(length,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 179,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    checker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order matches the looked-up signature: context, the int from
                    // above, 32, then the checker object.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = intValue;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class holderClass = (Class) ReflectionCache.lookupClass((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 12,
                                196 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) TextUtils.indexOf("", ""));
                        byte seed = (byte) (encodedBytes[30] - 1);
                        byte length = (byte) encodedBytes[17];
                        Object[] methodName = new Object[1];
                        decodeStringA(seed, (byte) 27, length, methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.lookupClass(ExpandableListView.getPackedPositionType(0L)
                                + 17, (ViewConfiguration.getWindowTouchSlop() >> 8) + 291,
                                (char) (49337 - TextUtils.indexOf("", '0'))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.lookupClass(12 - View.combineMeasuredStates(0, 0),
                        ExpandableListView.getPackedPositionType(0L) + 196,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                byte[] source = encodedBytes;
                byte seed = (byte) source[17];
                byte start = (byte) -source[9];
                byte length = (byte) source[14];
                Object[] fieldName = new Object[1];
                decodeStringA(seed, start, length, fieldName);
                // The fresh result is stored in the field the cache path reads, and the timestamp
                // is stored after it, so the next attach within the window reuses this result.
                holderClass.getField((String) fieldName[0]).set(null, checkResult);
                long refreshedTime;
                try {
                    int shift = Color.green(0) + 58991;
                    char[] chars = {};
                    Object[] className = new Object[1];
                    decodeChars(shift, chars, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int methodShift = 15761 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodShift, methodChars, methodName);
                    refreshedTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timeValue = refreshedTime;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class timeClass = (Class) ReflectionCache.lookupClass(13
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        ExpandableListView.getPackedPositionChild(0L) + 197, (char) TextUtils.getCapsMode("", 0, 0));
                byte[] timeSource = encodedBytes;
                byte timeStart = (byte) timeSource[17];
                byte timeLength = (byte) timeSource[5];
                Object[] timeFieldName = new Object[1];
                decodeStringA(timeFieldSeed, timeStart, timeLength, timeFieldName);
                timeClass.getField((String) timeFieldName[0]).set(null, timeValue);
            }
            // Each element of the result is an int array, and only its first entry is compared.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                new IntegrityChecker(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable error) {
            // sneakyThrow lets checked throwables leave attachBaseContext unwrapped, even though
            // the method declares none.
            throw sneakyThrow(error);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The unchecked cast to T lets the compiler treat any throwable as unchecked at the call site.
     * The RuntimeException return type lets callers write throw, though the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
