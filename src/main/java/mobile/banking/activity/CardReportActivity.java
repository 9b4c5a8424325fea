/*
 * An abstract screen for card transaction reports. It lays out the report's rows and runs an
 * integrity check when its context is attached. fillReportPanel writes the common rows and calls
 * the fillReportDetails hook for a subclass's own rows in the middle. attachBaseContext compares
 * two checksum arrays and reuses a cached pair while it is fresh. Otherwise it computes a new pair
 * reflectively and caches it with a timestamp. The private static decoders rebuild the class,
 * field and method names used in those reflective calls from the int and byte tables below.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import util.BlockCipherState;
import o.CardNumberHelper;
import util.CardTransactionReport;
import o.ErrorCodeMessageMapper;
import util.ReflectionHelper;
import util.TamperReport;
import util.TransactionNumberFormatter;
import o.UiUtils;

/**
 * Subclasses override fillReportDetails and, if needed, getMappedCardValue. The rest of the report
 * layout and the check on attach come from here.
 */
abstract public class CardReportActivity extends AbstractReportActivity {
    /**
     * decodeString takes its running-sum steps from this table. attachBaseContext also reads
     * single entries at indices 5, 9, 17, 26 and 30 as keys, so the table must be longer than 30
     * for those reads.
     */
    public static final byte[] STRING_BYTES = {};

    public static final int FIRST_SEED;

    /**
     * decodeName takes its steps from this table, and attachBaseContext reads entry 5 as a key.
     */
    private static byte[] classNameBytes;

    public static final int SECOND_SEED;

    /**
     * The round keys are stored masked. decryptString XORs each entry with the low 32 bits of a
     * long constant before use, and it reads indices 0 through 17.
     */
    private static int[] cipherKeys;

    static {
        FIRST_SEED = 246;
        classNameBytes = new byte[]{};
        SECOND_SEED = 176;
        cipherKeys = new int[]{};
    }

    // Deposit numbers are written with dots, card numbers are not.
    protected boolean isDepositNumber() {
        // A source number such as "1.2.3" counts as a deposit. A plain digit string does not.
        return ((CardTransactionReport) transaction).sourceNumber.contains(".");
    }

    @Override
    public void fillReportPanel(LinearLayout linearLayout) {
        TransactionNumberFormatter formatter = TransactionNumberFormatter.instance;
        // Every addRow call passes the current child count as the position, so rows appear in the
        // order of these calls. This first row is the formatted transaction number.
        UiUtils.addRow(linearLayout, "\u0634\u0645\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634", TransactionNumberFormatter.format(((CardTransactionReport) transaction).getTransactionNumber()), linearLayout.getChildCount(), 0, 0, true, false, false);
        // A valid card number is shown with dashes added. Any other source number is shown
        // unchanged under a different label.
        if (CardNumberHelper.isCardNumberValid(((CardTransactionReport) transaction).sourceNumber)) {
            UiUtils.addRow(linearLayout, "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a", CardNumberHelper.addDashes(((CardTransactionReport) transaction).sourceNumber), linearLayout.getChildCount(), 0, 0, true, false, false);
        } else {
            UiUtils.addRow(linearLayout, "\u0633\u067e\u0631\u062f\u0647 \u0645\u0628\u062f\u0627", ((CardTransactionReport) transaction).sourceNumber, linearLayout.getChildCount(), 0, 0, true, false, false);
        }
        // The subclass's rows go here, after the source row and before the date, time and amount
        // rows.
        fillReportDetails(linearLayout);
        // The date, time and amount rows pass an empty label, so only the value is shown.
        UiUtils.addRow(linearLayout, "", transaction.getDate("/"), linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "", transaction.getTime(), linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "", UiUtils.formatAmount(((CardTransactionReport) transaction).getAmount()), linearLayout.getChildCount(), 0, 0, true, false, false);
        // The result code is shown only when it is non-empty and is not "true" or "false" in any
        // letter case. For example, "TRUE" is skipped, while "51" is shown through
        // getMappedCardValue.
        if (UiUtils.isNotEmpty(transaction.getResultCode()) && !transaction.getResultCode().toLowerCase().equals("false") && !transaction.getResultCode().toLowerCase().equals("true")) {
            UiUtils.addRow(linearLayout, "", getMappedCardValue(), linearLayout.getChildCount(), 0, 0, true, false, false);
        }
    }

    /** The rows of the report's own kind, between the card rows and the date rows (the charge screens' PIN, serial and mobile rows). */
    public void fillReportDetails(LinearLayout container) {
    }

    protected String getMappedCardValue() {
        // Subclasses can override this to show something other than the mapped message for the
        // result code.
        return ErrorCodeMessageMapper.getMessage(transaction.getResultCode());
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher and keeps the first length chars.
    private static void decryptString(int length, int[] data, Object[] result) {
        // state carries the block halves and the current index through the loop. The output has
        // two chars per input int, so an odd data length would read past the end at data[index +
        // 1].
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        char[] output = new char[(data.length * 2)];
        int[] keys = cipherKeys;
        // The (int) cast keeps only the low 32 bits of the XOR, so each key is unmasked with the
        // lower half of the long constant.
        if (keys != null) {
            int keyCount = keys.length;
            int[] unmasked = new int[keyCount];
            for (int k = 0; k < keyCount; k++) {
                unmasked[k] = (int) (keys[k] ^ 0x29bdbeec9374ea12L);
            }
            keys = unmasked;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        // The masked table is read and unmasked a second time, so roundKeys receives the unmasked
        // keys.
        int[] sourceKeys = cipherKeys;
        if (sourceKeys != null) {
            int sourceCount = sourceKeys.length;
            int[] unmasked = new int[sourceCount];
            for (int k = 0; k < sourceCount; k++) {
                unmasked[k] = (int) (sourceKeys[k] ^ 0x29bdbeec9374ea12L);
            }
            sourceKeys = unmasked;
        }
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        state.index = 0;
        while (state.index < data.length) {
            // Each int holds two 16-bit halves. Splitting and rejoining them gives left = data[i]
            // and right = data[i + 1] as one 64-bit block.
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // This call runs before the rounds and is matched by the call after them, so each
            // block starts from the key array in the same state.
            BlockCipherState.reverseKeys(roundKeys);
            // There are sixteen rounds. Each XORs a key into left, mixes feistel(left) into right,
            // then swaps the halves.
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKeys[round];
                state.right = BlockCipherState.feistel(state.left) ^ state.right;
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
            }
            // This swap undoes the last round's swap. Keys 16 and 17 are then XORed into the
            // halves as a final step.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int leftCopy = state.left;
            int rightCopy = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockCipherState.reverseKeys(roundKeys);
            // A block at index i fills output chars 2i to 2i+3. For example, the second pair (i =
            // 2) fills chars 4 to 7.
            output[state.index * 2] = block[0];
            output[state.index * 2 + 1] = block[1];
            output[state.index * 2 + 2] = block[2];
            output[state.index * 2 + 3] = block[3];
            state.index += 2;
        }
        // Only the first length chars are kept, which drops the padding of the last block.
        result[0] = new String(output, 0, length);
    }

    // Builds a string from running sums of STRING_BYTES starting at the given offset.
    private static void decodeString(byte lengthKey, byte offsetKey, int startKey, Object[] result) {
        // Each unit of lengthKey shortens the result by two bytes. For example, lengthKey 3 gives
        // 22 bytes.
        int length = 28 - lengthKey * 2;
        byte[] source = STRING_BYTES;
        int start = 111 - startKey;
        int position = offsetKey + 4;
        byte[] decoded = new byte[length];
        int cursor = length - 1;
        decode: {
            int step;
            int index;
            int end;
            if (source == null) {
                step = start;
                index = 0;
                end = cursor;
            } else {
                int slot = 0;
                // The first byte is the start value. Each later byte is the previous one plus the
                // next table byte minus 2. For example, start 100 with steps 5 and 3 gives 100,
                // 103, 104.
                decoded[slot] = (byte) start;
                index = slot + 1;
                if (slot == cursor) {
                    break decode;
                }
                step = source[position];
                end = cursor;
                cursor = start;
            }
            while (true) {
                position++;
                int slot = index;
                cursor = cursor + step - 2;
                decoded[slot] = (byte) cursor;
                index = slot + 1;
                if (slot == end) {
                    break;
                }
                step = source[position];
            }
        }
        // The high byte of this String constructor is 0, so each char is the unsigned value of its
        // byte.
        result[0] = new String(decoded, 0);
    }

    // Builds a string from running sums of classNameBytes starting at the given offset.
    private static void decodeName(int lengthKey, int offsetKey, short startKey, Object[] result) {
        // Each unit of lengthKey shortens the result by four bytes, and each unit of offsetKey
        // moves the read position by 15 table bytes.
        int value = startKey + 105;
        int length = 16 - lengthKey * 4;
        byte[] source = classNameBytes;
        int position = offsetKey * 15 + 4;
        byte[] decoded = new byte[length];
        int end = length - 1;
        int index;
        if (source == null) {
            value = value + end + 2;
            index = 0;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is written before the next step is read. The next value is the current
            // value plus the table byte plus 2, so start 105 with steps 1 and 0 gives 105, 108,
            // 110.
            decoded[index] = (byte) value;
            if (index == end) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte step = source[position];
            index++;
            value = value + step + 2;
            position++;
        }
    }

    // Compares two integrity values computed from the context, reusing the cached pair while it is fresh.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The platform attach runs first, so the base context is set even if the check later
            // throws.
            super.attachBaseContext(context);
            if (STRING_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            verify: {
                refresh: {
                    long expiresAt;
                    long now;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        // The ternary gives the sign of minVolume, so the first argument is 11, 12
                        // or 13. The later loadClass calls use the same sign pattern.
                        Class holder = (Class) ReflectionHelper.loadClass(12
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 196,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte lengthKey = (byte) STRING_BYTES[17];
                        byte offsetKey = (byte) lengthKey;
                        Object[] fieldName = new Object[1];
                        decodeString(lengthKey, offsetKey, (byte) (offsetKey | 0x1d), fieldName);
                        // The field holds the time of the last stored check. A value of -1 means
                        // nothing is cached, and control jumps straight to the refresh block.
                        long lastCheck = holder.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // The cached pair stays valid while the clock reading is at most 1888 past
                        // the stored time, in whatever unit the reflected clock method returns.
                        expiresAt = lastCheck + 1888L;
                        int classNameLength = Color.red(0) + 22;
                        int[] encryptedClassName = {};
                        Object[] className = new Object[1];
                        decryptString(classNameLength, encryptedClassName, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodNameLength = 14 - TextUtils.indexOf("", '0', 0, 0);
                        int[] encryptedMethodName = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodNameLength, encryptedMethodName, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Fresh case: read the cached checksum array from its static field and jump to
                    // the comparison, skipping the recomputation.
                    if (expiresAt >= now) {
                        int holderId = TextUtils.lastIndexOf("", '0', 0) + 13;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectionHelper.loadClass(holderId,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 195,
                                (char) Gravity.getAbsoluteGravity(0, 0));
                        byte[] bytes = STRING_BYTES;
                        byte lengthKey = (byte) bytes[26];
                        byte offsetKey = (byte) -bytes[9];
                        byte startKey = (byte) bytes[17];
                        Object[] fieldName = new Object[1];
                        decodeString(lengthKey, offsetKey, startKey, fieldName);
                        checksums = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the method returns with no check at all.
                if (applicationContext == null) {
                    return;
                }
                int token;
                try {
                    Object[] invokeArgs = {this};
                    byte lengthKey = (byte) (classNameBytes[5] + 1);
                    byte offsetKey = (byte) -classNameBytes[5];
                    Object[] className = new Object[1];
                    decodeName(lengthKey, offsetKey, (byte) offsetKey, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodLengthKey = (byte) (classNameBytes[5] + 1);
                    byte methodOffsetKey = (byte) methodLengthKey;
                    Object[] methodName = new Object[1];
                    decodeName(methodLengthKey, methodOffsetKey, (byte) methodOffsetKey, methodName);
                    // The static method receives this activity and returns the int token that is
                    // passed to the checksum computation.
                    token = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    // Exceptions from reflected calls arrive wrapped. The cause is rethrown when
                    // there is one, so the real error surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] constructorArgs = {-106679063};
                    // ReflectionHelper.cache maps fixed int keys to reflected members. After the
                    // first call, later attaches skip the lookup for this constructor and for the
                    // method below.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        constructor = ((Class) ReflectionHelper.loadClass(17
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 180,
                                (char) View.MeasureSpec.getSize(0))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    keyObject = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are, in order: the application context, the token, 32, and the
                    // key object. They match the Context, int, int and loaded-class parameter
                    // types in the lookup.
                    Object[] computeArgs = new Object[4];
                    computeArgs[3] = keyObject;
                    computeArgs[2] = 32;
                    computeArgs[1] = token;
                    computeArgs[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class targetClass = (Class) ReflectionHelper.loadClass(13
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0') + 197,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                        byte lengthKey = (byte) STRING_BYTES[5];
                        byte startKey = (byte) (STRING_BYTES[30] - 1);
                        Object[] methodName = new Object[1];
                        decodeString(lengthKey, (byte) (lengthKey | 0x11), startKey, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(17
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                View.combineMeasuredStates(0, 0) + 291, (char) (49338 - View.MeasureSpec.getSize(0))));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The result is an array whose first two entries are int arrays. Their first
                    // elements are the actual and expected values compared at the end.
                    checksums = (Object[]) ((Method) method).invoke(null, computeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) ReflectionHelper.loadClass((ViewConfiguration.getTapTimeout() >> 16)
                        + 12, 196 - (ViewConfiguration.getTapTimeout() >> 16), (char) KeyEvent.normalizeMetaState(0));
                byte[] bytes = STRING_BYTES;
                byte lengthKey = (byte) bytes[26];
                byte offsetKey = (byte) -bytes[9];
                byte startKey = (byte) bytes[17];
                Object[] fieldName = new Object[1];
                decodeString(lengthKey, offsetKey, startKey, fieldName);
                // The new pair is stored in the same static field the fresh path reads. The
                // timestamp written below then opens a new freshness window.
                holder.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    int classNameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
                    int[] encryptedClassName = {};
                    Object[] className = new Object[1];
                    decryptString(classNameLength, encryptedClassName, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodNameLength = TextUtils.lastIndexOf("", '0') + 16;
                    int[] encryptedMethodName = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, encryptedMethodName, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class timeHolder = (Class) ReflectionHelper.loadClass((maxVolume > 0.0F ? 1
                        : maxVolume == 0.0F ? 0 : -1) + 11,
                        197 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) (android.os.Process.myPid() >> 22));
                byte timeLengthKey = (byte) STRING_BYTES[17];
                byte timeOffsetKey = (byte) timeLengthKey;
                Object[] timeFieldName = new Object[1];
                decodeString(timeLengthKey, timeOffsetKey, (byte) (timeOffsetKey | 0x1d), timeFieldName);
                // The current clock reading is stored boxed as a Long in the field read at the
                // start, and it replaces any -1 marker.
                timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Both paths reach this point with checksums set. Entry 1 holds the expected value and
            // entry 0 the actual one.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // On a mismatch, a TamperReport is built with both values and the code 2, and the
                // attach fails with the actual value as the message.
                new TamperReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves this method unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, and T is inferred as RuntimeException at the
        // call site. A checked throwable therefore passes out undeclared, and the return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
