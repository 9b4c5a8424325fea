/*
 * Runs the Pol transfer list screen on top of the Paya list screen. It hides the status controls,
 * pre-fills the date range, builds a PolListRequest from the reference and date fields, and routes
 * the answer to o.ScrollTransferHandler. sendRequest resets pageState to "1" before the base class
 * sends, and fillRequest copies pageState into the transaction's extraData. attachBaseContext runs
 * a reflection-based check. It keeps a timestamp and a checksum pair in static fields whose names
 * are rebuilt from the static byte tables, recomputes both when the stamp is -1 or expired, and
 * throws when the two checksum values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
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
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import support.ClassResolver;
import m5.DateUtil;
import support.DecodeState;
import message.TransactionRequest;
import mobile.banking.util.StringUtil;
import support.IntegrityViolation;
import support.PolListRequest;
import exception.ServiceException;

public class PolListActivity extends PayaListActivity {
    /** What the record of the next query carries as its extraData: "1", the list (o.ScrollTransferHandler opens the result list for it). */
    protected final androidx.lifecycle.MutableLiveData<String> pageState = new androidx.lifecycle.MutableLiveData<>("1");
    /**
     * A 16-bit table that decodeString reads in place of decodeBytes whenever decodeBytes is null.
     */
    private static short[] decodeShorts;
    /**
     * Supplies the bytes that decryptName walks. attachBaseContext reads its elements 0, 5, 9, 17,
     * 27 and 41 as decryptName arguments.
     */
    public static final byte[] NAME_DATA = {};
    /**
     * Passed as decryptName's offset when attachBaseContext looks up the checksum method.
     */
    public static final int NAME_SEED;
    /**
     * Walked by decodeClassName. attachBaseContext derives both of that helper's seed sets from
     * its element 5.
     */
    private static byte[] classNameData;
    public static final int DECODE_SEED;
    /**
     * Each of these four ints is XORed with the same 64-bit constant before use. decodeOffset
     * shifts table indexes, decodeLength is added to lengths, and decodeCharBase plus charOffset
     * gives the first character.
     */
    private static int decodeOffset;
    private static byte[] decodeBytes;
    private static int decodeLength;
    private static int decodeCharBase;
    private TextView statusTitle;

    static {
        NAME_SEED = 7;
        classNameData = new byte[]{};
        DECODE_SEED = 27;
        decodeOffset = 1326996552;
        decodeBytes = new byte[]{};
        decodeLength = -1589760696;
        decodeCharBase = 999835109;
    }

    @Override
    public final void initViews() {
        super.initViews();
        statusButton.setVisibility(View.GONE);
        // Kept in a field so the title stays reachable after it is hidden.
        statusTitle = (TextView) findViewById(R.id.paya_list_status_title);
        statusTitle.setVisibility(View.GONE);
        // Seeds the range with the dates DateUtil.getRelativeDate gives for offsets -6 and 0. This
        // runs after super.initViews, so the base class cannot overwrite the values.
        dateFromField.setText(DateUtil.getRelativeDate(-6));
        dateToField.setText(DateUtil.getRelativeDate(0));
    }

    @Override
    public final TransactionRequest createRequest() {
        // fillRequest casts request to PolListRequest, so this factory and that cast must change
        // together.
        return new PolListRequest();
    }

    /** The Pol list's answer is not the Paya list's (PayaListActivity's o.PayaListRequest): its own handler is o.ScrollTransferHandler (PolListResultActivity). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.ScrollTransferHandler(transaction.getRecId(), answer, null);
    }

    @Override
    public final void fillRequest() {
        // The base class fills its fields first. The Pol-specific search value, normalised through
        // StringUtil.normalize, and the raw date texts are then written over the same request
        // object.
        super.fillRequest();
        ((PolListRequest) request).searchValue = StringUtil.normalize(referenceNumberField.getText().toString());
        ((PolListRequest) request).fromDate = dateFromField.getText().toString();
        ((PolListRequest) request).toDate = dateToField.getText().toString();
        // Copies the current pageState, so whatever sendRequest last set travels with the
        // transaction record.
        transaction.extraData = pageState.getValue();
    }

    @Override
    protected final void sendRequest() {
        // Resets the state before the base class sends, so every new query is recorded as the list
        // query. MutableLiveData.setValue must run on the main thread.
        this.pageState.setValue("1");
        super.sendRequest();
    }

    // Rebuilds a string from the encoded lookup tables.
    private static void decodeString(int charOffset, short shift, int start, int lengthSeed, byte mask, Object[] result) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // The requested length is lengthSeed plus the unmasked decodeLength. A sum of -1 means the
        // length is read from the table entry at start instead.
        int length = lengthSeed + (int) (decodeLength ^ 0xdd5a343da13e2d1bL);
        int lengthFromTable;
        // lengthFromTable also adds 1 to the starting index below, so the length entry itself is
        // skipped when chars are read.
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            // The unmasked copy only decides whether the byte table or the short table is used.
            // The read below indexes decodeBytes directly and unmasks that one element.
            byte[] bytes = decodeBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] copy = new byte[count];
                for (int k = 0; k < count; k++) {
                    copy[k] = (byte) (int) (bytes[k] ^ 0xdd5a343da13e2d1bL);
                }
                bytes = copy;
            }
            if (bytes != null) {
                length = (byte) ((byte) (int) (decodeBytes[(int) (decodeOffset
                        ^ 0xdd5a343da13e2d1bL) + start] ^ 0xdd5a343da13e2d1bL)
                        + (int) (decodeLength ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (decodeShorts[(int) (decodeOffset
                        ^ 0xdd5a343da13e2d1bL) + start] ^ 0xdd5a343da13e2d1bL)
                        + (int) (decodeLength ^ 0xdd5a343da13e2d1bL));
            }
        }
        // A zero or negative length leaves the builder empty, and result[0] becomes an empty
        // string.
        if (length > 0) {
            // Points at the last entry of the run. The loop then walks state.index downward, one
            // entry per char.
            state.index = start + length - 2
                    + (int) (decodeOffset ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            state.current = (char) ((int) (decodeCharBase ^ 0xdd5a343da13e2d1bL) + charOffset);
            builder.append(state.current);
            state.previous = state.current;
            byte[] bytes = decodeBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] copy = new byte[count];
                for (int k = 0; k < count; k++) {
                    copy[k] = (byte) (int) (bytes[k] ^ 0xdd5a343da13e2d1bL);
                }
                bytes = copy;
            }
            int useBytes = bytes != null ? 1 : 0;
            state.position = 1;
            // Runs length - 1 times, because the first char is already appended. For example, a
            // length of 3 runs positions 1 and 2 and yields three chars in total.
            while (state.position < length) {
                if (useBytes != 0) {
                    byte next = (byte) (int) (decodeBytes[state.index--]
                            ^ 0xdd5a343da13e2d1bL);
                    // The char cast wraps the sum to 16 bits, so each step is a delta from the
                    // previous char rather than an absolute code.
                    state.current = (char) (state.previous + ((byte) (next + shift) ^ mask));
                } else {
                    short next = (short) (int) (decodeShorts[state.index--]
                            ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (next + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.position++;
            }
        }
        // Always written, even when the string is empty, so callers can cast result[0] without a
        // null check.
        result[0] = builder.toString();
    }

    // Rebuilds a reflected member name from NAME_DATA.
    private static void decryptName(byte offset, int half, short seed, Object[] result) {
        int index = 38 - offset;
        int value = seed + 82;
        int length = half * 2 + 8;
        byte[] data = NAME_DATA;
        byte[] out = new byte[length];
        int step = length - 1;
        decode: {
            int pos;
            Object[] target;
            int lastIndex;
            if (data == null) {
                pos = 0;
                target = result;
                lastIndex = step;
            } else {
                int current = 0;
                out[current] = (byte) value;
                pos = current + 1;
                if (current == step) {
                    break decode;
                }
                byte next = data[index];
                lastIndex = step;
                // From here step holds the table byte for the next subtraction, while lastIndex
                // keeps the final output position.
                step = next;
                target = result;
            }
            while (true) {
                index++;
                result = target;
                int current = pos;
                // Each value depends on the one before it, so the output must be produced strictly
                // in order.
                value = value + -step - 2;
                out[current] = (byte) value;
                pos = current + 1;
                if (current == lastIndex) {
                    break;
                }
                step = data[index];
                target = result;
            }
        }
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a char from 0
        // to 255, with no charset decoding.
        result[0] = new String(out, 0);
    }

    // Rebuilds a class or method name from classNameData.
    private static void decodeClassName(byte lengthSeed, short indexSeed, int valueSeed, Object[] result) {
        int value = valueSeed + 105;
        int length = lengthSeed * 3 + 16;
        int index = indexSeed + 4;
        byte[] data = classNameData;
        byte[] out = new byte[length];
        int pos;
        if (data == null) {
            pos = 0;
            // When the table is null, the start value is recomputed from the index before the
            // first byte is written.
            value = index - value + 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            out[pos] = (byte) value;
            // Stops right after the byte at position length-1 is written, so the table is read
            // length-1 times.
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            byte step = data[index];
            pos = next;
            value = value - step + 2;
        }
    }

    @Override
    protected final String getActivityTitle() {
        // A fixed literal is returned instead of a resource lookup, so the title does not change
        // with the device locale.
        return "\u0644\u06CC\u0633\u062A \u067E\u0644";
    }

    // Integrity check: obtains two values by reflection (recomputing them when the cached
    // timestamp is missing or expired) and fails when they differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before anything else, so the early return below still
            // leaves a working activity.
            super.attachBaseContext(context);
            if (NAME_DATA.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Breaking out of cached skips the recompute with checksums already read. Breaking out
            // of refresh falls through to the recompute.
            cached: {
                refresh: {
                    long expiry;
                    long now;
                    try {
                        // The arithmetic on platform calls only produces the resolver's arguments.
                        // Changing any of these calls changes which class is resolved.
                        Class holder = (Class) ClassResolver.resolve(11
                                - ExpandableListView.getPackedPositionChild(0L),
                                195 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte nameOffset = (byte) NAME_DATA[9];
                        byte nameHalf = (byte) -NAME_DATA[5];
                        byte nameSeed = (byte) NAME_DATA[17];
                        Object[] fieldName = new Object[1];
                        decryptName(nameOffset, nameHalf, nameSeed, fieldName);
                        // Reads a static long through the rebuilt field name. The value -1 marks
                        // "no stamp yet" and forces a recompute.
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // The cached pair is valid for 1981 units of the clock read below. For
                        // example, a stamp of 10000 is accepted while the clock reads at most
                        // 11981.
                        expiry = stamp + 1981L;
                        int charOffset = TextUtils.lastIndexOf("", '0', 0) + 1700370276;
                        short shift = (short) (-45 - Color.green(0));
                        int start = 299470508 - (byte) KeyEvent.getModifierMetaStateMask();
                        int lengthSeed = Gravity.getAbsoluteGravity(0, 0) - 61;
                        byte mask = (byte) (-94 - (ViewConfiguration.getTouchSlop() >> 8));
                        Object[] className = new Object[1];
                        decodeString(charOffset, shift, start, lengthSeed, mask, className);
                        // The clock class and its method name are both rebuilt by decodeString.
                        // The method is called as a static no-argument method returning a Long.
                        Class<?> clockClass = Class.forName((String) className[0]);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int methodCharOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1700370279;
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        short methodShift = (short) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)
                                - 113);
                        int methodStart = (android.os.Process.myPid() >> 22) + 299470530;
                        int methodLengthSeed = -68 - TextUtils.indexOf("", "", 0);
                        byte methodMask = (byte) View.combineMeasuredStates(0, 0);
                        Object[] methodName = new Object[1];
                        decodeString(methodCharOffset, methodShift, methodStart, methodLengthSeed, methodMask, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure is replaced by a bare RuntimeException, so the
                        // cause is not carried along.
                        throw new RuntimeException();
                    }
                    // While the stamp is still valid, the stored checksum array is reused and the
                    // costly recompute is skipped.
                    if (expiry >= now) {
                        Class holder = (Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0)
                                + 12, 196 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) TextUtils.getOffsetBefore("", 0));
                        byte[] data = NAME_DATA;
                        byte nameOffset = (byte) data[17];
                        byte nameHalf = (byte) data[27];
                        byte nameSeed = (byte) data[0];
                        Object[] fieldName = new Object[1];
                        decryptName(nameOffset, nameHalf, nameSeed, fieldName);
                        checksums = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // A null context also leads to the early return below, so no check runs without an
                // application context.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int hashValue;
                try {
                    Object[] args = {this};
                    byte lengthSeed = (byte) (classNameData[5] - 1);
                    byte valueSeed = (byte) classNameData[5];
                    Object[] className = new Object[1];
                    decodeClassName(lengthSeed, (byte) (lengthSeed | 0xe), valueSeed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodLengthSeed = (byte) (classNameData[5] - 1);
                    byte methodIndexSeed = (byte) -classNameData[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodLengthSeed, methodIndexSeed, (byte) (methodIndexSeed + 1), methodName);
                    // The hash comes from a static one-argument method, looked up by rebuilt
                    // names, that receives this activity.
                    hashValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown inside the target. Rethrowing the cause lets
                    // the original error propagate.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object marker;
                try {
                    Object[] args = {408609806};
                    // The constructor is memoised in ClassResolver.cache under a fixed key, so
                    // later calls skip the lookup.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        int classIndex = -16777200 - Color.rgb(0, 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        constructor = ((Class) ClassResolver.resolve(classIndex,
                                180
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    marker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order (context, hash, 32, marker) matches the parameter list
                    // passed to getMethod below.
                    Object[] args = new Object[4];
                    args[3] = marker;
                    args[2] = 32;
                    args[1] = hashValue;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        int classIndex = View.combineMeasuredStates(0, 0) + 12;
                        int classKey = 196 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float complexValue = TypedValue.complexToFloat(0);
                        Class holder = (Class) ClassResolver.resolve(classIndex, classKey,
                                (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                        byte nameOffset = (byte) NAME_SEED;
                        byte nameHalf = (byte) NAME_DATA[17];
                        byte nameSeed = (byte) NAME_DATA[41];
                        Object[] methodName = new Object[1];
                        decryptName(nameOffset, nameHalf, nameSeed, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L)
                                + 17, (ViewConfiguration.getEdgeSlop() >> 16) + 291,
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The result is treated as a two-element array of int[], with the actual value
                    // at index 0 and the expected value at index 1.
                    checksums = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) ClassResolver.resolve(12 - TextUtils.getTrimmedLength(""),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 196, (char) View.MeasureSpec.getSize(0));
                byte[] data = NAME_DATA;
                byte nameOffset = (byte) data[17];
                byte nameHalf = (byte) data[27];
                byte nameSeed = (byte) data[0];
                Object[] fieldName = new Object[1];
                decryptName(nameOffset, nameHalf, nameSeed, fieldName);
                // Stores the new checksums in the same static field the cached path reads, using
                // the same seeds from elements 17, 27 and 0.
                holder.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    int charOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1700370275;
                    short shift = (short) (TextUtils.indexOf("", "") - 45);
                    int start = 299470508 - ExpandableListView.getPackedPositionChild(0L);
                    int lengthSeed = -61 - (android.os.Process.myTid() >> 22);
                    byte mask = (byte) (View.MeasureSpec.getMode(0) - 94);
                    Object[] className = new Object[1];
                    decodeString(charOffset, shift, start, lengthSeed, mask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int methodCharOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1700370278;
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    short methodShift = (short) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) - 114);
                    int methodStart = MotionEvent.axisFromString("") + 299470531;
                    int methodLengthSeed = ExpandableListView.getPackedPositionChild(0L) - 67;
                    long packedGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
                    byte methodMask = (byte) (packedGroupAgain < 0L ? -1 : packedGroupAgain == 0L ? 0 : 1);
                    Object[] methodName = new Object[1];
                    decodeString(methodCharOffset, methodShift, methodStart, methodLengthSeed, methodMask, methodName);
                    // The clock is read again after the recompute, so the new stamp reflects when
                    // the checksums were produced.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                int classIndex = Color.green(0) + 12;
                int classKey = TextUtils.lastIndexOf("", '0') + 197;
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class stampHolder = (Class) ClassResolver.resolve(classIndex, classKey,
                        (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                byte[] stampData = NAME_DATA;
                byte stampOffset = (byte) stampData[9];
                byte stampHalf = (byte) -stampData[5];
                byte stampSeed = (byte) stampData[17];
                Object[] stampField = new Object[1];
                decryptName(stampOffset, stampHalf, stampSeed, stampField);
                // Writes the stamp to the field read at the top, using seeds 9, -5 and 17. Further
                // calls within 1981 units then reuse the stored checksums.
                stampHolder.getField((String) stampField[0]).set(null, stamp);
            }
            // Only the first int of each array is compared.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // The violation object is built with both values and the code 2. The thrown
                // message carries only the actual value.
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Rethrows checked throwables from the reflection calls without declaring them, since
            // attachBaseContext declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behaviour of their own.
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

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased at run time, so
     * the original throwable escapes unchanged. The return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
