/*
 * Shows a detail panel for one satchel operation held in the static info field, adding rows for
 * its transaction count, executor, operation type, status and reference, with type and status
 * names looked up through SatchelOperationListActivity. When the base context is attached,
 * attachBaseContext runs a check: it reads a stored stamp and value table from classes found
 * through ClassResolver, using member names built by the three private decoders. If the stored
 * stamp plus 1872 has not yet passed the current clock reading, it reuses the stored table.
 * Otherwise it rebuilds the table through a reflective call and writes it back with a fresh stamp.
 * It then compares the first ints of the table's two arrays and throws on a mismatch.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import common.ClassResolver;
import common.ReflectionGuard;
import common.StringDecoder;
import o.UiUtils;
import model.SatchelOperation;

public class SatchelOperationReportActivity extends SimpleReportActivity {
    /**
     * Shared across instances and read without a null check, so it must be assigned before
     * onPanelReady runs, or the first field access throws NullPointerException.
     */
    public static SatchelOperation info;

    @Override
    public final void onPanelReady(LinearLayout linearLayout) {
        super.onPanelReady(linearLayout);
        // String.valueOf below turns a null name from either lookup into the text "null" instead
        // of failing.
        String type = SatchelOperationListActivity.getOperationTypeNames().get(info.typeKey);
        String status = SatchelOperationListActivity.getStatusNames().get(info.statusKey);
        // Rows are added in the order written, and each call reads the child count afresh, so it
        // counts the rows from super.onPanelReady and from earlier calls here; three of the five
        // rows pass an empty label.
        UiUtils.addRow(linearLayout, "", String.valueOf(info.transactionCount), linearLayout.getChildCount(),
                0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "انجام دهنده", String.valueOf(info.executor), linearLayout.getChildCount(),
                0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "نوع عملیات", String.valueOf(type),
                linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "", String.valueOf(status),
                linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "", String.valueOf(info.reference), linearLayout.getChildCount(),
                0, 0, true, false, false);
    }

    @Override
    protected final String getScreenTitle() {
        return "اطلاعات بیشتر";
    }

    /**
     * Adds nothing when the panel is created; every row on this screen comes from onPanelReady.
     */
    @Override
    public final void onPanelCreated(LinearLayout linearLayout) {

    }
    /**
     * Supplies both the byte offsets that attachBaseContext reads and the running-sum deltas used
     * by decodeBytes; while it is empty, attachBaseContext returns before any of them are read.
     */
    public static final byte[] encodedData = {};
    public static final int keyOffset = 45;
    public static final int offsetSeed = 232;
    /**
     * XORed with a fixed constant to form the key that decodeString applies to every character.
     */
    private static long keySeed = -1493240164340507385L;

    // Decodes an obfuscated character sequence into result[0].
    private static void decodeString(int dataOffset, char[] data, Object[] result) {
        StringDecoder decoder = new StringDecoder();
        // The first four chars of the prepared buffer act as a rotating key; they are never
        // rewritten, because the loop starts at index 4.
        char[] buffer = StringDecoder.prepare(keySeed ^ 0xe4d41819040aaa3aL, data, dataOffset);
        for (decoder.index = 4; decoder.index < buffer.length; decoder.index++) {
            decoder.offset = decoder.index - 4;
            // Each char is XORed with key slot index % 4 and with its position times the key, cut
            // to 16 bits; at index 5 that is slot 1 and position 1 times the key.
            buffer[decoder.index] = (char) (buffer[decoder.index] ^ buffer[decoder.index % 4] ^ decoder.offset *
                    (keySeed ^ 0xe4d41819040aaa3aL));
        }
        // Drops the four key chars, so the result is four chars shorter than the buffer.
        result[0] = new String(buffer, 4, buffer.length - 4);
    }
    private static byte[] altData = {};

    // Builds a string from the running sum of altData bytes into result[0].
    private static void decodeAlt(short startPos, short len, int initVal, Object[] result) {
        // The first output byte is initVal + 105; with initVal 1 it is 106.
        int seedVal = initVal + 105;
        byte[] bytes = altData;
        int index = len + 4;
        // The length is 16 - 2 * startPos, so startPos 3 gives 10 bytes, and a startPos above 8
        // makes the size negative and throws.
        byte[] outBuf = new byte[16 - (startPos * 2)];
        int outIndex = -1;
        int end = outBuf.length - 1;
        if (bytes == null) {
            seedVal = index - end + 2;
            outIndex = -1;
        }
        for (;;) {
            outIndex++;
            outBuf[outIndex] = (byte) seedVal;
            if (outIndex == end) {
                // The hibyte-0 String constructor maps each byte to a char with a zero high byte.
                result[0] = new String(outBuf, 0);
                return;
            }
            index++;
            byte decoded = bytes[index];
            // Each later byte is the previous one minus the next altData byte plus 2, reading from
            // altData[len + 5] on; after 106 with a next byte of 10 it is 98.
            seedVal -= decoded;
            seedVal += 2;
        }
    }
    /**
     * Only delegates to super, as do the other lifecycle and context overrides here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    // Builds a string from the running sum of encodedData bytes into result[0].
    private static void decodeBytes(int meh, int length, byte index, Object[] result) {
        int startPoint = index + 4;
        byte[] bytes = encodedData;
        // Output length is 2 * meh + 8, so meh 1 gives 10 bytes.
        int size = (2 * meh) + 8;
        // The first byte is 111 - length; the length 29 used for the stamp field name gives 82.
        int seedVal = 111 - length;
        byte[] outBuf = new byte[size];
        int buffIndex;
        if (bytes == null) {
            buffIndex = 0;
            seedVal = seedVal + size - 2;
        } else {
            buffIndex = 0;
        }
        for (;;) {
            startPoint++;
            int next = buffIndex + 1;
            outBuf[buffIndex] = (byte) seedVal;
            if (next == size) {
                result[0] = new String(outBuf, 0);
                return;
            }
            byte value = bytes[startPoint];
            buffIndex = next;
            // Each later byte is the previous one plus the next encodedData byte minus 2, reading
            // from encodedData[index + 5] on.
            seedVal = seedVal + value - 2;
        }
    }
    @Override
    public Resources getResources() {
        return super.getResources();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    // Runs the integrity check and fails when the stored and computed values differ.
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // Runs before the check so the base context is in place even when the check throws.
            super.attachBaseContext(newBase);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Breaking out of resolved jumps straight to the comparison with a stored table, while
            // breaking out of refresh falls through to rebuilding the table and the stamp.
            resolved: {
                byte fieldNameLength;
                refresh: {
                    long deadline;
                    long now;
                    try {
                        Class holder = (Class) ClassResolver.resolve(12 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                196 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte first = (byte) encodedData[5];
                        fieldNameLength = (byte) 29;
                        byte last = (byte) encodedData[27];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, fieldNameLength, last, fieldName);
                        // A stored value of -1 means no stamp has been written yet, so the table
                        // is always rebuilt.
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        if (stamp == -1L) {
                            break refresh;
                        }
                        deadline = stamp + 1872L;
                        int classOffset = TextUtils.getTrimmedLength("") + 1;
                        char[] classData = {};
                        Object[] className = new Object[1];
                        decodeString(classOffset, classData, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Yields the sign of the uptime, 1 on any running device, used as the
                        // decoder offset.
                        int methodOffset = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                        char[] methodData = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodOffset, methodData, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure on this path becomes a bare RuntimeException,
                        // dropping the cause.
                        throw new RuntimeException();
                    }
                    // A stamp of 1000 stays fresh until the clock passes 2872; within that window
                    // the stored table is read and the rebuild is skipped.
                    if (deadline >= now) {
                        int classIndex = 12 - KeyEvent.keyCodeFromString("");
                        int classGroup = TextUtils.indexOf("", '0', 0) + 197;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) ClassResolver.resolve(classIndex, classGroup,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                        byte[] bytes = encodedData;
                        byte first = (byte) bytes[14];
                        byte second = (byte) bytes[17];
                        byte third = (byte) -bytes[3];
                        Object[] fieldName = new Object[1];
                        // These same three encodedData bytes name the table field that the rebuild
                        // path later writes, so both paths use one field.
                        decodeBytes(first, second, third, fieldName);
                        checkValues = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                // A null newBase stays null, and in that case the method returns without any
                // comparison.
                Context context = newBase != null ? newBase.getApplicationContext() : newBase;
                if (context == null) {
                    return;
                }
                int subVersion;
                try {
                    // The activity itself is the only argument to the static method, whose Integer
                    // result is passed on as the second argument of the table-building call.
                    Object[] setValue = {this};
                    byte first = (byte) (altData[5] - 1);
                    byte second = (byte) altData[5];
                    Object[] className = new Object[1];
                    decodeAlt(first, (byte) (first | 0xe), second, className);
                    Class<?> emitter = Class.forName((String) className[0]);
                    byte third = (byte) (altData[5] - 1);
                    byte fourth = (byte) -altData[5];
                    Object[] methodName = new Object[1];
                    decodeAlt(third, fourth, (byte) (fourth + 1), methodName);
                    subVersion = (Integer) emitter.getMethod((String) methodName[0], Object.class).invoke(null, setValue);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target; unwrapping rethrows the
                    // target's own exception, and the outer catch carries it out unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object factoryInstance;
                try {
                    Object[] constructorArgs = {-1966663138};
                    // The constructor is looked up once and then kept in ClassResolver.cache under
                    // this key, so later checks skip resolving the class.
                    Object cached = ClassResolver.cache.get(694964191);
                    if (cached == null) {
                        int classIndex = (android.os.Process.myPid() >> 22) + 16;
                        int classGroup = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 180;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class) ClassResolver.resolve(classIndex, classGroup,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, cached);
                    }
                    factoryInstance = ((Constructor) cached).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments go in the order context, the integer from the first call, 32, and
                    // the new instance, matching the Context, int, int and resolved-class
                    // parameter types in the lookup below.
                    Object[] methodArgs = new Object[4];
                    methodArgs[3] = factoryInstance;
                    methodArgs[2] = 32;
                    methodArgs[1] = subVersion;
                    methodArgs[0] = context;
                    Object cached = ClassResolver.cache.get(465804528);
                    if (cached == null) {
                        int classIndex = View.resolveSize(0, 0) + 12;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holder = (Class) ClassResolver.resolve(classIndex,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 197,
                                (char) Drawable.resolveOpacity(0, 0));
                        byte first = (byte) encodedData[17];
                        Object[] methodName = new Object[1];
                        decodeBytes(first, (byte) (first | 0xe), (byte) 26, methodName);
                        cached = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17 - KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 291,
                                (char) (49337 - TextUtils.indexOf("", '0'))));
                        ClassResolver.cache.put(465804528, cached);
                    }
                    // The returned array becomes the table compared at the end and is also stored
                    // for reuse.
                    checkValues = (Object[]) ((Method) cached).invoke(null, methodArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class tracker = (Class) ClassResolver.resolve(12
                        - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                        196 - Color.alpha(0), (char) (ViewConfiguration.getTouchSlop() >> 8));
                byte[] bytes = encodedData;
                byte first = (byte) bytes[14];
                byte second = (byte) bytes[17];
                byte third = (byte) -bytes[3];
                Object[] valuesFieldName = new Object[1];
                decodeBytes(first, second, third, valuesFieldName);
                // Writing the fresh table to the shared field lets a later check within the window
                // skip this rebuild.
                tracker.getField((String) valuesFieldName[0]).set(null, checkValues);
                long now;
                try {
                    int classOffset = -TextUtils.indexOf("", '0', 0, 0);
                    char[] classData = {};
                    Object[] className = new Object[1];
                    decodeString(classOffset, classData, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodOffset = 1 - KeyEvent.getDeadChar(0, 0);
                    char[] methodData = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodOffset, methodData, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; fieldNameLength still holds 29 from the
                // first read, so this names the same field the stamp was read from.
                Long stamp = now;
                float complexToFloat = TypedValue.complexToFloat(0);
                int classIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
                int classGroup = Drawable.resolveOpacity(0, 0) + 196;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class changeType = (Class) ClassResolver.resolve(classIndex, classGroup,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                byte[] stampBytes = encodedData;
                byte stampFirst = (byte) stampBytes[5];
                byte stampLast = (byte) stampBytes[27];
                Object[] stampFieldName = new Object[1];
                decodeBytes(stampFirst, fieldNameLength, stampLast, stampFieldName);
                changeType.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Both elements must be int arrays; any other type throws ClassCastException, which
            // the outer catch rethrows.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // The guard gets both values and 2 before the throw, whose message is the computed
                // value.
                new ReflectionGuard(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // Rethrows any failure with its original type; the throw keyword only satisfies the
            // compiler, since the helper never returns.
            throw rethrowUnchecked(throwable);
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged
        // while the method needs no throws clause for checked types.
        throw (T) thrown;
    }
}
