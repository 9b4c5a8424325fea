/*
 * Base screen that shows the result of converting a card to a deposit and Sheba number, and lets
 * the user copy a number, save it as a destination or start a transfer with it. setupForm binds
 * the shared layout and then calls the subclass hooks initSecondResponseLayout, readExtras and
 * fillResponse in that order. resultNumber, shebaNumber and depositName are shared state: the save
 * methods send them out, onActivityResult writes back what the save screens return, and the copy
 * and transfer actions read them. Before any of this, attachBaseContext runs a reflective
 * consistency check whose result is cached in static fields for a limited interval.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.view.MonitoringTextView;

import support.ComposeDestination;
import o.UiUtils;
import o.ClipboardCopyTask;
import o.PhoneValidator;
import o.NoOpLogger;
import common.ClipCommandListener;
import integrity.CipherState;
import o.ReflectionCache;
import entity.Deposit2;
import text.TextUtil;
import o.ChecksumMismatch;

/**
 * Implements ClipCommandListener so copy callbacks from MonitoringTextView arrive in onTextCopy;
 * the cut, paste and back-key callbacks do nothing.
 */
public abstract class ConvertCardShebaDepositResponseActivity extends GeneralActivity implements ClipCommandListener {
    /**
     * decodeBytes reads this table from index start + 5 onward, so it must be long enough for
     * every start and length that attachBaseContext passes in.
     */
    public static final byte[] stringTable = {};
    public static final int xorSeed;
    public static final int keyOffset;
    /**
     * Key material for decryptChars, which XORs it with a fixed constant before use; it is
     * assigned in the static initializer.
     */
    private static long monthlyDebitColors;
    protected TextView bankNameView;
    protected View buttonLayout;
    /**
     * Copy icon; setupForm registers this activity as its click listener.
     */
    View resultCopyView;
    /**
     * Deposit number shown as the result. It starts as the depositNumber extra and is replaced
     * when DepositDestActivity returns a deposit under request code 2.
     */
    String resultNumber;
    protected MonitoringTextView sourceValueView;
    /**
     * This class sets it only from ShebaActivity's result under request code 1, so it stays null
     * until then unless a subclass assigns it.
     */
    String shebaNumber;
    protected ImageView bankLogoView;
    protected Button saveCommandButton;
    /**
     * The launching intent, stored by readExtras; only the depositNumber extra is read from it
     * here.
     */
    Intent responseIntent;
    protected TextView resultNameView;
    protected TextView resultTitleView;

    protected MonitoringTextView resultValueView;

    /**
     * Name attached to every Deposit2 that is saved or transferred. It starts empty and is
     * overwritten by the name returned from either save screen.
     */
    String depositName = "";

    protected Button transferCommandButton;
    /**
     * Cached title; getActivityTitle fills it with a default when it is empty.
     */
    String titleText;

    protected TextView sourceTitleView;
    /** The note that only this bank's Sheba numbers convert (ConvertShebaDepositResponseActivity hides it for another bank's); the layout has none, so it stays null. */
    protected View sameBankOnlyView;
    private final int barLayout = 2;
    private final int stateCode = 1;
    /**
     * Byte table read by decryptStringB; the static initializer sets it to an empty array.
     */
    private static byte[] cipherTable;

    /**
     * Called from setupForm after the shared views are bound and before readExtras, so the view
     * fields are set at this point but resultNumber is not yet.
     */
    protected abstract void initSecondResponseLayout();

    /**
     * Called last in setupForm, after readExtras has set resultNumber.
     */
    protected abstract void fillResponse();

    @Override
    protected final boolean isOptionEnabled() {
        return false;
    }

    // Reflection-based runtime check; fails when the two resolved values differ
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super runs first, so the base context is attached even when the check is skipped or
            // returns early.
            super.attachBaseContext(context);
            if (stringTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] resolveMethod;
            resolved: {
                refresh: {
                    long threshold;
                    long currentTime;
                    try {
                        // First stage: read the time of the last check from a static field,
                        // decoded with the same arguments as the timestamp written at the end of
                        // the refresh path. A value of -1 means no check has run yet, and control
                        // jumps to the refresh block.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class stateClass = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 11, (android.os.Process.myPid() >> 22) + 196,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte length = (byte) -stringTable[5];
                        byte start = (byte) stringTable[14];
                        byte seed = (byte) stringTable[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(length, start, seed, fieldName);
                        long lastValue = stateClass.getField((String) fieldName[0]).getLong(null);
                        if (lastValue == -1L) {
                            break refresh;
                        }
                        // The cached result stays valid while the clock reads at most 2036 past
                        // the stored time. For example, a stored time of 10000 reuses the cache up
                        // to a reading of 12036.
                        threshold = lastValue + 2036L;
                        int classSeed = 1 - TextUtils.getOffsetAfter("", 0);
                        char[] className = {};
                        Object[] decodedClass = new Object[1];
                        // The clock class and method names both come from decryptChars; the method
                        // is static, takes no arguments and returns a long.
                        decryptChars(classSeed, className, decodedClass);
                        Class<?> clockClass = Class.forName((String) decodedClass[0]);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int methodSeed = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char[] methodName = {};
                        Object[] decodedMethod = new Object[1];
                        decryptChars(methodSeed, methodName, decodedMethod);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a bare RuntimeException, and the
                        // cause is not kept.
                        throw new RuntimeException();
                    }
                    // Within the interval, the Object[] stored by the previous refresh is reused
                    // and control goes straight to the comparison.
                    if (threshold >= currentTime) {
                        Class stateClass = (Class) ReflectionCache.loadClass(12
                                - (ViewConfiguration.getTouchSlop() >> 8), View.MeasureSpec.getSize(0) + 196,
                                (char) Color.alpha(0));
                        byte length = (byte) stringTable[27];
                        byte start = (byte) (length | 0x20);
                        Object[] fieldName = new Object[1];
                        decodeBytes(length, start, (byte) (start - 4), fieldName);
                        resolveMethod = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                // Refresh path: an application context is required. If the context or its
                // application context is null, the method returns without checking.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int instanceCode;
                try {
                    Object[] args = {this};
                    byte seed = (byte) cipherTable[5];
                    byte length = (byte) (seed - 1);
                    Object[] decodedClass = new Object[1];
                    decryptStringB(seed, length, (byte) (length | 0xe), decodedClass);
                    Class<?> helperClass = Class.forName((String) decodedClass[0]);
                    byte methodSeed = (byte) (cipherTable[5] - 1);
                    byte methodStart = (byte) -cipherTable[5];
                    Object[] decodedMethod = new Object[1];
                    decryptStringB(methodSeed, (byte) methodSeed, methodStart, decodedMethod);
                    // Static helper that takes this activity as an Object; its Integer result
                    // becomes the checker's second argument.
                    instanceCode = (Integer) helperClass.getMethod((String) decodedMethod[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // An InvocationTargetException wrapper is unwrapped so the helper's own
                    // exception propagates; the outer catch rethrows it unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkOptions;
                try {
                    Object[] args = {2092719744};
                    // The constructor and the checker method are kept in ReflectionCache.cache
                    // under fixed keys, so they are looked up only while they are missing from the
                    // cache.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int length = (android.os.Process.myPid() >> 22) + 16;
                        int offset = Color.red(0) + 180;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        constructor = ((Class) ReflectionCache.loadClass(length, offset,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    checkOptions = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Checker arguments in order: application context, instanceCode, 32, and the
                    // options object. The result must be an Object[] whose elements 0 and 1 are
                    // int arrays.
                    Object[] args = new Object[4];
                    args[3] = checkOptions;
                    args[2] = 32;
                    args[1] = instanceCode;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        int length = 12 - TextUtils.getOffsetAfter("", 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class checkerClass = (Class) ReflectionCache.loadClass(length,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte nameLength = (byte) stringTable[17];
                        byte nameStart = (byte) stringTable[3];
                        byte nameSeed = (byte) stringTable[41];
                        Object[] methodName = new Object[1];
                        decodeBytes(nameLength, nameStart, nameSeed, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 17, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 291,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 49338)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    resolveMethod = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class stateClass = (Class) ReflectionCache.loadClass(11 - android.os.Process.getGidForName(""),
                        ExpandableListView.getPackedPositionType(0L) + 196,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                byte length = (byte) stringTable[27];
                byte start = (byte) (length | 0x20);
                Object[] fieldName = new Object[1];
                decodeBytes(length, start, (byte) (start - 4), fieldName);
                // The result is stored in the same static field the fast path reads. The current
                // time is then recorded, so later calls within the interval skip the refresh.
                stateClass.getField((String) fieldName[0]).set(null, resolveMethod);
                long currentTime;
                try {
                    int classSeed = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    char[] className = {};
                    Object[] decodedClass = new Object[1];
                    decryptChars(classSeed, className, decodedClass);
                    Class<?> clockClass = Class.forName((String) decodedClass[0]);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int methodSeed = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                    char[] methodName = {};
                    Object[] decodedMethod = new Object[1];
                    decryptChars(methodSeed, methodName, decodedMethod);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = currentTime;
                Class timeClass = (Class) ReflectionCache.loadClass(12
                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.lastIndexOf("", '0') + 197,
                        (char) TextUtils.getTrimmedLength(""));
                byte[] table = stringTable;
                byte timeLength = (byte) -table[5];
                byte timeStart = (byte) table[14];
                byte timeSeed = (byte) table[17];
                Object[] timeField = new Object[1];
                decodeBytes(timeLength, timeStart, timeSeed, timeField);
                timeClass.getField((String) timeField[0]).set(null, timestamp);
            }
            // Element 1 holds the expected value and element 0 the computed one; only the first
            // int of each array is compared.
            int expected = ((int[]) resolveMethod[1])[0];
            int actual = ((int[]) resolveMethod[0])[0];
            if (actual != expected) {
                // On a mismatch, a ChecksumMismatch is constructed from both values and 2 and is
                // not kept, and the activity fails with a RuntimeException that carries the
                // computed value.
                new ChecksumMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Checked throwables from the reflective calls leave through rethrowUnchecked, because
            // attachBaseContext cannot declare them.
            throw rethrowUnchecked(undeclared);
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
    protected String getActivityTitle() {
        // A title that PhoneValidator.isEmpty rejects falls back to the fixed default, which is
        // then kept for later calls.
        if (PhoneValidator.isEmpty(this.titleText)) {
            this.titleText = "تبدیل کارت به سپرده و شبا";
        }
        return this.titleText;
    }

    @Override
    protected final void setupForm() {
        // The layout is inflated after super.setupForm. Any exception here, such as a missing view
        // ID, is logged and leaves the fields after that point null.
        super.setupForm();
        try {
            setContentView(R.layout.activity_convert_card_sheba_deposit_response);
            this.resultValueView = (MonitoringTextView) findViewById(R.id.textViewResponseNumber);
            this.resultNameView = (TextView) findViewById(R.id.textViewResponseName);
            this.resultTitleView = (TextView) findViewById(R.id.textViewResponseTitle);
            this.saveCommandButton = (Button) findViewById(R.id.buttonSave);
            this.transferCommandButton = (Button) findViewById(R.id.buttonTransfer);
            this.resultCopyView = findViewById(R.id.imageCopy);
            this.sourceTitleView = (TextView) findViewById(R.id.textViewSourceTitle);
            this.sourceValueView = (MonitoringTextView) findViewById(R.id.textViewSourceNumber);
            this.saveCommandButton.setOnClickListener(this);
            this.transferCommandButton.setOnClickListener(this);
            this.resultCopyView.setOnClickListener(this);
            this.bankLogoView = (ImageView) findViewById(R.id.imageViewBankLogo);
            this.bankNameView = (TextView) findViewById(R.id.textViewBankName);
            this.buttonLayout = findViewById(R.id.buttonLayout);
            // The order matters: the subclass layout hook sees the bound views, and fillResponse
            // runs only after readExtras has set resultNumber.
            initSecondResponseLayout();
            readExtras();
            fillResponse();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    protected void readExtras() {
        try {
            this.responseIntent = getIntent();
            // A missing extra leaves resultNumber null; an exception here is logged rather than
            // propagated.
            this.resultNumber = this.responseIntent.getStringExtra("depositNumber");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Opens DepositDestActivity with request code 2 to save resultNumber under depositName;
     * onActivityResult reads the edited deposit back.
     */
    protected final void saveDeposit() {
        try {
            Deposit2 deposit = new Deposit2();
            deposit.name = this.depositName;
            deposit.number = this.resultNumber;
            Intent intent = new Intent(getApplicationContext(), DepositDestActivity.class);
            intent.putExtra("deposit", deposit);
            intent.putExtra("keyShowDestName", true);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Opens ShebaActivity with request code 1 to save shebaNumber; the returned deposit updates
     * shebaNumber and depositName.
     */
    protected final void saveSheba() {
        try {
            Deposit2 deposit = new Deposit2();
            deposit.name = this.depositName;
            deposit.number = this.shebaNumber;
            Intent intent = new Intent(this, ShebaActivity.class);
            intent.putExtra("deposit", deposit);
            intent.putExtra("keyShowDestName", true);
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Starts ComposeActivity at the DepositTransfer destination with the deposit under
     * key_transfer_deposit. It launches from GeneralActivity.currentActivity, which may not be
     * this instance.
     */
    protected final void transferToDeposit() {
        try {
            Deposit2 deposit = new Deposit2();
            deposit.name = this.depositName;
            deposit.number = this.resultNumber;
            Intent intent = new Intent(currentActivity, ComposeActivity.class);
            intent.putExtra("composeStartDestination", ComposeDestination.DepositTransfer.name());
            intent.putExtra("key_transfer_deposit", deposit);
            intent.putExtra("showSourceButton", true);
            currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Same as transferToDeposit, but it passes shebaNumber under key_transfer_sheba; both use the
     * DepositTransfer start destination.
     */
    protected final void transferToSheba() {
        try {
            Deposit2 deposit = new Deposit2();
            deposit.name = this.depositName;
            deposit.number = this.shebaNumber;
            Intent intent = new Intent(currentActivity, ComposeActivity.class);
            intent.putExtra("composeStartDestination", ComposeDestination.DepositTransfer.name());
            intent.putExtra("key_transfer_sheba", deposit);
            intent.putExtra("showSourceButton", true);
            currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the two save screens are handled. For example, code 1
        // updates shebaNumber, code 2 updates resultNumber, and both replace depositName.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            try {
                // If data or the deposit extra is null, the exception is thrown before any field
                // is assigned, so the fields stay unchanged and the error is logged.
                Deposit2 deposit = (Deposit2) data.getSerializableExtra("deposit");
                this.depositName = deposit.name;
                if (requestCode == 1) {
                    this.shebaNumber = deposit.number;
                } else if (requestCode == 2) {
                    this.resultNumber = deposit.number;
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        }
    }

    @Override
    public void onTextCopy(View view) {
        try {
            MonitoringTextView monitoringTextView = (MonitoringTextView) view;
            String text = TextUtil.clean(String.valueOf(monitoringTextView.getText()));
            try {
                currentActivity.runOnUiThread(new ClipboardCopyTask(text, null));
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logWarning();
            }
        } catch (Exception e2) {
            e2.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public void onBackKey(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTextCut(View textView) {
    }

    @Override
    public void onTextPaste(View textView) {
    }

    /**
     * Builds a string from chars and a seed. CipherState.prepare returns a working array keyed by
     * monthlyDebitColors XOR a constant. From index 4 on, each char is XORed with one of the first
     * four chars (index % 4) and with (index - 4) times the key, then truncated to 16 bits. The
     * first four chars act only as a key and are left out of the result.
     */
    private static void decryptChars(int scaledMaximumDrawingCacheSize, char[] chars, Object[] result) {
        CipherState partreverse = new CipherState();
        char[] truncatedChars = CipherState.prepare(monthlyDebitColors ^ 0xe4d41819040aaa3aL, chars, scaledMaximumDrawingCacheSize);
        // Starting at 4 leaves positions 0 to 3 unchanged, so index % 4 always reads an unmodified
        // key char.
        partreverse.index = 4;
        while (partreverse.index < truncatedChars.length) {
            partreverse.offset = partreverse.index - 4;
            truncatedChars[partreverse.index] = (char) (int) (truncatedChars[partreverse.index]
                    ^ truncatedChars[partreverse.index % 4]
                    ^ partreverse.offset * (monthlyDebitColors ^ 0xe4d41819040aaa3aL));
            partreverse.index++;
        }
        result[0] = new String(truncatedChars, 4, truncatedChars.length - 4);
    }

    static {
        // Runs at class initialization, before any instance's attachBaseContext can call the
        // decoders that read these values.
        xorSeed = 37;
        cipherTable = new byte[]{};
        keyOffset = 158;
        monthlyDebitColors = -1852777925452864485L;
    }

    /**
     * Produces a string of length * 2 + 8 chars. The first byte is seed + 82, and each next byte
     * is the previous one minus table[offset] minus 2, with offset starting at start + 5. For
     * example, length 0 gives 8 bytes and reads table[start + 5] through table[start + 11].
     */
    private static void decodeBytes(short length, short start, int seed, Object[] result) {
        int index;
        int offset = start + 4;
        byte[] table = stringTable;
        int size = (length * 2) + 8;
        int value = seed + 82;
        byte[] output = new byte[size];
        int last = size - 1;
        if (table == null) {
            index = 0;
            value = (last - value) - 2;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            if (index == last) {
                // The hibyte-0 String constructor turns each byte into a char in the range 0 to
                // 255.
                result[0] = new String(output, 0);
                return;
            }
            offset++;
            index++;
            value = (value - table[offset]) - 2;
        }
    }

    /**
     * Same scheme over cipherTable: the size is 16 - length * 3, the first byte is seed + 105, and
     * each next byte is the previous one minus cipherTable[offset] plus 2, with offset starting at
     * start + 5. For example, length 2 yields 10 bytes. length must be at most 5, because larger
     * values make the size zero or negative and throw.
     */
    private static void decryptStringB(int seed, short length, byte start, Object[] result) {
        byte[] table = cipherTable;
        int offset = start + 4;
        int size = 16 - (length * 3);
        int value = seed + 105;
        byte[] output = new byte[size];
        int index = -1;
        int last = size - 1;
        if (table == null) {
            value = (value - offset) + 2;
            index = -1;
        }
        while (true) {
            offset++;
            index++;
            output[index] = (byte) value;
            if (index == last) {
                result[0] = new String(output, 0);
                return;
            }
            value = (value - table[offset]) + 2;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrowUnchecked(...), so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
