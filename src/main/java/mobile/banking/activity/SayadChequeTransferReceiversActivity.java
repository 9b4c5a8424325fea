/*
 * Sets up the receivers step of a cheque transfer flow on top of SayadLevel3Activity. It relabels
 * the next button and the name row, binds a SayadTransferLevel3ViewModel, sends an inquiry for the
 * view model's Sayad id on click, fixes search to national-number mode and names
 * SayadChequeTransferPreviewActivity as the next screen. When its context is attached, it may run
 * a reflective check. That check reuses or recomputes a pair of checksum arrays, stores them and a
 * timestamp in static fields of a resolved holder class, and throws if the arrays' first entries
 * differ. Three static decoders build the class, field and method names that the check looks up.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.viewmodel.SayadTransferLevel3ViewModel;

import util.ClassResolver;
import util.DecodeState;
import util.MismatchException;
import o.NoOpLogger;

/**
 * Receivers step of the Sayad cheque transfer flow.
 */
public class SayadChequeTransferReceiversActivity extends SayadLevel3Activity
{
    /**
     * Byte table read by decodeBytes; attachBaseContext also reads its entries 5, 7, 9, 17, 27 and
     * 41 as decode parameters.
     */
    public static final byte[] encodedStrings = {};
    public static final int keyMask2 = 33;
    /**
     * Byte table read by decodeFromTable; attachBaseContext reads its entries 5 and 8 to build the
     * parameters for the checker class and method names.
     */
    private static byte[] encodedNames = {};
    public static final int keyMask1 = 68;
    /**
     * decodeChars widens this to long, XORs it with a fixed long, casts the result back to int and
     * subtracts it from every decoded char.
     */
    private static int xorKey = -207946495;

    @Override
    public final void initViews()
    {
        // The two labels are set after the parent's initViews, so they replace any text it
        // assigned.
        super.initViews();
        try {
            // The button text reads "preview", matching getNextActivityClass.
            binding.nextButton.setText("پیش نمایش");
            // The row title reads "name and family name / company".
            binding.inquiryLayout.nameRow.setTextTitle("نام و نام\u200cخانوادگی / شرکت");
            return;
        } catch (Exception e) {
            e.getMessage();
            // A failure while labelling is swallowed: NoOpLogger.log() is called with no
            // arguments, and the screen keeps whatever labels were already applied.
            NoOpLogger.log();
            return;
        }
    }

    @Override
    public final void setupViewModel() {
        try {
            // ViewModelProviders.of(this) scopes the view model to this activity, so repeat calls
            // and configuration changes return the same instance.
            viewModel = ViewModelProviders.of(this).get(SayadTransferLevel3ViewModel.class);
            return;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            return;
        }
    }

    /**
     * The cast needs setupViewModel to have stored a SayadTransferLevel3ViewModel. If its catch
     * path left viewModel null or of another type, this line throws.
     */
    protected final void onClick() {
        ((SayadTransferLevel3ViewModel) viewModel).sendInquiry(viewModel.getSayadId());
    }

    @Override
    public final Class getNextActivityClass() {
        // Given to the parent as the screen that follows this one.
        return SayadChequeTransferPreviewActivity.class;
    }

    /**
     * Decodes an obfuscated character table into a string stored in {@code out[0]}.
     */
    private static void decodeChars(int offset, int rotation, boolean reverse, char[] source, int length, Object[] out) {
        // Each char is shifted by offset and the key-derived int. The array may then be rotated
        // left and reversed. The result goes back through out[0], because the method returns
        // nothing.
        DecodeState state = new DecodeState();
        char[] result = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.value = source[state.index];
            result[state.index] = (char) (state.value + offset);
            result[state.index] -= (int) (xorKey ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        // Rotates left by rotation. Example: length 5, rotation 2 turns "abcde" into "cdeab": the
        // first two chars go to positions 3–4 and the rest move to the front. rotation must not
        // exceed length.
        if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, result, 0, length - state.shift);
        }
        // Reversal is applied after rotation; every caller here passes false.
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1];
                state.index++;
            }
            result = reversed;
        }
        out[0] = new String(result);
    }

    /**
     * Decodes a string from {@link #encodedStrings} into {@code out[0]}.
     */
    private static void decodeBytes(int length, byte index, short value, Object[] out) {
        // position is incremented before each read, so the first table byte used is at 38 - index.
        int position = 37 - index;
        int current = value + 82;
        byte[] table = encodedStrings;
        // Output size is 2*length+8; for example, length 3 yields 14 bytes.
        int size = length * 2 + 8;
        byte[] result = new byte[size];
        int written;
        // A null table only changes the starting value; both branches start writing at 0.
        if (table == null) {
            written = 0;
            current = current + -size - 2;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // The first byte is value+82, truncated to a byte. Each later byte is the previous
            // value minus the next table byte minus 2. Example: 90 followed by table byte 5 gives
            // 83.
            result[written] = (byte) current;
            if (next == size) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte b to the char b & 0xff,
                // so chars range from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = table[position];
            written = next;
            current = current + -delta - 2;
        }
    }

    /**
     * Decodes a string from {@link #encodedNames} into {@code out[0]}.
     */
    private static void decodeFromTable(int value, int index, byte length, Object[] out) {
        // The start value is value+105. Size is 16 - 4*length, so length 2 yields 8 bytes, and
        // length must be at most 3 to hold at least one byte.
        int current = value + 105;
        byte[] table = encodedNames;
        int size = 16 - length * 4;
        // position is incremented before each read, so the first table byte used is at index+5.
        int position = index + 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int written;
        if (table == null) {
            current = current - position + 2;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) current;
            int next = written + 1;
            // The loop stops after writing index size-1, so exactly size bytes are produced.
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // Unlike decodeBytes, each step adds 2 after subtracting the table byte: 90 followed
            // by table byte 5 gives 87.
            current = current - table[position] + 2;
            written = next;
        }
    }

    @Override
    public final int getRequestCode() {
        // Fixed request code reported to the parent class.
        return 1306;
    }

    @Override
    protected final boolean isShahabSearch() {
        // Only national-number search is enabled for this step; this search mode stays off.
        return false;
    }

    @Override
    protected final boolean isNationalNumberSearch() {
        return true;
    }

    @Override
    protected final String getActivityTitle() {
        // The title reads "cheque transfer".
        return "انتقال چک";
    }

    /**
     * Integrity check: reuses the stored checksums while they are still valid,
     * otherwise recomputes and stores them, then compares the two values.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before any check runs, so an early return still leaves
            // the activity usable.
            super.attachBaseContext(context);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Leaving with break resolved skips recomputation and uses the stored checksums.
            // Reaching the end of the stale block, by break stale or an expired timestamp,
            // recomputes them.
            resolved: {
                stale: {
                    long expiry;
                    long currentTime;
                    try {
                        Class holderClass = (Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 12, (ViewConfiguration.getScrollBarSize() >> 8) + 196,
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte length = (byte) -encodedStrings[5];
                        byte index = (byte) encodedStrings[9];
                        byte value = (byte) encodedStrings[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(length, index, value, fieldName);
                        // A stored time of -1 means nothing was computed yet, so the code goes
                        // straight to recomputation.
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break stale;
                        }
                        // The stored checksums stay valid until 2021 past the stored time. With
                        // stored time 1000, a current time of 3000 reuses them and 3022
                        // recomputes.
                        expiry = storedTime + 2021L;
                        int offset = 103 - ImageFormat.getBitsPerPixel(0);
                        int rotation = 18 - Color.blue(0);
                        char[] source = {};
                        int sourceLength = Color.argb(0, 0, 0, 0) + 22;
                        Object[] className = new Object[1];
                        decodeChars(offset, rotation, false, source, sourceLength, className);
                        Class<?> timeClass = Class.forName((String) className[0]);
                        int methodOffset = TextUtils.lastIndexOf("", '0', 0) + 109;
                        int methodRotation = 11 - TextUtils.getOffsetBefore("", 0);
                        char[] methodSource = {};
                        int methodLength = android.os.Process.getGidForName("") + 16;
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodRotation, false, methodSource, methodLength, methodName);
                        // The current time comes from a static no-argument method, looked up by
                        // decoded class and method names, whose result is unboxed from Long.
                        currentTime = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a bare RuntimeException with no
                        // cause attached.
                        throw new RuntimeException();
                    }
                    if (expiry >= currentTime) {
                        Class holderClass = (Class) ClassResolver.resolve(12 - View.getDefaultSize(0, 0),
                                MotionEvent.axisFromString("") + 197,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte[] table = encodedStrings;
                        byte length = (byte) table[27];
                        byte index = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(length, index, (byte) (index | 0x1d), fieldName);
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // A null context leaves applicationContext null, and the check ends quietly at the
                // next test.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int signatureValue;
                try {
                    Object[] args = {this};
                    byte value = (byte) encodedNames[5];
                    byte index = (byte) (encodedNames[8] + 1);
                    byte length = (byte) (encodedNames[5] - 1);
                    Object[] className = new Object[1];
                    decodeFromTable(value, index, length, className);
                    Class<?> checkerClass = Class.forName((String) className[0]);
                    byte methodValue = (byte) (encodedNames[5] - 1);
                    byte methodIndex = (byte) -encodedNames[5];
                    Object[] methodName = new Object[1];
                    decodeFromTable(methodValue, methodIndex, (byte) (methodIndex + 1), methodName);
                    // The looked-up static method takes one Object, this activity, and its Integer
                    // result is kept as signatureValue for the checksum call.
                    signatureValue = (Integer) checkerClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception; rethrowing the cause surfaces the
                    // real failure. The catches at 291 and 321 do the same.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checksumKey;
                try {
                    Object[] args = {-1873621259};
                    // The int constructor is looked up once and kept in ClassResolver.cache under
                    // this key; later attaches skip the lookup.
                    Object cached = ClassResolver.cache.get(694964191);
                    if (cached == null) {
                        int resolveFirst = Drawable.resolveOpacity(0, 0) + 16;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        cached = ((Class) ClassResolver.resolve(resolveFirst,
                                181 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, cached);
                    }
                    // The new instance, built with the fixed int, becomes the fourth argument of
                    // the checksum call.
                    checksumKey = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the lookup's parameter types: Context, int,
                    // int, then the resolved class.
                    Object[] args = new Object[4];
                    args[3] = checksumKey;
                    args[2] = 32;
                    args[1] = signatureValue;
                    args[0] = applicationContext;
                    Object cached = ClassResolver.cache.get(465804528);
                    if (cached == null) {
                        Class checkerClass = (Class) ClassResolver.resolve(View.resolveSize(0, 0) + 12,
                                TextUtils.indexOf("", '0', 0) + 197, (char) View.combineMeasuredStates(0, 0));
                        byte length = (byte) encodedStrings[17];
                        byte index = (byte) -encodedStrings[7];
                        byte value = (byte) encodedStrings[41];
                        Object[] methodName = new Object[1];
                        decodeBytes(length, index, value, methodName);
                        cached = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17
                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                290 - android.os.Process.getGidForName(""),
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 49338)));
                        ClassResolver.cache.put(465804528, cached);
                    }
                    // The result is an Object[] whose elements 0 and 1 are int arrays, compared at
                    // the end.
                    checksums = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ClassResolver.resolve(12 - Color.red(0),
                        KeyEvent.getDeadChar(0, 0) + 196, (char) KeyEvent.keyCodeFromString(""));
                byte[] table = encodedStrings;
                byte length = (byte) table[27];
                byte index = (byte) table[17];
                Object[] fieldName = new Object[1];
                decodeBytes(length, index, (byte) (index | 0x1d), fieldName);
                holderClass.getField((String) fieldName[0]).set(null, checksums);
                long currentTime;
                try {
                    int offset = 104 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int rotation = (ViewConfiguration.getTapTimeout() >> 16) + 18;
                    char[] source = {};
                    int sourceLength = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
                    Object[] className = new Object[1];
                    decodeChars(offset, rotation, false, source, sourceLength, className);
                    Class<?> timeClass = Class.forName((String) className[0]);
                    int methodOffset = 108 - KeyEvent.keyCodeFromString("");
                    int methodRotation = ImageFormat.getBitsPerPixel(0) + 12;
                    char[] methodSource = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    int methodLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14;
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodRotation, false, methodSource, methodLength, methodName);
                    currentTime = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The timestamp is taken after the checksums are saved and written to the field
                // read at 211, since the decode parameters match. This restarts the validity
                // window.
                Long storedTime = currentTime;
                Class timeHolderClass = (Class) ClassResolver.resolve(12
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16), View.MeasureSpec.getMode(0) + 196,
                        (char) Color.red(0));
                byte[] timeTable = encodedStrings;
                byte timeLength = (byte) -timeTable[5];
                byte timeIndex = (byte) timeTable[9];
                byte timeValue = (byte) timeTable[17];
                Object[] timeFieldName = new Object[1];
                decodeBytes(timeLength, timeIndex, timeValue, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, storedTime);
            }
            // Only the first element of each int array is compared; both the reused and the fresh
            // paths reach this test.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                new MismatchException(actual, expected, 2);
                // On mismatch, the activity fails with the actual value as the exception message.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Checked throwables from reflection pass through unchanged instead of being wrapped,
            // although attachBaseContext declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This override and the ones below only delegate to the parent.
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
        // The cast to T is unchecked and erased at runtime, so any Throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
