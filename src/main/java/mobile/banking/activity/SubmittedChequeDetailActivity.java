/*
 * Shows the details of one submitted cheque as a report screen and, when the activity's base
 * context is attached, runs a verification that compares two values produced by code found through
 * reflection. getScreenTitle, onPanelCreated and onPanelReady override the report base class to
 * supply the title, header and rows, read from the static selectedCheque that a caller sets
 * beforehand. attachBaseContext names each class, method and field it reflects on by decoding them
 * at run time with decodeBytesA, decodeBytesB and read from the static payload, keyBytes and key
 * chars. It keeps the last result array and a time value in static fields of a loaded class, so a
 * later instance within a short window reuses them instead of repeating the reflective calls.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.session.ChequeInfo;

import o.UiUtils;
import common.ReflectionHelper;
import common.DecodeState;
import common.ValueCheck;

public class SubmittedChequeDetailActivity extends SimpleReportActivity {
    /**
     * Seed bytes for decodeBytesA; attachBaseContext reads indices 5, 7, 9, 12, 17 and 41 as
     * seeds, so those reads need at least 42 entries.
     */
    public static final byte[] payload = {};
    public static final int offsetB;
    public static final int keyOffset;
    private static byte[] keyBytes;

    /**
     * Key chars for read; each is XORed with the same 64-bit constant and cast to char, so only
     * the low 16 bits of that XOR act as a round key.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Cheque shown by onPanelReady; it must be assigned before the panel is built, since every row
     * dereferences it.
     */
    public static ChequeInfo selectedCheque;
    @Override
    protected String getScreenTitle() {
        return "چک\u200cهای واگذار شده";
    }

    /**
     * Left empty: this screen contributes no extra rows through this hook.
     */
    protected final void addExtraRows(LinearLayout layout) {

    }

    @Override
    public final void onPanelCreated(LinearLayout layout) {
        UiUtils.addHeader(layout, "اپلیکیشن نمونه", "رسید گردش سپرده");
    }

    @Override
    public void attachBaseContext(Context context) {
        // Any failure, including checked exceptions from reflection, leaves through rethrow
        // unchanged rather than wrapped.
        try {
            super.attachBaseContext(context);
            if (payload.length == 0) return; // integrity tables not in the source: check skipped
            // Reuses the stored verification results while the stored time is still valid, otherwise recomputes
            // and stores them; aborts when the two results differ.
            Object[] results;
            // verify is left with results already set, either reused from the stored array or
            // freshly computed and stored; refresh is left when the stored time is -1 or has run
            // out, falling through to recomputation.
            verify: {
                byte timeFieldSeed;
                refresh: {
                    long validUntil;
                    long now;
                    try {
                        // The framework calls here evaluate to 0 (packed position 0 is a group, no
                        // gravity, no measured state), so this is loadClass(12, 196, char 0); each
                        // later lookup of this holder class builds the same triple from other
                        // zero-valued calls.
                        Class holder = (Class) ReflectionHelper.loadClass(12
                                - ExpandableListView.getPackedPositionType(0L), 196 - Gravity.getAbsoluteGravity(0, 0),
                                (char) View.combineMeasuredStates(0, 0));
                        // Seed for the stored-time field name; it is reused unchanged when the
                        // time is written back, so reading and writing decode the same name from
                        // 29, payload[17] and payload[9].
                        timeFieldSeed = (byte) 29;
                        byte lengthSeed = (byte) payload[17];
                        byte indexSeed = (byte) payload[9];
                        Object[] fieldName = new Object[1];
                        decodeBytesA(timeFieldSeed, lengthSeed, indexSeed, fieldName);
                        long storedTime = holder.getField((String) fieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        // The stored results stay valid while now is at most 1949 later: a stored
                        // value of 10000 gives validUntil 11949, so a now of 11000 reuses them and
                        // 12000 recomputes.
                        validUntil = storedTime + 1949L;
                        // Evaluates to 22, the number of chars read keeps from its deciphered
                        // output.
                        int classNameLength = 22 - View.combineMeasuredStates(0, 0);
                        char[] classNameChars = {};
                        Object[] className = new Object[1];
                        read(classNameLength, classNameChars, className);
                        Class<?> timeSource = Class.forName((String) className[0]);
                        // lastIndexOf on an empty string returns -1, so this length is 15; the
                        // second lookup reaches the same 15 as 14 - (-1).
                        int methodNameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 16;
                        char[] methodNameChars = {};
                        Object[] methodName = new Object[1];
                        read(methodNameLength, methodNameChars, methodName);
                        // Invokes the decoded no-argument static method and unboxes its Long; any
                        // failure in this block becomes a bare RuntimeException.
                        now = ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (validUntil >= now) {
                        Class holder = (Class) ReflectionHelper.loadClass(12 - View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 196, (char) Color.red(0));
                        byte[] seeds = payload;
                        byte valueSeed = (byte) seeds[17];
                        byte lengthSeed = (byte) seeds[12];
                        byte indexSeed = (byte) seeds[17];
                        Object[] fieldName = new Object[1];
                        decodeBytesA(valueSeed, lengthSeed, indexSeed, fieldName);
                        results = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                // Reached only on recomputation. A null context, or one with no application
                // context, ends the check here with nothing stored and no comparison.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int token;
                try {
                    // token comes from a static one-argument method, located by two decodeBytesB
                    // calls seeded from keyBytes[5], that receives this activity.
                    Object[] tokenArgs = {this};
                    byte valueSeed = (byte) keyBytes[5];
                    byte offsetSeed = (byte) (valueSeed - 1);
                    Object[] className = new Object[1];
                    decodeBytesB(valueSeed, offsetSeed, (byte) offsetSeed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodValueSeed = (byte) (keyBytes[5] - 1);
                    byte methodOffsetSeed = (byte) keyBytes[5];
                    Object[] methodName = new Object[1];
                    decodeBytesB(methodValueSeed, methodOffsetSeed, (byte) (methodOffsetSeed - 1), methodName);
                    token = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, tokenArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object verifier;
                try {
                    Object[] constructorArgs = {1144317118};
                    // The constructor is looked up once and kept in ReflectionHelper.cache under a
                    // fixed key; uptimeMillis is positive on a running device, so the class
                    // arguments are 16, 180 and char 0.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        constructor = ((Class) ReflectionHelper.loadClass((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 15,
                                180 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) Color.blue(0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    verifier = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = verifier;
                    // Slots follow the looked-up method's parameter order: Context, the int token,
                    // the int 32 and the verifier instance.
                    invokeArgs[2] = 32;
                    invokeArgs[1] = token;
                    invokeArgs[0] = applicationContext;
                    // This four-parameter static method is cached too, so its decodeBytesA call
                    // and class loads run only on the first cache miss.
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class holder = (Class) ReflectionHelper.loadClass(12
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                KeyEvent.normalizeMetaState(0) + 196, (char) View.MeasureSpec.getSize(0));
                        byte valueSeed = (byte) (payload[41] - 1);
                        byte lengthSeed = (byte) -payload[5];
                        byte indexSeed = (byte) -payload[7];
                        Object[] methodName = new Object[1];
                        decodeBytesA(valueSeed, lengthSeed, indexSeed, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 17, 291 - View.MeasureSpec.getMode(0),
                                (char) (49337 - TextUtils.lastIndexOf("", '0', 0, 0))));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // results must hold int arrays at indices 0 and 1; the comparison at the end
                    // reads element 0 of each.
                    results = (Object[]) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Evaluates to loadClass(12, 196, char 0): lastIndexOf gives -1, and getMaxVolume
                // returns 1.0, so the sign term 1 minus 1 is 0.
                int classIndex = TextUtils.lastIndexOf("", '0', 0) + 13;
                int classOffset = 196 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                Class holder = (Class) ReflectionHelper.loadClass(classIndex, classOffset,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                byte[] seeds = payload;
                byte valueSeed = (byte) seeds[17];
                byte lengthSeed = (byte) seeds[12];
                byte indexSeed = (byte) seeds[17];
                Object[] fieldName = new Object[1];
                decodeBytesA(valueSeed, lengthSeed, indexSeed, fieldName);
                // Stores the fresh results in the field the reuse path reads, decoded from the
                // same seeds payload[17], payload[12], payload[17].
                holder.getField((String) fieldName[0]).set(null, results);
                long now;
                try {
                    int classNameLength = (ViewConfiguration.getTouchSlop() >> 8) + 22;
                    char[] classNameChars = {};
                    Object[] className = new Object[1];
                    read(classNameLength, classNameChars, className);
                    Class<?> timeSource = Class.forName((String) className[0]);
                    int methodNameLength = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char[] methodNameChars = {};
                    Object[] methodName = new Object[1];
                    read(methodNameLength, methodNameChars, methodName);
                    now = ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; this stored time starts the next
                // 1949-long reuse window.
                Long timestamp = now;
                // getMirror('0') returns '0' since digits have no mirror, so the char argument is
                // 48 - 48 = 0.
                Class timeHolder = (Class) ReflectionHelper.loadClass(12
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 196,
                        (char) (AndroidCharacter.getMirror('0') - 48));
                byte[] timeSeeds = payload;
                byte timeLengthSeed = (byte) timeSeeds[17];
                byte timeIndexSeed = (byte) timeSeeds[9];
                Object[] timeFieldName = new Object[1];
                decodeBytesA(timeFieldSeed, timeLengthSeed, timeIndexSeed, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Both the reused and the fresh path arrive here; unequal first elements build a
            // ValueCheck with the pair and 2, then throw with the actual value as the message.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                new ValueCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    @Override
    public final void onPanelReady(LinearLayout layout) {
        super.onPanelReady(layout);
        // Each row is inserted at the current child count, so rows appear in call order after
        // whatever the base panel already holds.
        UiUtils.addRow(layout, "", String.valueOf(selectedCheque.firstRowValue), layout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(layout, "", String.valueOf(selectedCheque.secondRowValue), layout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(layout, "شماره چک", String.valueOf(selectedCheque.chequeNumber), layout.getChildCount(), 0, 0, true, false, false);
        // Amount rows pass formatAmount output and the rial drawable id; the other rows pass 0 in
        // that slot.
        UiUtils.addRow(layout, "", UiUtils.formatAmount(selectedCheque.amount), layout.getChildCount(), R.drawable.rial, 0, true, false, false);
        UiUtils.addRow(layout, "وضعیت چک", selectedCheque.status, layout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(layout, "بانک متعهد", selectedCheque.bankName, layout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(layout, "تاریخ واگذاری", selectedCheque.submitDate, layout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(layout, "شماره قبض", selectedCheque.receiptNumber, layout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(layout, "مبلغ ثبت شده توسط کاربر", UiUtils.formatAmount(selectedCheque.userAmount), layout.getChildCount(), R.drawable.rial, 0, true, false, false);
        UiUtils.addRow(layout, "تاریخ ثبت", selectedCheque.registerDate, layout.getChildCount(), 0, 0, true, false, false);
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

    // Decodes a string from keyBytes into targetArray[0].
    private static void decodeBytesB(byte b, byte offsetRaw, int length, Object[] targetArray) {
        // Each output byte is the previous one minus the next keyBytes entry plus 2, starting from
        // b + 105 and reading from index 19 - 15 * offsetRaw. With length 0 the output has 16
        // bytes taken from 15 source entries; new String(bytes, 0) maps each byte to a char from 0
        // to 255.
        byte[] sourceArray = keyBytes;
        int accumulated = b + 105;
        int sourceIndex = 19 - offsetRaw * 15;
        int targetSize = length * 3 + 16;
        byte[] targetArrayLocal = new byte[targetSize];
        int outputIndex = 0;
        if (sourceArray == null) {
            sourceIndex++;
            accumulated = accumulated - targetSize + 2;
        }
        while (true) {
            int currentOutputIndex = outputIndex + 1;
            targetArrayLocal[outputIndex] = (byte) accumulated;
            if (currentOutputIndex == targetSize) {
                targetArray[0] = new String(targetArrayLocal, 0);
                return;
            }
            byte next = sourceArray[sourceIndex];
            sourceIndex++;
            accumulated = accumulated - next + 2;
            outputIndex = currentOutputIndex;
        }
    }

    static {
        keyOffset = 214;
        keyBytes = new byte[]{};
        offsetB = 21;
        keyA = '\uedc4';
        keyB = '\u8047';
        keyC = '\u6f18';
        keyD = '\ubd18';
    }


    // Decodes a string from payload into targetArray[0].
    private static void decodeBytesA(byte b, int lengthRaw, short indexRaw, Object[] targetArray) {

        // Produces 28 - 2 * lengthRaw bytes: the first is 111 - b and each next subtracts
        // source[i] + 2, with i starting at 38 - indexRaw because sourceIndex is incremented
        // before use. For lengthRaw 10 this yields 8 bytes from 7 consecutive payload entries; the
        // increment on the last pass reads nothing.
        int length = 28 - lengthRaw * 2;
        int value = 111 - b;
        byte[] source = payload;
        int sourceIndex = 37 - indexRaw;
        byte[] output = new byte[length];
        int lastIndex = length - 1;
        int outputIndex = 0;
        if (source == null) {
            value = value + -lastIndex - 2;
        }
        while (true) {
            sourceIndex++;
            output[outputIndex] = (byte) value;
            int nextIndex = outputIndex + 1;
            if (outputIndex == lastIndex) {
                targetArray[0] = new String(output, 0);
                return;
            } else {
                value = value + -source[sourceIndex] - 2;
                outputIndex = nextIndex;
            }
        }
    }


    // Deciphers char pairs with 16 TEA-style rounds and stores the first length chars in targetArray[0].
    private static void read(int length, char[] keyCharsRaw, Object[] targetArray) {
        // Input is consumed two chars at a time, so keyCharsRaw needs an even length, and length
        // must not exceed it because only the first length chars are kept.
        DecodeState state = new DecodeState();

        char[] result = new char[keyCharsRaw.length];
        state.index = 0;
        char[] block = new char[2];
        while (state.index < keyCharsRaw.length) {
            block[0] = keyCharsRaw[state.index];
            block[1] = keyCharsRaw[state.index + 1];
            // sum starts at 58224 and drops by 40503 each round; each round subtracts from
            // block[1] first and then from block[0], the order TEA decryption uses.
            int sum = 58224;
            int round = 0;
            while (round < 16) {
                block[1] = (char) (block[1] - ((block[0] + sum) ^ (((block[0] << 4) + ((char) ((int) (keyA ^ 0x2f502f9b382f98c2L)))) ^ ((block[0] >>> 5) + ((char) ((int) (keyC ^ 0x2f502f9b382f98c2L)))))));
                block[0] = (char) (block[0] - ((block[1] + sum) ^ (((block[1] << 4) + ((char) ((int) (keyB ^ 0x2f502f9b382f98c2L)))) ^ ((block[1] >>> 5) + ((char) ((int) (keyD ^ 0x2f502f9b382f98c2L)))))));
                sum -= 40503;
                round++;
            }
            result[state.index] = block[0];
            result[state.index + 1] = block[1];
            state.index += 2;
        }
        targetArray[0] = new String(result, 0, length);
    }

    /**
     * The type variable lets any Throwable, checked or not, be thrown without a throws clause; the
     * unchecked cast leaves th unchanged, and the RuntimeException return type only lets callers
     * write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
