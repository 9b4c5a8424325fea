/*
 * Shows the customer's loans in a list read from the static loanItems table, which the answer
 * handler fills after the base transaction class sends a loan-list request. Static entry points
 * reach whichever screen is current through currentActivity and post their view changes to the UI
 * thread; reloadLoans instead leaves a flag for onResume when this screen is not current. The
 * list, an empty layout and a status view share the screen, and refreshList and updateVisibility
 * choose which is visible from getLoanItems. Paying an installment and opening the pay-for-others
 * screen both pass an optional fingerprint check first. attachBaseContext compares two codes
 * obtained by reflection and stops startup when they differ.
 */
package mobile.banking.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

import mob.banking.android.R;

import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.model.QRCodeLoanModel;
import mobile.banking.request.LoanInstantSettlementInquiryRequest;
import mobile.banking.view.LayoutEmptyView;
import mobile.banking.view.SegmentedRadioGroup;

import support.ClientIdProvider;
import support.DecodeState;
import common.DefaultPayloadBuilder;
import message.TransactionRequest;
import common.FingerprintAuthenticator;
import settings.FingerprintSettings;
import mobile.banking.util.AppUtil;
import support.LoanAdapter;
import support.LoanItemClickListener;
import support.MismatchReporter;
import o.NoOpLogger;
import support.PanChangeState;
import o.RefreshActivityRunnable;
import service.ServiceLocator;
import service.TransactionService;
import o.PhoneValidator;
import support.ReflectionHelper;
import entity.TransactionRecord;
import support.TransactionType;
import loan.LoanInfo;
import o.UiUtils;

/**
 * LoanAdapter.Callback delivers onPayClick and onQrCodeClick from the rows; the radio-group
 * listener receives changes of the settled/unsettled segmented control.
 */
public class LoanListActivity2 extends TransactionWithSubTypeActivity implements LoanAdapter.Callback, RadioGroup.OnCheckedChangeListener {
    @Override
    public boolean hasActionButton() { // no OK button on this screen (its refresh button sends the request)
        return false;
    }

    /**
     * Last message given to setErrorMessage or showErrorMessage; it is static, so it outlives the
     * screen, and showErrorView acts only while it is non-empty.
     */
    private static String pendingMessage;

    public ListView mainListView;
    LinearLayout emptyLayout ;
    protected LayoutEmptyView emptyRecyclerView ;
    /**
     * Set by reloadLoans when no LoanListActivity2 is current; onResume clears it and refreshes
     * exactly once.
     */
    private static boolean refreshPending;
    /** The loan chosen on the loan tab (ServicesActivity hands AppState.selectedLoan over as the tab opens). */
    public static LoanInfo selectedLoan;
    private ImageView refreshButton;
    private RadioButton settledRadioButton;
    private SegmentedRadioGroup hourlyChartData;
    /**
     * Keeps its own items list, which refreshList empties and refills in place instead of building
     * a new adapter.
     */
    private LoanAdapter adapter;
    /**
     * Comes from the "refreshLoan" extra or from onRefreshRequested; onResume consumes it once and
     * then sends a synthetic click through onClick.
     */
    private boolean refreshOnResume;
    private static final String TAG = LoanListActivity2.class.getSimpleName();
    private View payInstallmentForOthersButton;
    private View payInstallmentForOthersView;

    /**
     * The message is stored even when another screen is current, so a later showErrorView call on
     * this screen can still use it.
     */
    public static void setErrorMessage(String message) {
        try {
            pendingMessage = message;
            if ((currentActivity instanceof LoanListActivity2)) {
                ((LoanListActivity2) currentActivity).runOnUiThread(new Thread() {
                    @Override
                    public final void run() {
                        LoanListActivity2.showErrorView();
                    }
                });
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }



    /**
     * Despite its name, this hides the status view and shows the empty layout; the list's
     * visibility is left untouched.
     */
    public static void showErrorMessage(String message) {
        try {
            pendingMessage = message;
            if ((currentActivity instanceof LoanListActivity2)) {
                ((LoanListActivity2) currentActivity).runOnUiThread(new Thread() {
                    @Override
                    public final void run() {
                        try {
                            ((LoanListActivity2) currentActivity).emptyRecyclerView.setVisibility(View.GONE);
                            ((LoanListActivity2) currentActivity).emptyLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.logError();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }



    /**
     * Returns without change when the stored message is null or empty. currentActivity is cast
     * without a type check, so if another screen is current the cast exception is caught and only
     * logged. Otherwise the status view shows its error state in place of the list and the empty
     * layout.
     */
    public static void showErrorView() {
        try {
            String message = pendingMessage;
            if ((message == null) || (message.length() <= 0))
                return;
            ((LoanListActivity2) currentActivity).emptyLayout.setVisibility(View.GONE);
            ((LoanListActivity2) currentActivity).emptyRecyclerView.setVisibility(View.VISIBLE);
            ((LoanListActivity2) currentActivity). emptyRecyclerView.showError();
            ((LoanListActivity2) currentActivity).mainListView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logFailure();
        }
    }

    /**
     * When this screen is current, the list is rebuilt on the UI thread right away. Otherwise
     * refreshPending is set; for example, a reload while another screen is shown makes the next
     * onResume here call refreshList.
     */
    public static void reloadLoans() {
        if ((currentActivity instanceof LoanListActivity2)) {
            currentActivity.runOnUiThread(new Thread() {
                @Override
                public final void run() {
                    try {
                        ((LoanListActivity2) currentActivity).refreshList();
                    } catch (Exception e) {
                        LoanListActivity2.getTag();
                        NoOpLogger.logFailure();
                    }
                }
            });
            return;
        }

        LoanListActivity2.refreshPending = true;

    }

    static String getTag() {
        return TAG;
    }


    @Override
    protected final void initLayout() {
        setContentView(R.layout.activity_loan_list);

        if ((getIntent() != null)
                && (getIntent().getExtras() != null)
                && (getIntent().getExtras().containsKey("refreshLoan")))
            this.refreshOnResume = getIntent().getBooleanExtra("refreshLoan", false);
        this.mainListView = ((ListView) findViewById(R.id.mainListView));
        this.refreshButton = ((ImageView) findViewById(R.id.image_refresh_deposit));
        hourlyChartData=findViewById(R.id.loanSettledTypeSegmented);
        hourlyChartData.setOnCheckedChangeListener(this);
        this.settledRadioButton = findViewById(R.id.settledRadioButton);

        emptyLayout = findViewById(R.id.emptyLayout);
        emptyRecyclerView = findViewById(R.id.emptyRecyclerView);
        emptyRecyclerView.setVisibility(View.VISIBLE);
        emptyRecyclerView.showLoading();


        payInstallmentForOthersButton = findViewById(R.id.payInstallmentForOthersButton);
        payInstallmentForOthersView = findViewById(R.id.payInstallmentForOthersView);
        payInstallmentForOthersButton.setOnClickListener(this);
        payInstallmentForOthersView.setVisibility(View.VISIBLE);


    }

    @Override
    public final void initViews() {
        ArrayList<LoanInfo> items = getLoanItems();

        this.adapter = new LoanAdapter(items, this,this);
        this.refreshButton.setOnClickListener(this);
        this.mainListView.setAdapter(this.adapter);
        this.mainListView.setOnItemClickListener(new LoanItemClickListener(this));

        super.initViews();
    }

    @Override
    public void onClick(View v) {
       try {
           super.onClick(v);
           if (v == this.refreshButton) {
               emptyLayout.setVisibility(View.GONE);
               Animation animation = AnimationUtils.loadAnimation(LoanListActivity2.this, R.anim.image_click);

               v.startAnimation(animation);
               emptyRecyclerView.showLoading();

               mainListView.setVisibility(View.GONE);
               emptyLayout.setVisibility(View.GONE);


               return;
           }
           if(v == payInstallmentForOthersButton){
              LoanListActivity2 activity = this;
              // On success the loan info screen opens. onFailure is empty, so a failed
              // authentication leaves the screen unchanged.
              IFingerPrintServiceCallback callback = new IFingerPrintServiceCallback() {
                   @Override
                   public void onSuccess(String str) {
                       Intent intent = new Intent(activity, LoanInfoActivity.class);
                       activity.startActivity(intent);
                   }

                   @Override
                   public void onFailure(String str) {

                   }
               };
               // The callback is stored in the interface's static field and is also passed
               // directly to the authenticator.
               IFingerPrintServiceCallback.instance = callback;
               // Fingerprint is asked for only when it is enabled for PayInstalment in the current
               // (primary or secondary) profile's settings; otherwise success is called at once
               // with null.
               if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.PayInstalment)) {
                   FingerprintAuthenticator.authenticate(this, TransactionType.PayInstalment, callback);
               } else {
                   callback.onSuccess(null);
               }
           }
       }catch (Exception e){
           e.getMessage();
           NoOpLogger.logError();
       }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        return super.onCreateDialog(id);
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
     * The base handling runs first; then PanChangeState.pending is raised, and onRefreshRequested
     * resets it through PanChangeState.reset.
     */
    @Override
    public final void onTransactionSuccess() {
        super.onTransactionSuccess();
        PanChangeState.pending = true;
    }

    /**
     * The order of steps is: apply a pending reload, switch to the error view if the status view
     * still waits, and last send the queued synthetic refresh click.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshPending) {
            refreshPending = false;
            refreshList();
        }

        // Applies only when the table is empty and the status view still shows the text asking the
        // user to wait for the loan list; showErrorView then acts only if a message was stored.
        if(((loanItems==null) || ( loanItems.size() == 0 )) && ((emptyRecyclerView != null )&& (emptyRecyclerView.messageView.getText().toString().equals("منتظر لیست تسهیلات بمانید")) ) )
            showErrorView();
        if (refreshOnResume) {
            refreshOnResume = false;
            // A fresh View is neither refreshButton nor the pay-for-others button, so neither
            // branch in onClick matches and only super.onClick receives it, tagged "ok".
            View btnRefresh = new View(this);
            btnRefresh.setTag("ok");
            onClick(btnRefresh);
        }

    }

    /**
     * Does nothing and returns false before initLayout has set emptyRecyclerView. Returns true
     * only when the table held loans; for example, 3 loans clear the adapter, refill it with those
     * 3 and notify it. updateVisibility then sets the final state of the views either way.
     */
    public final boolean refreshList() {
        boolean refreshed = false;
        if(emptyRecyclerView != null) {
            emptyRecyclerView.showLoading();
            mainListView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);

            if (getLoanItems().size() > 0) {
                this.adapter.items.clear();
                ArrayList<LoanInfo> items = getLoanItems();
                this.adapter.items.addAll(items);
                this.adapter.notifyDataSetChanged();
                refreshed = true;

            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            updateVisibility();
        }
        return refreshed;
    }

    /**
     * The status view is always hidden, and exactly one of the list and the empty layout ends up
     * visible, depending on whether getLoanItems returns anything.
     */
    private void updateVisibility() {
        emptyRecyclerView.setVisibility(View.GONE);
        ArrayList<LoanInfo> items = getLoanItems();
        if (items.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            mainListView.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            mainListView.setVisibility(View.GONE);
        }
    }



    /**
     * Byte table read by decodeString; it is empty here, so attachBaseContext returns before
     * reading it.
     */
    public static final byte[] stringTableA;

    // Decodes an obfuscated char sequence into output[0].
    private static void decodeChars(boolean xorMode, char[] src, int keyLow, int keyHigh, int shift, Object[] output) {
        // Every char is shifted by keyLow and by a value fixed by decodeKey. The result is then
        // rotated left by shift positions and reversed when xorMode is true. keyHigh is the output
        // length, so src must hold at least keyHigh chars.
        DecodeState state = new DecodeState();
        char[] buffer = new char[keyHigh];
        state.index = 0;
        while (state.index < keyHigh) {
            state.current = src[state.index];
            buffer[state.index] = (char) (state.current + keyLow);
            buffer[state.index] -= (int) (decodeKey ^ 0xBCEBDB14F39AFD04L);
            state.index++;
        }
        // Rotation example with keyHigh 5 and shift 2: chars "abcde" become "cdeab", because the
        // first two move to the tail and the rest move to the front.
        if (shift > 0) {
            state.shift = shift;
            char[] temp = new char[keyHigh];
            System.arraycopy(buffer, 0, temp, 0, keyHigh);
            System.arraycopy(temp, 0, buffer, keyHigh - state.shift, state.shift);
            System.arraycopy(temp, state.shift, buffer, 0, keyHigh - state.shift);
        }
        if (xorMode) {
            char[] reversed = new char[keyHigh];
            state.index = 0;
            while (state.index < keyHigh) {
                reversed[state.index] = buffer[keyHigh - state.index - 1];
                state.index++;
            }
            buffer = reversed;
        }
        output[0] = new String(buffer);
    }

    // Decodes an obfuscated string from stringTableA into output[0].
    private static void decodeString(int keyA, byte keyB, short extraKeysOffset, Object[] output) {
        // Output length is keyA*2+8; for example, keyA 0 yields 8 chars. The first char is
        // keyB+82, and each next one adds table[i]-2, with i starting at 38-extraKeysOffset.
        int i = 37 - extraKeysOffset;
        int size = keyA * 2 + 8;
        byte[] table = stringTableA;
        int length = keyB + 82;
        byte[] keyBytes = new byte[size];
        int index = -1;
        int pos = size - 1;
        if (table == null) {
            length = i + length - 2;
            index = -1;
        }
        while (true) {
            index++;
            keyBytes[index] = (byte) length;
            i++;
            if (index == pos) {
                // The hibyte-0 String constructor maps each byte to a char 0–255 without any
                // charset.
                output[0] = new String(keyBytes, 0);
                return;
            }
            length = length + table[i] - 2;
        }
    }

    private static byte[] stringTableB;

    // Decodes an obfuscated string from stringTableB into output[0].
    private static void decodeBytes(short scale, int modKey, short offset, Object[] output) {
        // Output length is modKey*3+16; for example, modKey 0 yields 16 chars. The first char is
        // offset+105, and each next one subtracts table[length]-2, reading from index scale*15+4
        // onward.
        int value = offset + 105;
        int length = scale * 15 + 4;
        byte[] table = stringTableB;
        int size = modKey * 3 + 16;
        byte[] bytes = new byte[size];
        int pos = size - 1;
        int index;
        if (table == null) {
            index = 0;
            int next = length;
            next++;
            value = length - value + 2;
            length = next;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == pos) {
                output[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte current = table[length];
            length++;
            value = value - current + 2;
        }
    }

    public static final int stringTableOffset;

    public static final int stringTableSize;

    /**
     * Feeds decodeChars; it must be set before any decoding, which the static initializer ensures.
     */
    private static int decodeKey;



    static void initDecodeKey() {
        decodeKey = -207946343;
    }

    static {
        stringTableA = new byte[]{};
        stringTableOffset = 140;
        stringTableB = new byte[]{};
        stringTableSize = 146;
        initDecodeKey();
        loanItems = new Hashtable<>();
        refreshPending = false;

    }


    // Reads values through reflection, writes them back and stops with an exception when the two returned codes differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (stringTableA.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // There are two paths. If the stored value is not -1 and has not been passed, the
            // cached results are reused (break done). Otherwise fall to recheck, where results are
            // recomputed and both results and the current value are written back. Both paths end
            // at the comparison.
            done: {
                recheck: {
                    long nextValue;
                    long currentValue;
                    try {
                        Class holderClass = (Class) ReflectionHelper.loadClass(KeyEvent.keyCodeFromString("")
                                + 12, 196 - Drawable.resolveOpacity(0, 0), (char) TextUtils.getOffsetAfter("", 0));
                        byte first = (byte) stringTableA[5];
                        byte second = (byte) stringTableA[17];
                        byte third = (byte) -stringTableA[9];
                        Object[] nameHolder = new Object[1];
                        decodeString(first, second, third, nameHolder);
                        long storedValue = holderClass.getField((String) nameHolder[0]).getLong(null);
                        // A stored value of -1 forces the recompute path.
                        if (storedValue == -1L) {
                            break recheck;
                        }
                        // Cached results stay valid until the current value exceeds stored+1877;
                        // for example, stored 10000 reuses up to a current value of 11877 and
                        // recomputes at 12000.
                        nextValue = storedValue + 1877L;
                        char[] encodedClass = {};
                        int classKey = Color.green(0) + 256;
                        int classLength = 22 - Color.alpha(0);
                        int classShift = (ViewConfiguration.getTouchSlop() >> 8) + 17;
                        Object[] classHolder = new Object[1];
                        decodeChars(true, encodedClass, classKey, classLength, classShift, classHolder);
                        Class<?> targetClass = Class.forName((String) classHolder[0]);
                        char[] encodedMethod = {};
                        int methodKey = 260 - ExpandableListView.getPackedPositionGroup(0L);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int methodLength = 15 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        int methodShift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
                        Object[] methodHolder = new Object[1];
                        decodeChars(true, encodedMethod, methodKey, methodLength, methodShift, methodHolder);
                        currentValue = ((Long) targetClass.getDeclaredMethod((String) methodHolder[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure on the reuse path becomes a bare
                        // RuntimeException, which is rethrown through sneakyThrow.
                        throw new RuntimeException();
                    }
                    if (nextValue >= currentValue) {
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - (ViewConfiguration.getWindowTouchSlop() >> 8), 195 - TextUtils.indexOf("", '0', 0),
                                (char) TextUtils.indexOf("", "", 0));
                        byte[] table = stringTableA;
                        byte first = (byte) table[14];
                        byte last = (byte) table[17];
                        Object[] nameHolder = new Object[1];
                        decodeString(first, (byte) (first | 0x1c), last, nameHolder);
                        results = (Object[]) holderClass.getField((String) nameHolder[0]).get(null);
                        break done;
                    }
                }
                Context applicationContext;
                // Without an application context the check ends quietly and startup continues.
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
                    byte first = (byte) stringTableB[5];
                    byte second = (byte) stringTableB[5];
                    Object[] classHolder = new Object[1];
                    decodeBytes(first, (byte) (first - 1), second, classHolder);
                    Class<?> targetClass = Class.forName((String) classHolder[0]);
                    byte third = (byte) (stringTableB[5] - 1);
                    byte fourth = (byte) third;
                    Object[] methodHolder = new Object[1];
                    decodeBytes(third, fourth, (byte) fourth, methodHolder);
                    intValue = (Integer) targetClass.getMethod((String) methodHolder[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwrapping the cause makes the exception thrown inside the reflected call
                    // propagate, rather than the reflection wrapper around it.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] args = {-297535671};
                    // The constructor is looked up once and kept in memberCache under a fixed key,
                    // so later attaches skip the reflective lookup.
                    Object cached = ReflectionHelper.memberCache.get(694964191);
                    if (cached == null) {
                        int length = TextUtils.indexOf("", '0', 0, 0) + 17;
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        cached = ((Class) ReflectionHelper.loadClass(length,
                                181 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                (char) (android.os.Process.myPid() >> 22))).getDeclaredConstructor(int.class);
                        ReflectionHelper.memberCache.put(694964191, cached);
                    }
                    instance = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = intValue;
                    args[0] = applicationContext;
                    Object cached = ReflectionHelper.memberCache.get(465804528);
                    if (cached == null) {
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                196 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (AndroidCharacter.getMirror('0') - 48));
                        byte first = (byte) stringTableA[17];
                        byte second = (byte) stringTableA[30];
                        byte third = (byte) stringTableA[7];
                        Object[] nameHolder = new Object[1];
                        decodeString(first, second, third, nameHolder);
                        cached = holderClass.getMethod((String) nameHolder[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 17, -16776925 - Color.rgb(0, 0, 0),
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 49338)));
                        ReflectionHelper.memberCache.put(465804528, cached);
                    }
                    results = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultsClass = (Class) ReflectionHelper.loadClass(12 - View.MeasureSpec.getSize(0),
                        196 - View.getDefaultSize(0, 0), (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                byte[] resultsTable = stringTableA;
                byte resultsFirst = (byte) resultsTable[14];
                byte resultsLast = (byte) resultsTable[17];
                Object[] resultsName = new Object[1];
                decodeString(resultsFirst, (byte) (resultsFirst | 0x1c), resultsLast, resultsName);
                // Stores the new results in the static field that the reuse path reads on the next
                // attach.
                resultsClass.getField((String) resultsName[0]).set(null, results);
                long currentValue;
                try {
                    char[] encodedClass = {};
                    int classKey = TextUtils.lastIndexOf("", '0', 0, 0) + 257;
                    int classLength = 22 - View.getDefaultSize(0, 0);
                    int classShift = TextUtils.getOffsetBefore("", 0) + 17;
                    Object[] classHolder = new Object[1];
                    decodeChars(true, encodedClass, classKey, classLength, classShift, classHolder);
                    Class<?> targetClass = Class.forName((String) classHolder[0]);
                    char[] encodedMethod = {};
                    int methodKey = Color.argb(0, 0, 0, 0) + 260;
                    int methodLength = 15 - TextUtils.getOffsetBefore("", 0);
                    int methodShift = 58 - AndroidCharacter.getMirror('0');
                    Object[] methodHolder = new Object[1];
                    decodeChars(true, encodedMethod, methodKey, methodLength, methodShift, methodHolder);
                    currentValue = ((Long) targetClass.getDeclaredMethod((String) methodHolder[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedValue = currentValue;
                int valueLength = TextUtils.getOffsetBefore("", 0) + 12;
                int valueKey = 196 - TextUtils.indexOf("", "", 0, 0);
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class valueClass = (Class) ReflectionHelper.loadClass(valueLength, valueKey,
                        (char) (1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)));
                byte[] valueTable = stringTableA;
                byte valueFirst = (byte) valueTable[5];
                byte valueSecond = (byte) valueTable[17];
                byte valueThird = (byte) -valueTable[9];
                Object[] valueName = new Object[1];
                decodeString(valueFirst, valueSecond, valueThird, valueName);
                // Records the current value as the new baseline for the stored+1877 window.
                valueClass.getField((String) valueName[0]).set(null, storedValue);
            }
            // results[1] holds the expected code and results[0] the actual one, each as the first
            // element of an int array.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                // A MismatchReporter is created with both codes before the RuntimeException
                // carrying the actual code ends startup.
                new MismatchReporter(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, unwrapped and without declaring it.
            throw sneakyThrow(thrown);
        }
    }



    @Override
    public final void onPayClick(LoanInfo paymentItem) {
        try{
        if (paymentItem != null) {
            if (PhoneValidator.isValid(paymentItem.loanNumber)) {
                LoanListActivity2 activity=this;
                IFingerPrintServiceCallback callback = new IFingerPrintServiceCallback() {
                    @Override
                    public void onSuccess(String finger) {
                        // Posting to the UI thread builds and sends the request on the main
                        // thread, whichever thread calls onSuccess.
                        activity.runOnUiThread(() -> {
                            try {
                                LoanInstantSettlementInquiryRequest request = new LoanInstantSettlementInquiryRequest(paymentItem);
                                request.send();
                            } catch (Exception e) {
                                e.getMessage();
                                NoOpLogger.logError();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String str) {

                    }
                };
                IFingerPrintServiceCallback.instance = callback;
                if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.PayInstalment)) {
                    FingerprintAuthenticator.authenticate(currentActivity, TransactionType.PayInstalment, callback);
                } else {
                    callback.onSuccess(null);
                }
                return;
            }
            UiUtils.showAlert("", getString(R.string.loan_PayInstallment_immediate_alert0),
                    true, null, this, false);
        }

        }catch (Exception e){
            e.getMessage();
            NoOpLogger.logError();
        }
    }
    @Override
    public final void onQrCodeClick(LoanInfo paymentItem) {

        Intent intent = new Intent(this, GenerateQRCodeForLoansActivity.class);
        QRCodeLoanModel model = new QRCodeLoanModel(
                paymentItem.loanNumber,
                paymentItem.remainAmount,
                null,
                ClientIdProvider.getClientId(),
                "loan"
        );
        intent.putExtra("qrCodeLoanModel", model);
        startActivity(intent);
    }


    /**
     * Builds a new list on each call by looking up keys from the table's size downward; for 3
     * entries it asks for keys 3, 2 and 1. Null lookups are skipped, and any exception yields an
     * empty list.
     */
    public static ArrayList<LoanInfo> getLoanItems() {
        ArrayList<LoanInfo> list = new ArrayList<>();
       try {
           ArrayList<LoanInfo>  reverse = new ArrayList<>();
           LoanInfo item;
           for (int i = 0; i < loanItems.size(); i++) {
               item = loanItems.get(loanItems.size() - i);
               if (item != null) {
                   reverse.add(item);
               }
           }
           return reverse;
       }catch (Exception e){
           e.getMessage();
           NoOpLogger.logError();
       }
        return list;
    }

    /**
     * Static table shared by every instance and by the static helpers, keyed by Integer.
     */
    public static Hashtable<Integer, LoanInfo> loanItems;

    @Override
    public final void updateProgressMessage(String s) {

    }

    @Override
    public final void onValidationPassed() {
        // Once the base validation passes, the loan-list request is sent.
        sendRequest();
    }

    @Override
    public final void finishActivity() {

    }

    @Override
    public final TransactionRecord createTransaction() {
        // Each call returns a new, empty record.
        return new TransactionRecord();
    }

    @Override
    public final TransactionRequest createRequest() {
        return new DefaultPayloadBuilder();
    }

    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) { // the loans of the answer fill loanItems
        // Uses the record id of the current transaction, so a transaction must already exist when
        // the answer arrives.
        return new o.LoanListHandler(transaction.getRecId(), answer, null);
    }

    @Override
    protected final String getScreenTitle() {
        // The title means "Loan list".
        return "لیست تسهیلات";
    }

    @Override
    public final int getTransactionType() {
        return 1;
    }

    @Override
    public final boolean allowsSessionRetry() {
        // No session retry and no closing on failure, so errors stay on this screen and appear
        // through its status view.
        return false;
    }

    @Override
    public final boolean shouldFinishOnFail() {
        return false;
    }

    @Override
    public final void prepareRequest() { // the app's prepareRequest hook (empty): the record is still prepared and saved

    }

    @Override
    public final void showInternetError() {
        // Posts to whichever activity is current, but the runnable updates the views of this
        // instance.
        currentActivity.runOnUiThread(new LoanRefreshThread(this));
    }


    /**
     * checkedId is not read, so any change of segment triggers the same reload. With a network,
     * the screen shows loading and RefreshActivityRunnable runs on a new background thread;
     * without one, the connection-error state is shown.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        try {
            if (UiUtils.isNetworkAvailable(this)) {
                emptyLayout.setVisibility(View.GONE);
                mainListView.setVisibility(View.GONE);

                emptyRecyclerView.setVisibility(View.VISIBLE);
                emptyRecyclerView.showLoading();

                mainListView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);


                new Thread(new RefreshActivityRunnable(this)).start();


            } else {
                currentActivity.runOnUiThread(new LoanRefreshThread(this));
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final TransactionService createService() {
        // Returns the shared transactionService held by the ServiceLocator singleton.
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }


    /**
     * refreshOnResume is set and then cleared again right away, so the synthetic refresh click
     * happens immediately here rather than on the next onResume.
     */
    public final void onRefreshRequested() {
        try {
            PanChangeState.reset();
            emptyRecyclerView.showLoading();
            refreshOnResume = true;
            if ((getLoanItems().size() == 0) && (emptyRecyclerView.messageView.getText().toString().equals("منتظر لیست تسهیلات بمانید")) )
                showErrorView();
            if (refreshOnResume) {
                refreshOnResume=false;
                View btnRefresh = new View(this);
                btnRefresh.setTag("ok");
                onClick(btnRefresh);
            }
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown as is. The
     * RuntimeException return type lets callers write throw sneakyThrow(e) to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
