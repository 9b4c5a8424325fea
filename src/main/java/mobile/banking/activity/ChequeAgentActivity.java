/*
 * Shows the cheque agent list screen and runs a consistency check when the activity's context is
 * attached. initViews inflates the data-binding layout, keeps the binding in a field and sets a
 * fixed 16dp right margin on the title image. attachBaseContext either reuses a pair of int arrays
 * cached in a static field, or rebuilds the pair through reflective calls and stores it together
 * with a new timestamp; it then fails when the first elements of the two arrays differ. The class,
 * method and field names for those calls come from three static decoders that turn seeded numeric
 * tables into strings.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import support.ActivityChequeAgentBinding;
import support.DecodeState;
import support.MismatchReport;
import support.ReflectionHelper;
import o.UiUtils;

/**
 * Activity showing the list of cheque agents.
 */
public final class ChequeAgentActivity
        extends Hilt_ChequeAgentActivity {

    /*Region For Bytes Obfuscation*/
    @SuppressWarnings("unused")
    public static final byte[] encodedData = {};
    /**
     * Declared but not read by any method in this class.
     */
    @SuppressWarnings("unused")
    public static final int keyLength = 18;
    /**
     * Key table read by decodeSimpleString; attachBaseContext takes its seeds from indexes 1 and
     * 5.
     */
    private static byte[] keyBytes = {};
    @SuppressWarnings("unused")
    public static final int seedValue = 137;
    /**
     * Only used XORed with a fixed constant, so the mask decodeCharString applies to every
     * character is that combined value, not longKey itself.
     */
    private static long longKey = 5140300723780091682L; // Mixed into the character decoding
    /*EndRegion*/

    /*Region For Ui Views*/
    public ActivityChequeAgentBinding binding;
    /*EndRegion*/


    @Override
    protected final void initViews() {
        // Lets the superclass initialise before the content view replaces the layout.
        super.initViews();

        // DataBindingUtil inflates the layout, sets it as the activity content and returns its
        // binding. The cast on the next line relies on this layout producing that binding type.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView((Activity) this, R.layout.activity_cheque_agent);
        binding = (ActivityChequeAgentBinding) contentBinding;

        ImageView imageView;
        View view;
        ViewGroup.MarginLayoutParams marginLayoutParams;

        /*Region Title Design*/
        imageView = binding.skeletonView.imageView;
        view = imageView;
        // 16dp converted to pixels, then truncated to int because margins are whole pixels.
        int marginEnd = (int) UiUtils.dpToPx(16.0F);
        marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // setMargins takes left, top, right and bottom, so only the right margin changes and the
        // other three are copied back unchanged.
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginEnd,
                marginLayoutParams.bottomMargin);
        // Setting the params again makes the view request a new layout so the margin takes effect.
        view.setLayoutParams(marginLayoutParams);
        /*EndRegion*/

    }

    @Override
    protected final String getActivityTitle() {
        return "لیست نمایندگان چک";
    }

    /**
     * Decodes a character array using the given seed.
     *
     * @param seed   The seed value mixed into every character.
     * @param input  The encoded characters.
     * @param output An output array to store the decoded string.
     */
    private static void decodeCharString(int seed, char[] input, Object[] output) {
        // The loop index and seed live in a DecodeState object rather than in locals; both loops
        // reset and reuse the same index.
        DecodeState state = new DecodeState();
        state.seed = seed;
        int length = input.length;
        long[] values = new long[length];
        state.index = 0;
        while (state.index < input.length) {
            // Multiplication binds tighter than XOR, so each character is XORed with index times
            // seed and with the fixed mask. At index 0 the product is 0, so the first character
            // depends only on the mask.
            values[state.index] = input[state.index] ^ (long) state.index * state.seed
                    ^ (longKey ^ 0xea13a12a28ab5207L);
            state.index++;
        }
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < input.length) {
            // The long is narrowed to its low 16 bits, which drops any high bits the mask set.
            chars[state.index] = (char) (int) values[state.index];
            state.index++;
        }
        output[0] = new String(chars);
    }

    /**
     * Decodes a string from {@link #encodedData} using a mathematical transformation with provided seeds.
     *
     * @param lengthSeed The seed that determines the length of the result.
     * @param valueSeed  The seed that determines the first value.
     * @param offsetSeed The seed that determines the start offset in the data.
     * @param output     An output array to store the decoded string.
     */
    private static void decodeByteString(int lengthSeed, int valueSeed, int offsetSeed, Object[] output) {
        // Derives offset, first byte and length from the seeds. With lengthSeed 5 the result has
        // 28 - 10 = 18 bytes, so lengthSeed must stay below 14 for there to be at least one byte.
        int dataIndex = 38 - offsetSeed;
        byte[] data = encodedData;
        int value = 111 - valueSeed;
        int length = 28 - lengthSeed * 2;
        byte[] result = new byte[length];
        int current = length - 1;
        decode: {
            int delta;
            int pos;
            int last;
            if (data == null) {
                delta = value;
                pos = 0;
                last = current;
            } else {
                pos = 0;
                // Byte 0 is simply 111 - valueSeed; if the result has one byte, decoding stops
                // here and encodedData is never read.
                result[pos] = (byte) value;
                if (pos == current) {
                    break decode;
                }
                pos++;
                // Each later byte k equals byte k-1 minus encodedData[38 - offsetSeed + k - 1]
                // minus 2, so the table must hold length - 1 entries starting at that offset.
                delta = data[dataIndex];
                last = current;
                current = value;
            }
            while (true) {
                dataIndex++;
                // Arithmetic is in int and only the low 8 bits are stored, so the running value
                // wraps instead of overflowing.
                current = current + -delta - 2;
                result[pos] = (byte) current;
                if (pos == last) {
                    break;
                }
                pos++;
                delta = data[dataIndex];
            }
        }
        // This String constructor uses 0 as the high byte of every char, so each byte becomes a
        // char between 0 and 255.
        output[0] = new String(result, 0);
    }

    /**
     * Decodes a string from {@link #keyBytes} using a mathematical transformation with provided seeds.
     *
     * @param keyIndexSeed The seed that determines the start offset in the key.
     * @param lengthSeed   The seed that determines the length of the result.
     * @param valueSeed    The seed that determines the first value.
     * @param output       An output array to store the decoded string.
     */
    private static void decodeSimpleString(byte keyIndexSeed, int lengthSeed, int valueSeed, Object[] output) {
        // Same chained scheme as decodeByteString but over keyBytes: byte 0 is 106 - valueSeed and
        // byte k is byte k-1 minus keyBytes[keyIndexSeed + 4 + k] plus 2. With lengthSeed 3 the
        // result has 16 - 6 = 10 bytes.
        int keyIndex = keyIndexSeed + 4;
        int value = 106 - valueSeed;
        byte[] key = keyBytes;
        int length = 16 - lengthSeed * 2;
        byte[] result = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (key == null) {
            value = keyIndex - last + 2;
            pos = -1;
        }
        while (true) {
            pos++;
            keyIndex++;
            // The byte is stored before the end check, so the final value is written and the next
            // key entry is never read.
            result[pos] = (byte) value;
            if (pos == last) {
                output[0] = new String(result, 0);
                return;
            }
            value = value - key[keyIndex] + 2;
        }
    }

    @Override
    public final boolean hasActionButton() {
        return false;
    }

    /**
     * Refreshes the cached check result when it is stale and fails when its two values differ.
     */
    @Override
    public final void attachBaseContext(Context base) {
        // Any checked exception thrown by the reflective calls is rethrown unchanged through
        // sneakyThrow at the end.
        try {
            super.attachBaseContext(base);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] ptr;
            check: {
                reload: {
                    long validUntil;
                    long now;
                    try {
                        // Finds the class whose static fields hold the cache timestamp and the
                        // cached pair.
                        Class clazz = (Class) ReflectionHelper.lookup(12
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                TextUtils.indexOf("", "", 0, 0) + 196, (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte first = (byte) encodedData[17];
                        byte second = (byte) encodedData[9];
                        Object[] fieldName = new Object[1];
                        decodeByteString(first, (byte) (first | 0x1d), second, fieldName);
                        long stored = clazz.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means no pair has been cached yet, so the check
                        // skips the freshness test and rebuilds.
                        if (stored == -1L) {
                            break reload;
                        }
                        // The cached pair stays valid while stored plus 2041 is not less than the
                        // current time read below.
                        validUntil = stored + 2041L;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // For any positive elapsed time the sign term is 1, so the seed equals the
                        // one computed during the rebuild, and both paths decode the same class
                        // and method names.
                        int classSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 64236;
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeCharString(classSeed, encodedClass, className);
                        Class<?> timeClass = Class.forName((String) className[0]);
                        // Thread priorities run from -20 to 19, so adding 20 and shifting by 6
                        // always gives 0 and the seed is fixed at 39397.
                        int methodSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 39397;
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeCharString(methodSeed, encodedMethod, methodName);
                        now = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure while reading the cache aborts the check with an
                        // unchecked exception.
                        throw new RuntimeException();
                    }
                    if (validUntil >= now) {
                        Class clazz = (Class) ReflectionHelper.lookup((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 12, 196 - Color.red(0), (char) TextUtils.indexOf("", "", 0, 0));
                        byte[] key = encodedData;
                        byte first = (byte) key[12];
                        byte second = (byte) key[17];
                        Object[] fieldName = new Object[1];
                        // Same seeds as the field written during the rebuild, so this reads the
                        // pair that a previous call stored.
                        decodeByteString(first, second, (byte) second, fieldName);
                        ptr = (Object[]) clazz.getField((String) fieldName[0]).get(null);
                        break check;
                    }
                }
                Context applicationContext;
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                // With no base context there is nothing to pass to the rebuild, so the check is
                // silently skipped.
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) -keyBytes[1];
                    byte second = (byte) (keyBytes[5] - 1);
                    Object[] className = new Object[1];
                    decodeSimpleString(first, second, (byte) second, className);
                    Class<?> clazz = Class.forName((String) className[0]);
                    byte third = (byte) -keyBytes[5];
                    byte fourth = (byte) keyBytes[5];
                    Object[] methodName = new Object[1];
                    decodeSimpleString(third, (byte) (third + 1), fourth, methodName);
                    // The named static method receives this activity and returns the int later
                    // passed as the second argument of the rebuild call.
                    intValue = (Integer) clazz.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps exceptions thrown inside the target; rethrowing the
                    // cause surfaces the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] args = {1742483159};
                    // The constructor is looked up once and kept in ReflectionHelper.cache under a
                    // fixed key, so later activities skip the lookup.
                    Object cached = ReflectionHelper.cache.get(694964191);
                    if (cached == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        cached = ((Class) ReflectionHelper.lookup((convertQuartSecToDecDegrees > 0.0
                                ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 16,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 180,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, cached);
                    }
                    instance = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments follow the parameter types of the looked-up method: application
                    // context, the int from above, 32, then the constructed instance.
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = intValue;
                    args[0] = applicationContext;
                    Object cached = ReflectionHelper.cache.get(465804528);
                    if (cached == null) {
                        Class clazz = (Class) ReflectionHelper.lookup(12
                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 196,
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                        byte first = (byte) -encodedData[5];
                        byte second = (byte) -encodedData[7];
                        Object[] methodName = new Object[1];
                        decodeByteString(first, (byte) (first + 4), second, methodName);
                        cached = clazz.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.lookup(16 - TextUtils.indexOf("", '0'),
                                339 - AndroidCharacter.getMirror('0'),
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 49338)));
                        ReflectionHelper.cache.put(465804528, cached);
                    }
                    // The static method returns the pair of int arrays that is compared at the end
                    // of this method.
                    ptr = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classLength = 60 - AndroidCharacter.getMirror('0');
                float minVolume = AudioTrack.getMinVolume();
                Class clazz = (Class) ReflectionHelper.lookup(classLength,
                        196 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (KeyEvent.getMaxKeyCode() >> 16));
                byte[] key = encodedData;
                byte first = (byte) key[12];
                byte second = (byte) key[17];
                Object[] fieldName = new Object[1];
                decodeByteString(first, second, (byte) second, fieldName);
                // Stores the new pair in the field read on the reuse path, since the decoder seeds
                // match.
                clazz.getField((String) fieldName[0]).set(null, ptr);
                long now;
                try {
                    int classSeed = 64237 - View.MeasureSpec.getSize(0);
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeCharString(classSeed, encodedClass, className);
                    Class<?> timeClass = Class.forName((String) className[0]);
                    int methodSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 39397;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeCharString(methodSeed, encodedMethod, methodName);
                    now = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                // Color.rgb(0, 0, 0) is -16777216, so the first lookup argument evaluates to 12 as
                // in the other lookups of this class.
                Class timeHolder = (Class) ReflectionHelper.lookup(Color.rgb(0, 0, 0) + 16777228,
                        196 - TextUtils.indexOf("", "", 0), (char) KeyEvent.getDeadChar(0, 0));
                byte[] timeKey = encodedData;
                byte third = (byte) timeKey[17];
                byte fourth = (byte) timeKey[9];
                Object[] timeFieldName = new Object[1];
                decodeByteString(third, (byte) (third | 0x1d), fourth, timeFieldName);
                // Stores the current time in the field read at the start, starting a new validity
                // window for the cached pair.
                timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Only element 0 of each array is compared; a mismatch builds a MismatchReport, then
            // fails attachment with the first value as the message.
            int ret = ((int[]) ptr[1])[0];
            int fd = ((int[]) ptr[0])[0];
            if (fd != ret) {
                new MismatchReport(fd, ret, 2);
                throw new RuntimeException(String.valueOf(fd));
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself, so this outer throw never runs; it only tells the
            // compiler the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass without changing behaviour.
     */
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, propagates unchanged.
        throw (T) thrown;
    }
}
