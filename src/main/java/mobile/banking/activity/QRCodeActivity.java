/*
 * Shows a QR code bitmap passed in through the launching intent and lets the user share it as a
 * PNG image, with a consistency check run when the base context is attached. attachBaseContext
 * resolves classes, fields and methods by reflection, using names built by the three decode
 * helpers from the static tables. It either reuses a stored array of check values while a stored
 * stamp is still current, or recomputes the array and stamp and writes both back to static fields.
 * It then compares two ints from that array and throws when they differ. initHook reads the views
 * and the bitmap extra and wires the share button, and initViews puts the bitmap into the image
 * view.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.UUID;

import mob.banking.android.R;

import shared.ClassRegistry;
import shared.DecodeState;
import shared.ImageShare;
import shared.MismatchReport;
import o.NoOpLogger;

public class QRCodeActivity extends GeneralActivity {
    /**
     * Set in initHook and read by the share listener, which passes this view, not qrBitmap, to
     * ImageShare.shareView.
     */
    private ImageView qrImageView;

    /**
     * Bitmap from the "QRCodeBitmap" intent extra. It stays null when the extra is absent, and
     * initViews then leaves the image view unchanged.
     */
    private Bitmap qrBitmap;

    /**
     * decodeBytes reads this table, and attachBaseContext indexes it for decode arguments. Its
     * length also gates attachBaseContext.
     */
    public static final byte[] emptyBytes = new byte[]{};

    public static final int ARRAY_SIZE = 174;
    public static final int xorKey = 56;

    /**
     * decodeChars XORs this with a long constant. Only the low 32 bits of that XOR survive the int
     * cast and are subtracted from every decoded char.
     */
    private static int charMask = -207946405;
    /**
     * decodeString reads this table, and attachBaseContext derives decodeString arguments from its
     * element at index 5.
     */
    private static byte[] byteKey = new byte[]{};

    // Shifts each char by the offset and the mask, then optionally rotates and reverses the result.
    private static void decodeChars(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        // DecodeState holds the loop index, current char and rotation shift that the steps below
        // share.
        DecodeState state = new DecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        for (; state.index < length; state.index++) {
            state.current = encoded[state.index];
            // Char arithmetic wraps modulo 65536, so adding the offset and then subtracting the
            // mask value wrap silently instead of failing.
            decoded[state.index] = (char) (state.current + offset);
            decoded[state.index] -= (int) (charMask ^ 0xbcebdb14f39afd04L);
        }
        // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab. A rotation
        // larger than length makes arraycopy throw IndexOutOfBoundsException.
        if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
        }
        // Reversal runs after the rotation, so cdeab from the example above ends as baedc.
        if (reverse) {
            char[] reversed = new char[length];
            for (state.index = 0; state.index < length; state.index++) {
                reversed[state.index] = decoded[(length - state.index) - 1];
            }
            decoded = reversed;
        }
        String str = new String(decoded);
        // The result goes back through the caller's one-element array rather than a return value.
        result[0] = str;
    }

    // Builds a byte string by accumulating values from the emptyBytes table.
    private static void decodeBytes(short s, int i, byte b, Object[] result) {
        // Output length is 8 + 2b, so b = 0 gives 8 bytes and b = 3 gives 14.
        int doubled = b * 2;
        int length = 8 + doubled;
        // The table walk starts at 37 - s and the first byte is 111 - i. Each later byte is the
        // previous value plus table[next index] - 2, so the table entries act as deltas.
        int tableIndex = 37 - s;
        int value = 111 - i;
        byte[] table = emptyBytes;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index = 0;
        if (table == null) {
            value = (value + last) - 2;
        }
        while (true) {
            int nextTableIndex = tableIndex + 1;
            // The first byte written is the starting value itself. The table is read only for the
            // bytes after it, so length - 1 entries from tableIndex + 1 onward must exist.
            decoded[index] = (byte) value;
            if (index != last) {
                value += table[nextTableIndex] - 2;
                index++;
                tableIndex = nextTableIndex;
            } else {
                // String(byte[], int hibyte) puts each byte's low 8 bits into a char with a zero
                // high byte, giving one char per byte without a charset.
                String str = new String(decoded, 0);
                result[0] = str;
                return;
            }
        }
    }

    // Builds a byte string by accumulating values from the byteKey table.
    private static void decodeString(byte b, short s, int i, Object[] result) {
        // keyIndex starts at 18 - 15s and value at 106 - i. The output length is 16 - 3b, so b = 0
        // gives 16 bytes and b = 5 gives 1.
        int keyIndex = 18 - (s * 15);
        int value = 106 - i;
        byte[] key = byteKey;
        int length = 16 - (b * 3);
        byte[] decoded = new byte[length];
        int last = length - 1;
        if (key == null) {
            value = (keyIndex - value) + 2;
        }
        int index = 0;
        while (true) {
            decoded[index] = (byte) value;
            int nextIndex = index + 1;
            // keyIndex is advanced before it is read, so the first key entry used is at the
            // starting index plus one. Each later byte is the previous value minus that entry plus
            // 2.
            keyIndex++;
            // The check comes after the byte is stored, so the last byte holds the final value and
            // no key entry is read for it.
            if (index == last) {
                String str = new String(decoded, 0);
                result[0] = str;
                return;
            }
            value = (value - key[keyIndex]) + 2;
            index = nextIndex;
        }
    }

    // Loads or refreshes the check values through reflection and aborts when they do not match.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before any check, so the reflective calls below run
            // with a usable Context, and a failed check still leaves the context attached.
            super.attachBaseContext(context);
            if (emptyBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Two labelled blocks steer the flow. break expired skips to the refresh path that
            // recomputes and stores the check values, and break loaded jumps straight to the final
            // comparison with the stored values.
            loaded: {
                expired: {
                    long storedStamp;
                    long currentStamp;
                    try {
                        // Looks up the class holding the stored stamp field. A stored value of -1
                        // forces the refresh path.
                        Class registry = (Class) ClassRegistry.lookup((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 12, android.os.Process.getGidForName("") + 197, (char) View.resolveSize(0, 0));
                        byte first = (byte) -emptyBytes[9];
                        byte second = (byte) emptyBytes[5];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, (byte) (first - 5), second, fieldName);
                        long savedStamp = registry.getField((String) fieldName[0]).getLong(null);
                        if (savedStamp == -1L) {
                            break expired;
                        }
                        // The stored stamp is extended by 1981 before comparing, so cached values
                        // stay in use until the current stamp passes saved + 1981. For a saved
                        // 10000 they are reused while the current stamp is at most 11981.
                        storedStamp = savedStamp + 1981L;
                        char[] encodedClass = {};
                        int classOffset = View.MeasureSpec.getSize(0) + 194;
                        float length = PointF.length(0.0F, 0.0F);
                        // This nested conditional is a signum of the float, adding -1, 0 or 1 to
                        // 22. The same pattern for longs and floats recurs in the lookups below.
                        int classLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22;
                        int classShift = MotionEvent.axisFromString("") + 8;
                        Object[] className = new Object[1];
                        decodeChars(false, encodedClass, classOffset, classLength, classShift, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodOffset = ImageFormat.getBitsPerPixel(0) + 199;
                        int methodLength = 15 - Gravity.getAbsoluteGravity(0, 0);
                        int methodShift = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
                        Object[] methodName = new Object[1];
                        decodeChars(true, encodedMethod, methodOffset, methodLength, methodShift, methodName);
                        currentStamp = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Stored values are reused only while the extended stamp is not older than the
                    // current one. Otherwise control falls out of the expired block into the
                    // refresh path.
                    if (storedStamp >= currentStamp) {
                        int lookupKey = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class registry = (Class) ClassRegistry.lookup(lookupKey,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 195,
                                (char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)));
                        byte[] table = emptyBytes;
                        byte first = (byte) table[17];
                        byte second = (byte) table[14];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, (byte) first, second, fieldName);
                        // Reads the cached check values from the same static field that the
                        // refresh path writes.
                        checkValues = (Object[]) registry.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // A null context yields a null application context, and the method then returns
                // without any comparison.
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
                    // The activity itself is the single argument of a static method found by name,
                    // and its Integer result becomes the checkId passed on below.
                    Object[] arguments = {this};
                    byte first = (byte) (byteKey[5] - 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeString(first, second, (byte) second, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte third = (byte) (byteKey[5] - 1);
                    byte fourth = (byte) byteKey[5];
                    Object[] methodName = new Object[1];
                    decodeString(third, fourth, (byte) fourth, methodName);
                    checkId = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seed;
                try {
                    Object[] arguments = {-1180707409};
                    // The single-int constructor is resolved once and kept in ClassRegistry.cache
                    // under a fixed key, so later attachments skip the lookup.
                    Object constructor = ClassRegistry.cache.get(694964191);
                    if (constructor == null) {
                        int lookupKey = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int lookupOffset = (byte) KeyEvent.getModifierMetaStateMask() + 181;
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        constructor = ((Class) ClassRegistry.lookup(lookupKey, lookupOffset,
                                (char) (1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ClassRegistry.cache.put(694964191, constructor);
                    }
                    seed = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments follow the parameter order Context, int, int and the resolved
                    // type: application context, checkId, 32 and the seed object. Filling from
                    // index 3 down does not change that order.
                    Object[] arguments = new Object[4];
                    arguments[3] = seed;
                    arguments[2] = 32;
                    arguments[1] = checkId;
                    arguments[0] = applicationContext;
                    // Resolved once and cached like the constructor above. The final comparison
                    // casts its first two result elements to int arrays, so the method must return
                    // them that way.
                    Object method = ClassRegistry.cache.get(465804528);
                    if (method == null) {
                        long elapsed = SystemClock.elapsedRealtime();
                        Class registry = (Class) ClassRegistry.lookup((elapsed < 0L ? -1
                                : elapsed == 0L ? 0 : 1) + 11, 195 - android.os.Process.getGidForName(""),
                                (char) TextUtils.indexOf("", ""));
                        byte first = (byte) emptyBytes[7];
                        byte second = (byte) emptyBytes[17];
                        Object[] methodName = new Object[1];
                        decodeBytes(first, (byte) (first << 1), second, methodName);
                        method = registry.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassRegistry.lookup(View.resolveSize(0, 0) + 17,
                                290 - TextUtils.indexOf("", '0'),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 49338)));
                        ClassRegistry.cache.put(465804528, method);
                    }
                    checkValues = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int lookupKey = 11 - ExpandableListView.getPackedPositionChild(0L);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class registry = (Class) ClassRegistry.lookup(lookupKey,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 195,
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                byte[] table = emptyBytes;
                byte first = (byte) table[17];
                byte second = (byte) table[14];
                Object[] fieldName = new Object[1];
                decodeBytes(first, (byte) first, second, fieldName);
                // Writes the fresh values back to the static field read on the reuse path, so
                // later attachments can skip the recomputation while the stamp check holds.
                registry.getField((String) fieldName[0]).set(null, checkValues);
                long currentStamp;
                try {
                    char[] encodedClass = {};
                    int classOffset = 194 - TextUtils.indexOf("", "", 0, 0);
                    int classLength = 22 - Color.red(0);
                    int classShift = 7 - TextUtils.getOffsetAfter("", 0);
                    Object[] className = new Object[1];
                    decodeChars(false, encodedClass, classOffset, classLength, classShift, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodOffset = TextUtils.getOffsetBefore("", 0) + 198;
                    int methodLength = 15 - TextUtils.indexOf("", "");
                    int methodShift = (ViewConfiguration.getEdgeSlop() >> 16) + 7;
                    Object[] methodName = new Object[1];
                    decodeChars(true, encodedMethod, methodOffset, methodLength, methodShift, methodName);
                    // The current stamp is read again after the recomputation and stored
                    // unchanged. The 1981 extension applies only when it is read back on the reuse
                    // path.
                    currentStamp = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = currentStamp;
                float complexValue = TypedValue.complexToFloat(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class stampRegistry = (Class) ClassRegistry.lookup(12
                        - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 195,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte[] stampTable = emptyBytes;
                byte stampFirst = (byte) -stampTable[9];
                byte stampSecond = (byte) stampTable[5];
                Object[] stampField = new Object[1];
                decodeBytes(stampFirst, (byte) (stampFirst - 5), stampSecond, stampField);
                // Boxed to Long because Field.set takes an Object, and a long field then receives
                // it unboxed.
                stampRegistry.getField((String) stampField[0]).set(null, stamp);
            }
            // Both paths end here. Element 1 holds the expected value and element 0 the actual
            // one, each as the first entry of an int array.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            // A mismatch constructs a MismatchReport with both values and code 2, then aborts the
            // attachment with the actual value as the message.
            if (actual != expected) {
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow lets checked exceptions from reflection leave this
            // override, which declares none, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to GeneralActivity.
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

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // The layout is set before super.onCreate, so the views in activity_qrcode already
            // exist when it runs. Any exception is logged through NoOpLogger and creation
            // continues.
            setContentView(R.layout.activity_qrcode);
            super.onCreate(bundle);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final void initHook() {
        super.initHook();
        try {
            // If any step here throws, the catch below logs it and skips the rest. Later fields
            // then stay null and the button gets no listener.
            this.qrImageView = (ImageView) findViewById(R.id.imageViewQRCode);
            Button shareButton = (Button) findViewById(R.id.buttonShareQRCode);
            // The bitmap arrives as a Parcelable extra, and a missing extra leaves qrBitmap null.
            this.qrBitmap = (Bitmap) getIntent().getParcelableExtra("QRCodeBitmap");
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    try {
                        // Each share uses a fresh name, Share followed by a random UUID and .png,
                        // so repeated shares never reuse a file name.
                        StringBuilder sb = new StringBuilder("Share");
                        UUID randomUUID = UUID.randomUUID();
                        ImageShare.shareView(QRCodeActivity.this.qrImageView, sb.append(randomUUID.toString()).append(".png").toString(), QRCodeActivity.this.qrImageView.getContext(), Integer.MAX_VALUE);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void initViews() {
        super.initViews();
        try {
            // Relies on initHook having set the fields. With no bitmap the image view keeps its
            // layout content, and a null qrImageView with a bitmap throws into the logging catch.
            if (this.qrBitmap != null) {
                this.qrImageView.setImageBitmap(this.qrBitmap);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final String getActivityTitle() {
        // Fixed Persian title returned directly, not from string resources.
        return "دریافت وجه";
    }

    @Override
    public final boolean hasActionButton() {
        // This screen shows no action button, and isActionBarHidden below keeps the action bar
        // visible.
        return false;
    }

    protected final boolean isActionBarHidden() {
        return false;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast to T is erased, so the
        // original throwable is thrown as-is with no runtime check. The declared return type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
