/*
 * Base activity that creates its generated component lazily, runs a one-time setup step when a
 * context becomes available, and wraps the default view-model factory. Its static decoders turn
 * key and table arrays into the class, field and method names that attachBaseContext looks up by
 * reflection. attachBaseContext either reuses an Object[] held in a static field, when a stored
 * long stamp is recent enough, or computes a new one through reflected helper calls and stores it
 * together with a fresh stamp. On both paths it then compares the first ints of the array's two
 * int arrays and throws when they differ, so attaching the context fails instead of continuing.
 */
package core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.CardPasswordActivity;
import mobile.banking.activity.GeneralActivity;

public abstract class StringDecodingActivity extends GeneralActivity implements GeneratedComponentHolder {
    /**
     * Byte table read by decodeText; whether it is present decides between byte and short reads.
     */
    private static byte[] dataBytes;
    private static byte[] dataTable;
    /**
     * Short table that decodeText reads when dataBytes is null.
     */
    private static short[] dataShorts;
    /**
     * Also used as the size argument when decodeBytes builds the stamp field name, and in the
     * offset and base of the cached method name.
     */
    public static final int keyOffset;
    /**
     * Source of offsets, bases and sizes for decodeBytes, and the array that decodeBytes steps
     * through.
     */
    public static final byte[] keyBytes;
    public static final int tagIndex;
    /**
     * The three keys are never used directly: each is XORed with the same 64-bit constant and
     * narrowed to int before use.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * Volatile so the double-checked creation in lazyDelegate publishes a fully built delegate to
     * other threads.
     */
    private volatile ComponentDelegate delegate;
    /**
     * Private monitor used only by lazyDelegate, so outside code cannot hold it.
     */
    private final Object lock;
    /**
     * Set by the context listener so its body runs once per instance, even if a context becomes
     * available again.
     */
    boolean connected;

    static {
        dataShorts = null;
        dataBytes = new byte[]{};
        dataTable = new byte[]{};
        keyOffset = 10;
        keyBytes = new byte[]{};
        tagIndex = 145;
        StringDecodingActivity.keyA = -1589760678;
        StringDecodingActivity.keyB = 1440749480;
        StringDecodingActivity.keyC = 399795847;
    }

    public StringDecodingActivity() {
        this.lock = new Object();
        this.connected = false;
        // Registered in the constructor so the step runs as soon as a context exists, before
        // subclasses use the component.
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(final Context context) {
                final StringDecodingActivity bounds = StringDecodingActivity.this;
                if (!bounds.connected) {
                    bounds.connected = true;
                    // Both casts require the component to be a CardPasswordActivityInjector and
                    // this instance to be a CardPasswordActivity; any other type throws
                    // ClassCastException on the first context.
                    final CardPasswordActivityInjector name = (CardPasswordActivityInjector) bounds.getGeneratedComponent();
                    final CardPasswordActivity activity = (CardPasswordActivity) bounds;
                }
            }
        });
    }

    @Override
    public final Object getGeneratedComponent() {
        // Every call goes through the same delegate, so repeated calls reach one delegate per
        // activity.
        return this.lazyDelegate().getGeneratedComponent();
    }

    private ComponentDelegate lazyDelegate() {
        // First check without the lock keeps later calls cheap; the second check inside the lock
        // stops two threads that both saw null from creating two delegates.
        if (this.delegate == null) {
            synchronized (this.lock) {
                if (this.delegate == null) {
                    this.delegate = new ComponentDelegate(this);
                }
            }
        }
        return this.delegate;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory instead of replacing it, so ViewModelFactories.forActivity
        // receives both this activity and the framework default.
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    // Rebuilds an encoded string from the byte or short table; the result is stored in out[0].
    private static void decodeText(int firstChar, byte mask, int start, short delta, int lengthKey, final Object[] out) {
        final DecodeState state = new DecodeState();
        final StringBuilder sb = new StringBuilder();
        // A sum of -1 means the real length is stored in the table at start plus the keyB offset;
        // lengthFromTable then also shifts the read index by one past that entry.
        int length = lengthKey + (int) (StringDecodingActivity.keyA ^ 0xDD5A343DA13E2D1BL);
        final int lengthFromTable = (length == -1) ? 1 : 0;
        if (lengthFromTable != 0) {
            // Only whether dataBytes exists matters here; each read below XORs the element taken
            // from dataBytes itself with the constant.
            byte[] decoded = StringDecodingActivity.dataBytes;
            if (decoded != null) {
                final byte[] copy = new byte[decoded.length];
                for (int i = 0; i < copy.length; ++i) {
                    copy[i] = (byte) (decoded[i] ^ 0xDD5A343DA13E2D1BL);
                }
                decoded = copy;
            }
            if (decoded != null) {
                length = (byte) ((byte) (StringDecodingActivity.dataBytes[(int) (StringDecodingActivity.keyB ^ 0xDD5A343DA13E2D1BL) + start] ^ 0xDD5A343DA13E2D1BL) + (int) (StringDecodingActivity.keyA ^ 0xDD5A343DA13E2D1BL));
            }
            else {
                length = (short) ((short) (StringDecodingActivity.dataShorts[(int) (StringDecodingActivity.keyB ^ 0xDD5A343DA13E2D1BL) + start] ^ 0xDD5A343DA13E2D1BL) + (int) (StringDecodingActivity.keyA ^ 0xDD5A343DA13E2D1BL));
            }
        }
        // A length of zero or less skips the loop, so out[0] receives an empty string.
        if (length > 0) {
            // Reading starts at the far end of the run and walks backward, one element per
            // character after the first.
            state.index = start + length - 2 + (int) (StringDecodingActivity.keyB ^ 0xDD5A343DA13E2D1BL) + lengthFromTable;
            // The first character needs no table entry: it is firstChar plus the keyC value.
            state.current = (char) ((int) (StringDecodingActivity.keyC ^ 0xDD5A343DA13E2D1BL) + firstChar);
            sb.append(state.current);
            state.previous = state.current;
            byte[] decoded = StringDecodingActivity.dataBytes;
            if (decoded != null) {
                final byte[] copy = new byte[decoded.length];
                for (int j = 0; j < copy.length; ++j) {
                    copy[j] = (byte) (decoded[j] ^ 0xDD5A343DA13E2D1BL);
                }
                decoded = copy;
            }
            final int useBytes = (decoded != null) ? 1 : 0;
            state.count = 1;
            while (state.count < length) {
                if (useBytes != 0) {
                    final byte stored = (byte) (StringDecodingActivity.dataBytes[state.index--] ^ 0xDD5A343DA13E2D1BL);
                    // Each character is a difference from the previous one; with previous 'a'
                    // (97), stored 3, delta -1 and mask 0 the step is (3-1)^0=2, giving 'c' (99).
                    state.current = (char) (state.previous + ((byte) (stored + delta) ^ mask));
                }
                else {
                    final short stored = (short) (StringDecodingActivity.dataShorts[state.index--] ^ 0xDD5A343DA13E2D1BL);
                    state.current = (char) (state.previous + ((short) (stored + delta) ^ mask));
                }
                sb.append(state.current);
                state.previous = state.current;
                ++state.count;
            }
        }
        // Results go through a one-element array, matching how decodeBytes and decodeTable return
        // theirs.
        out[0] = sb.toString();
    }

    // Builds a string from consecutive key bytes; the result is stored in out[0].
    private static void decodeBytes(byte offset, byte base, short size, final Object[] out) {
        int value = 111 - base;
        final byte[] keyBytes = StringDecodingActivity.keyBytes;
        // The string always has an even length of at least 8 for non-negative size; size 0 gives 8
        // characters, size 3 gives 14, and size must be at least -3 so the array has room.
        final int length = size * 2 + 8;
        // position is advanced before each read, so the first table byte used is keyBytes[offset +
        // 5].
        int position = offset + 4;
        final byte[] chars = new byte[length];
        final int last = length - 1;
        int i;
        if (keyBytes == null) {
            i = 0;
            value = position + value - 2;
        } else {
            i = 0;
        }
        while (true) {
            // The first character is 111 - base; base 10 gives 101.
            chars[i] = (byte) value;
            ++position;
            if (i == last) {
                // String(byte[], int) puts hibyte 0 above each byte, so each character is the
                // byte's unsigned value.
                out[0] = new String(chars, 0);
                return;
            }
            ++i;
            // Each later character adds the next key byte minus 2 to the previous value; previous
            // 101 and key byte 5 give 104.
            value = value + keyBytes[position] - 2;
        }
    }

    // Builds a string from the data table; the result is stored in out[0].
    private static void decodeTable(short base, byte offset, int size, final Object[] out) {
        // offset moves the starting read by steps of 15: offset 1 starts at 4, offset 0 at 19.
        int position = 19 - offset * 15;
        // size must be 7 or less for a non-empty result; size 3 gives 10 characters.
        final int length = 16 - size * 2;
        int value = 106 - base;
        final byte[] table = StringDecodingActivity.dataTable;
        final byte[] chars = new byte[length];
        int i;
        if (table == null) {
            value = position + length + 2;
            ++position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            final int next = i + 1;
            // The first character is 106 - base, and each next one adds the table byte plus 2, so
            // previous 100 with byte 3 gives 105.
            chars[i] = (byte) value;
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            // position advances after each read, so the first table byte used is at 19 - offset *
            // 15 itself.
            value = value + table[position] + 2;
            ++position;
            i = next;
        }
    }

    // Uses a recently stored pair of int arrays, or computes and stores a new one, and fails when the two values differ.
    @Override
    public void attachBaseContext(final Context context) {
        try {
            super.attachBaseContext(context);
            Object[] result;
            // Leaving cacheCheck by break, or by falling out of it, reaches the compute path;
            // break compute skips it and goes straight to the comparison with the stored result.
            compute: {
                cacheCheck: {
                    long expiry;
                    long current;
                    try {
                        // The three arguments to ClassResolver.resolve are built from framework
                        // calls; the class returned holds the stamp field, and the name of that
                        // field is built below by decodeBytes.
                        final Class holderClass = (Class) ClassResolver.resolve(12
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 196,
                                (char) TextUtils.indexOf("", "", 0, 0));
                        final byte nameOffset = StringDecodingActivity.keyBytes[27];
                        final byte nameSize = (byte) StringDecodingActivity.keyOffset;
                        final Object[] fieldName = new Object[1];
                        decodeBytes(nameOffset, (byte) (nameOffset & 0x1d), nameSize, fieldName);
                        final long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 means no result has been stored yet, so the stored array
                        // is not read.
                        if (stamp == -1L) {
                            break cacheCheck;
                        }
                        // The stored result stays usable until the current value passes the stamp
                        // by more than 2003.
                        expiry = stamp + 2003L;
                        final int classFirst = 1226159301 - Color.argb(0, 0, 0, 0);
                        final byte classMask = (byte) (-13 - Gravity.getAbsoluteGravity(0, 0));
                        final int classStart = 186762573 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        final short classDelta = (short) ((KeyEvent.getMaxKeyCode() >> 16) - 97);
                        final long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        final int classLength = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 67;
                        final Object[] className = new Object[1];
                        // Class and method names come from decodeText; the method is static, takes
                        // no arguments, and must return a Long.
                        decodeText(classFirst, classMask, classStart, classDelta, classLength, className);
                        final Class<?> sourceClass = Class.forName((String) className[0]);
                        final int methodFirst = 1226159305 - KeyEvent.keyCodeFromString("");
                        final byte methodMask = (byte) (Color.red(0) + 85);
                        final int methodStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 186762595;
                        final short methodDelta = (short) (-27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        final int methodLength = -66 - TextUtils.getCapsMode("", 0, 0);
                        final Object[] methodName = new Object[1];
                        decodeText(methodFirst, methodMask, methodStart, methodDelta, methodLength, methodName);
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    }
                    catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    // With stamp 10000 the window ends at 12003: current 11500 reuses the stored
                    // array, while 12500 goes on to recompute.
                    if (expiry >= current) {
                        final int first = View.MeasureSpec.getMode(0) + 12;
                        final long uptime = SystemClock.uptimeMillis();
                        final Class holderClass = (Class) ClassResolver.resolve(first,
                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 195,
                                (char) KeyEvent.keyCodeFromString(""));
                        final byte[] key = StringDecodingActivity.keyBytes;
                        final byte nameOffset = (byte) (key[40] + 1);
                        final byte nameBase = key[17];
                        final byte nameSize = key[14];
                        final Object[] fieldName = new Object[1];
                        decodeBytes(nameOffset, nameBase, nameSize, fieldName);
                        // The result field uses the name built from keyBytes[40] + 1, keyBytes[17]
                        // and keyBytes[14], the same name the compute path writes to below.
                        result = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break compute;
                    }
                }
                Context applicationContext;
                // Prefers the application context; a null context stays null.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                }
                else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // Without an application context the method returns before computing, storing
                    // or comparing anything.
                    return;
                }
                int seed;
                try {
                    final Object[] args = {this};
                    // The same byte, dataTable[5] + 1, is used as base, offset and size for the
                    // class name; the method name uses its negation.
                    final byte tableBase = (byte) (StringDecodingActivity.dataTable[5] + 1);
                    final byte tableOffset = tableBase;
                    final Object[] className = new Object[1];
                    decodeTable(tableBase, tableOffset, tableOffset, className);
                    final Class<?> helperClass = Class.forName((String) className[0]);
                    final byte methodBase = (byte) -StringDecodingActivity.dataTable[5];
                    final byte methodOffset = methodBase;
                    final Object[] methodName = new Object[1];
                    decodeTable(methodBase, methodOffset, (byte) (methodOffset - 1), methodName);
                    // The static helper receives this activity as its only argument and must
                    // return an Integer, which becomes the seed for the call below.
                    seed = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                }
                catch (Throwable t2) {
                    final Throwable cause = t2.getCause();
                    if (cause == null) {
                        throw t2;
                    }
                    throw cause;
                }
                Object argument;
                try {
                    final Object[] constructorArgs = {182979710};
                    // The constructor lookup is done once and then kept in ClassResolver.cache
                    // under a fixed key, so later calls skip the reflective search.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        final int first = 16 - ExpandableListView.getPackedPositionGroup(0L);
                        final int second = TextUtils.getOffsetBefore("", 0) + 180;
                        final long threadTime = SystemClock.currentThreadTimeMillis();
                        constructor = ((Class) ClassResolver.resolve(first, second,
                                (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    // The constructor takes a single int and always receives 182979710.
                    argument = ((Constructor) constructor).newInstance(constructorArgs);
                }
                catch (Throwable t3) {
                    final Throwable cause2 = t3.getCause();
                    if (cause2 == null) {
                        throw t3;
                    }
                    throw cause2;
                }
                try {
                    final Object[] callArgs = new Object[4];
                    callArgs[3] = argument;
                    // Arguments are filled to match the looked-up signature: application context,
                    // seed, the constant 32, then the constructed argument object.
                    callArgs[2] = 32;
                    callArgs[1] = seed;
                    callArgs[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        final int first = View.resolveSizeAndState(0, 0, 0) + 12;
                        final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        final Class ownerClass = (Class) ClassResolver.resolve(first,
                                196 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) (android.os.Process.myPid() >> 22));
                        // The method name is built from keyOffset and keyBytes, while its fourth
                        // parameter type comes from another ClassResolver.resolve call.
                        final byte nameOffset = (byte) (StringDecodingActivity.keyOffset | 0x10);
                        final byte nameBase = (byte) (StringDecodingActivity.keyOffset + 4);
                        final byte nameSize = StringDecodingActivity.keyBytes[17];
                        final Object[] methodName = new Object[1];
                        decodeBytes(nameOffset, nameBase, nameSize, methodName);
                        method = ownerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(android.os.Process.getGidForName("")
                                + 18, View.resolveSize(0, 0) + 291, (char) (49338 - Color.argb(0, 0, 0, 0))));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The static method must return an Object[] whose first two elements are int
                    // arrays, as the comparison at the end requires.
                    result = (Object[]) ((Method) method).invoke(null, callArgs);
                }
                catch (Throwable t4) {
                    final Throwable cause3 = t4.getCause();
                    if (cause3 == null) {
                        throw t4;
                    }
                    throw cause3;
                }
                final Class resultHolder = (Class) ClassResolver.resolve(12 - TextUtils.indexOf("", ""),
                        195 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                final byte[] key = StringDecodingActivity.keyBytes;
                final byte resultOffset = (byte) (key[40] + 1);
                final byte resultBase = key[17];
                final byte resultSize = key[14];
                final Object[] resultName = new Object[1];
                decodeBytes(resultOffset, resultBase, resultSize, resultName);
                // The new array is stored before the stamp, so it is already in place when the
                // fresh stamp makes it reusable.
                resultHolder.getField((String) resultName[0]).set(null, result);
                long current;
                // Fetches the current value again through the same decodeText names as the first
                // block, so the stamp reflects the time of the store.
                try {
                    final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    final int classFirst = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1226159301;
                    final byte classMask = (byte) (-13 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    final int classStart = View.combineMeasuredStates(0, 0) + 186762573;
                    final float maxVolume = AudioTrack.getMaxVolume();
                    final short classDelta = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 98);
                    final int classLength = TextUtils.indexOf("", '0', 0) - 65;
                    final Object[] className = new Object[1];
                    decodeText(classFirst, classMask, classStart, classDelta, classLength, className);
                    final Class<?> sourceClass = Class.forName((String) className[0]);
                    final long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    final int methodFirst = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1226159306;
                    final byte methodMask = (byte) (85 - TextUtils.indexOf("", "", 0, 0));
                    final int methodStart = 186762595 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    final short methodDelta = (short) (-27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    final long packedAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                    final int methodLength = -67 - (packedAgain < 0L ? -1 : packedAgain == 0L ? 0 : 1);
                    final Object[] methodName = new Object[1];
                    decodeText(methodFirst, methodMask, methodStart, methodDelta, methodLength, methodName);
                    current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                }
                catch (Exception ex2) {
                    throw new RuntimeException();
                }
                final Long stamp = current;
                final Class stampHolder = (Class) ClassResolver.resolve(11 - ImageFormat.getBitsPerPixel(0),
                        195 - ExpandableListView.getPackedPositionChild(0L),
                        (char) ExpandableListView.getPackedPositionGroup(0L));
                final byte stampOffset = StringDecodingActivity.keyBytes[27];
                final byte stampSize = (byte) StringDecodingActivity.keyOffset;
                final Object[] stampName = new Object[1];
                decodeBytes(stampOffset, (byte) (stampOffset & 0x1d), stampSize, stampName);
                // Storing the stamp last starts the 2003 window during which later attaches reuse
                // this array instead of recomputing.
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            // Only element 0 of each int array is compared; element 1 of result is treated as the
            // expected value and element 0 as the actual one.
            final int expected = ((int[]) result[1])[0];
            final int actual = ((int[]) result[0])[0];
            if (actual != expected) {
                // MismatchReport receives actual, expected and 2 before the throw; the exception
                // message is the actual value in text.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        }
        catch (Throwable t5) {
            // Every throwable, checked ones included, leaves attachBaseContext through
            // rethrowUnchecked without being wrapped.
            throw rethrowUnchecked(t5);
        }
    }

    /**
     * These overrides only forward to the superclass and add no behaviour of their own.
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

    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes out
        // without a throws clause; the return type lets callers write throw so the compiler sees
        // that path end.
        throw (T) t;
    }
}
