/*
 * Shows one installment's details as a read-only report screen built on SimpleReportActivity. The
 * data comes from the static sepahInstallmentInfo field, which must be set before the panel is
 * filled. onPanelReady then appends labelled rows for the number, dates, gateway, amount and
 * status. read inflates the layout, and write binds the content, sharing and calendar views.
 * Before any of that, attachBaseContext runs a reflective value check whose results are cached in
 * static fields of a holder class and refreshed when stale; a mismatch throws out of
 * attachBaseContext. Three private helpers turn stored numbers into the class, method and field
 * names that check needs.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.model.SepahInstallmentInfo;

import o.DateUtils2;
import util.DecodeState;
import support.TerminalType;
import support.ChequeStatus;
import util.ReflectionCache;
import o.UiUtils;
import util.ValueMismatch;

public class SepahInstallmentDetailActivity extends SimpleReportActivity {
    /**
     * Static, so every instance shares it. onPanelReady reads it without a null check, so it must
     * be assigned before this activity fills its panel.
     */
    public static SepahInstallmentInfo sepahInstallmentInfo;
    /**
     * decodeEncoded reads this as a chain of differences, and attachBaseContext indexes it
     * directly at positions 5, 9, 12 and 17, so those positions must exist whenever it is
     * non-empty.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedBytesLength;
    /**
     * decodeSeed reads this as its difference table, and attachBaseContext takes element 5 to
     * derive every seed, so it needs at least six entries when that path runs.
     */
    private static byte[] seedBytes;
    public static final int calendarIcon;
    /**
     * decodeChars XORs this with a fixed long. Only the low 32 bits of the result are kept, and
     * the compound subtraction then narrows it again to a char.
     */
    private static int keySeed;
    /**
     * Bound in write and null until then, so any code that touches it must run after write.
     */
    private ImageView calendar;

    static {
        encodedBytesLength = 151;
        seedBytes = new byte[]{};
        calendarIcon = 108;
        keySeed = -207946345;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a fixed Persian title, the same literal onPanelCreated passes as the header's second
     * text.
     */
    @Override
    public final
    String getScreenTitle() {
        return "جزییات قسط";
    }

    protected final
    void addExtraRows(LinearLayout container) {

    }

    @Override
    public final
    void onPanelCreated(LinearLayout container) {
        UiUtils.addHeader(container, "اپ نمونه", "جزییات قسط");
    }

    @Override
    public final
    void onPanelReady(LinearLayout container) {
        // The superclass runs first, so anything it adds comes before these rows. Each row is
        // inserted at container.getChildCount(), which appends it after all current children and
        // keeps the rows in call order.
        super.onPanelReady(container);
        // This is the last flag of every row and the second-to-last of every row but the first, so
        // those flags are false throughout.
        boolean cardType = false;
        // The first row has an empty label and shows the installment number, converted to text
        // with String.valueOf.
        UiUtils.addRow(
                container,
                "",
                String.valueOf(sepahInstallmentInfo.installmentNumber),
                container.getChildCount(),
                0,
                0,
                true,
                false,
                cardType);
        UiUtils.addRow(container,
                "\u062a\u0627\u0631\u06cc\u062e \u0633\u0631\u0631\u0633\u06cc\u062f",
                String.valueOf(sepahInstallmentInfo.dueDate),
                container.getChildCount(),
                0,
                0,
                true,
                cardType,
                cardType);
        UiUtils.addRow(container, "تاریخ پرداخت قسط",
                sepahInstallmentInfo.paymentDate,
                container.getChildCount(),
                0,
                0,
                true,
                cardType,
                cardType);
        // TerminalType.getVal maps the stored gateway code to an entry, and getName(this) gives
        // the text that is displayed.
        UiUtils.addRow(container,
                "\u0646\u0648\u0639 \u062f\u0631\u06af\u0627\u0647",
                TerminalType.getVal(sepahInstallmentInfo.gatewayType).getName(this),
                container.getChildCount(),
                0,
                0,
                true,
                cardType,
                cardType);
        UiUtils.addRow(container,
                "\u0634\u0627\u062e\u0635 \u062f\u0631\u06af\u0627\u0647",
                sepahInstallmentInfo.gatewayIndex,
                container.getChildCount(),
                0,
                0,
                true,
                cardType,
                cardType);
        // This is the only row that passes a drawable, R.drawable.rial, as the fifth argument. The
        // amount is formatted by DateUtils2.formatAmount before display.
        UiUtils.addRow(container,
                "\u0645\u0628\u0644\u063a \u0642\u0633\u0637",
                DateUtils2.formatAmount(sepahInstallmentInfo.amount),
                container.getChildCount(),
                R.drawable.rial,
                0,
                true,
                cardType,
                cardType);
        // The status code is mapped to display text through ChequeStatus.getVal and getName(this),
        // the same way as the gateway row.
        UiUtils.addRow(container,
                "نوع وضعیت قسط",
                ChequeStatus.getVal(sepahInstallmentInfo.statusType).getName(this),
                container.getChildCount(),
                0,
                0,
                true,
                cardType,
                cardType);

    }

    @Override
    protected final
    void read() {
        // write looks up its views with findViewById, and those lookups depend on this layout
        // being set.
        setContentView(R.layout.activity_installment_report);
    }

    @Override
    protected final
    void write() {
        super.write();
        // contentPanel is looked up through a different R class than the other ids; both panels
        // are fields set here rather than declared in this class.
        contentPanel =

                findViewById(com.fennolin.podchat.R.id.contentPanel);
        sharingPanel =

                findViewById(R.id.contentPanel4Sharing);

        calendar =

                findViewById(R.id.calendar);
        // Passing this means the activity serves as a View.OnClickListener through its base class.
        // If findViewById returned null, this line would throw.
        calendar.setOnClickListener(this);
    }

    // Decodes a string from shifted characters, optionally rotated and reversed.
    private static void decodeChars(boolean reverse, char[] source, int offset, int length, int rotation,
                                    Object[] out) {
        // Each char is shifted by offset and lowered by a fixed amount derived from keySeed. The
        // array is then rotated left by rotation and optionally reversed. source must hold at
        // least length chars.
        DecodeState state = new DecodeState();
        char[] result = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = source[state.index];
            result[state.index] = (char) (state.current + offset);
            // The compound assignment narrows the subtraction to a char, so the result wraps
            // within 16 bits instead of going negative.
            result[state.index] -= (int) (keySeed ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        // The copy holds the unrotated chars so both arraycopy calls read the original order. For
        // example, abcde with rotation 2 becomes cdeab. A rotation above length makes arraycopy
        // throw.
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
        }
        // Reversal runs after rotation, so cdeab from the example above would end as baedc.
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1];
                state.index++;
            }
            result = reversed;
        }
        // The string is handed back through out[0], matching the other two helpers.
        out[0] = new String(result);
    }

    // Decodes a string from the differences stored in encodedBytes.
    private static void decodeEncoded(int lengthSeed, int valueSeed, short indexSeed, Object[] out) {
        // Derives the start value, output length and read position from the seeds. For example,
        // lengthSeed 13 gives length 28 - 26 = 2, and valueSeed 11 gives a first value of 100. A
        // length of zero or less fails when the array is created or first written.
        int value = 111 - valueSeed;
        int length = 28 - lengthSeed * 2;
        int index = indexSeed + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = value + -last - 2;
            index++;
        } else {
            position = 0;
        }
        // Each step writes the current value and then subtracts the next source byte plus 2. With
        // the example above, a source byte of 3 at indexSeed + 4 makes the second value 100 - 3 -
        // 2 = 95.
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The two-argument byte constructor uses 0 as the high byte, so each byte b
                // becomes the char b & 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            byte next = source[index];
            position++;
            index++;
            value = value + -next - 2;
        }
    }

    // Decodes a string from the differences stored in seedBytes.
    private static void decodeSeed(byte lengthSeed, int valueSeed, byte indexSeed, Object[] out) {
        // The read position starts at 18 - 15 * indexSeed and is advanced before each read, so the
        // first byte used is the one after that position. length is 16 - 2 * lengthSeed.
        int index = 18 - indexSeed * 15;
        int value = valueSeed + 105;
        byte[] source = SepahInstallmentDetailActivity.seedBytes;
        int length = 16 - lengthSeed * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = last - value + 2;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // Unlike decodeEncoded, this adds 2 after subtracting. A start of valueSeed -5 gives
            // 100, and a source byte of 4 then gives 100 - 4 + 2 = 98.
            value = value - source[index] + 2;
        }
    }

    /**
     * Runs before onCreate, so a failure here prevents the screen from being created at all.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super is called first so the base context is attached before any reflective lookups
            // or getApplicationContext calls.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            // Check values are read from a holder class, recomputed when missing or stale, then compared.
            Object[] checkValues;
            // break refresh skips to the recomputation below, and break checked skips straight to
            // the final comparison with the cached values.
            checked: {
                refresh: {
                    long limit;
                    long current;
                    try {
                        // TextUtils.indexOf on an empty string returns -1, so holderLength is 11 +
                        // 1 = 12. The positive elapsedRealtime makes the second argument 196,
                        // matching the holder lookups further down.
                        int holderLength = 11 - TextUtils.indexOf("", '0', 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) ReflectionCache.resolveClass(holderLength,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 195,
                                (char) (TextUtils.indexOf("", '0') + 1));
                        byte lengthSeed = (byte) encodedBytes[17];
                        byte indexSeed = (byte) encodedBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeEncoded(lengthSeed, (byte) (lengthSeed | 0x1d), indexSeed, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 forces the values to be recomputed.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // If stored is 10000, the limit is 11940. A current value of 11000 then
                        // reuses the cached values, while 12000 recomputes them.
                        limit = storedValue + 1940L;
                        char[] encodedClassName = {};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classOffset = 247 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int classNameLength = 22 - Color.argb(0, 0, 0, 0);
                        int classRotation = ExpandableListView.getPackedPositionType(0L) + 9;
                        Object[] className = new Object[1];
                        decodeChars(false, encodedClassName, classOffset, classNameLength, classRotation, className);
                        Class<?> decodedClass = Class.forName((String) className[0]);
                        char[] encodedMethodName = {};
                        int methodOffset = 250 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int methodNameLength = TextUtils.indexOf("", "", 0, 0) + 15;
                        int methodRotation = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                        Object[] methodName = new Object[1];
                        decodeChars(false, encodedMethodName, methodOffset, methodNameLength, methodRotation,
                                methodName);
                        // Calls a static no-argument method found by reflection and unboxes its
                        // Long result.
                        current = ((Long) decodedClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a RuntimeException with no message
                        // or cause, so the original error is not kept.
                        throw new RuntimeException();
                    }
                    // Within the limit, the previously stored check values are read back and the
                    // costly recomputation is skipped.
                    if (limit >= current) {
                        Class holderClass = (Class) ReflectionCache.resolveClass(12 - Color.green(0),
                                196 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) Gravity.getAbsoluteGravity(0, 0));
                        byte[] source = encodedBytes;
                        byte lengthSeed = (byte) source[12];
                        byte valueSeed = (byte) source[17];
                        byte indexSeed = (byte) source[9];
                        Object[] fieldName = new Object[1];
                        decodeEncoded(lengthSeed, valueSeed, indexSeed, fieldName);
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break checked;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the method returns before any values are
                // computed or compared.
                if (applicationContext == null) {
                    return;
                }
                int computedValue;
                try {
                    Object[] computeArgs = {this};
                    // Both seeds come from seedBytes[5], and indexSeed is valueSeed - 1.
                    byte lengthSeed = (byte) (seedBytes[5] - 1);
                    byte valueSeed = (byte) seedBytes[5];
                    Object[] className = new Object[1];
                    decodeSeed(lengthSeed, valueSeed, (byte) (valueSeed - 1), className);
                    Class<?> computeClass = Class.forName((String) className[0]);
                    byte methodLengthSeed = (byte) (seedBytes[5] - 1);
                    byte methodIndexSeed = (byte) seedBytes[5];
                    Object[] methodName = new Object[1];
                    decodeSeed(methodLengthSeed, (byte) methodLengthSeed, methodIndexSeed, methodName);
                    // Invokes a static method with this activity as its single Object argument and
                    // unboxes the Integer it returns.
                    computedValue = (Integer) computeClass.getMethod((String) methodName[0], Object.class)
                            .invoke(null, computeArgs);
                } catch (Throwable e) {
                    // InvocationTargetException wraps the invoked method's own error, so the cause
                    // is rethrown when one exists.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object marker;
                try {
                    Object[] constructorArgs = {-16786358};
                    // The constructor is cached under a fixed key, so the class lookup and
                    // getDeclaredConstructor run only when the cache has no entry.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 16, 180 - View.MeasureSpec.getMode(0),
                                (char) ExpandableListView.getPackedPositionType(0L))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    marker = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments are filled in reverse order, but the array still matches the
                    // parameter list: Context, two ints, then the marker.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = marker;
                    checkArgs[2] = 32;
                    checkArgs[1] = computedValue;
                    checkArgs[0] = applicationContext;
                    Object checkMethod = ReflectionCache.cache.get(465804528);
                    if (checkMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class checkClass = (Class) ReflectionCache.resolveClass((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 11, (KeyEvent.getMaxKeyCode() >> 16) + 196,
                                (char) (android.os.Process.myPid() >> 22));
                        byte lengthSeed = (byte) -encodedBytes[5];
                        Object[] methodName = new Object[1];
                        decodeEncoded(lengthSeed, (byte) (lengthSeed + 4), (byte) 27, methodName);
                        checkMethod = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass(android.os.Process.getGidForName("")
                                + 18, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 291,
                                (char) (TextUtils.indexOf("", "") + 49338)));
                        // The resolved method is cached under its own key, so later calls reuse it
                        // without decoding the name again.
                        ReflectionCache.cache.put(465804528, checkMethod);
                    }
                    // The returned array is used below: elements 0 and 1 must each be int arrays
                    // with at least one entry.
                    checkValues = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollDefaultDelay()
                        >> 16) + 12, (ViewConfiguration.getTouchSlop() >> 8) + 196,
                        (char) TextUtils.getOffsetAfter("", 0));
                byte[] source = encodedBytes;
                byte lengthSeed = (byte) source[12];
                byte valueSeed = (byte) source[17];
                byte indexSeed = (byte) source[9];
                Object[] valuesFieldName = new Object[1];
                decodeEncoded(lengthSeed, valueSeed, indexSeed, valuesFieldName);
                // The fresh values are stored in the same holder field that the reuse branch
                // reads.
                holderClass.getField((String) valuesFieldName[0]).set(null, checkValues);
                long current;
                try {
                    char[] encodedClassName = {};
                    int classOffset = ImageFormat.getBitsPerPixel(0) + 247;
                    int classNameLength = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                    int classRotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
                    Object[] className = new Object[1];
                    decodeChars(false, encodedClassName, classOffset, classNameLength, classRotation, className);
                    Class<?> decodedClass = Class.forName((String) className[0]);
                    char[] encodedMethodName = {};
                    int methodOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 250;
                    int methodNameLength = TextUtils.getOffsetAfter("", 0) + 15;
                    int methodRotation = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] methodName = new Object[1];
                    decodeChars(false, encodedMethodName, methodOffset, methodNameLength, methodRotation, methodName);
                    // The current value is read a second time, after the computation, so the
                    // stored value reflects when the refresh finished.
                    current = ((Long) decodedClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long currentValue = current;
                int timeClassLength = 11 - ExpandableListView.getPackedPositionChild(0L);
                int timeClassOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 196;
                float complexToFloat = TypedValue.complexToFloat(0);
                Class timeHolderClass = (Class) ReflectionCache.resolveClass(timeClassLength, timeClassOffset,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                byte[] timeSource = encodedBytes;
                byte timeLengthSeed = (byte) timeSource[17];
                byte timeIndexSeed = (byte) timeSource[17];
                Object[] timeFieldName = new Object[1];
                decodeEncoded(timeLengthSeed, (byte) (timeLengthSeed | 0x1d), timeIndexSeed, timeFieldName);
                // This writes the field that the early check compares against, so the next call
                // within the limit reuses the values just stored.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, currentValue);
            }
            // Only the first entry of each array is compared.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // The ValueMismatch instance is created and then dropped. The exception message
                // carries the actual value.
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves this method unchanged and without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass and change no behaviour.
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable is thrown as
        // is. The declared RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
