/*
 * A transaction screen that holds four entered values, copies them into a FallbackKeyBuilder
 * request on fillRequest and reads a fourth token from the answer text in parseAnswer. initHook
 * calls onConfirm at once, so the request goes out as soon as the screen initialises.
 * attachBaseContext also runs a reflective check once encodedStrings has content. It compares a
 * stored time against a freshly read one and either reuses a cached Object array or builds a new
 * one through a helper method, storing the array and a new time. It then throws if the first ints
 * of that array's first two elements differ. Three static helpers build the class, method and
 * field names for that check from the byte and short tables.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import message.TransactionRequest;
import common.ClassLookup;
import common.ConsistencyCheck;
import common.DecodeState;
import o.FallbackKeyBuilder;

/**
 * createRequest and fillRequest must stay consistent, because fillRequest casts this.request to
 * FallbackKeyBuilder; a different request type would fail with ClassCastException.
 */
public class MergingWithUsernameRequest extends TransactionWithSubTypeActivity {

    /**
     * These hold the entered values only until fillRequest copies them; setters write them, and
     * only fourthValue has a getter.
     */
    protected String firstValue;
    protected String secondValue;
    protected String thirdValue;
    protected String fourthValue;
    /** The device, user name, national code and captcha of a username authentication (MergingAuthenticateWithUsernameRequest sends them). */
    public String deviceId;
    public String username;
    public String nationalCode;
    public String captcha;
    /**
     * Public and mutable static, so any code may change it for every instance.
     */
    public static String versionTag = "1";

    /**
     * These three keys are never used directly; decodeChars combines each with the same long
     * constant before using it as a table offset, a first character or a length.
     */
    private static int mixKey = -1589760686;
    private static int xorKey = -13986172;
    private static int offsetKey = 1915560389;
    public static final int keyBase = 158;
    public static final int stringKeyOffset = 195;
    /**
     * decodeChars reads hourlyChartData only when encodedBytes is null; byteTable feeds
     * decodeSymbols and encodedStrings feeds decodeBytes.
     */
    private static short[] hourlyChartData;
    private static byte[] byteTable = new byte[]{};
    private static byte[] encodedBytes = new byte[]{};
    public static final byte[] encodedStrings = new byte[]{};

    @Override
    public TransactionRequest createRequest() {
        // Each call returns a new builder, so values written to an earlier request are not carried
        // over.
        return new FallbackKeyBuilder();
    }

    @Override
    public final String getScreenTitle() {
        // Three fixed answers: no title, no option and not read-only, whatever the entered state.
        return null;
    }

    @Override
    public final boolean isOptionEnabled() {
        return false;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    /**
     * put the entered values into the request state
     */
    @Override
    public void fillRequest() {
        // The parent's fill runs first, so the four values below are written after it and override
        // anything it set in the same fields.
        super.fillRequest();
        FallbackKeyBuilder fallbackKeyBuilder = (FallbackKeyBuilder) this.request;
        fallbackKeyBuilder.setFourthValue(fourthValue);
        fallbackKeyBuilder.setSecondValue(secondValue);
        fallbackKeyBuilder.setFirstValue(firstValue);
        // thirdValue is assigned as a field, while the other three go through setters, so any
        // logic in a setter does not run for it.
        fallbackKeyBuilder.thirdValue = thirdValue;
    }

    /** The answer goes to core.RequestListenerHolder.listener (MergingBanksViewModel), for the bank of firstValue. */
    @Override
    public boolean answersListener() {
        return true;
    }

    /** The user name that the answer offers after its message fills the create-user form (chosen: a non-empty one is prefilled). */
    @Override
    public Object parseAnswer(o.FieldResponse answer) {
        // The cast needs super.parseAnswer to return an o.RequestData; any other type throws
        // ClassCastException here.
        o.RequestData data = (o.RequestData) super.parseAnswer(answer);
        data.bankId = firstValue;
        // Index 3 is the fourth token. For example, with three tokens username becomes null and
        // usernamePrefilled false, and with an empty fourth token usernamePrefilled is also false.
        java.util.Vector<String> tokens = o.ResponseTokens.split(answer.text);
        data.username = tokens.size() > 3 ? tokens.elementAt(3) : null;
        data.usernamePrefilled = data.username != null && !data.username.isEmpty();
        return data;
    }

    public final void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public final String getFourthValue() {
        return fourthValue;
    }

    public final void setFourthValue(String fourthValue) {
        this.fourthValue = fourthValue;
    }

    public final void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public final void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    @Override
    public final void initHook() {
        // Confirming from the init hook sends the request without waiting for user input, so the
        // four values must already be set by then.
        onConfirm();
    }

    // Builds a string from the encoded byte or short table into result[0].
    private static void decodeChars(int base, short initial, int length, int start, byte mask, Object[] result) {
        // state carries the read position, the current and previous character and the count across
        // the loop below.
        DecodeState state = new DecodeState();
        StringBuilder out = new StringBuilder();

        int size_val = start + (int) (mixKey ^ 0xdd5a343da13e2d1bL);
        // index is 1 only when start plus the derived mix value equals -1; only then is the length
        // read from a table instead of taken from size_val.
        int index = (size_val == -1) ? 1 : 0;
        if (index != 0) {
            byte[] src = encodedBytes;
            if (src != null) {
                byte[] decrypted = new byte[src.length];
                for (int t = 0; t < src.length; t++) {
                    decrypted[t] = (byte) (int) (src[t] ^ 0xdd5a343da13e2d1bL);
                }
                src = decrypted;
            }
            if (src != null) {
                // The length comes from the byte table when encodedBytes is present, otherwise
                // from the short table, at the derived offset plus length.
                size_val = (byte) ((byte) (int) (encodedBytes[(int) (offsetKey ^ 0xdd5a343da13e2d1bL) + length]
                        ^ 0xdd5a343da13e2d1bL) + (int) (mixKey ^ 0xdd5a343da13e2d1bL));
            } else {
                size_val = (short) ((short) (int) (hourlyChartData[(int) (offsetKey ^ 0xdd5a343da13e2d1bL) + length]
                        ^ 0xdd5a343da13e2d1bL) + (int) (mixKey ^ 0xdd5a343da13e2d1bL));
            }
        }

        // A size of zero or less appends nothing, so result[0] gets the empty string.
        if (size_val > 0) {
            // Reading starts at the end of the span and moves backwards, because position is
            // decremented after each read.
            state.position = length + size_val - 2 + (int) (offsetKey ^ 0xdd5a343da13e2d1bL) + index;
            // The first character comes only from the key and base, not from the table.
            state.current = (char) ((int) (xorKey ^ 0xdd5a343da13e2d1bL) + base);
            out.append(state.current);
            state.previous = state.current;

            byte[] src = encodedBytes;
            if (src != null) {
                byte[] decrypted = new byte[src.length];
                for (int t = 0; t < src.length; t++) {
                    decrypted[t] = (byte) (int) (src[t] ^ 0xdd5a343da13e2d1bL);
                }
                src = decrypted;
            }
            // useBytes picks which table the loop reads from; the choice is fixed for the whole
            // string.
            int useBytes = (src == null) ? 0 : 1;

            state.count = 1;
            while (state.count < size_val) {
                if (useBytes != 0) {
                    byte b0 = (byte) (int) (encodedBytes[state.position--] ^ 0xdd5a343da13e2d1bL);
                    // Each character is the previous one plus the masked, shifted table value. The
                    // output is therefore a running sum, and one wrong table entry shifts every
                    // later character.
                    state.current = (char) (state.previous + ((byte) (b0 + initial) ^ mask));
                } else {
                    short s0 = (short) (int) (hourlyChartData[state.position--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (s0 + initial) ^ mask));
                }
                out.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        result[0] = out.toString();
    }

    // Builds a string from encodedStrings into result[0].
    private static void decodeBytes(int keyByte, short offset, byte flags, Object[] result) {
        // The running value starts at offset plus 82, and that start is the first output byte
        // before any table entry is read.
        int pos = offset + 82;
        byte[] data = encodedStrings;
        int idx = 37 - keyByte;
        // The output length is flags times two plus eight; for example, flags 3 gives 14 bytes.
        int size = flags * 2 + 8;

        byte[] out = new byte[size];
        int outPos = 0;
        if (data == null) {
            pos = idx + size - 2;
        }
        while (true) {
            idx++;
            // The current running value is stored before the next table entry is added, so n
            // output bytes consume n minus 1 entries.
            out[outPos++] = (byte) pos;
            if (outPos == size) {
                // This String constructor uses 0 as the high byte of each char, so every output
                // byte maps to one char in the range 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            byte input = data[idx];
            // idx was incremented first, so the first entry read is at 38 minus keyByte.
            pos = (pos + input) - 2;
        }
    }

    // Builds a string from byteTable into result[0].
    private static void decodeSymbols(short lengthHint, short idxHint, short modFactor, Object[] result) {
        byte[] sets = byteTable;
        // The same running-sum scheme as decodeBytes, with a different start, stride and length.
        // The length is 16 minus three times modFactor; for example, 2 gives 10 bytes.
        int acc = 106 - idxHint;
        int baseIdx = 19 - (lengthHint * 15);
        int finalLen = 16 - (modFactor * 3);
        byte[] out = new byte[finalLen];
        int i = 0;

        if (sets == null) {
            acc = baseIdx++ - acc + 2;
        }

        while (true) {
            out[i++] = (byte) acc;
            if (i == finalLen) {
                result[0] = new String(out, 0);
                return;
            }
            int val = baseIdx++;
            byte sym = sets[val];
            // Here the table entry is subtracted, not added, before the constant 2 is added back.
            acc = acc - sym + 2;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        try {
            // The base context is attached before anything else, so the early return below still
            // leaves a fully attached context.
            super.attachBaseContext(base);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] decoded;
            loaded: {
                // The cached result is reused while the stored time plus 1891 is not behind the current time.
                reload: {
                    long propVal1;
                    long propVal2;
                    try {
                        int lookupIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
                        int lookupOffset = 196 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        // The class and field located here are the same ones written near the end
                        // of this method, so both sides see one stored time.
                        Class proxyClass = (Class) ClassLookup.resolve(lookupIndex, lookupOffset,
                                (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)));
                        byte flag = (byte) -encodedStrings[9];
                        byte b1 = (byte) encodedStrings[17];
                        byte b2 = (byte) encodedStrings[5];
                        Object[] result = new Object[1];
                        decodeBytes(flag, b1, b2, result);
                        // getLong(null) reads a static field; -1 stands for no stored time and
                        // skips straight to rebuilding.
                        long storedTime = proxyClass.getField((String) result[0]).getLong(null);
                        if (storedTime == -1L) {
                            break reload;
                        }
                        propVal1 = storedTime + 1891L;
                        int classBase = -1578416958 - TextUtils.getOffsetBefore("", 0);
                        short classInitial = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int classLength = 753726242 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int classStart = -75 - TextUtils.lastIndexOf("", '0');
                        byte classMask = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] className = new Object[1];
                        decodeChars(classBase, classInitial, classLength, classStart, classMask, className);
                        // The class and method names are built at run time, and the method is
                        // invoked as a static call with no arguments that returns a Long.
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodBase = Drawable.resolveOpacity(0, 0) - 1578416954;
                        short methodInitial = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int methodLength = (ViewConfiguration.getEdgeSlop() >> 16) + 753726264;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int methodStart = -74 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        long uptime = SystemClock.uptimeMillis();
                        byte methodMask = (byte) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                        Object[] methodName = new Object[1];
                        decodeChars(methodBase, methodInitial, methodLength, methodStart, methodMask, methodName);
                        propVal2 = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure becomes a RuntimeException with no message or
                        // cause.
                        throw new RuntimeException();
                    }
                    // Only in this case is the cached array read back from its static field and
                    // the rebuild skipped.
                    if (propVal1 >= propVal2) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int lookupIndex = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 11;
                        int lookupOffset = 196 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class cachedClass = (Class) ClassLookup.resolve(lookupIndex, lookupOffset,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        byte[] strings = encodedStrings;
                        byte fieldFlag = (byte) strings[17];
                        byte fieldSize = (byte) strings[14];
                        Object[] fieldName = new Object[1];
                        decodeBytes(fieldFlag, (byte) (fieldFlag | 0x1d), fieldSize, fieldName);
                        // This is the same field name that is written after a rebuild, since it is
                        // decoded from the same table entries.
                        decoded = (Object[]) cachedClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context appContext;
                // With a null base there is no application context, and the method returns with
                // neither the array nor the time updated.
                if (base != null) {
                    appContext = base.getApplicationContext();
                } else {
                    appContext = base;
                }
                if (appContext == null) {
                    return;
                }
                int objectKey;
                try {
                    // The activity itself is passed to the static method, which returns the int
                    // used below as objectKey.
                    Object[] wrapper = {this};
                    byte sym1 = (byte) (byteTable[5] - 1);
                    byte sym1Mask = (byte) sym1;
                    Object[] tmp1 = new Object[1];
                    decodeSymbols(sym1, sym1Mask, (byte) sym1Mask, tmp1);
                    Class<?> cls = Class.forName((String) tmp1[0]);
                    byte sym2 = (byte) byteTable[5];
                    byte sym2Mask = (byte) sym2;
                    Object[] tmp2 = new Object[1];
                    decodeSymbols(sym2, sym2Mask, (byte) (sym2Mask - 1), tmp2);
                    objectKey = (Integer) cls.getMethod((String) tmp2[0], Object.class).invoke(null, wrapper);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] ctorArgs = {1804964940};
                    // ClassLookup.cache keeps the constructor under a fixed int key, so the
                    // reflective lookup runs only on the first pass.
                    Object ctor = ClassLookup.cache.get(694964191);
                    if (ctor == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int lookupIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15;
                        int lookupOffset = 179 - MotionEvent.axisFromString("");
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ctor = ((Class) ClassLookup.resolve(lookupIndex, lookupOffset,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getDeclaredConstructor(int.class);
                        ClassLookup.cache.put(694964191, ctor);
                    }
                    // The constructor takes one int, given here as the fixed value in ctorArgs.
                    checker = ((Constructor) ctor).newInstance(ctorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order has to match the looked-up signature: Context, objectKey,
                    // 32, then the checker object.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = checker;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = objectKey;
                    invokeArgs[0] = appContext;
                    Object method = ClassLookup.cache.get(465804528);
                    if (method == null) {
                        float complex = TypedValue.complexToFloat(0);
                        Class helperClass = (Class) ClassLookup.resolve(12
                                - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                (android.os.Process.myPid() >> 22) + 196,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte nameFlag = (byte) encodedStrings[7];
                        byte nameOffset = (byte) encodedStrings[30];
                        byte nameSize = (byte) encodedStrings[17];
                        Object[] methodName = new Object[1];
                        decodeBytes(nameFlag, nameOffset, nameSize, methodName);
                        // The fourth parameter type is resolved through ClassLookup, so the
                        // checker built above must be an instance of that class for invoke to
                        // succeed.
                        method = helperClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassLookup.resolve(View.getDefaultSize(0, 0) + 17,
                                TextUtils.indexOf("", "", 0, 0) + 291, (char) (49338 - TextUtils.getCapsMode("", 0, 0))));
                        ClassLookup.cache.put(465804528, method);
                    }
                    // A static invoke; the returned Object array replaces any cached one and is
                    // checked at the end.
                    decoded = (Object[]) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class cacheClass = (Class) ClassLookup.resolve((zoomTimeout < 0L ? -1
                        : zoomTimeout == 0L ? 0 : 1) + 11, TextUtils.indexOf("", '0') + 197,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                byte[] strings = encodedStrings;
                byte fieldFlag = (byte) strings[17];
                byte fieldSize = (byte) strings[14];
                Object[] fieldName = new Object[1];
                decodeBytes(fieldFlag, (byte) (fieldFlag | 0x1d), fieldSize, fieldName);
                // Storing the new array lets a later call within the time window reuse it instead
                // of rebuilding.
                cacheClass.getField((String) fieldName[0]).set(null, decoded);
                long currentTime;
                try {
                    int classBase = Gravity.getAbsoluteGravity(0, 0) - 1578416958;
                    float maxVolume = AudioTrack.getMaxVolume();
                    short classInitial = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int classLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 753726241;
                    int classStart = TextUtils.indexOf("", '0', 0, 0) - 73;
                    byte classMask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] className = new Object[1];
                    decodeChars(classBase, classInitial, classLength, classStart, classMask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long timeout = ViewConfiguration.getZoomControlsTimeout();
                    int methodBase = -1578416953 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                    short methodInitial = (short) (ViewConfiguration.getTapTimeout() >> 16);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int methodLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                            + 753726264;
                    int methodStart = -74 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte methodMask = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    Object[] methodName = new Object[1];
                    decodeChars(methodBase, methodInitial, methodLength, methodStart, methodMask, methodName);
                    // This is read after the rebuild, so the stored time marks when the array was
                    // built.
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = currentTime;
                Class timeClass = (Class) ClassLookup.resolve(12 - TextUtils.getOffsetAfter("", 0),
                        196 - (android.os.Process.myPid() >> 22), (char) TextUtils.indexOf("", "", 0));
                byte[] timeStrings = encodedStrings;
                byte timeFlag = (byte) -timeStrings[9];
                byte timeOffset = (byte) timeStrings[17];
                byte timeSize = (byte) timeStrings[5];
                Object[] timeFieldName = new Object[1];
                decodeBytes(timeFlag, timeOffset, timeSize, timeFieldName);
                // This writes the same static field whose value was read at the start, closing the
                // cycle for the next call.
                timeClass.getField((String) timeFieldName[0]).set(null, stamp);
            }
            // Both elements must be int arrays with at least one entry, or the cast or index fails
            // here.
            int check1 = ((int[]) decoded[1])[0];
            int check2 = ((int[]) decoded[0])[0];
            if (check2 != check1) {
                // On a mismatch, a ConsistencyCheck is built from both values and 2, and a
                // RuntimeException carrying check2 follows.
                new ConsistencyCheck(check2, check1, 2);
                throw new RuntimeException(String.valueOf(check2));
            }
        } catch (Throwable t) {
            // Every Throwable from the check, checked ones included, leaves this method unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * These overrides only delegate to the parent and add no behaviour.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it is not checked at run time and the original throwable is
        // thrown as is. The throw keyword at the call site lets Java's flow rules accept the
        // missing return.
        throw (T) thrown;
    }
}
