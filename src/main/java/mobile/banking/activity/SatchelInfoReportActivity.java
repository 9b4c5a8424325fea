/*
 * Shows one request record from the static reportData as a column of label/value rows. When the
 * base context is attached, it runs a check that compares two computed values and throws when they
 * differ. onPanelReady appends rows in a fixed order and adds a loan pair or a deposit pair
 * depending on the runtime type of the record's detail. attachBaseContext builds class, field and
 * method names with the three private decoders from the static key tables and resolves them by
 * reflection. It caches the resulting values and a timestamp in static fields of a loaded class,
 * reusing them until that timestamp plus a fixed window has passed. Any throwable from the check
 * leaves through rethrow unchanged.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import common.DecodeState;
import common.IndexMismatch;
import common.ReflectionHelper;
import o.TransferDetailWrapper;
import o.TransferRecordSubA;
import o.DepositTransferRecord;
import o.UiUtils;

public class SatchelInfoReportActivity extends SimpleReportActivity {

    /**
     * Shared record read by onPanelReady. It is static, so it must be assigned before the panel is
     * built, and a null value makes the first row lookup throw.
     */
    public static TransferDetailWrapper reportData;
    /**
     * Delta table for decodeStringA, also indexed directly at positions 5, 7, 9, 17 and 26 in
     * attachBaseContext. When it is empty, attachBaseContext returns before any of those reads.
     */
    public static final byte[] encodedData = {};
    public static final int dataSeed;
    /**
     * Delta table for decodeStringB; attachBaseContext also reads its element 5 to derive that
     * decoder's arguments.
     */
    private static byte[] keyBytes;
    public static final int seedLength;
    private static int keySeed;
    private static boolean keyReady;
    /**
     * Key alphabet for decodeString, stored masked and unmasked on each call. Each source element,
     * shifted by the offset, picks one position in it.
     */
    private static char[] charKey;
    private static boolean useCharKey;

    static {
        dataSeed = 87;
        keyBytes = new byte[]{};
        seedLength = 187;
        keySeed = -707084699;
        keyReady = true;
        charKey = new char[]{};
        // useCharKey is tested first in decodeString, so while it is true the bytes branch runs
        // and keyReady is never consulted.
        useCharKey = true;
    }

    @Override
    public final void onPanelReady(final LinearLayout linearLayout) {
        // Base panel setup runs first. Each addRow below receives the layout's child count read
        // anew at that call, so positions follow the rows already present.
        super.onPanelReady(linearLayout);

        // String.valueOf turns a null lookup result into the text "null" instead of failing.
        UiUtils.addRow(linearLayout, "نوع درخواست",
                String.valueOf(SatchelListActivity.getTransferTypeNames().get(reportData.requestType)),
                linearLayout.getChildCount(), 0, 0x0, true, false, false);

        UiUtils.addRow(linearLayout, "درخواست دهنده",
                String.valueOf(reportData.requester), linearLayout.getChildCount(), 0, 0x0, true, false, false);

        UiUtils.addRow(linearLayout, "شماره سپرده", String.valueOf(reportData.depositNumber),
                linearLayout.getChildCount(),
                0, 0x0, true, false, false);

        // A null detail adds no detail rows. The two instanceof checks are independent, so a
        // detail of neither type adds nothing.
        if (reportData.detail != null) {
            if (reportData.detail instanceof TransferRecordSubA) {
                UiUtils.addRow(linearLayout, "شماره تسهیلات",
                        ((TransferRecordSubA) reportData.detail).loanNumber,
                        linearLayout.getChildCount(), 0, 0x0, true, false, false);
                // Commas are stripped before formatAmount, so "1,250,000" is passed as "1250000";
                // a null amount is shown as null instead.
                final String amount =
                        ((TransferRecordSubA) reportData.detail).amount;
                UiUtils.addRow(linearLayout, "",
                        amount != null
                                ? new StringBuilder()
                                .append(UiUtils.formatAmount(amount.toString().replace(",", "")))
                                .append("").toString() : amount,
                        linearLayout.getChildCount(), 0, 0x0, true, false, false);
            }
            if (reportData.detail instanceof DepositTransferRecord) {
                UiUtils.addRow(linearLayout, "سپرده مقصد",
                        ((DepositTransferRecord) reportData.detail).destination,
                        linearLayout.getChildCount(), 0, 0x0, true, false, false);
                final String amount =
                        ((DepositTransferRecord) reportData.detail).amount;
                // Same amount handling as the loan branch, but this row passes R.drawable.rial
                // where the loan row passes 0.
                UiUtils.addRow(linearLayout, "",
                        amount != null ? UiUtils.formatAmount(amount.toString().replace(",", "")) : amount,
                        linearLayout.getChildCount(), R.drawable.rial, 0x0, true, false, false);
            }
        }
        UiUtils.addRow(linearLayout, "وضعیت درخواست",
                String.valueOf(SatchelListActivity.getStatusNames().get(reportData.status)),
                linearLayout.getChildCount(), 0, 0x0, true, false, false);

        UiUtils.addRow(linearLayout, "تاریخ درخواست", String.valueOf(reportData.requestDate),
                linearLayout.getChildCount(),
                0, 0x0, true, false, false);
        UiUtils.addRow(linearLayout, "تاریخ انقضاء", String.valueOf(reportData.expireDate),
                linearLayout.getChildCount(),
                0, 0x0, true, false, false);
        UiUtils.addRow(linearLayout, "شماره پیگیری", String.valueOf(reportData.trackingNumber),
                linearLayout.getChildCount(),
                0, 0x0, true, false, false);
        // The description row has an empty label, and a null description is rendered as the text
        // "null".
        UiUtils.addRow(linearLayout, "", String.valueOf(reportData.description),
                linearLayout.getChildCount(),
                0, 0x0, true, false, false);
    }

    // Decodes a string by reading the chosen source array backwards through the decoded char key
    private static void decodeString(final int offset, final byte[] bytes, final char[] chars, final int[] ints, final Object[] result) {
        DecodeState state = new DecodeState();

        // The key is unmasked into a fresh array, so the static field keeps its masked form. Each
        // char is XORed with the 64-bit constant and cast back, keeping only the low 16 bits.
        char[] decryptedKey = charKey;
        if (decryptedKey != null) {
            int keyLength = decryptedKey.length;
            char[] plainKey = new char[keyLength];
            for (int idx = 0; idx < keyLength; idx++) {
                plainKey[idx] = (char) (int) (decryptedKey[idx] ^ 0xc9d7e817d5dabf40L);
            }
            decryptedKey = plainKey;
        }

        // The seed is unmasked with the same constant; the int cast keeps the low 32 bits, and
        // this value is subtracted from every picked key char.
        int adjustedSeed = (int) (0xc9d7e817d5dabf40L ^ keySeed);

        // Only one source array is read: bytes when useCharKey is set, else chars when keyReady is
        // set, else ints. The unused arrays may be null, as attachBaseContext passes them.
        if (useCharKey) {
            state.length = bytes.length;
            char[] decryptedChars = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // Output position i reads source element length-1-i, so with source {a, b} the
                // first char comes from b. Here the offset is added to the element; the other
                // branches subtract it.
                decryptedChars[state.index] = (char) (decryptedKey[bytes[state.length - 1 - state.index] + offset] - adjustedSeed);
                state.index++;
            }
            result[0] = new String(decryptedChars);
            return;
        }
        if (keyReady) {
            state.length = chars.length;
            char[] decryptedChars = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                decryptedChars[state.index] = (char) (decryptedKey[chars[state.length - 1 - state.index] - offset] - adjustedSeed);
                state.index++;
            }
            result[0] = new String(decryptedChars);
            return;
        }
        state.length = ints.length;
        char[] decryptedChars = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
            decryptedChars[state.index] = (char) (decryptedKey[ints[state.length - 1 - state.index] - offset] - adjustedSeed);
            state.index++;
        }
        result[0] = new String(decryptedChars);
    }

    // Builds a string from running sums over encodedData
    private static void decodeStringA(short keySeed, byte functionName, short paramCount, Object[] result) {
        // The start offset into encodedData is 38 - keySeed, the first byte is 111 - paramCount,
        // and the length is 28 - 2*functionName. For example, functionName 3 gives 22 bytes;
        // functionName must stay below 14 to leave at least one slot.
        int offset = 38 - keySeed;
        int baseValue = 111 - paramCount;
        byte[] data = encodedData;
        int length = 28 - functionName * 2;
        byte[] decodedBytes = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            offset++;
            index = 0;
            baseValue = baseValue + last - 2;
        } else {
            index = 0;
        }
        while (true) {
            decodedBytes[index] = (byte) baseValue;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte b to the char (b & 0xff), so values
                // wrap into 0..255.
                result[0] = new String(decodedBytes, 0);
                return;
            }
            byte delta = data[offset];
            offset++;
            index = next;
            // Each next byte is the previous one plus the table delta minus 2, so 100 with deltas
            // 5 and 3 gives 100, 103, 104. The loop reads length-1 deltas, so they must all lie
            // inside encodedData from the start offset on.
            baseValue = baseValue + delta - 2;
        }
    }

    // Builds a string from running sums over keyBytes
    private static void decodeStringB(short indexSeed, short valueSeed, short lengthSeed, Object[] result) {
        byte[] keyBytes = SatchelInfoReportActivity.keyBytes;
        // The length is 2*lengthSeed + 16 (lengthSeed 3 gives 22), the first value is 106 -
        // valueSeed, and reading starts at keyBytes index 15*indexSeed + 4.
        int arrayLength = lengthSeed * 2 + 16;
        int currentValue = 106 - valueSeed;
        int startIndex = indexSeed * 15 + 4;
        byte[] resultBytes = new byte[arrayLength];
        int index = -1;
        int last = arrayLength - 1;
        if (keyBytes == null) {
            int sum = currentValue + startIndex;
            startIndex++;
            currentValue = sum + 2;
            index = -1;
        }
        // Unlike decodeStringA, each step adds the delta plus 2, so 100 with deltas 5 and 3 gives
        // 100, 107, 112. The index starts at -1 and is incremented before each write.
        while (true) {
            index++;
            resultBytes[index] = (byte) currentValue;
            if (index == last) {
                result[0] = new String(resultBytes, 0);
                return;
            }
            byte delta = keyBytes[startIndex];
            startIndex++;
            currentValue = currentValue + delta + 2;
        }
    }

    @Override
    protected final String getScreenTitle() {
        return "جزییات کارتابل";
    }

    protected final void addExtraItems(final LinearLayout linearLayout) {
    }

    // Integrity check: the two stored check values must match, otherwise the activity is aborted.
    // The values are cached and only recomputed once the stored timestamp has expired.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before anything else, so it is in place whether the
            // check returns early or throws. With an empty encodedData, nothing after the guard
            // runs.
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Leaving refresh rebuilds and stores the values. Leaving lookup skips to the
            // comparison with the cached values. Finishing the rebuild also falls through to the
            // comparison.
            lookup: {
                refresh: {
                    long expiry;
                    long now;
                    try {
                        Class holder = (Class) ReflectionHelper.loadClass(12
                                - (ViewConfiguration.getJumpTapTimeout() >> 16), 196 - KeyEvent.normalizeMetaState(0),
                                (char) TextUtils.getTrimmedLength(""));
                        byte first = (byte) -encodedData[9];
                        byte second = (byte) encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeStringA(first, second, (byte) (second | 0x1d), fieldName);
                        long savedTime = holder.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 means nothing is cached yet, so the rebuild starts
                        // without reading the clock.
                        if (savedTime == -1L) {
                            break refresh;
                        }
                        // Cached values stay valid for 1932 units of the reflected clock past the
                        // stored time. For example, a stored time of 10000 is reused while the
                        // clock reads at most 11932.
                        expiry = savedTime + 1932L;
                        int classOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
                        byte[] classBytes = {};
                        Object[] className = new Object[1];
                        decodeString(classOffset, classBytes, null, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
                        byte[] methodBytes = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodOffset, methodBytes, null, null, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading the time becomes a bare
                        // RuntimeException, and the original cause is dropped.
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        Class holder = (Class) ReflectionHelper.loadClass(11
                                - android.os.Process.getGidForName(""), 196 - View.MeasureSpec.getMode(0),
                                (char) Color.red(0));
                        byte[] data = encodedData;
                        byte first = (byte) data[17];
                        byte second = (byte) data[26];
                        byte third = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        decodeStringA(first, second, third, fieldName);
                        checkValues = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break lookup;
                    }
                }
                // A null context, or one whose getApplicationContext returns null, ends the method
                // without computing or comparing anything.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkId;
                try {
                    Object[] args = {this};
                    byte first = (byte) -keyBytes[5];
                    byte second = (byte) (first - 1);
                    Object[] className = new Object[1];
                    decodeStringB(first, second, (byte) second, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte third = (byte) (keyBytes[5] + 1);
                    byte fourth = (byte) -keyBytes[5];
                    Object[] methodName = new Object[1];
                    decodeStringB(third, fourth, (byte) (fourth - 1), methodName);
                    checkId = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when present to surface the underlying failure; otherwise the caught
                    // throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkParam;
                try {
                    Object[] args = {-325801501};
                    // The constructor is fetched from ReflectionHelper.cache under a fixed key and
                    // looked up only on a miss, then stored, so later checks skip the class load.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        constructor = ((Class) ReflectionHelper.loadClass(17
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 179,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    checkParam = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments follow the reflected signature: the application context, the
                    // checkId from the earlier call, 32, and the constructed object.
                    Object[] args = new Object[4];
                    args[3] = checkParam;
                    args[2] = 32;
                    args[1] = checkId;
                    args[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) ReflectionHelper.loadClass(12
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                196 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte first = (byte) encodedData[7];
                        byte second = (byte) encodedData[5];
                        Object[] methodName = new Object[1];
                        decodeStringA(first, second, (byte) (second + 4), methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(Color.rgb(0, 0, 0) + 16777233,
                                        290 - TextUtils.indexOf("", '0', 0),
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 49338)));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The method is invoked as static. Its result must be an Object[] whose first
                    // two entries are int arrays, because the comparison below reads them that
                    // way.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class valuesHolder = (Class) ReflectionHelper.loadClass(Color.alpha(0) + 12,
                        196 - View.getDefaultSize(0, 0), (char) (48 - AndroidCharacter.getMirror('0')));
                byte[] data = encodedData;
                byte first = (byte) data[17];
                byte second = (byte) data[26];
                byte third = (byte) data[17];
                Object[] valuesField = new Object[1];
                decodeStringA(first, second, third, valuesField);
                // The fresh values go into the same static field the cached path reads, named by
                // the same decodeStringA arguments from encodedData[17] and [26].
                valuesHolder.getField((String) valuesField[0]).set(null, checkValues);
                long now;
                try {
                    int classOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte[] classBytes = {};
                    Object[] className = new Object[1];
                    decodeString(classOffset, classBytes, null, null, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodOffset = 127 - KeyEvent.keyCodeFromString("");
                    byte[] methodBytes = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodOffset, methodBytes, null, null, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timeHolder = (Class) ReflectionHelper.loadClass((ViewConfiguration.getLongPressTimeout()
                        >> 16) + 12, 196 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) View.MeasureSpec.getMode(0));
                byte[] timeData = encodedData;
                byte fourth = (byte) -timeData[9];
                byte fifth = (byte) timeData[17];
                Object[] timeField = new Object[1];
                decodeStringA(fourth, fifth, (byte) (fifth | 0x1d), timeField);
                // The clock is read after the values are computed. Storing it under the time field
                // the cached path reads starts a new validity window.
                timeHolder.getField((String) timeField[0]).set(null, timestamp);
            }
            // Only element 0 of each int array is compared. Equal values let the activity proceed;
            // an unequal pair throws with the actual value as its message.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new IndexMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable t) {
            // rethrow lets checked throwables from reflection leave this method, which declares
            // none, without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * These lifecycle and context overrides only delegate to the superclass and add no behaviour.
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
    public void onCreate(final Bundle bundle) {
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(t) to end a
        // branch.
        throw (T) t;
    }
}
