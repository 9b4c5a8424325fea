/*
 * Shows a list of charge purchase report entries held in a shared static list, and opens a detail
 * screen for the tapped entry by handing it over through the detail activity's static field.
 * read() inflates the common list layout and write() binds an adapter and a click listener, so
 * write depends on read having already set listView. When attached to a context, the activity
 * reads a cached result array and timestamp from static fields it finds by reflection. It
 * recomputes and stores both when they are absent or stale, and throws if the first elements of
 * the array's two int arrays differ. The three decode methods build the reflective class, method
 * and field names from static tables.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import o.OrdinalLabelHolder;
import o.OrdinalListAdapter;
import common.IndexHolder;
import common.ReflectiveLookup;
import common.ValueCheck;

public class MBSChargeReportResultActivity extends GeneralActivity {
    /**
     * Char table and key set by initDecoderKey and read only by decodeChars.
     */
    private static char[] encodedChars;
    private static long charKey;
    public static final byte[] encodedBytes = {};
    public static final int byteSeed;
    /**
     * Byte table that decodeKeyBytes reads and that attachBaseContext indexes at position 5 for
     * its seeds.
     */
    private static byte[] keyBytes;
    public static final int keyOffset;
    private ListView listView;
    /**
     * Static and shared, so the entries must be filled before this screen's write() runs; the
     * adapter is built directly on this list.
     */
    public static ArrayList<OrdinalLabelHolder> reportItems = new ArrayList<>();
    OrdinalListAdapter reportAdapter;

    static {
        byteSeed = 248;
        keyBytes = new byte[]{};
        keyOffset = 105;
        // Runs at class load, so decodeChars has its table and key before any instance attaches.
        initDecoderKey();
    }

    @Override
    protected final void read() {
        setContentView(R.layout.activity_common_list);
        // The view is kept in a field because write() sets its adapter and listener later.
        listView = findViewById(R.id.mainListView);
    }

    @Override
    protected final void write() {
        // The adapter wraps the shared reportItems list, so the rows reflect whatever that list
        // holds when write() runs.
        reportAdapter = new OrdinalListAdapter(reportItems,MBSChargeReportResultActivity.this);
        listView.setAdapter(reportAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail activity receives the entry through its static field, which must be
                // set before startActivity so that screen finds it.
                MBSChargeReportDetailActivity.report = (OrdinalLabelHolder) reportAdapter.getItem(position);
                startActivity(new Intent(MBSChargeReportResultActivity.this,MBSChargeReportDetailActivity.class));
            }
        });

        // Refreshes the rows in case reportItems changed before the adapter was attached.
        reportAdapter.notifyDataSetChanged();

        super.write();
    }

    // Decodes a string from the char table, starting at the given offset.
    private static void decodeChars(int offset, char mask, int length, Object[] out) {
        IndexHolder indexHolder = new IndexHolder();
        long[] values = new long[length];
        indexHolder.index = 0;
        while (indexHolder.index < length) {
            // For each position i, the table char at i+offset is XORed with the 64-bit constant
            // and truncated to a char; it is then XORed with i times (constant XOR charKey) and
            // with mask. The later cast to char keeps only the low 16 bits.
            values[indexHolder.index] = (char) (int) (encodedChars[indexHolder.index
                    + offset] ^ 0x4c4d299dc16f831fL) ^ indexHolder.index * (0x4c4d299dc16f831fL ^ charKey)
                    ^ mask;
            indexHolder.index++;
        }
        char[] chars = new char[length];
        indexHolder.index = 0;
        while (indexHolder.index < length) {
            chars[indexHolder.index] = (char) (int) values[indexHolder.index];
            indexHolder.index++;
        }
        out[0] = new String(chars);
    }

    // Decodes a string from the byte table.
    private static void decodeBytes(short indexSeed, byte valueSeed, int lengthSeed, Object[] out) {
        // The table is first read at indexSeed+5, because index is incremented before each write.
        int index = indexSeed + 4;
        int value = 111 - valueSeed;
        byte[] source = encodedBytes;
        // Output length is 28 - 2*lengthSeed; for example, lengthSeed 3 gives 22 bytes.
        int length = 28 - lengthSeed * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = index + -value - 2;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            // The first output byte is 111 - valueSeed. Each later byte is the previous value
            // minus the next table byte minus 2, truncated to a byte.
            result[position] = (byte) value;
            if (position == last) {
                // The String constructor with a high byte of 0 maps each byte b to the char b &
                // 0xff.
                out[0] = new String(result, 0);
                return;
            }
            byte next = source[index];
            position++;
            value = value + -next - 2;
        }
    }

    static void initDecoderKey() {
        encodedChars = new char[]{};
        charKey = -7416067113764425617L;
    }

    // Decodes a string from the key byte table.
    private static void decodeKeyBytes(int lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        int value = 106 - valueSeed;
        // Output length is 2*lengthSeed + 16; for example, lengthSeed 1 gives 18 bytes.
        int length = lengthSeed * 2 + 16;
        byte[] source = MBSChargeReportResultActivity.keyBytes;
        // The first table read is at 19 - 15*indexSeed, because index is incremented once before
        // the first read.
        int index = 18 - indexSeed * 15;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            position = -1;
            value = value - last + 2;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            // Each next value is the previous one minus the table byte plus 2, starting from 106 -
            // valueSeed.
            value = value - source[index] + 2;
        }
    }

    @Override
    public final void initHook() {

    }

    @Override
    public boolean hasActionButton() { // no OK button on this screen (its layout has none)
        return false;
    }

    @Override
    protected final boolean isOptionEnabled() {
        // Always false, so this screen reports its option as disabled.
        return false;
    }

    @Override
    protected final String getActivityTitle() {
        // Fixed title string shown for this screen.
        return "گزارش خرید شارژ";
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Labeled blocks choose the path: "break refresh" skips to recomputing the result, and
            // "break stored" skips recomputing and goes straight to the comparison at the end.
            stored: {
                refresh: {
                    long expiryTime;
                    long currentTime;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Class, field and method names are produced by the decoders and
                        // ReflectiveLookup, with arguments mixed from platform calls.
                        Class holderClass = (Class) ReflectiveLookup.lookupClass(13
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 196,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte indexSeed = (byte) encodedBytes[14];
                        byte lengthSeed = (byte) encodedBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(indexSeed, (byte) (indexSeed & 0x1d), lengthSeed, fieldName);
                        // The saved timestamp is read from a static long field; -1 marks that
                        // nothing has been stored yet.
                        long savedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // No cached result yet
                        if (savedTime == -1L) {
                            break refresh;
                        }
                        // The cached result counts as fresh while the current clock reading is at
                        // most 1982 above the saved one.
                        expiryTime = savedTime + 1982L;
                        int offset = -1 - ExpandableListView.getPackedPositionChild(0L);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char mask = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22;
                        Object[] className = new Object[1];
                        decodeChars(offset, mask, length, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodOffset = (android.os.Process.myPid() >> 22) + 22;
                        char methodMask = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int methodLength = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodMask, methodLength, methodName);
                        // The current time comes from a no-argument static method on a decoded
                        // class, and its Long result is unboxed.
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective or lookup failure becomes a RuntimeException without a
                        // message or cause.
                        throw new RuntimeException();
                    }
                    // Cached result is still fresh
                    if (expiryTime >= currentTime) {
                        Class holderClass = (Class) ReflectiveLookup.lookupClass((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 12, 196 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (-1 - TextUtils.indexOf("", '0')));
                        byte[] source = encodedBytes;
                        byte indexSeed = (byte) (source[9] - 1);
                        byte valueSeed = (byte) source[17];
                        byte lengthSeed = (byte) source[12];
                        Object[] fieldName = new Object[1];
                        decodeBytes(indexSeed, valueSeed, lengthSeed, fieldName);
                        // On the fresh path, the stored result array is reused instead of being
                        // recomputed.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break stored;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no context or no application context, the method returns before any
                // comparison or storing.
                if (applicationContext == null) {
                    return;
                }
                int contextCode;
                try {
                    Object[] args = {this};
                    byte lengthSeed = (byte) (keyBytes[5] - 1);
                    byte indexSeed = (byte) lengthSeed;
                    Object[] className = new Object[1];
                    decodeKeyBytes(lengthSeed, indexSeed, (byte) indexSeed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodLengthSeed = (byte) (keyBytes[5] - 1);
                    byte methodIndexSeed = (byte) keyBytes[5];
                    Object[] methodName = new Object[1];
                    decodeKeyBytes(methodLengthSeed, methodIndexSeed, (byte) methodIndexSeed, methodName);
                    // A static method on a decoded class is called with this activity and returns
                    // an int code, which is passed on as the second argument below.
                    contextCode = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception in InvocationTargetException,
                    // so the cause is rethrown to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object flagObject;
                try {
                    Object[] args = {-331721422};
                    // The constructor is cached under a fixed int key in ReflectiveLookup.cache,
                    // so the lookup runs only when that key is still empty.
                    Object constructor = ReflectiveLookup.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectiveLookup.lookupClass(ExpandableListView.getPackedPositionGroup(0L)
                                + 16, 179 - TextUtils.indexOf("", '0', 0), (char) Color.argb(0, 0, 0, 0)))
                                .getDeclaredConstructor(int.class);
                        ReflectiveLookup.cache.put(694964191, constructor);
                    }
                    flagObject = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = flagObject;
                    // Arguments are filled to match the looked-up signature (Context, int, int,
                    // flag class): application context, the code from above, 32, and the flag
                    // object.
                    args[2] = 32;
                    args[1] = contextCode;
                    args[0] = applicationContext;
                    Object method = ReflectiveLookup.cache.get(465804528);
                    if (method == null) {
                        int length = KeyEvent.normalizeMetaState(0) + 12;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class targetClass = (Class) ReflectiveLookup.lookupClass(length,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte valueSeed = (byte) (encodedBytes[41] - 1);
                        byte lengthSeed = (byte) -encodedBytes[5];
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 26, valueSeed, lengthSeed, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectiveLookup.lookupClass(View.resolveSize(0, 0) + 17,
                                290 - MotionEvent.axisFromString(""), (char) (Color.argb(0, 0, 0, 0) + 49338)));
                        ReflectiveLookup.cache.put(465804528, method);
                    }
                    // The invoked method returns the Object array whose elements 0 and 1 are
                    // compared at the end.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectiveLookup.lookupClass(TextUtils.indexOf("", '0', 0) + 13,
                        244 - AndroidCharacter.getMirror('0'), (char) (KeyEvent.getMaxKeyCode() >> 16));
                byte[] source = encodedBytes;
                byte indexSeed = (byte) (source[9] - 1);
                byte valueSeed = (byte) source[17];
                byte lengthSeed = (byte) source[12];
                Object[] fieldName = new Object[1];
                decodeBytes(indexSeed, valueSeed, lengthSeed, fieldName);
                // Stores the new result in the same static field that the fresh path reads, so
                // later attachments can reuse it.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentTime;
                try {
                    int offset = View.MeasureSpec.makeMeasureSpec(0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char mask = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int length = TextUtils.indexOf("", '0') + 23;
                    Object[] className = new Object[1];
                    decodeChars(offset, mask, length, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodOffset = 22 - View.MeasureSpec.getSize(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char methodMask = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int methodLength = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodMask, methodLength, methodName);
                    // A second clock read gives the time stored with the new result, so freshness
                    // is measured from when it was computed.
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = currentTime;
                Class timeHolderClass = (Class) ReflectiveLookup.lookupClass(12 - View.combineMeasuredStates(0, 0),
                        KeyEvent.normalizeMetaState(0) + 196, (char) View.resolveSizeAndState(0, 0, 0));
                byte[] timeSource = encodedBytes;
                byte timeIndexSeed = (byte) timeSource[14];
                byte timeLengthSeed = (byte) timeSource[17];
                Object[] timeFieldName = new Object[1];
                decodeBytes(timeIndexSeed, (byte) (timeIndexSeed & 0x1d), timeLengthSeed, timeFieldName);
                // Writes the timestamp into the field that the start of the method reads, which
                // replaces the -1 "nothing stored" marker.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Both elements are expected to be int arrays; only their first entries are compared.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new ValueCheck(actual, expected, 2);
                // A mismatch builds a ValueCheck with both values and a count of 2, then throws
                // with the actual value as the message.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclaredThrowable) {
            // Any throwable, checked ones included, propagates unchanged to the caller of
            // attachBaseContext.
            throw sneakyThrow(undeclaredThrowable);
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
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the original throwable
        // is thrown as-is. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)" so the compiler sees control end there.
        throw (T) thrown;
    }

}
