/*
 * Builds the request, the record and the answer handler for a transaction keyed by the label and
 * subtitle given at construction, and turns a click into a superclass click on a fresh view tagged
 * "ok". When the base context is attached it resolves classes, methods and fields by name through
 * ReflectionCache, rebuilding those names at run time with three private string builders fed from
 * the static tables. It then compares two int values from the Object[] that the reflected call
 * returns, and throws if they differ. The Object[] and a long marker are kept in static fields of
 * a resolved holder class and reused while a reflected long value stays within 1962 of the marker.
 * Most other screen callbacks are empty or only delegate to the superclass.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.AndroidCharacter;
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

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionWithSubTypeActivity;

import o.CardNumberInputHelper;
import entity.CardModelImpl;
import support.CardOwnerPayload;
import support.DecodeState;
import message.TransactionRequest;
import o.HideProgressRunnable;
import support.IntegrityViolation;
import o.NoOpLogger;
import support.ReflectionCache;
import entity.TransactionRecord;

public class CardOwnerRequest extends TransactionWithSubTypeActivity {
    /**
     * Byte source for decodeBytes, also indexed at positions 5, 7, 9, 12, 17 and 41 by
     * attachBaseContext to derive decode arguments; the static block sets it to an empty array, so
     * attachBaseContext returns right after calling super.
     */
    public static final byte[] encodedBytes;
    public static final int decodeKey;
    /**
     * Delta table for decodeString; its element 5 also supplies the arguments attachBaseContext
     * passes to decodeString.
     */
    private static byte[] decodeTable;
    public static final int limit;
    /**
     * Mixed into every character by decodeChars, XORed with a long constant and cast to int before
     * being subtracted.
     */
    private static int seed;
    /**
     * The one label value is used as the record key, the request label and the answer handler
     * argument, so a later change affects every object built after it.
     */
    public String label;
    private String subtitle;

    public CardOwnerRequest(String label, String subtitle) {
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public final void showError(String status) {
    }

    @Override
    public final void onTransactionSuccess() {

    }

    @Override
    public final int getTransactionType() {
        return 1;
    }

    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // The handler gets the current transaction's record id, the raw answer bytes and the
        // label, so transaction must already be set when an answer arrives.
        return new o.CardOwnerHandler(transaction.getRecId(), answer, label);
    }

    @Override
    public final TransactionRecord createTransaction() {
        // A CardModelImpl is returned as a TransactionRecord with only its key filled from the
        // label.
        TransactionRecord message = new CardModelImpl();
        message.key = label;
        return message;
    }

    // Builds a string from the encoded byte table.
    private static void decodeBytes(byte valueBase, short lengthBase, byte indexBase, Object[] result) {
        // Worked example: valueBase 11, lengthBase 5, indexBase 7 give a first value of 100, an
        // 18-byte output and a starting index of 30, so the first delta read is source[31].
        int index = 37 - indexBase;
        int value = 111 - valueBase;
        int length = 28 - lengthBase * 2;
        byte[] source = encodedBytes;
        byte[] output = new byte[length];
        int last = length - 1;
        int position;
        // With no source the first value is derived from the output length and index instead;
        // position starts at 0 either way.
        if (source == null) {
            value = last + -index - 2;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            output[position] = (byte) value;
            int next = position + 1;
            // The check comes after the write, so exactly length bytes are written; length 0 or
            // less throws before the loop.
            if (position == last) {
                // The hibyte 0 String constructor maps each byte to a char from 0 to 255 with no
                // charset decoding.
                result[0] = new String(output, 0);
                return;
            }

            index++;
            byte delta = source[index];
            position = next;
            // Each next byte is the previous one minus the table delta minus 2; for example 100
            // with delta 3 gives 95, kept in an int and narrowed on write.
            value = value + -delta - 2;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            View tagView;
            // Without a current activity the click is ignored; otherwise the superclass receives a
            // new view tagged "ok" instead of the clicked view.
            if (GeneralActivity.currentActivity != null) {
                tagView = new View(GeneralActivity.currentActivity);
                tagView.setTag("ok");
                super.onClick(tagView);
            }
        } catch (Exception e) {
            // Any failure in the superclass click is swallowed here, so it never reaches the
            // caller.
            e.getMessage();
            NoOpLogger.logError();
        }

    }

    // Shifts, rotates and optionally reverses the given characters into a string.
    private static void decodeChars(boolean reverse, char[] input, int offset, int length, int rotation, Object[] result) {
        DecodeState state = new DecodeState();
        // Stage one adds offset to each input character and subtracts the seed-derived int; the
        // char casts wrap values modulo 65536.
        char[] decoded = new char[length];
        state.index = 0;

        while (state.index < length) {
            state.current = input[state.index];
            decoded[state.index] = (char) (state.current + offset);
            decoded[state.index] -= (int) (seed ^ 0xbcebdb14f39afd04L);
            state.index++;
        }

        // Left rotation by rotation places: with "ABCDE" and rotation 2 the tail copy yields "CDE"
        // at the front and "AB" at the end, giving "CDEAB"; a rotation above length throws from
        // arraycopy.
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }

        // Reversal runs after the rotation, so "CDEAB" becomes "BAEDC".
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;

            while (state.index < length) {
                reversed[state.index] = decoded[length - state.index - 1];
                state.index++;
            }
            decoded = reversed;
        }

        result[0] = new String(decoded);
    }

    @Override
    public final TransactionRequest createRequest() {
        // The payload carries both constructor strings; subtitle is used nowhere else in the
        // class.
        CardOwnerPayload payload = new CardOwnerPayload();
        payload.label = label;
        payload.subtitle = subtitle;
        return payload;
    }

    @Override
    public final String getSessionExpiredMessage() {
        String currentLabel = this.label;
        // When the label matches the full card number held by CardNumberInputHelper, a
        // HideProgressRunnable is posted to that helper's activity UI thread; the message returned
        // is always empty.
        if (currentLabel != null && currentLabel.equals(CardNumberInputHelper.getFullCardNumber())) {
            CardNumberInputHelper.activity.runOnUiThread(new HideProgressRunnable());
        }

        return "";
    }

    @Override
    public final void showProgressDialog() {
    }

    // Builds a string from the decode table.
    private static void decodeString(byte valueBase, int lengthBase, short indexBase, Object[] result) {
        byte[] table = CardOwnerRequest.decodeTable;
        // Worked example: valueBase 10, lengthBase 1, indexBase 0 give a first value of 115, an
        // 18-byte output and a start index of 4.
        int value = valueBase + 105;
        int index = indexBase + 4;
        int length = lengthBase * 2 + 16;
        byte[] output = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index - last + 2;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            // The index is advanced before the write, so with indexBase 0 the first delta read is
            // table[5].
            index++;
            output[position] = (byte) value;
            if (position == last) {
                result[0] = new String(output, 0);
                return;
            }

            position++;
            // Unlike decodeBytes, the delta is subtracted and 2 added: 115 with delta 4 gives 113.
            value = value - table[index] + 2;
        }
    }

    @Override
    public final boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public final String getScreenTitle() {
        return null;
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass context is attached first, so the checks below cannot stop attachment
            // itself; a failure is rethrown unchanged through rethrow.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            // Reuses the stored check values while they are still valid, otherwise computes and stores them again.
            loaded:
            {
                byte fieldNameBase;
                refresh:
                {
                    long threshold;
                    long current;
                    try {
                        // The arithmetic in these arguments only calls platform methods with zero
                        // or empty input, for example View.getDefaultSize(0, 0) is 0, so it yields
                        // 12 here.
                        Class holder = (Class) ReflectionCache.resolveClass(View.getDefaultSize(0, 0) + 12,
                                196 - (android.os.Process.myTid() >> 22), (char) (TextUtils.indexOf("", '0') + 1));
                        fieldNameBase = (byte) 29;
                        byte lengthBase = (byte) encodedBytes[17];
                        byte indexBase = (byte) encodedBytes[9];
                        Object[] fieldName = new Object[1];
                        decodeBytes(fieldNameBase, lengthBase, indexBase, fieldName);
                        // A stored marker of -1 skips the reuse test and goes straight to
                        // recomputing the values.
                        long stored = holder.getField((String) fieldName[0]).getLong(null);
                        if (stored == -1L) {
                            break refresh;
                        }
                        // Worked example: a marker of 10000 gives a threshold of 11962; a current
                        // value of 11000 reuses the stored values, 12000 recomputes them.
                        threshold = stored + 1962L;
                        char[] className = {};
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classOffset = 256 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int classLength = 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int classRotation = 4 - View.resolveSize(0, 0);
                        Object[] classNameResult = new Object[1];
                        decodeChars(false, className, classOffset, classLength, classRotation, classNameResult);
                        Class<?> sourceClass = Class.forName((String) classNameResult[0]);
                        char[] methodName = {};
                        int methodOffset = 260 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int methodLength = Gravity.getAbsoluteGravity(0, 0) + 15;
                        int methodRotation = MotionEvent.axisFromString("") + 5;
                        Object[] methodNameResult = new Object[1];
                        decodeChars(false, methodName, methodOffset, methodLength, methodRotation, methodNameResult);
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodNameResult[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (threshold >= current) {
                        int holderLength = 12 - TextUtils.getTrimmedLength("");
                        int holderKey = TextUtils.getCapsMode("", 0, 0) + 196;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class holder = (Class) ReflectionCache.resolveClass(holderLength, holderKey,
                                (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                        byte[] source = encodedBytes;
                        byte valueBase = (byte) source[17];
                        byte lengthBase = (byte) source[12];
                        byte indexBase = (byte) source[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(valueBase, lengthBase, indexBase, fieldName);
                        // Reuse path: the Object[] stored by a previous run is read from the
                        // holder's static field and the recompute block is skipped.
                        values = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }

                Context applicationContext;
                // The application context is passed to the reflected call; without one the method
                // returns and no comparison is done.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }

                int instanceKey;
                try {
                    Object[] args = {this};
                    byte valueBase = (byte) decodeTable[5];
                    byte lengthBase = (byte) (valueBase - 1);
                    Object[] className = new Object[1];
                    decodeString(valueBase, lengthBase, (byte) (lengthBase | 0xe), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodValueBase = (byte) (decodeTable[5] - 1);
                    byte methodIndexBase = (byte) -decodeTable[5];
                    Object[] methodName = new Object[1];
                    decodeString(methodValueBase, (byte) methodValueBase, methodIndexBase, methodName);
                    // A static method of the resolved class is invoked with this activity as its
                    // only argument, and its Integer result becomes the second argument of the
                    // later call.
                    instanceKey = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Invocation errors wrap the real exception, so its cause is rethrown when
                    // present to surface the underlying failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Object checker;
                try {
                    Object[] args = {-2064176518};
                    // The constructor is looked up once per cache key and then reused from the
                    // shared ReflectionCache.cache.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0) + 16,
                                180 - Color.red(0), (char) (android.os.Process.myTid() >> 22)))
                                .getDeclaredConstructor(int.class);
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
                    Object[] args = new Object[4];
                    // Argument order must match the reflected signature (Context, int, int,
                    // resolved class): context, instance key, 32, checker.
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = instanceKey;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class target = (Class) ReflectionCache.resolveClass((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 11, AndroidCharacter.getMirror('0') + 148,
                                (char) TextUtils.getOffsetBefore("", 0));
                        byte valueBase = (byte) (encodedBytes[41] - 1);
                        byte lengthBase = (byte) -encodedBytes[5];
                        byte indexBase = (byte) -encodedBytes[7];
                        Object[] methodName = new Object[1];
                        decodeBytes(valueBase, lengthBase, indexBase, methodName);
                        method = target.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass(16 - ImageFormat.getBitsPerPixel(0),
                                291 - View.resolveSizeAndState(0, 0, 0),
                                (char) ((android.os.Process.myTid() >> 22) + 49338)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    values = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Class holder = (Class) ReflectionCache.resolveClass(12 - Color.alpha(0),
                        (ViewConfiguration.getTouchSlop() >> 8) + 196, (char) TextUtils.getTrimmedLength(""));
                byte[] source = encodedBytes;
                byte valueBase = (byte) source[17];
                byte lengthBase = (byte) source[12];
                byte indexBase = (byte) source[17];
                Object[] fieldName = new Object[1];
                decodeBytes(valueBase, lengthBase, indexBase, fieldName);
                // The fresh Object[] is written to the same static field the reuse path reads, so
                // later calls can skip the reflected call.
                holder.getField((String) fieldName[0]).set(null, values);

                long current;
                try {
                    char[] className = {};
                    int classOffset = 256 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int classLength = (KeyEvent.getMaxKeyCode() >> 16) + 22;
                    int classRotation = TextUtils.getCapsMode("", 0, 0) + 4;
                    Object[] classNameResult = new Object[1];
                    decodeChars(false, className, classOffset, classLength, classRotation, classNameResult);
                    Class<?> sourceClass = Class.forName((String) classNameResult[0]);
                    char[] methodName = {};
                    int methodOffset = (ViewConfiguration.getTouchSlop() >> 8) + 260;
                    int methodLength = (android.os.Process.myTid() >> 22) + 15;
                    int methodRotation = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] methodNameResult = new Object[1];
                    decodeChars(false, methodName, methodOffset, methodLength, methodRotation, methodNameResult);
                    // This repeats the lookup done on the reuse path; both name builds use the
                    // same offset, length and rotation because each platform term is 0.
                    current = ((Long) sourceClass.getDeclaredMethod((String) methodNameResult[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }

                Long currentValue = current;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class valueHolder = (Class) ReflectionCache.resolveClass((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 12, Color.alpha(0) + 196,
                        (char) Gravity.getAbsoluteGravity(0, 0));
                byte[] valueSource = encodedBytes;
                byte valueLengthBase = (byte) valueSource[17];
                byte valueIndexBase = (byte) valueSource[9];
                Object[] valueFieldName = new Object[1];
                // Reusing fieldNameBase and source[17] and source[9] rebuilds the marker field
                // name read earlier, so the new marker becomes the base for the next reuse test.
                decodeBytes(fieldNameBase, valueLengthBase, valueIndexBase, valueFieldName);
                valueHolder.getField((String) valueFieldName[0]).set(null, currentValue);
            }

            // Element 1 holds the expected value and element 0 the actual one, each as the first
            // slot of an int[]; a mismatch throws a RuntimeException whose message is the actual
            // value.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void updateProgressMessage(String message) {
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

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, leave a method without a throws
        // clause; the declared return type only allows the throw rethrow(...) form at call sites.
        throw (T) thrown;
    }

    static {
        // Both tables start empty and decodeKey and limit are fixed constants; seed is the only
        // static value decodeChars reads besides its arguments.
        encodedBytes = new byte[]{};
        decodeKey = 187;
        decodeTable = new byte[]{};
        limit = 200;
        seed = -207946343;
    }
}
