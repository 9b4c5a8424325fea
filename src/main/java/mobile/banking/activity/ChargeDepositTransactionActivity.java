/*
 * Fills a deposit transaction record and its outgoing request from values that subclasses supply:
 * amount, operator type, mobile number and password. It switches between a direct mode that
 * carries a mobile number and another mode that carries a password. After sending, it stores the
 * mobile number if it differs from the last one. prepareTransaction and fillRequest cast
 * this.transaction and this.request to the types that createTransaction and createRequest return,
 * so each pair must stay in step. When the activity receives its context, attachBaseContext runs a
 * reflective check that reads or refreshes cached static values and throws if two returned numbers
 * differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import support.DecodeState;
import entity.DepositTransaction;
import o.PhoneValidator;
import o.MobileNumberStore;
import o.NoOpLogger;
import support.DepositState;
import support.ReflectionHelper;
import entity.TransactionRecord;
import service.ServiceLocator;
import service.TransactionService;
import support.ChecksumMismatch;
import exception.ServiceException;
import common.MobileNumberUtil;
import support.TextNormalizer;
import message.TransactionRequest;

/**
 * Subclasses supply the form values through the abstract getters. getPassword is the only one with
 * a default.
 */
public abstract class ChargeDepositTransactionActivity extends DepositTransactionActivity {
    /**
     * decodeName reads this byte table as running differences. When it is empty, attachBaseContext
     * returns before any reflective step.
     */
    public static final byte[] ENCODED_NAMES = {};
    public static final int DECODE_SEED;
    /**
     * decodeLookupName reads this table as running differences. attachBaseContext reads it only on
     * the recompute path.
     */
    private static byte[] encodedLookupNames;
    public static final int LOOKUP_SEED;
    /**
     * decodeChars mixes this key with a fixed constant and XORs the result into every decoded
     * char.
     */
    private static long charKey;

    static {
        DECODE_SEED = 217;
        encodedLookupNames = new byte[]{};
        LOOKUP_SEED = 35;
        charKey = -8046211474624290107L;
    }

    @Override
    public final void prepareTransaction() throws ServiceException {
        // This cast holds only because createTransaction returns a DepositTransaction. Any other
        // record type would throw ClassCastException here.
        DepositTransaction transactionState = (DepositTransaction) this.transaction;
        transactionState.amount = getAmount();
        transactionState.operatorType = getOperatorType();
        transactionState.depositNumber = getDepositNumber();
        transactionState.setTypeCode(49);
        // The mobile number is copied only in direct mode, and only when PhoneValidator accepts
        // it. Otherwise the record's mobileNumber keeps whatever value it already had.
        if (isDirectCharge()
                && PhoneValidator.isValid(getMobileNumber())) {
            transactionState.mobileNumber = getMobileNumber();
        }
        // The superclass runs last so it sees the amount, operator, deposit number and type code
        // already set on the record.
        super.prepareTransaction();
    }

    @Override
    public final TransactionRecord createTransaction() {
        return new DepositTransaction();
    }

    @Override
    public final TransactionRequest createRequest() {
        return new DepositState();
    }

    @Override
    public final void fillRequest() {
        // The superclass fills the shared fields first. The cast then relies on createRequest
        // having returned a DepositState.
        super.fillRequest();
        DepositState depositState = (DepositState) this.request;
        depositState.operatorType = getOperatorType();
        String amount = getAmount();
        // Thousands separators are removed before normalizing, so "1,250,000" becomes "1250000".
        // If PhoneValidator.isEmpty reports the amount empty, an empty string is normalized
        // instead and replace is never called on it.
        depositState.amount = TextNormalizer.normalize(!PhoneValidator.isEmpty(amount)
                ? amount.replace(",", "") : "");
        // The two modes put different data in the request. Direct mode sends a valid mobile number
        // as the description. The other mode sends a valid, normalized password as the name. An
        // invalid value in either mode adds nothing.
        if (isDirectCharge()) {
            if (PhoneValidator.isValid(getMobileNumber())) {
                depositState.description = getMobileNumber();
                return;
            }
        } else if (PhoneValidator.isValid(getPassword())) {
            depositState.name = TextNormalizer.normalize(getPassword());
        }
    }

    @Override
    protected final void sendRequest() {
        // The request goes out through the superclass first. Storing the number afterwards means a
        // failure here cannot block the send.
        super.sendRequest();
        try {
            // A number equal to the last stored one is skipped, so repeated charges to the same
            // number do not add it again. Any exception here, for example from a null number, is
            // caught and logged, so it never reaches the caller.
            if (isDirectCharge() && !getMobileNumber().equals(MobileNumberUtil.getLastNumber())) {
                MobileNumberStore.addNumber(getMobileNumber());
                return;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final TransactionService createService() {
        // The service is read from the shared ServiceLocator instance on each call, not cached by
        // this activity.
        return ServiceLocator.getInstance().chargeDepositStore;
    }

    /** The bank's answer to the charge goes to the app's o.PasswordChargeTask (the PIN dialog or the direct charge's message). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Passes the record id of the current transaction and the raw answer bytes, with null as
        // the third argument.
        return new o.PasswordChargeTask(transaction.getRecId(), answer, null);
    }

    // Decodes a string by XOR-ing each char with its position times the seed and the static key.
    private static void decodeChars(int seed, char[] encoded, Object[] out) {
        DecodeState state = new DecodeState();
        state.key = seed;
        int length = encoded.length;
        long[] decoded = new long[length];
        state.index = 0;
        // Each code unit is XOR-ed with its index times the seed and with the mixed static key. At
        // index 0 the position term is zero, so only the key term changes that char.
        while (state.index < encoded.length) {
            decoded[state.index] = encoded[state.index] ^ (long) state.index * state.key
                    ^ (ChargeDepositTransactionActivity.charKey ^ 0xea13a12a28ab5207L);
            state.index++;
        }
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < encoded.length) {
            // Narrowing to char keeps the low 16 bits of each decoded long. An empty input gives
            // an empty string.
            chars[state.index] = (char) (int) decoded[state.index];
            state.index++;
        }
        out[0] = new String(chars);
    }

    // Builds a string from running differences stored in ENCODED_NAMES.
    private static void decodeName(byte base, int length, int offset, Object[] out) {
        byte[] table = ENCODED_NAMES;
        // The output holds length * 2 + 8 bytes, so length 3 gives 14 bytes. The first byte is 111
        // - base, and reading starts at table index 38 - offset.
        int position = 38 - offset;
        int size = length * 2 + 8;
        int value = 111 - base;
        byte[] result = new byte[size];
        int index = -1;
        int last = size - 1;
        if (table == null) {
            position++;
            value = value + last - 2;
            index = -1;
        }
        while (true) {
            index++;
            // Each step writes the current value and then adds the next table byte minus 2. A
            // table byte of 5 therefore raises the next value by 3.
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor takes a high byte of 0, so each byte becomes a char from
                // 0 to 255 with no charset. For example, byte -1 becomes char 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = value + delta - 2;
        }
    }

    // Builds a string from running differences stored in encodedLookupNames.
    private static void decodeLookupName(short base, int length, byte offset, Object[] out) {
        byte[] table = encodedLookupNames;
        // The output holds length * 4 + 16 bytes, so length 2 gives 24. The first byte is base +
        // 105, and reading starts after offset + 4.
        int size = length * 4 + 16;
        int position = offset + 4;
        int value = base + 105;
        byte[] result = new byte[size];
        int index;
        if (table == null) {
            index = 0;
            value = position - size + 2;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            index++;
            position++;
            if (index == size) {
                out[0] = new String(result, 0);
                return;
            }
            // Unlike decodeName, each table byte is subtracted before 2 is added. A table byte of
            // 5 therefore lowers the next value by 3.
            value = value - table[position] + 2;
        }
    }

    /**
     * The amount comes back as text and may contain comma separators. fillRequest strips them, but
     * prepareTransaction stores the text unchanged.
     */
    protected abstract String getAmount();

    /**
     * The mobile number is read several times per call, so it must return the same value each time
     * within one prepare, fill or send.
     */
    protected abstract String getMobileNumber();

    protected abstract int getOperatorType();

    /** The one-time password typed on the confirmation (the form has none). */
    protected String getPassword() {
        return "";
    }

    /**
     * This flag selects the mode. It decides whether the mobile number or the password goes into
     * the request, and whether sendRequest stores the number.
     */
    protected abstract boolean isDirectCharge();

    // Runs a reflective integrity check whose result and time are cached in static fields;
    // a mismatch between the two returned values aborts with a RuntimeException.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass must attach the context first, because the recompute path below uses
            // the application context.
            super.attachBaseContext(context);
            if (ENCODED_NAMES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] result;
            // Leaving the labeled block "check" means result is ready from the cache. Falling out
            // of "refresh" means the result must be recomputed.
            check: {
                byte timestampNameBase;
                refresh: {
                    long cachedUntil;
                    long current;
                    try {
                        int classLength = 11 - TextUtils.indexOf("", '0');
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class cacheClass = (Class) ReflectionHelper.loadClass(classLength,
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 195,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        // This base is set before any branch, so the recompute path can reuse it
                        // when it stores the new timestamp.
                        timestampNameBase = (byte) 29;
                        byte timestampNameLength = (byte) ENCODED_NAMES[5];
                        byte timestampNameOffset = (byte) -ENCODED_NAMES[9];
                        Object[] timestampName = new Object[1];
                        decodeName(timestampNameBase, timestampNameLength, timestampNameOffset, timestampName);
                        long timestamp = cacheClass.getField((String) timestampName[0]).getLong(null);
                        // A stored timestamp of -1 means nothing is cached yet, so control jumps
                        // straight to the recompute path.
                        if (timestamp == -1L) {
                            break refresh;
                        }
                        // A cached result stays valid for 2010 counter units after it was stored.
                        // For example, timestamp 1000 stays valid while the counter reads up to
                        // 3010.
                        cachedUntil = timestamp + 2010L;
                        int counterClassSeed = 4678 - ImageFormat.getBitsPerPixel(0);
                        char[] counterClassChars = {};
                        Object[] counterClassName = new Object[1];
                        decodeChars(counterClassSeed, counterClassChars, counterClassName);
                        Class<?> counterClass = Class.forName((String) counterClassName[0]);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int counterMethodSeed = 38448 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        char[] counterMethodChars = {};
                        Object[] counterMethodName = new Object[1];
                        decodeChars(counterMethodSeed, counterMethodChars, counterMethodName);
                        current = ((Long) counterClass.getDeclaredMethod((String) counterMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // While the counter has not passed the window, the stored result array is
                    // reused and no check method runs.
                    if (cachedUntil >= current) {
                        int classLength = 11 - TextUtils.indexOf("", '0', 0);
                        float complexValue = TypedValue.complexToFloat(0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class cacheClass = (Class) ReflectionHelper.loadClass(classLength,
                                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 196,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte[] names = ENCODED_NAMES;
                        byte resultNameBase = (byte) names[17];
                        byte resultNameLength = (byte) names[14];
                        byte resultNameOffset = (byte) names[17];
                        Object[] resultName = new Object[1];
                        decodeName(resultNameBase, resultNameLength, resultNameOffset, resultName);
                        result = (Object[]) cacheClass.getField((String) resultName[0]).get(null);
                        break check;
                    }
                }
                // The recompute path needs an application context. With a null context, or a
                // context whose getApplicationContext returns null, the method returns without
                // checking anything.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int lookupValue;
                try {
                    Object[] lookupArgs = {this};
                    byte classNameBase = (byte) encodedLookupNames[5];
                    byte classNameLength = (byte) (classNameBase - 1);
                    Object[] lookupClassName = new Object[1];
                    decodeLookupName(classNameBase, classNameLength, (byte) (classNameLength | 0xe), lookupClassName);
                    Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                    byte methodNameBase = (byte) (encodedLookupNames[5] - 1);
                    byte methodNameOffset = (byte) -encodedLookupNames[5];
                    Object[] lookupMethodName = new Object[1];
                    decodeLookupName(methodNameBase, (byte) methodNameBase, methodNameOffset, lookupMethodName);
                    // The static method receives this activity and returns an Integer, which is
                    // unboxed to become the second argument of the check.
                    lookupValue = (Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class).invoke(null, lookupArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the real exception, so the cause is rethrown when
                    // there is one. Otherwise the throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] constructorArgs = {847157391};
                    // ReflectionHelper.cache is keyed by fixed ints, so the constructor and check
                    // method are looked up only once and later calls reuse them.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0', 0) + 17,
                                180 - TextUtils.getTrimmedLength(""),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the parameter types given to getMethod below:
                    // Context, int, int, then the class of checkArgument.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = checkArgument;
                    checkArgs[2] = 32;
                    checkArgs[1] = lookupValue;
                    checkArgs[0] = applicationContext;
                    Object checkMethod = ReflectionHelper.cache.get(465804528);
                    if (checkMethod == null) {
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class checkClass = (Class) ReflectionHelper.loadClass(11
                                - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                196 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte methodNameBase = (byte) (ENCODED_NAMES[30] - 1);
                        byte methodNameLength = (byte) ENCODED_NAMES[17];
                        byte methodNameOffset = (byte) ENCODED_NAMES[7];
                        Object[] checkMethodName = new Object[1];
                        decodeName(methodNameBase, methodNameLength, methodNameOffset, checkMethodName);
                        checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(17 - KeyEvent.normalizeMetaState(0),
                                291 - View.resolveSize(0, 0),
                                (char) (49338 - (ViewConfiguration.getTapTimeout() >> 16))));
                        ReflectionHelper.cache.put(465804528, checkMethod);
                    }
                    // The check is a static method, so the receiver is null. It returns an array
                    // whose first two elements are int arrays.
                    result = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class cacheClass = (Class) ReflectionHelper.loadClass(13
                        - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                        196 - TextUtils.getOffsetBefore("", 0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                byte[] names = ENCODED_NAMES;
                byte resultNameBase = (byte) names[17];
                byte resultNameLength = (byte) names[14];
                byte resultNameOffset = (byte) names[17];
                Object[] resultName = new Object[1];
                decodeName(resultNameBase, resultNameLength, resultNameOffset, resultName);
                // The new result goes into the same static field that the cached path reads, so
                // later calls inside the window reuse it.
                cacheClass.getField((String) resultName[0]).set(null, result);
                long current;
                try {
                    int counterClassSeed = 4679 - TextUtils.getOffsetAfter("", 0);
                    char[] counterClassChars = {};
                    Object[] counterClassName = new Object[1];
                    decodeChars(counterClassSeed, counterClassChars, counterClassName);
                    Class<?> counterClass = Class.forName((String) counterClassName[0]);
                    int counterMethodSeed = View.MeasureSpec.getSize(0) + 38447;
                    char[] counterMethodChars = {};
                    Object[] counterMethodName = new Object[1];
                    decodeChars(counterMethodSeed, counterMethodChars, counterMethodName);
                    current = ((Long) counterClass.getDeclaredMethod((String) counterMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The counter reading becomes the new timestamp, which starts a fresh 2010-unit
                // window.
                Long timestamp = current;
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                int classLength = 12 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                int classKey = TextUtils.indexOf("", "", 0, 0) + 196;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class timestampClass = (Class) ReflectionHelper.loadClass(classLength, classKey,
                        (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)));
                byte[] timestampNames = ENCODED_NAMES;
                byte timestampNameLength = (byte) timestampNames[5];
                byte timestampNameOffset = (byte) -timestampNames[9];
                Object[] timestampName = new Object[1];
                decodeName(timestampNameBase, timestampNameLength, timestampNameOffset, timestampName);
                timestampClass.getField((String) timestampName[0]).set(null, timestamp);
            }
            // Only the first int of each array is compared. When they differ, a RuntimeException
            // carries the actual value as its message.
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            if (actual != expected) {
                new ChecksumMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable caught here is rethrown unchanged, including checked ones, so
            // callers see the original failure and not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These lifecycle and context overrides only delegate to the superclass and add no behaviour
     * of their own.
     */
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables pass through undeclared. The
        // method never returns normally; its RuntimeException return type only lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
