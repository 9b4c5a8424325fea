/*
 * Shows one notification message taken from the launching intent, with its timestamp as a Persian
 * date-time, its body text, a fixed header and title, and the base screen's button hidden. Before
 * the activity gets its context, attachBaseContext runs a check. It reads a stored stamp and a
 * stored checksum array from static fields of a class found through ReflectionHelper. It reuses
 * that array while the stamp plus 1912 is not behind a clock reading; otherwise it gets a fresh
 * pair from a method loaded by reflection, stores it and restamps. The names for these calls come
 * from this class's tables through the three private decoders, and differing checksums make attach
 * fail.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;

import support.ActivityNotificationDetailBinding;
import util.BlockCipherState;
import o.NoOpLogger;
import support.ReflectionHelper;
import common.DateUtil;
import o.UiUtils;
import support.VersionMismatchException;

public class NotificationDetailActivity extends SimpleReportActivity {
    /**
     * Byte table read by decodeName; when it is empty, attachBaseContext returns right after the
     * super call and runs no check.
     */
    public static final byte[] ENCODED_NAMES = {};
    public static final int NAMES_SEED;
    /**
     * Byte table read by decodeClassName; its entries 1 and 5 also supply that decoder's arguments
     * in attachBaseContext.
     */
    private static byte[] encodedClassNames;
    public static final int CLASS_NAMES_SEED;
    /**
     * Key material for decryptString; each entry is XORed with a 64-bit constant and cut to 32
     * bits before use, and entries 16 and 17 are read, so it needs at least 18.
     */
    private static int[] cipherKeys;

    /**
     * Set from the "notification" parcelable extra in setupForm; it stays null if reading the
     * extra fails.
     */
    private NotificationMessageResponseEntity message;
    /**
     * Created by setContentView in setupForm; every view in this screen is reached through its
     * body.
     */
    private ActivityNotificationDetailBinding binding;

    static {
        NAMES_SEED = 170;
        encodedClassNames = new byte[]{};
        CLASS_NAMES_SEED = 221;
        cipherKeys = new int[]{};
    }

    @Override
    protected final void setupForm() {
        (binding = (ActivityNotificationDetailBinding) DataBindingUtil.setContentView(this,
                R.layout.activity_notification_detail)).body.progressBar.setVisibility(View.VISIBLE);
        try {
            // A null extras bundle or a missing parcelable throws here, and the catch below then
            // leaves both text views unset.
            message = (NotificationMessageResponseEntity) getIntent().getExtras().getParcelable("notification");
            // The timestamp is a string of epoch milliseconds; for example "0" parses to 0L and
            // goes to the formatter with " - " as its second argument, while a non-numeric string
            // throws NumberFormatException into the catch.
            binding.body.timeView.setText(DateUtil.formatMillisAsPersianDateTime(Long.parseLong(message.getTimestamp()), " - "));
            binding.body.messageView.setText(message.getMessageBody());
            return;
        } catch (Exception exp) {
            // A failure only reaches NoOpLogger.logFailure; no detail of the exception is passed
            // on.
            exp.getMessage();
            NoOpLogger.logFailure();
            return;
        }
    }

    @Override
    public final void onPanelCreated(LinearLayout fromContainer) {
        // The second label is the same text that getActivityTitle returns.
        UiUtils.addHeader(fromContainer, "اپلیکیشن نمونه", "جزییات پیام");
    }

    // Decrypts a string stored as pairs of 32-bit blocks with a 16-round Feistel cipher.
    private static void decryptString(int length, int[] data, Object[] out) {
        // Holds the block index and the two 32-bit halves across the loop.
        BlockCipherState cipher = new BlockCipherState();
        char[] block = new char[4];
        char[] result = new char[data.length * 2];
        int[] keys = NotificationDetailActivity.cipherKeys;
        if (keys != null) {
            int keyCount = keys.length;
            int[] decodedKeys = new int[keyCount];
            for (int k = 0; k < keyCount; k++) {
                // The int is widened to long before the XOR and cast back, so only the low 32 bits
                // of the constant change the key.
                decodedKeys[k] = (int) (keys[k] ^ 0x29bdbeec9374ea12L);
            }
            keys = decodedKeys;
        }
        int scheduleLength = keys.length;
        int[] schedule = new int[scheduleLength];
        int[] sourceKeys = NotificationDetailActivity.cipherKeys;
        if (sourceKeys != null) {
            int sourceCount = sourceKeys.length;
            int[] decodedSource = new int[sourceCount];
            for (int k = 0; k < sourceCount; k++) {
                decodedSource[k] = (int) (sourceKeys[k] ^ 0x29bdbeec9374ea12L);
            }
            sourceKeys = decodedSource;
        }
        // The schedule is filled from a second decoded copy with the same values, so later rounds
        // never modify cipherKeys itself.
        System.arraycopy(sourceKeys, 0, schedule, 0, scheduleLength);
        cipher.index = 0;
        // Reads two ints per pass, so data.length must be even or data[index + 1] throws; each
        // pair yields four chars.
        while (cipher.index < data.length) {
            block[0] = (char) (data[cipher.index] >> 16);
            block[1] = (char) data[cipher.index];
            block[2] = (char) (data[cipher.index + 1] >> 16);
            block[3] = (char) data[cipher.index + 1];
            // Splitting into unsigned chars and rejoining gives back the original int; for example
            // 0x00410042 becomes 0x0041 and 0x0042, then 0x00410042 again.
            cipher.left = (block[0] << 16) + block[1];
            cipher.right = (block[2] << 16) + block[3];
            // Matched by the call after the block, so every pair starts from the schedule order
            // the previous pair began with.
            BlockCipherState.reverseKeys(schedule);
            // Each round XORs the left half with one schedule entry, mixes it into the right half
            // through feistel, and swaps the halves.
            for (int round = 0; round < 16; round++) {
                cipher.left ^= schedule[round];
                cipher.right = BlockCipherState.feistel(cipher.left) ^ cipher.right;
                int swap = cipher.left;
                cipher.left = cipher.right;
                cipher.right = swap;
            }
            // Undoes the last round's swap before entries 16 and 17 are applied to the halves.
            int swap = cipher.left;
            cipher.left = cipher.right;
            cipher.right = swap;
            cipher.right ^= schedule[16];
            cipher.left ^= schedule[17];
            int leftCopy = cipher.left;
            int rightCopy = cipher.right;
            block[0] = (char) (cipher.left >>> 16);
            block[1] = (char) cipher.left;
            block[2] = (char) (cipher.right >>> 16);
            block[3] = (char) cipher.right;
            BlockCipherState.reverseKeys(schedule);
            // Pair i fills chars 2i to 2i+3, so 12 ints give 24 chars.
            result[cipher.index * 2] = block[0];
            result[cipher.index * 2 + 1] = block[1];
            result[cipher.index * 2 + 2] = block[2];
            result[cipher.index * 2 + 3] = block[3];
            cipher.index += 2;
        }
        // Keeps only the first length chars, for example 22 of 24; a length above data.length * 2
        // throws.
        out[0] = new String(result, 0, length);
    }

    // Decodes a name from ENCODED_NAMES as a running sum of its bytes.
    private static void decodeName(byte offset, int index, short size, Object[] out) {
        // The first byte is 111 minus offset and is written before any table entry is read.
        int value = 111 - offset;
        int position = 37 - index;
        byte[] table = ENCODED_NAMES;
        // For example, size 3 gives 14 bytes.
        int length = size * 2 + 8;
        byte[] bytes = new byte[length];
        int count;
        if (table == null) {
            value = value + length - 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            int next = count + 1;
            bytes[count] = (byte) value;
            if (next == length) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so the
                // bytes are read as values 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value plus one table entry minus 2; position is
            // raised before the read, so the first entry used is table[38 - index].
            value = value + table[position] - 2;
            count = next;
        }
    }

    // Decodes a name from encodedClassNames as a running difference of its bytes.
    private static void decodeClassName(byte offset, short size, byte base, Object[] out) {
        // Sizes 0 to 3 give lengths 16, 12, 8 and 4; size 4 gives an empty array, and bytes[0]
        // then throws.
        int length = 16 - size * 4;
        int value = 106 - base;
        int position = offset + 4;
        byte[] table = NotificationDetailActivity.encodedClassNames;
        byte[] bytes = new byte[length];
        int count = -1;
        int last = length - 1;
        if (table == null) {
            count = -1;
            value = value - last + 2;
        }
        while (true) {
            position++;
            count++;
            bytes[count] = (byte) value;
            if (count == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the entry at offset + 5 onward, plus 2.
            value = value - table[position] + 2;
        }
    }

    @Override
    protected final String getActivityTitle() {
        return "جزییات پیام";
    }

    @Override
    public void attachBaseContext(Context context) {
        // Everything runs inside one try, so checked exceptions from reflection and rethrown
        // causes leave through sneakyThrow.
        try {
            super.attachBaseContext(context);
            if (ENCODED_NAMES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Breaking out of resolved keeps the stored checksums and goes to the comparison;
            // breaking out of expired skips reuse and goes to the recompute path.
            resolved: {
                byte stampKey;
                expired: {
                    long deadline;
                    long now;
                    try {
                        // These expressions evaluate to 12, 196 (for a scroll bar size under 256)
                        // and char 0, the same triple used at the state-class lookups at 232, 327
                        // and 352.
                        Class stateClass = (Class) ReflectionHelper.lookup(ExpandableListView.getPackedPositionGroup(0L)
                                + 12, 196 - (ViewConfiguration.getScrollBarSize() >> 8), (char) Color.argb(0, 0, 0, 0));
                        stampKey = (byte) 29;
                        byte stampIndex = (byte) -ENCODED_NAMES[9];
                        byte stampSize = (byte) ENCODED_NAMES[5];
                        Object[] stampName = new Object[1];
                        decodeName(stampKey, stampIndex, stampSize, stampName);
                        long stamp = stateClass.getField((String) stampName[0]).getLong(null);
                        // A stamp of -1 means nothing was stored yet, so the recompute path runs.
                        if (stamp == -1L) {
                            break expired;
                        }
                        // For example, a stamp of 1000 keeps the stored checksums in use while the
                        // clock reads at most 2912.
                        deadline = stamp + 1912L;
                        int classNameLength = 22 - TextUtils.indexOf("", "", 0, 0);
                        int[] encodedClassName = {};
                        Object[] className = new Object[1];
                        decryptString(classNameLength, encodedClassName, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // Once the process has used CPU time, the sign term is 1 and the name
                        // length is 15.
                        int methodNameLength = 16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodNameLength, encodedMethodName, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the stamp or the clock becomes a
                        // RuntimeException without its cause.
                        throw new RuntimeException();
                    }
                    // Cached checksums are still fresh: reuse them.
                    if (deadline >= now) {
                        Class stateClass = (Class) ReflectionHelper.lookup(12 - Color.red(0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 196,
                                (char) TextUtils.getTrimmedLength(""));
                        byte[] names = ENCODED_NAMES;
                        byte checksumsOffset = (byte) names[17];
                        byte checksumsSize = (byte) names[14];
                        Object[] checksumsName = new Object[1];
                        decodeName(checksumsOffset, (byte) checksumsOffset, checksumsSize, checksumsName);
                        // The field holds an Object[] whose entries 0 and 1 are int arrays
                        // compared at the end.
                        checksums = (Object[]) stateClass.getField((String) checksumsName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, attach finishes with no check and no stored
                // state changed.
                if (applicationContext == null) {
                    return;
                }
                int token;
                try {
                    // The checker method is called with the activity itself, and its int result
                    // becomes the token.
                    Object[] args = {this};
                    byte classOffset = (byte) (encodedClassNames[1] - 1);
                    byte classSize = (byte) (encodedClassNames[5] - 1);
                    Object[] className = new Object[1];
                    decodeClassName(classOffset, classSize, (byte) classSize, className);
                    Class<?> checkerClass = Class.forName((String) className[0]);
                    byte methodOffset = (byte) -encodedClassNames[5];
                    byte methodBase = (byte) encodedClassNames[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodOffset, (byte) (methodOffset + 1), methodBase, methodName);
                    token = (Integer) checkerClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors in InvocationTargetException; rethrowing the cause
                    // surfaces the original throwable.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seed;
                try {
                    Object[] args = {-1257232605};
                    // The constructor is stored under a fixed key in ReflectionHelper.cache, so
                    // later calls skip the lookup.
                    Object cached = ReflectionHelper.cache.get(694964191);
                    if (cached == null) {
                        int nameLength = 16 - TextUtils.getCapsMode("", 0, 0);
                        int nameOffset = 180 - Color.red(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        cached = ((Class) ReflectionHelper.lookup(nameLength, nameOffset,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, cached);
                    }
                    seed = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the parameter types: Context, token, 32, then the
                    // seed.
                    Object[] args = new Object[4];
                    args[3] = seed;
                    args[2] = 32;
                    args[1] = token;
                    args[0] = applicationContext;
                    Object cached = ReflectionHelper.cache.get(465804528);
                    if (cached == null) {
                        int nameLength = 11 - TextUtils.lastIndexOf("", '0', 0);
                        int nameOffset = TextUtils.indexOf("", "", 0, 0) + 196;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class stateClass = (Class) ReflectionHelper.lookup(nameLength, nameOffset,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte methodOffset = (byte) (ENCODED_NAMES[30] - 1);
                        byte methodIndex = (byte) ENCODED_NAMES[7];
                        byte methodSize = (byte) ENCODED_NAMES[17];
                        Object[] methodName = new Object[1];
                        decodeName(methodOffset, methodIndex, methodSize, methodName);
                        cached = stateClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.lookup((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 17, Color.red(0) + 291,
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49338)));
                        ReflectionHelper.cache.put(465804528, cached);
                    }
                    // The returned array is the fresh checksum pair, stored below and compared at
                    // the end.
                    checksums = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Store the fresh checksums and the time they were computed.
                Class stateClass = (Class) ReflectionHelper.lookup(12 - TextUtils.getCapsMode("", 0, 0),
                        Color.blue(0) + 196, (char) (ViewConfiguration.getTapTimeout() >> 16));
                byte[] names = ENCODED_NAMES;
                byte checksumsOffset = (byte) names[17];
                byte checksumsSize = (byte) names[14];
                Object[] checksumsName = new Object[1];
                decodeName(checksumsOffset, (byte) checksumsOffset, checksumsSize, checksumsName);
                // Writes to the same field that the reuse path reads.
                stateClass.getField((String) checksumsName[0]).set(null, checksums);
                long currentTime;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int classNameLength = 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int[] encodedClassName = {};
                    Object[] className = new Object[1];
                    decryptString(classNameLength, encodedClassName, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodNameLength = Color.argb(0, 0, 0, 0) + 15;
                    int[] encodedMethodName = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, encodedMethodName, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object.
                Long stamp = currentTime;
                Class stampClass = (Class) ReflectionHelper.lookup(12 - KeyEvent.normalizeMetaState(0),
                        195 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16));
                byte[] stampNames = ENCODED_NAMES;
                byte stampIndex = (byte) -stampNames[9];
                byte stampSize = (byte) stampNames[5];
                Object[] stampName = new Object[1];
                // stampKey still holds 29, so this decodes the same field name that was read
                // earlier and starts the next reuse window from this clock reading.
                decodeName(stampKey, stampIndex, stampSize, stampName);
                stampClass.getField((String) stampName[0]).set(null, stamp);
            }
            // Integrity check: both checksums must match.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                new VersionMismatchException(actual, expected, 2);
                // The message carries only the actual value.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Lets a checked throwable leave a method that does not declare it; sneakyThrow always
            // throws, so it never returns a value.
            throw sneakyThrow(undeclared);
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
    public final boolean isButtonVisible() {
        // Always hides the button provided by the base report screen.
        return false;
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
        // The cast to T is erased at runtime, so it does no check, and any throwable passes
        // through unchanged.
        throw (T) thrown;
    }
}
