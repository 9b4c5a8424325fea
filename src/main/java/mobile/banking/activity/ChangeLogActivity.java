/*
 * Shows a screen, sliding in from the bottom, whose text line holds the app version name and whose
 * close image finishes it. Before the view is built, attachBaseContext runs a reflective check. It
 * reads a stored long from a resolved class and, while that value is recent enough, reuses a
 * cached Object[] held there. Otherwise it builds the array by calling a resolved static method
 * with the application context, then writes the array and a new long back to the same class. It
 * throws when the first ints of the array's two int[] entries differ. Class, field and method
 * names are built at run time by three private decoders from the static tables and keys set in the
 * static initializer.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import core.ClassResolver;
import core.DecodeState;
import support.TamperReport;
import util.VersionUtil;

public class ChangeLogActivity extends GeneralActivity implements View.OnClickListener {
    // Encoded tables used by the string decoders below.
    private static short[] shortTable;
    public static final byte[] NAME_DATA = {};
    public static final int NAME_KEY;
    private static byte[] classNameData;
    /**
     * Read only as a base for the index passed to decodeClassName in attachBaseContext.
     */
    public static final int CLASS_NAME_KEY;
    /**
     * XORed with the 64-bit constant in decodeString and cut to int, then added to the caller's
     * offset to find the table slot that holds a string's length and characters.
     */
    private static int tableOffset;
    private static byte[] byteTable;
    /**
     * Combined with lengthBase in decodeString; a sum of -1 means the length must be read from the
     * table.
     */
    private static int lengthKey;
    /**
     * Gives the first character of each decoded string, after XOR with the constant and adding
     * charBase.
     */
    private static int charKey;
    /**
     * Looked up in initContentView and may stay null if the layout has no image_close, which is
     * why initViews checks it before attaching the listener.
     */
    private ImageView closeButton;
    private TextView logText;

    static {
        NAME_KEY = 43;
        classNameData = new byte[]{};
        CLASS_NAME_KEY = 18;
        tableOffset = 1351134275;
        byteTable = new byte[]{};
        lengthKey = -1589760716;
        charKey = -1693905492;
    }

    @Override
    protected final String getActivityTitle() {
        return "تغییرات اخیر";
    }

    @Override
    protected final boolean isFeatureEnabled() {
        return false;
    }

    @Override
    protected final boolean isActionEnabled() {
        return false;
    }

    @Override
    protected final boolean isSecondaryFeatureEnabled() {
        return false;
    }

    @Override
    protected final void initContentView() {
        // The enter animation is set before the layout is inflated. super runs only after
        // setContentView, so the base class sees the inflated views.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_from_bottom);
        setContentView(R.layout.activity_changelog);
        super.initContentView();
        closeButton = (ImageView) findViewById(R.id.image_close);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        logText = findViewById(R.id.logText);
        // Builds ": " + version + newline + space; for a version "1.2.3" the label reads ":
        // 1.2.3\n ".
        logText.setText(": " + VersionUtil.getVersionName() + "\n ");

        if (closeButton != null) closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs for every click first; only a click on the close image ends the
        // activity.
        super.onClick(v);

        if (v == closeButton) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, not only on finish, so any activity opened on top also gets this
        // exit slide; 0 means no enter animation.
        overridePendingTransition(0, R.anim.slide_out_from_top);
    }

    /**
     * The unchecked cast is erased, so the Throwable is thrown unchanged while the compiler treats
     * it as unchecked. This lets checked exceptions leave attachBaseContext, and the
     * RuntimeException return type lets callers write "throw rethrow(x)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Integrity check: loads cached or freshly computed checksums through reflection
    // and fails when the two values differ.
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The base context is attached first, so the reflective steps below run on an activity
            // that already has a context.
            super.attachBaseContext(newBase);
            if (NAME_DATA.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // "break refresh" skips to rebuilding the checksums when no stored value exists.
            // "break verify" skips rebuilding and goes straight to the comparison with the cached
            // array.
            verify: {
                refresh: {
                    long expiry;
                    long now;
                    try {
                        // Drawable.resolveOpacity(0, 0) returns 0, so classId is 12. A positive
                        // elapsedRealtime makes the second argument 196, and View.resolveSize(0,
                        // 0) gives char 0.
                        int classId = Drawable.resolveOpacity(0, 0) + 12;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) ClassResolver.resolve(classId,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 195,
                                (char) View.resolveSize(0, 0));
                        byte nameLength = (byte) NAME_DATA[17];
                        byte nameStart = (byte) NAME_DATA[9];
                        Object[] fieldName = new Object[1];
                        decodeName(nameLength, nameStart, (byte) (nameStart - 5), fieldName);
                        long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 counts as "nothing stored", so the array is always
                        // rebuilt.
                        if (timestamp == -1L) {
                            break refresh;
                        }
                        // The cache stays valid while expiry >= now. With a stored 10000, expiry
                        // is 12028: a reading of 12028 reuses the array, and 12029 rebuilds it.
                        expiry = timestamp + 2028L;
                        // Shifting the pid right by 22 gives 0 for any pid below 2^22, so charBase
                        // is -976691286.
                        int charBase = -976691286 - (android.os.Process.myPid() >> 22);
                        int offset = 239697576 - TextUtils.getOffsetBefore("", 0);
                        int lengthBase = TextUtils.getOffsetBefore("", 0) - 25;
                        short shift = (short) ExpandableListView.getPackedPositionType(0L);
                        byte mask = (byte) (48 - AndroidCharacter.getMirror('0'));
                        Object[] className = new Object[1];
                        decodeString(charBase, offset, lengthBase, shift, mask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodCharBase = KeyEvent.getDeadChar(0, 0) - 976691282;
                        int methodOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 239697597;
                        int methodLengthBase = View.combineMeasuredStates(0, 0) - 32;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        short methodShift = (short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        byte methodMask = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                        Object[] methodName = new Object[1];
                        decodeString(methodCharBase, methodOffset, methodLengthBase, methodShift, methodMask, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Cached path: the Object[] is read from a second static field of the same
                    // resolved class and goes straight to the comparison.
                    if (expiry >= now) {
                        int classId = TextUtils.indexOf("", "", 0, 0) + 12;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holderClass = (Class) ClassResolver.resolve(classId,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 195,
                                (char) KeyEvent.getDeadChar(0, 0));
                        byte[] nameData = NAME_DATA;
                        byte nameLength = (byte) nameData[12];
                        byte nameStart = (byte) nameData[17];
                        Object[] fieldName = new Object[1];
                        decodeName(nameLength, nameStart, (byte) nameStart, fieldName);
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                // If newBase is null, or its application context is null, the method returns and
                // no comparison is made.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte valueBase = (byte) classNameData[5];
                    byte indexBase = (byte) (CLASS_NAME_KEY - 4);
                    byte lengthBase = (byte) (classNameData[5] - 1);
                    Object[] className = new Object[1];
                    decodeClassName(valueBase, indexBase, lengthBase, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodValueBase = (byte) (classNameData[5] - 1);
                    byte methodIndexBase = (byte) -classNameData[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodValueBase, methodIndexBase, (byte) (methodIndexBase + 1), methodName);
                    // The decoded method takes this activity as an Object and returns an Integer,
                    // which becomes the second argument of the later helper call.
                    checkValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors in InvocationTargetException, so the inner cause is
                    // thrown when present. Through rethrow it leaves attachBaseContext as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {1528461989};
                    // The int(int) constructor is looked up once and kept in ClassResolver.cache
                    // under this key, so later calls skip the class resolution.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // TextUtils.indexOf("", '0', 0, 0) finds nothing and returns -1, so the
                        // second argument is 180. A positive elapsedRealtime makes the first
                        // argument 16.
                        constructor = ((Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 15, TextUtils.indexOf("", '0', 0, 0) + 181,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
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
                    // The slots follow the parameter order given to getMethod below: context,
                    // check value, the constant 32, then the checker object.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = checkValue;
                    args[0] = applicationContext;
                    // As with the constructor, the Method is resolved once and reused from the
                    // cache.
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        int classId = 12 - Color.red(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class helperClass = (Class) ClassResolver.resolve(classId,
                                196 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                        byte nameLength = (byte) -NAME_DATA[5];
                        byte nameStart = (byte) -NAME_DATA[7];
                        Object[] methodName = new Object[1];
                        decodeName(nameLength, nameStart, (byte) (nameStart << 1), methodName);
                        method = helperClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17 - Color.blue(0),
                                TextUtils.getTrimmedLength("") + 291, (char) (ImageFormat.getBitsPerPixel(0) + 49339)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    checksums = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // lastIndexOf on an empty string returns -1 and getMode(0) is 0, so this resolves
                // the same (12, 196, 0) class used for the cache reads above.
                int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
                int classKey = View.MeasureSpec.getMode(0) + 196;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class holderClass = (Class) ClassResolver.resolve(classId, classKey,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                byte[] nameData = NAME_DATA;
                byte nameLength = (byte) nameData[12];
                byte nameStart = (byte) nameData[17];
                Object[] fieldName = new Object[1];
                decodeName(nameLength, nameStart, (byte) nameStart, fieldName);
                // The new array is stored in the field the cached path reads. Later calls within
                // the time window reuse it.
                holderClass.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    int charBase = View.combineMeasuredStates(0, 0) - 976691286;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int offset = 239697577 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int lengthBase = -24 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    short shift = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                    byte mask = (byte) Color.green(0);
                    Object[] className = new Object[1];
                    decodeString(charBase, offset, lengthBase, shift, mask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int methodCharBase = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 976691283;
                    int methodOffset = 239697597 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int methodLengthBase = -32 - TextUtils.getCapsMode("", 0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    short methodShift = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    byte methodMask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] methodName = new Object[1];
                    decodeString(methodCharBase, methodOffset, methodLengthBase, methodShift, methodMask, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; the cached path reads this field back
                // with getLong.
                Long timestamp = now;
                Class timestampHolder = (Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength()
                        >> 16) + 12, 196 - KeyEvent.normalizeMetaState(0),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte[] timestampNameData = NAME_DATA;
                byte timestampNameLength = (byte) timestampNameData[17];
                byte timestampNameStart = (byte) timestampNameData[9];
                Object[] timestampField = new Object[1];
                decodeName(timestampNameLength, timestampNameStart, (byte) (timestampNameStart - 5), timestampField);
                // The timestamp is written only after the array, so the cached path sees a recent
                // time only once a matching array is in place.
                timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
            }
            // Both entries must be int[] with at least one element. Element 1 holds the expected
            // value and element 0 the actual one.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // A TamperReport is built with both values and the code 2 before the throw. The
                // exception message carries the actual value.
                new TamperReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Every Throwable, including errors rethrown from the reflective steps, leaves through
            // rethrow unchanged.
            throw rethrow(undeclared);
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

    // Decodes a string from the XOR-masked byte or short table.
    private static void decodeString(int charBase, int offset, int lengthBase, short shift, byte mask, Object[] out) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // The key is XORed with a 64-bit constant and only its low 32 bits are kept. When the sum
        // with lengthBase is -1, the real length is read from the table below.
        int length = (int) (lengthKey ^ 0xdd5a343da13e2d1bL) + lengthBase;
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            // The decoded copy is only checked for null. The reads further down take entries from
            // byteTable itself and XOR each one as it is read.
            byte[] table = ChangeLogActivity.byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    decoded[j] = (byte) (int) (table[j] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            if (table != null) {
                // The length entry sits at the decoded tableOffset plus offset. It is masked and
                // added to the decoded lengthKey, then cut to byte (or short when the short table
                // is used).
                length = (byte) ((byte) (int) (ChangeLogActivity.byteTable[(int) (tableOffset
                        ^ 0xdd5a343da13e2d1bL) + offset] ^ 0xdd5a343da13e2d1bL)
                        + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (shortTable[(int) (tableOffset ^ 0xdd5a343da13e2d1bL) + offset]
                        ^ 0xdd5a343da13e2d1bL) + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
            }
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            // The index starts near the end of the string's slot and is decremented on each read,
            // so the characters are stored in reverse.
            state.index = offset + length - 2 + (int) (tableOffset ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            // The first character comes from charKey, not from the table, so the loop starts its
            // count at 1.
            state.current = (char) ((int) (charKey ^ 0xdd5a343da13e2d1bL) + charBase);
            builder.append(state.current);
            state.previous = state.current;
            byte[] table = ChangeLogActivity.byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    decoded[j] = (byte) (int) (table[j] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            int useByteTable = table != null ? 1 : 0;
            state.count = 1;
            while (state.count < length) {
                if (useByteTable != 0) {
                    byte entry = (byte) (int) (ChangeLogActivity.byteTable[state.index--] ^ 0xdd5a343da13e2d1bL);
                    // Each character is the previous one plus (entry + shift) XOR mask. Because
                    // each step builds on the last, one wrong entry changes every later character.
                    state.current = (char) (state.previous + ((byte) (entry + shift) ^ mask));
                } else {
                    short entry = (short) (int) (shortTable[state.index--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (entry + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // The result is returned through out[0] because the method is void.
        out[0] = builder.toString();
    }

    // Decodes a field or method name from NAME_DATA.
    private static void decodeName(byte lengthBase, int start, short seed, Object[] out) {
        // With lengthBase 5 the name is 28 - 10 = 18 bytes long. Reading starts at NAME_DATA[38 -
        // start].
        int index = 38 - start;
        byte[] data = NAME_DATA;
        int length = 28 - lengthBase * 2;
        int seedValue = 111 - seed;
        byte[] result = new byte[length];
        int accumulator = length - 1;
        decode: {
            int step;
            int position;
            int end;
            if (data == null) {
                step = index;
                position = 0;
                end = accumulator;
            } else {
                int first = 0;
                // The first byte is 111 - seed. Each later byte is the previous one minus the
                // current table entry minus 2.
                result[first] = (byte) seedValue;
                position = first + 1;
                // A one-byte name stops here, without reading the table.
                if (first == accumulator) {
                    break decode;
                }
                step = data[index];
                end = accumulator;
                accumulator = seedValue;
            }
            while (true) {
                index++;
                int current = position;
                accumulator = accumulator + -step - 2;
                result[current] = (byte) accumulator;
                position = current + 1;
                if (current == end) {
                    break;
                }
                // The entry for the next byte is read only after the end check, so no index past
                // the last byte is read.
                step = data[index];
            }
        }
        // The hibyte constructor makes each char (0 << 8) | (b & 0xff), so every char lies in
        // 0..255.
        out[0] = new String(result, 0);
    }

    // Decodes a class or method name from classNameData.
    private static void decodeClassName(short valueBase, byte indexBase, short lengthBase, Object[] out) {
        // With lengthBase 2 the name is 2 * 4 + 16 = 24 bytes long.
        int length = lengthBase * 4 + 16;
        byte[] data = ChangeLogActivity.classNameData;
        // The first byte is valueBase + 105. Each later byte is the previous one minus
        // classNameData[index] plus 2. index is raised before each read, so the first entry read
        // is indexBase + 5.
        int value = valueBase + 105;
        int index = indexBase + 4;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = index - length + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            // The loop stops once length bytes are written and builds the string with the same
            // hibyte-0 constructor as decodeName.
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[index];
            position = next;
            value = value - step + 2;
        }
    }
}
