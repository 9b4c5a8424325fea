/*
 * Shows the change-mobile-number screen and runs a timed value check when the activity's context
 * is attached. setupViews inflates the screen through data binding, keeps the binding, raises the
 * content layout and applies an asset typeface to the whole view tree. attachBaseContext reads a
 * saved time and a saved Object[] from static fields of classes found through ClassResolver and
 * reflection. If the saved time is recent it reuses the saved array; otherwise it computes a new
 * one through three reflective calls and saves the array and the current time. It then throws when
 * the first ints of the array's elements 0 and 1 differ. The three private decoders rebuild class,
 * method and field names from the static tables, and rethrow passes any throwable out of the
 * override unchanged.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import kotlin.jvm.internal.Intrinsics;
import o.UiUtils;
import support.ActivityChangeMobileNumberBinding;
import util.ClassResolver;
import util.CharDecodeState;
import util.MismatchInfo;

@AndroidEntryPoint
public final class ChangeMobileNumberActivity extends Hilt_ChangeMobileNumberActivity {
    /**
     * Source for decodeBytes; attachBaseContext reads indices 5, 7, 9, 14 and 17 as seeds, so
     * those reads need at least 18 entries, and when the array is empty the check ends right after
     * super.attachBaseContext.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Masked with 0x1e to give the start seed for the method name decoded before the reflective
     * call that yields the values array.
     */
    public static final int byteSeed;
    /**
     * Difference table read by decodeTableBytes; its entry 5 seeds both the helper class name and
     * the helper method name.
     */
    private static byte[] encodedTable;
    public static final int offsetSeed;
    /**
     * Read by decodeChars at offset plus index, so offset + length must stay within its size.
     */
    private static char[] encodedChars;
    /**
     * Mixed into the per-index XOR term of decodeChars, so every char after the first depends on
     * it.
     */
    private static long decodeKey;
    /**
     * Set in setupViews; setupViews reads it back to reach the root view.
     */
    private ActivityChangeMobileNumberBinding spinner;

    static {
        byteSeed = 175;
        encodedTable = new byte[]{};
        offsetSeed = 108;
        encodedChars = new char[]{};
        decodeKey = 721835284570628499L;
    }

    /**
     * Returns a fixed string literal; the null check on a literal cannot fail.
     */
    @Override
    protected final String getToolbarTitle() {
        Intrinsics.checkNotNullExpressionValue("\u062a\u063a\u06cc\u06cc\u0631 \u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647",
                "");
        return "\u062a\u063a\u06cc\u06cc\u0631 \u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647";
    }

    @Override
    protected final void setupViews() {
        // Inflates the layout, makes it the activity's content view and returns its binding, which
        // is cast to the screen's binding type.
        ViewDataBinding binding = DataBindingUtil.setContentView((Activity) this,
                R.layout.activity_change_mobile_number);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        ActivityChangeMobileNumberBinding spinner = (ActivityChangeMobileNumberBinding) binding;
        Intrinsics.checkNotNullExpressionValue(spinner, "");
        this.spinner = spinner;
        ViewDataBinding rootBinding = null;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            spinner = null;
        }
        // Moves contentLayout to the end of its parent's child order so it draws above its
        // siblings.
        spinner.contentLayout.bringToFront();
        ViewDataBinding current = this.spinner;
        if (current != null) {
            rootBinding = current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNull(root);
        // Relies on GeneralActivity.currentActivity being set before setupViews runs; if it is
        // null this line throws NullPointerException.
        UiUtils.applyTypeface((ViewGroup) root,
                Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), ""));
    }

    // Decodes a string from the char table, XOR-ing each char with the key and its index.
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        // Holds the loop index shared by both passes.
        CharDecodeState counter = new CharDecodeState();
        long[] values = new long[length];
        counter.index = 0;
        while (counter.index < length) {
            // For each index i the stored value is the table char at offset + i XOR-ed with the
            // constant (cut to a char), then XOR-ed with i times (constant XOR decodeKey) and with
            // key; at i = 0 the middle term is zero, so the first char depends only on the table
            // entry, the constant and key.
            values[counter.index] = (char) (int) (encodedChars[counter.index
                    + offset] ^ 0x4c4d299dc16f831fL) ^ counter.index * (0x4c4d299dc16f831fL ^ decodeKey) ^ key;
            counter.index++;
        }
        char[] chars = new char[length];
        counter.index = 0;
        while (counter.index < length) {
            // Keeps only the low 16 bits of each long, so high bits produced by the multiplication
            // are dropped.
            chars[counter.index] = (char) (int) values[counter.index];
            counter.index++;
        }
        out[0] = new String(chars);
    }

    // Decodes a string by accumulating differences from the byte array.
    private static void decodeBytes(int start, byte index, short size, Object[] out) {
        // Reading starts one past this position, so the first byte read from source is at 38 -
        // index.
        int position = 37 - index;
        // Output length is size * 2 + 8, for example size 4 gives 16 bytes; a size below -4 makes
        // the length negative and array creation throws.
        int length = size * 2 + 8;
        byte[] source = encodedBytes;
        // First output byte, for example start 29 gives 82.
        int value = 111 - start;
        byte[] result = new byte[length];
        int last = length - 1;
        int count;
        if (source == null) {
            value = position + value - 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (count == last) {
                // This String constructor turns each byte into a char with high byte 0, so every
                // char falls between 0 and 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            count++;
            // Each following byte is the previous value plus the next source entry minus 2; an
            // index past the end of source throws ArrayIndexOutOfBoundsException.
            value = value + source[position] - 2;
        }
    }

    // Decodes a string by accumulating differences from the byte table.
    private static void decodeTableBytes(byte start, int offset, byte size, Object[] out) {
        // First output byte; each following byte is the previous value minus the next table entry
        // plus 2.
        int value = 106 - start;
        byte[] table = ChangeMobileNumberActivity.encodedTable;
        // Output length is size * 3 + 16, for example size 0 gives 16 bytes.
        int length = size * 3 + 16;
        // Reading starts one past this position, at offset + 5.
        int position = offset + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int count;
        if (table == null) {
            value = value - last + 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            int next = count + 1;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value - table[position] + 2;
            count = next;
        }
    }

    @Override
    public final boolean hasActionButton() {
        // Always reports false.
        return false;
    }

    @Override
    public final void attachBaseContext(Context context) {
        try {
            // Runs first so the base context is attached before any reflective work below.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] storedValues;
            // Leaving this block always leaves storedValues set, either reused from the static
            // field or freshly computed.
            loaded: {
                byte fieldSeed;
                // Breaking out of this block skips reuse and recomputes the values array.
                expired: {
                    long nextCheckTime;
                    long currentTime;
                    try {
                        int nameOffset = 12 - TextUtils.getCapsMode("", 0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                        // The platform queries mixed into these arguments feed ClassResolver,
                        // which returns the class holding the saved time field.
                        Class holderClass = (Class) ClassResolver.resolve(nameOffset,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 196,
                                (char) ((uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1) - 1));
                        fieldSeed = (byte) 29;
                        byte indexSeed = (byte) -encodedBytes[9];
                        byte sizeSeed = (byte) encodedBytes[5];
                        Object[] fieldName = new Object[1];
                        decodeBytes(fieldSeed, indexSeed, sizeSeed, fieldName);
                        long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A saved time of -1 forces recomputation.
                        if (lastCheck == -1L) {
                            break expired;
                        }
                        // Saved values stay valid for 1917 units of the clock read below.
                        nextCheckTime = lastCheck + 1917L;
                        float length = PointF.length(0.0F, 0.0F);
                        int classOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                        char classKey = (char) (TextUtils.indexOf("", "", 0) + 54204);
                        int classLength = 70 - AndroidCharacter.getMirror('0');
                        Object[] className = new Object[1];
                        decodeChars(classOffset, classKey, classLength, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char methodKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int methodLength = 15 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodKey, methodLength, methodName);
                        // Current time comes from a no-argument static method whose class and
                        // method names are decoded from encodedChars.
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a bare RuntimeException, and the
                        // original exception is not kept as its cause.
                        throw new RuntimeException();
                    }
                    // When the window has not passed, the array is read from the field written
                    // further down, because both name decodes use the same seeds from bytes 17 and
                    // 14.
                    if (nextCheckTime >= currentTime) {
                        // Still within the check interval: reuse the stored values.
                        Class holderClass = (Class) ClassResolver.resolve(12
                                - (ViewConfiguration.getScrollBarSize() >> 8), (android.os.Process.myPid() >> 22) + 196,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte[] bytes = encodedBytes;
                        byte startSeed = (byte) bytes[17];
                        byte sizeSeed = (byte) bytes[14];
                        Object[] fieldName = new Object[1];
                        decodeBytes(startSeed, (byte) startSeed, sizeSeed, fieldName);
                        storedValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns without checking anything.
                if (applicationContext == null) {
                    return;
                }
                int flags;
                try {
                    Object[] invokeArgs = {this};
                    byte classSeed = (byte) (encodedTable[5] - 1);
                    byte classSize = (byte) (encodedTable[5] - 1);
                    Object[] className = new Object[1];
                    decodeTableBytes(classSeed, (byte) (classSeed | 0xe), classSize, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) encodedTable[5];
                    byte methodOffset = (byte) -methodSeed;
                    Object[] methodName = new Object[1];
                    decodeTableBytes(methodSeed, methodOffset, (byte) (methodOffset + 1), methodName);
                    // The helper method takes one Object, here this activity, and its Integer
                    // result is unboxed into flags, so a null result would throw.
                    flags = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    // Unwraps the cause, such as the target exception of an
                    // InvocationTargetException, so the underlying error propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] constructorArgs = {-250434196};
                    // Looks up the int constructor under a fixed key in ClassResolver.cache, so
                    // the reflective lookup only runs while that key is absent.
                    Object cached = ClassResolver.cache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ClassResolver.resolve(16
                                - (ViewConfiguration.getScrollBarSize() >> 8), 180 - Drawable.resolveOpacity(0, 0),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, cached);
                    }
                    argument = ((Constructor) cached).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the parameter types passed to getMethod below:
                    // Context, int, int, then the resolved class.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = argument;
                    callArgs[2] = 32;
                    callArgs[1] = flags;
                    callArgs[0] = applicationContext;
                    Object cached = ClassResolver.cache.get(465804528);
                    if (cached == null) {
                        Class holderClass = (Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 12,
                                196 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (TextUtils.lastIndexOf("", '0') + 1));
                        byte startSeed = (byte) (byteSeed & 0x1e);
                        byte indexSeed = (byte) encodedBytes[7];
                        byte sizeSeed = (byte) encodedBytes[17];
                        Object[] methodName = new Object[1];
                        decodeBytes(startSeed, indexSeed, sizeSeed, methodName);
                        cached = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17 - KeyEvent.normalizeMetaState(0),
                                291 - View.getDefaultSize(0, 0), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 49338)));
                        // Caches the Method under its own fixed key, separate from the
                        // constructor's key.
                        ClassResolver.cache.put(465804528, cached);
                    }
                    storedValues = (Object[]) ((Method) cached).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float minVolume = AudioTrack.getMinVolume();
                Class holderClass = (Class) ClassResolver.resolve(12
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 196, (char) View.resolveSize(0, 0));
                byte[] bytes = encodedBytes;
                byte startSeed = (byte) bytes[17];
                byte sizeSeed = (byte) bytes[14];
                Object[] valuesField = new Object[1];
                decodeBytes(startSeed, (byte) startSeed, sizeSeed, valuesField);
                // Saves the new array in the field that the reuse branch reads.
                holderClass.getField((String) valuesField[0]).set(null, storedValues);
                long currentTime;
                // Reads the clock again after the work, so the next validity window starts now.
                try {
                    int classOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                    char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 54204);
                    int classLength = ExpandableListView.getPackedPositionType(0L) + 22;
                    Object[] className = new Object[1];
                    decodeChars(classOffset, classKey, classLength, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 22;
                    char methodKey = (char) KeyEvent.normalizeMetaState(0);
                    int methodLength = 15 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodKey, methodLength, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long now = currentTime;
                long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                int nameOffset = 13 - (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1);
                int nameIndex = 196 - TextUtils.indexOf("", "", 0, 0);
                long uptimeNanosAgain = SystemClock.elapsedRealtimeNanos();
                Class timeHolder = (Class) ClassResolver.resolve(nameOffset, nameIndex,
                        (char) ((uptimeNanosAgain < 0L ? -1 : uptimeNanosAgain == 0L ? 0 : 1) - 1));
                byte[] timeBytes = encodedBytes;
                byte indexSeed = (byte) -timeBytes[9];
                byte countSeed = (byte) timeBytes[5];
                Object[] timeField = new Object[1];
                decodeBytes(fieldSeed, indexSeed, countSeed, timeField);
                // Writes to the field that was read as lastCheck, since both decodes use seed 29
                // with bytes 9 and 5.
                timeHolder.getField((String) timeField[0]).set(null, now);
            }
            // Aborts when the two stored values differ.
            int expected = ((int[]) storedValues[1])[0];
            int actual = ((int[]) storedValues[0])[0];
            if (actual != expected) {
                // The MismatchInfo is built from the two values and the constant 2, and the
                // exception message carries the actual value.
                new MismatchInfo(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Lets checked throwables from reflective calls escape an override that declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Passes straight to the generated Hilt base class.
        super.onCreate(bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw,
        // and the original object is rethrown unchanged; the RuntimeException return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
