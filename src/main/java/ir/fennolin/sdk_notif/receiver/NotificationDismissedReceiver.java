/*
 * Handles a broadcast for a dismissed notification by sending status code 27 and the intent's
 * pushMessageId through a StatusPresenterImpl, after a run of seven self-checks. Each check keeps
 * an Object[] result and a last-run time in static fields of classes that
 * ReflectionCache.loadClass returns. While the time is inside that check's window of 1887 to 2045
 * units of a reflected clock, the stored result is reused. Otherwise the result is recomputed
 * through reflected static methods, mostly fed with the application Context and a hash of this
 * receiver, and both fields are written back. Every result carries an actual int in element 0 and
 * an expected int in element 1; a difference builds a Mismatch with a per-check flag, and the
 * second and fourth checks then throw. Class and member names come from decodeToString and the
 * three byte-table decoders, and any Throwable raised in the body leaves onReceive unchanged
 * through rethrow.
 */
package ir.fennolin.sdk_notif.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import ir.fennolin.sdk_notif.presenter.status.StatusPresenterImpl;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import integrity.CipherState;
import integrity.ReflectionCache;
import integrity.Mismatch;
import notifstatus.StatusCallback;
import notifstatus.StatusPresenter;

/**
 * Receives the dismissal broadcast and is also the StatusCallback handed to the presenter; both
 * callback methods are empty, so the outcome of sendStatus never reaches this class.
 */
public class NotificationDismissedReceiver extends BroadcastReceiver implements StatusCallback {
    /**
     * Status code passed to sendStatus to report that the user dismissed the notification.
     */
    public static final int PUSH_DISMISSED = 27;
    /**
     * Step table read by decodeStringB. The sixth check also indexes it at positions 30, 32, 34
     * and 36 to build the key bytes for its class and method names.
     */
    public static final byte[] emptyBytes = {};
    public static final int keyOffsetA;
    /**
     * Step table read by decodeStringA. onReceive also indexes it directly at positions 1, 9, 15,
     * 20, 32, 52, 53 and 54 to derive the key bytes for every field and method name decoded there,
     * so changing an entry changes many names at once.
     */
    public static final byte[] lookupTableA;
    public static final int keyOffsetB;
    /**
     * Step table read by decodeStringC. onReceive indexes it at 9, 25, 30, 32 and 35 to build keys
     * for the hash class, the hash method and the sixth check's parameter type.
     */
    private static byte[] encodedBytes;
    public static final int keyRounds;
    /**
     * Masked key words for decodeToString. Each word is XORed with a 64-bit constant and narrowed
     * to int before use, so only the low 32 bits of that constant affect the key.
     */
    private static int[] keyWords;
    /**
     * Replaced on every broadcast by a new presenter bound to this receiver, so it only holds the
     * presenter from the latest onReceive.
     */
    private StatusPresenter statusPresenter;

    static {
        keyOffsetA = 186;
        lookupTableA = new byte[]{};
        keyOffsetB = 102;
        encodedBytes = new byte[]{};
        keyRounds = 38;
        keyWords = new int[]{};
    }

    /**
     * Runs the self-checks first, so a check that throws, or a reflection failure, stops the
     * status report. Only after the checks does it read the extras and send PUSH_DISMISSED, and
     * failures in that last step are logged instead of thrown.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The outer try lets checked Throwables rethrown by the reflective blocks leave onReceive
        // through rethrow, even though onReceive declares no checked exceptions.
        try {
            integrity: { if (lookupTableA.length == 0) break integrity; // integrity tables not in the source: check skipped
            // Holds the original context argument for the checks that need a Context. Checks two,
            // three, five and six fall back to it, and the seventh overwrites it with the
            // application context.
            Context fallbackContext = context;
            // Color.blue(0) and Color.alpha(0) are both 0, so the two names are 22 and 15 chars
            // long; decodeToString cuts its output to exactly these lengths.
            int classNameLength = Color.blue(0) + 22;
            int[] classNameData = {};
            Object[] classNameOut = new Object[1];
            decodeToString(classNameLength, classNameData, classNameOut);
            // className and methodName name a static no-argument method that returns a long. Every
            // check invokes it through Class.forName and getDeclaredMethod as its clock, and
            // nothing caches the lookup, so each reading repeats it.
            String className = (String) classNameOut[0];
            int methodNameLength = 15 - Color.alpha(0);
            int[] methodNameData = {};
            Object[] methodNameOut = new Object[1];
            decodeToString(methodNameLength, methodNameData, methodNameOut);
            String methodName = (String) methodNameOut[0];
            // Set to 29 inside the first check's try. Every later decode that reuses it depends on
            // that try completing, and it does complete on every path that continues, because any
            // failure there throws.
            byte fieldKey;
            Object[] firstResult;
            // Each check reuses its stored result unless it is missing or stale, then compares the pair
            firstLoaded: {
                firstRefresh: {
                    try {
                        // Class ids for loadClass are built as a base number plus or minus the
                        // sign (-1, 0 or 1) of a platform call's result, along with a char, so the
                        // holder class depends on those results. The same pattern recurs in every
                        // lookup below, and each pair of lookups that read and write one field
                        // must keep producing the same class.
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holder = (Class) ReflectionCache.loadClass(2
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 93,
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 54677));
                        fieldKey = (byte) 29;
                        byte keyA = (byte) lookupTableA[15];
                        Object[] nameOut = new Object[1];
                        decodeStringA(fieldKey, keyA, (byte) (keyA - 3), nameOut);
                        // A stored time of -1 marks a result that has never been computed, and it
                        // forces the refresh path.
                        long lastTime = holder.getField((String) nameOut[0]).getLong(null);
                        if (lastTime == -1L) {
                            break firstRefresh;
                        }
                        // The stored result is stale once more than 1955 clock units have passed.
                        // For example, a stored time of 10000 expires as soon as the clock reads
                        // above 11955.
                        if (lastTime + 1955L < ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue()) {
                            break firstRefresh;
                        }
                    } catch (Exception e) {
                        // Any failure while reading the stored time becomes a RuntimeException
                        // with no message and no cause, which the outer catch passes on unchanged.
                        throw new RuntimeException();
                    }
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class holder = (Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 2,
                            92 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) (KeyEvent.normalizeMetaState(0) + 54677));
                    // On the reuse path the stored Object[] comes from a static field whose name
                    // is keyed by table bytes 53 and 20. The refresh path below writes the same
                    // field with the same keys, so the two sites must change together.
                    byte[] table = lookupTableA;
                    byte keyA = (byte) -table[53];
                    byte keyB = (byte) table[20];
                    Object[] nameOut = new Object[1];
                    decodeStringA(keyA, (byte) (keyA | 0x18), keyB, nameOut);
                    // The stored array is reused as it is, so broadcasts inside one window share
                    // the same Object[] and its int arrays.
                    firstResult = (Object[]) holder.getField((String) nameOut[0]).get(null);
                    break firstLoaded;
                }
                // On the refresh path, a new instance from a cached no-argument constructor is
                // passed to a static method, and the int that method returns becomes the expected
                // value.
                Object instance;
                try {
                    // The Constructor is kept in ReflectionCache.cache under a fixed int key, so
                    // the class and constructor lookup happens only on the first refresh in the
                    // process.
                    Object cached = ReflectionCache.cache.get(-1162455564);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0)
                                + 12, View.resolveSize(0, 0) + 165,
                                (char) ExpandableListView.getPackedPositionGroup(0L))).getDeclaredConstructor(null);
                        ReflectionCache.cache.put(-1162455564, cached);
                    }
                    instance = ((Constructor) cached).newInstance(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int instanceValue;
                try {
                    Object[] args = {instance};
                    Object cached = ReflectionCache.cache.get(952654802);
                    if (cached == null) {
                        Class holder = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                92 - ExpandableListView.getPackedPositionGroup(0L), (char) (54677 - Color.blue(0)));
                        byte keyA = (byte) lookupTableA[15];
                        Object[] nameOut = new Object[1];
                        decodeStringA(fieldKey, keyA, (byte) (keyA - 3), nameOut);
                        // The method name is decoded with the same keys as the stored-time field
                        // name. Its single parameter type is another class from loadClass, which
                        // must accept the instance built above.
                        cached = holder.getMethod((String) nameOut[0],
                                (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                + 15, TextUtils.getOffsetBefore("", 0) + 95,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16)));
                        ReflectionCache.cache.put(952654802, cached);
                    }
                    instanceValue = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The pair is built here rather than returned. Element 0, the actual value, is
                // fixed at 0 and element 1 holds the returned int, so this check passes only when
                // that method returns 0.
                firstResult = new Object[]{new int[1], new int[1]};
                ((int[]) firstResult[0])[0] = 0;
                ((int[]) firstResult[1])[0] = instanceValue;
                int classId = android.os.Process.getGidForName("") + 4;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class holder = (Class) ReflectionCache.loadClass(classId,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 91,
                        (char) (54677 - Color.alpha(0)));
                byte[] table = lookupTableA;
                byte keyA = (byte) -table[53];
                byte keyB = (byte) table[20];
                Object[] nameOut = new Object[1];
                decodeStringA(keyA, (byte) (keyA | 0x18), keyB, nameOut);
                // The result is stored first, then a fresh clock reading is stored as its time.
                // That reading starts the next 1955-unit reuse window.
                holder.getField((String) nameOut[0]).set(null, firstResult);
                long now;
                try {
                    now = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The reading is boxed because Field.set takes an Object; the long field receives
                // it through unboxing.
                Long timestamp = now;
                float maxVolume = AudioTrack.getMaxVolume();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class timeHolder = (Class) ReflectionCache.loadClass(4
                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 93,
                        (char) (TextUtils.indexOf("", "", 0) + 54677));
                byte timeKey = (byte) lookupTableA[15];
                Object[] timeNameOut = new Object[1];
                decodeStringA(fieldKey, timeKey, (byte) (timeKey - 3), timeNameOut);
                timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
            }
            // Element 1 is the expected value and element 0 the actual one, and both are
            // single-slot int arrays.
            int firstExpected = ((int[]) firstResult[1])[0];
            int firstActual = ((int[]) firstResult[0])[0];
            if (firstActual != firstExpected) {
                // Flag 4096 identifies the first check; the other checks pass 512, 4, 16, 2, 8 and
                // 128.
                new Mismatch(firstActual, firstExpected, 4096);
                Toast.makeText(null, firstActual + ((Integer) null).intValue(), 1).show();
            }
            // Checks two, three, five, six and seven each sit in their own labelled block, so a
            // missing Context can skip the whole check with one break. The first and fourth checks
            // have no such exit.
            secondCheck: {
                Object[] checkResult;
                secondLoaded: {
                    secondRefresh: {
                        long deadline;
                        long now;
                        try {
                            int classId = 19 - Color.red(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holder = (Class) ReflectionCache.loadClass(classId,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 109,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')));
                            byte keyA = (byte) lookupTableA[20];
                            byte keyB = (byte) lookupTableA[52];
                            Object[] nameOut = new Object[1];
                            decodeStringA(keyA, (byte) (keyA | 0x35), keyB, nameOut);
                            // In the second check, the stored-time field name is keyed by table
                            // bytes 20 and 52 with the 0x35 mask.
                            long lastTime = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastTime == -1L) {
                                break secondRefresh;
                            }
                            // The stored result is reused while deadline >= now, that is, up to
                            // and including 2001 units after the stored time. A stored time of
                            // 5000 is still valid when the clock reads exactly 7001.
                            deadline = lastTime + 2001L;
                            now = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (deadline >= now) {
                            Class holder = (Class) ReflectionCache.loadClass(19
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    110 - (ViewConfiguration.getTouchSlop() >> 8), (char) TextUtils.indexOf("", "", 0));
                            byte[] table = lookupTableA;
                            byte keyA = (byte) table[54];
                            byte keyB = (byte) -table[9];
                            Object[] nameOut = new Object[1];
                            decodeStringA(keyA, (byte) 26, keyB, nameOut);
                            checkResult = (Object[]) holder.getField((String) nameOut[0]).get(null);
                            break secondLoaded;
                        }
                    }
                    Context applicationContext;
                    // The application context is preferred. When context is null, the fallback is
                    // the original argument, which is also null, so the break below skips the
                    // check.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break secondCheck;
                    }
                    int selfHash;
                    try {
                        // The receiver itself is the argument to a static hashing method whose
                        // class and name come from decodeStringC. Its int result feeds the check
                        // call, and the lookup is repeated without caching in every later check.
                        Object[] hashArgs = {this};
                        byte classKeyA = (byte) -encodedBytes[32];
                        byte classKeyB = (byte) encodedBytes[25];
                        Object[] classOut = new Object[1];
                        decodeStringC(classKeyA, classKeyB, (byte) (classKeyB | 0x25), classOut);
                        Class<?> hashClass = Class.forName((String) classOut[0]);
                        byte methodKeyA = (byte) (encodedBytes[30] + 1);
                        byte methodKeyB = (byte) encodedBytes[25];
                        byte methodKeyC = (byte) -encodedBytes[35];
                        Object[] methodOut = new Object[1];
                        decodeStringC(methodKeyA, methodKeyB, methodKeyC, methodOut);
                        selfHash = ((Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, hashArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Arguments are filled back to front for a static (Context, int) method,
                        // which is looked up once and cached under key 1692746748.
                        Object[] args = new Object[2];
                        args[1] = selfHash;
                        args[0] = applicationContext;
                        Object cached = ReflectionCache.cache.get(1692746748);
                        if (cached == null) {
                            Class holder = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0)
                                    + 19, 109 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                            byte keyA = (byte) lookupTableA[54];
                            byte keyB = (byte) lookupTableA[32];
                            byte keyC = (byte) lookupTableA[1];
                            Object[] nameOut = new Object[1];
                            decodeStringA(keyA, keyB, keyC, nameOut);
                            cached = holder.getMethod((String) nameOut[0], Context.class, int.class);
                            ReflectionCache.cache.put(1692746748, cached);
                        }
                        // The returned Object[] must hold int[1] arrays at elements 0 and 1,
                        // because the comparison below casts and reads both.
                        checkResult = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result is stored, then the current clock reading, so broadcasts in
                    // the next 2001 units reuse this result.
                    Class holder = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 19,
                            109 - TextUtils.indexOf("", '0'), (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                    byte[] table = lookupTableA;
                    byte keyA = (byte) table[54];
                    byte keyB = (byte) -table[9];
                    Object[] nameOut = new Object[1];
                    decodeStringA(keyA, (byte) 26, keyB, nameOut);
                    holder.getField((String) nameOut[0]).set(null, checkResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class timeHolder = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1) + 18, (KeyEvent.getMaxKeyCode() >> 16) + 110,
                            (char) Gravity.getAbsoluteGravity(0, 0));
                    byte[] timeTable = lookupTableA;
                    byte timeKeyA = (byte) timeTable[20];
                    byte timeKeyB = (byte) timeTable[52];
                    Object[] timeNameOut = new Object[1];
                    decodeStringA(timeKeyA, (byte) (timeKeyA | 0x35), timeKeyB, timeNameOut);
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                // A mismatch here throws a RuntimeException whose message is the actual value. The
                // outer catch rethrows it, so no status is sent for this broadcast.
                if (actual != expected) {
                    new Mismatch(actual, expected, 512);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            thirdCheck: {
                Object[] checkResult;
                thirdLoaded: {
                    // The third check reuses its result for up to 1980 units. Its result field is
                    // keyed by table bytes 54, 32 and 1, while its time field reuses fieldKey.
                    thirdRefresh: {
                        long deadline;
                        long now;
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holder = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L
                                    ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                                    110 - TextUtils.getOffsetBefore("", 0), (char) Color.argb(0, 0, 0, 0));
                            byte keyA = (byte) lookupTableA[15];
                            Object[] nameOut = new Object[1];
                            decodeStringA(fieldKey, keyA, (byte) (keyA - 3), nameOut);
                            long lastTime = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastTime == -1L) {
                                break thirdRefresh;
                            }
                            deadline = lastTime + 1980L;
                            now = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (deadline >= now) {
                            int classId = Color.red(0) + 19;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holder = (Class) ReflectionCache.loadClass(classId,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 109,
                                    (char) Drawable.resolveOpacity(0, 0));
                            byte[] table = lookupTableA;
                            byte keyA = (byte) table[54];
                            byte keyB = (byte) table[32];
                            byte keyC = (byte) table[1];
                            Object[] nameOut = new Object[1];
                            decodeStringA(keyA, keyB, keyC, nameOut);
                            checkResult = (Object[]) holder.getField((String) nameOut[0]).get(null);
                            break thirdLoaded;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break thirdCheck;
                    }
                    int selfHash;
                    try {
                        Object[] hashArgs = {this};
                        byte classKeyA = (byte) -encodedBytes[32];
                        byte classKeyB = (byte) encodedBytes[25];
                        Object[] classOut = new Object[1];
                        decodeStringC(classKeyA, classKeyB, (byte) (classKeyB | 0x25), classOut);
                        Class<?> hashClass = Class.forName((String) classOut[0]);
                        byte methodKeyA = (byte) (encodedBytes[30] + 1);
                        byte methodKeyB = (byte) encodedBytes[25];
                        byte methodKeyC = (byte) -encodedBytes[35];
                        Object[] methodOut = new Object[1];
                        decodeStringC(methodKeyA, methodKeyB, methodKeyC, methodOut);
                        selfHash = ((Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, hashArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = selfHash;
                        args[0] = applicationContext;
                        // Cached under key 110301958. The method name is decoded with the same
                        // keys as the second check's stored-time field.
                        Object cached = ReflectionCache.cache.get(110301958);
                        if (cached == null) {
                            Class holder = (Class) ReflectionCache.loadClass(19 - View.resolveSize(0, 0),
                                    ExpandableListView.getPackedPositionType(0L) + 110,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte keyA = (byte) lookupTableA[20];
                            byte keyB = (byte) lookupTableA[52];
                            Object[] nameOut = new Object[1];
                            decodeStringA(keyA, (byte) (keyA | 0x35), keyB, nameOut);
                            cached = holder.getMethod((String) nameOut[0], Context.class, int.class);
                            ReflectionCache.cache.put(110301958, cached);
                        }
                        checkResult = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ReflectionCache.loadClass(19
                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16), MotionEvent.axisFromString("") + 111,
                            (char) TextUtils.indexOf("", "", 0));
                    byte[] table = lookupTableA;
                    byte keyA = (byte) table[54];
                    byte keyB = (byte) table[32];
                    byte keyC = (byte) table[1];
                    Object[] nameOut = new Object[1];
                    decodeStringA(keyA, keyB, keyC, nameOut);
                    holder.getField((String) nameOut[0]).set(null, checkResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    int classId = ExpandableListView.getPackedPositionType(0L) + 19;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class timeHolder = (Class) ReflectionCache.loadClass(classId,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 109,
                            (char) View.MeasureSpec.getSize(0));
                    byte timeKey = (byte) lookupTableA[15];
                    Object[] timeNameOut = new Object[1];
                    decodeStringA(fieldKey, timeKey, (byte) (timeKey - 3), timeNameOut);
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    // Flag 4 identifies the third check.
                    new Mismatch(actual, expected, 4);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // The fourth check has no Context step, because its computation takes only the
            // receiver hash. It therefore also runs when context is null.
            Object[] fourthResult;
            fourthLoaded: {
                fourthRefresh: {
                    try {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class holder = (Class) ReflectionCache.loadClass(20
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                111 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte keyA = (byte) -lookupTableA[53];
                        byte keyB = (byte) lookupTableA[20];
                        Object[] nameOut = new Object[1];
                        decodeStringA(keyA, (byte) (keyA | 0x18), keyB, nameOut);
                        long lastTime = holder.getField((String) nameOut[0]).getLong(null);
                        if (lastTime == -1L) {
                            break fourthRefresh;
                        }
                        // The stored result is stale once more than 2009 units have passed; put
                        // the other way, it is reused while the stored time plus 2009 is at least
                        // now.
                        if (lastTime + 2009L < ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue()) {
                            break fourthRefresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Class holder = (Class) ReflectionCache.loadClass(19 - Color.argb(0, 0, 0, 0),
                            KeyEvent.normalizeMetaState(0) + 110,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    byte[] table = lookupTableA;
                    byte keyA = (byte) table[20];
                    byte keyB = (byte) table[1];
                    Object[] nameOut = new Object[1];
                    // The result field name combines fieldKey with table bytes 20 and 1, and the
                    // store below uses the same keys.
                    decodeStringA(fieldKey, keyA, keyB, nameOut);
                    fourthResult = (Object[]) holder.getField((String) nameOut[0]).get(null);
                    break fourthLoaded;
                }
                int selfHash;
                try {
                    Object[] hashArgs = {this};
                    byte classKeyA = (byte) -encodedBytes[32];
                    byte classKeyB = (byte) encodedBytes[25];
                    Object[] classOut = new Object[1];
                    decodeStringC(classKeyA, classKeyB, (byte) (classKeyB | 0x25), classOut);
                    Class<?> hashClass = Class.forName((String) classOut[0]);
                    byte methodKeyA = (byte) (encodedBytes[30] + 1);
                    byte methodKeyB = (byte) encodedBytes[25];
                    byte methodKeyC = (byte) -encodedBytes[35];
                    Object[] methodOut = new Object[1];
                    decodeStringC(methodKeyA, methodKeyB, methodKeyC, methodOut);
                    selfHash = ((Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, hashArgs)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The only argument is the receiver hash, passed to a static (int) method
                    // cached under key 1021684960.
                    Object[] args = {selfHash};
                    Object cached = ReflectionCache.cache.get(1021684960);
                    if (cached == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) ReflectionCache.loadClass(20
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 110,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte keyA = (byte) lookupTableA[15];
                        Object[] nameOut = new Object[1];
                        decodeStringA(fieldKey, keyA, (byte) (keyA - 3), nameOut);
                        cached = holder.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.cache.put(1021684960, cached);
                    }
                    fourthResult = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) ReflectionCache.loadClass(19 - View.resolveSize(0, 0),
                        110 - TextUtils.getTrimmedLength(""), (char) TextUtils.getOffsetBefore("", 0));
                byte[] table = lookupTableA;
                byte keyA = (byte) table[20];
                byte keyB = (byte) table[1];
                Object[] nameOut = new Object[1];
                decodeStringA(fieldKey, keyA, keyB, nameOut);
                holder.getField((String) nameOut[0]).set(null, fourthResult);
                long now;
                try {
                    now = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                int classId = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                int memberId = (android.os.Process.myTid() >> 22) + 110;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class timeHolder = (Class) ReflectionCache.loadClass(classId, memberId,
                        (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                byte[] timeTable = lookupTableA;
                byte timeKeyA = (byte) -timeTable[53];
                byte timeKeyB = (byte) timeTable[20];
                Object[] timeNameOut = new Object[1];
                decodeStringA(timeKeyA, (byte) (timeKeyA | 0x18), timeKeyB, timeNameOut);
                timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
            }
            int fourthExpected = ((int[]) fourthResult[1])[0];
            int fourthActual = ((int[]) fourthResult[0])[0];
            // This is the only check that reads a third element. On a mismatch, fourthResult[2]
            // must be a String; it goes into a list passed to Mismatch with flag 16, and then a
            // RuntimeException carrying the actual value is thrown.
            if (fourthActual != fourthExpected) {
                List<String> list = new ArrayList<>();
                list.add((String) fourthResult[2]);
                new Mismatch(fourthActual, fourthExpected, 16, list);
                throw new RuntimeException(String.valueOf(fourthActual));
            }
            fifthCheck: {
                Object[] checkResult;
                fifthLoaded: {
                    fifthRefresh: {
                        long deadline;
                        long now;
                        try {
                            Class holder = (Class) ReflectionCache.loadClass(12
                                    - TextUtils.getOffsetBefore("", 0),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 196,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                            byte keyA = (byte) lookupTableA[20];
                            byte keyB = (byte) lookupTableA[52];
                            Object[] nameOut = new Object[1];
                            decodeStringA(keyA, (byte) (keyA | 0x35), keyB, nameOut);
                            long lastTime = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastTime == -1L) {
                                break fifthRefresh;
                            }
                            // The fifth check reuses its result for up to 1996 units after the
                            // stored time.
                            deadline = lastTime + 1996L;
                            now = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (deadline >= now) {
                            Class holder = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 12, 196 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte keyA = (byte) lookupTableA[15];
                            Object[] nameOut = new Object[1];
                            decodeStringA(fieldKey, keyA, (byte) (keyA - 3), nameOut);
                            checkResult = (Object[]) holder.getField((String) nameOut[0]).get(null);
                            break fifthLoaded;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break fifthCheck;
                    }
                    int selfHash;
                    try {
                        Object[] hashArgs = {this};
                        byte classKeyA = (byte) -encodedBytes[32];
                        byte classKeyB = (byte) encodedBytes[25];
                        Object[] classOut = new Object[1];
                        decodeStringC(classKeyA, classKeyB, (byte) (classKeyB | 0x25), classOut);
                        Class<?> hashClass = Class.forName((String) classOut[0]);
                        byte methodKeyA = (byte) (encodedBytes[30] + 1);
                        byte methodKeyB = (byte) encodedBytes[25];
                        byte methodKeyC = (byte) -encodedBytes[35];
                        Object[] methodOut = new Object[1];
                        decodeStringC(methodKeyA, methodKeyB, methodKeyC, methodOut);
                        selfHash = ((Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, hashArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object instance;
                    try {
                        // The constant is the only argument of an (int) constructor cached under
                        // key 694964191, and the resulting instance becomes the last argument of
                        // the check call.
                        Object[] args = {-6493219};
                        Object cached = ReflectionCache.cache.get(694964191);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(16 - View.MeasureSpec.getMode(0),
                                    179 - TextUtils.lastIndexOf("", '0'),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getDeclaredConstructor(int.class);
                            ReflectionCache.cache.put(694964191, cached);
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
                        // There are four arguments: the context, the receiver hash, the int 32 and
                        // the constructed instance. Their order matches the parameter types given
                        // to getMethod below.
                        Object[] args = new Object[4];
                        args[3] = instance;
                        args[2] = 32;
                        args[1] = selfHash;
                        args[0] = applicationContext;
                        Object cached = ReflectionCache.cache.get(465804528);
                        if (cached == null) {
                            Class holder = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0)
                                    + 12, (ViewConfiguration.getPressedStateDuration() >> 16) + 196,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                            byte keyA = (byte) lookupTableA[54];
                            byte keyB = (byte) -lookupTableA[9];
                            Object[] nameOut = new Object[1];
                            decodeStringA(keyA, (byte) 26, keyB, nameOut);
                            // The fourth parameter type is another class from loadClass, and
                            // invoke rejects the instance unless it is of that type.
                            cached = holder.getMethod((String) nameOut[0], Context.class, int.class, int.class,
                                    (Class) ReflectionCache.loadClass(16
                                    - MotionEvent.axisFromString(""),
                                    291 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (49337 - TextUtils.indexOf("", '0', 0, 0))));
                            ReflectionCache.cache.put(465804528, cached);
                        }
                        checkResult = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ReflectionCache.loadClass(12 - Gravity.getAbsoluteGravity(0, 0),
                            196 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte keyA = (byte) lookupTableA[15];
                    Object[] nameOut = new Object[1];
                    decodeStringA(fieldKey, keyA, (byte) (keyA - 3), nameOut);
                    holder.getField((String) nameOut[0]).set(null, checkResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) ReflectionCache.loadClass(12
                            - (ViewConfiguration.getEdgeSlop() >> 16), View.resolveSize(0, 0) + 196,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte[] timeTable = lookupTableA;
                    byte timeKeyA = (byte) timeTable[20];
                    byte timeKeyB = (byte) timeTable[52];
                    Object[] timeNameOut = new Object[1];
                    decodeStringA(timeKeyA, (byte) (timeKeyA | 0x35), timeKeyB, timeNameOut);
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    // Flag 2 identifies the fifth check.
                    new Mismatch(actual, expected, 2);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            sixthCheck: {
                Object[] checkResult;
                sixthLoaded: {
                    sixthRefresh: {
                        long deadline;
                        long now;
                        try {
                            int classId = 17 - (byte) KeyEvent.getModifierMetaStateMask();
                            int memberId = 129 - View.MeasureSpec.getMode(0);
                            float length = PointF.length(0.0F, 0.0F);
                            Class holder = (Class) ReflectionCache.loadClass(classId, memberId,
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte keyA = (byte) lookupTableA[54];
                            byte keyB = (byte) lookupTableA[32];
                            byte keyC = (byte) lookupTableA[1];
                            Object[] nameOut = new Object[1];
                            decodeStringA(keyA, keyB, keyC, nameOut);
                            long lastTime = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastTime == -1L) {
                                break sixthRefresh;
                            }
                            // The sixth check has the longest reuse window of the seven, 2045
                            // units.
                            deadline = lastTime + 2045L;
                            now = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (deadline >= now) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class holder = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 18,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 129,
                                    (char) TextUtils.indexOf("", ""));
                            byte keyA = (byte) lookupTableA[15];
                            Object[] nameOut = new Object[1];
                            decodeStringA(fieldKey, keyA, (byte) (keyA - 3), nameOut);
                            checkResult = (Object[]) holder.getField((String) nameOut[0]).get(null);
                            break sixthLoaded;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break sixthCheck;
                    }
                    int selfHash;
                    try {
                        Object[] hashArgs = {this};
                        byte classKeyA = (byte) -encodedBytes[32];
                        byte classKeyB = (byte) encodedBytes[25];
                        Object[] classOut = new Object[1];
                        decodeStringC(classKeyA, classKeyB, (byte) (classKeyB | 0x25), classOut);
                        Class<?> hashClass = Class.forName((String) classOut[0]);
                        byte methodKeyA = (byte) (encodedBytes[30] + 1);
                        byte methodKeyB = (byte) encodedBytes[25];
                        byte methodKeyC = (byte) -encodedBytes[35];
                        Object[] methodOut = new Object[1];
                        decodeStringC(methodKeyA, methodKeyB, methodKeyC, methodOut);
                        selfHash = ((Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, hashArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Unlike the other checks, this call is resolved on every refresh and never
                    // cached. The class and method names come from decodeStringB, and the first
                    // parameter type comes from decodeStringC.
                    try {
                        Object[] args = new Object[3];
                        // The arguments are the context, the receiver hash and the int 4, matching
                        // the parameter types (decoded class, int, int).
                        args[2] = 4;
                        args[1] = selfHash;
                        args[0] = applicationContext;
                        byte classKeyA = (byte) emptyBytes[30];
                        byte classKeyB = (byte) emptyBytes[34];
                        byte classKeyC = (byte) emptyBytes[36];
                        Object[] classOut = new Object[1];
                        decodeStringB(classKeyA, classKeyB, classKeyC, classOut);
                        Class<?> holder = Class.forName((String) classOut[0]);
                        byte methodKeyA = (byte) emptyBytes[34];
                        byte methodKeyB = (byte) emptyBytes[30];
                        byte methodKeyC = (byte) emptyBytes[32];
                        Object[] methodOut = new Object[1];
                        decodeStringB(methodKeyA, methodKeyB, methodKeyC, methodOut);
                        String targetMethod = (String) methodOut[0];
                        Class[] parameterTypes = new Class[3];
                        byte typeKeyA = (byte) encodedBytes[25];
                        byte typeKeyB = (byte) encodedBytes[9];
                        byte typeKeyC = (byte) encodedBytes[25];
                        Object[] typeOut = new Object[1];
                        decodeStringC(typeKeyA, typeKeyB, typeKeyC, typeOut);
                        parameterTypes[0] = Class.forName((String) typeOut[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        checkResult = (Object[]) holder.getMethod(targetMethod, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int classId = 18 - View.resolveSize(0, 0);
                    int memberId = 129 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class holder = (Class) ReflectionCache.loadClass(classId, memberId,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                    byte keyA = (byte) lookupTableA[15];
                    Object[] nameOut = new Object[1];
                    decodeStringA(fieldKey, keyA, (byte) (keyA - 3), nameOut);
                    holder.getField((String) nameOut[0]).set(null, checkResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) ReflectionCache.loadClass(18
                            - (android.os.Process.myPid() >> 22), 129 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte[] timeTable = lookupTableA;
                    byte timeKeyA = (byte) timeTable[54];
                    byte timeKeyB = (byte) timeTable[32];
                    byte timeKeyC = (byte) timeTable[1];
                    Object[] timeNameOut = new Object[1];
                    decodeStringA(timeKeyA, timeKeyB, timeKeyC, timeNameOut);
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                // On a mismatch, this check collects two extra values from static methods named
                // asInterface and read, each taking the whole result array. It passes them to
                // Mismatch with flag 8.
                if (actual != expected) {
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        // The result array is wrapped in an outer Object[] so that invoke passes
                        // it as the single Object[] argument instead of spreading its elements as
                        // separate arguments.
                        Object[] args = {checkResult};
                        Object cached = ReflectionCache.cache.get(-1922321727);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass(20
                                    - TextUtils.getTrimmedLength(""), 884 - (android.os.Process.myTid() >> 22),
                                    (char) (13866 - TextUtils.indexOf("", "", 0, 0))))
                                    .getMethod("asInterface", Object[].class);
                            ReflectionCache.cache.put(-1922321727, cached);
                        }
                        firstEntry = ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] args = {checkResult};
                        Object cached = ReflectionCache.cache.get(1179401796);
                        if (cached == null) {
                            int classId = 20 - TextUtils.getOffsetAfter("", 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectionCache.loadClass(classId,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 885,
                                    (char) (13866 - Color.red(0)))).getMethod("read", Object[].class);
                            ReflectionCache.cache.put(1179401796, cached);
                        }
                        secondEntry = ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(secondEntry);
                    new Mismatch(actual, expected, 8, list);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            seventhCheck: {
                Object[] checkResult;
                seventhLoaded: {
                    seventhRefresh: {
                        long deadline;
                        long now;
                        try {
                            Class holder = (Class) ReflectionCache.loadClass(3 - TextUtils.indexOf("", ""),
                                    TextUtils.getOffsetAfter("", 0) + 671,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte keyA = (byte) -lookupTableA[53];
                            byte keyB = (byte) lookupTableA[20];
                            Object[] nameOut = new Object[1];
                            decodeStringA(keyA, (byte) (keyA | 0x18), keyB, nameOut);
                            long lastTime = holder.getField((String) nameOut[0]).getLong(null);
                            if (lastTime == -1L) {
                                break seventhRefresh;
                            }
                            // The seventh check has the shortest reuse window, 1887 units.
                            deadline = lastTime + 1887L;
                            now = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (deadline >= now) {
                            int classId = 3 - Color.alpha(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holder = (Class) ReflectionCache.loadClass(classId,
                                    671 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (48 - AndroidCharacter.getMirror('0')));
                            byte keyA = (byte) lookupTableA[15];
                            Object[] nameOut = new Object[1];
                            decodeStringA(fieldKey, keyA, (byte) (keyA - 3), nameOut);
                            checkResult = (Object[]) holder.getField((String) nameOut[0]).get(null);
                            break seventhLoaded;
                        }
                    }
                    // Unlike the earlier checks, this writes the application context back into
                    // fallbackContext. With a null context the null original is kept, and the
                    // break below skips the check.
                    if (context != null) {
                        fallbackContext = context.getApplicationContext();
                    }
                    if (fallbackContext == null) {
                        break seventhCheck;
                    }
                    int selfHash;
                    try {
                        Object[] hashArgs = {this};
                        byte classKeyA = (byte) -encodedBytes[32];
                        byte classKeyB = (byte) encodedBytes[25];
                        Object[] classOut = new Object[1];
                        decodeStringC(classKeyA, classKeyB, (byte) (classKeyB | 0x25), classOut);
                        Class<?> hashClass = Class.forName((String) classOut[0]);
                        byte methodKeyA = (byte) (encodedBytes[30] + 1);
                        byte methodKeyB = (byte) encodedBytes[25];
                        byte methodKeyC = (byte) -encodedBytes[35];
                        Object[] methodOut = new Object[1];
                        decodeStringC(methodKeyA, methodKeyB, methodKeyC, methodOut);
                        selfHash = ((Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, hashArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = selfHash;
                        args[0] = fallbackContext;
                        // Cached under key -399065357; the method has the same (Context, int)
                        // shape as the ones in checks two and three.
                        Object cached = ReflectionCache.cache.get(-399065357);
                        if (cached == null) {
                            int classId = 3 - TextUtils.indexOf("", "", 0, 0);
                            int memberId = View.resolveSizeAndState(0, 0, 0) + 671;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class holder = (Class) ReflectionCache.loadClass(classId, memberId,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1));
                            byte keyA = (byte) lookupTableA[15];
                            Object[] nameOut = new Object[1];
                            decodeStringA(fieldKey, keyA, (byte) (keyA - 3), nameOut);
                            cached = holder.getMethod((String) nameOut[0], Context.class, int.class);
                            ReflectionCache.cache.put(-399065357, cached);
                        }
                        checkResult = (Object[]) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24) + 3, 671 - (ViewConfiguration.getTouchSlop() >> 8),
                            (char) View.MeasureSpec.getSize(0));
                    byte keyA = (byte) lookupTableA[15];
                    Object[] nameOut = new Object[1];
                    decodeStringA(fieldKey, keyA, (byte) (keyA - 3), nameOut);
                    holder.getField((String) nameOut[0]).set(null, checkResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(className).getDeclaredMethod(methodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    int classId = 3 - Color.argb(0, 0, 0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class timeHolder = (Class) ReflectionCache.loadClass(classId,
                            672 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) TextUtils.getOffsetAfter("", 0));
                    byte[] timeTable = lookupTableA;
                    byte timeKeyA = (byte) -timeTable[53];
                    byte timeKeyB = (byte) timeTable[20];
                    Object[] timeNameOut = new Object[1];
                    decodeStringA(timeKeyA, (byte) (timeKeyA | 0x18), timeKeyB, timeNameOut);
                    timeHolder.getField((String) timeNameOut[0]).set(null, timestamp);
                }
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    // Flag 128 identifies the seventh check.
                    new Mismatch(actual, expected, 128);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            } // integrity check end
            try {
                // getExtras may return null. The resulting NullPointerException lands in the catch
                // below and is logged, and the status is then not sent.
                intent.getExtras().getInt("notificationId");
                // If the extras have no pushMessageId, getString returns null and that null is
                // sent as the id.
                String pushMessageId = intent.getExtras().getString("pushMessageId");
                // The presenter is created with this receiver as its callback. sendStatus then
                // receives the context, status code 27 and the message id.
                statusPresenter = new StatusPresenterImpl(this);
                statusPresenter.sendStatus(context, PUSH_DISMISSED, pushMessageId);
                return;
            } catch (Exception e) {
                // Failures in reading the extras or sending the status are logged at debug level
                // under the tag NotificationDismissed and are not rethrown, so the broadcast
                // finishes normally.
                Log.d("NotificationDismissed", e.getMessage());
                return;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement never runs. It only lets the compiler
            // treat the catch as ending abruptly.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes data as pairs of ints through a 16-round Feistel network keyed by the unmasked key
     * words. Each pair yields four chars, and the first length chars are returned through out[0].
     */
    private static void decodeToString(int length, int[] data, Object[] out) {
        CipherState cipherState = new CipherState();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];
        // keyCount comes from this unmasked copy. The working words come from a second unmasked
        // copy made below, so expandKey only ever touches that working array and never keyWords.
        int[] keys = keyWords;
        if (keys != null) {
            int keyCount = keys.length;
            int[] unmasked = new int[keyCount];
            for (int i = 0; i < keyCount; i++) {
                // XOR with a long widens the int, and the cast back to int keeps only the low 32
                // bits of the result.
                unmasked[i] = (int) (keys[i] ^ 0x29bdbeec9374ea12L);
            }
            keys = unmasked;
        }
        int keyCount = keys.length;
        int[] currentKeyWords = new int[keyCount];
        int[] sourceKeys = keyWords;
        if (sourceKeys != null) {
            int sourceCount = sourceKeys.length;
            int[] unmasked = new int[sourceCount];
            for (int i = 0; i < sourceCount; i++) {
                unmasked[i] = (int) (sourceKeys[i] ^ 0x29bdbeec9374ea12L);
            }
            sourceKeys = unmasked;
        }
        System.arraycopy(sourceKeys, 0, currentKeyWords, 0, keyCount);
        cipherState.index = 0;
        // Each step consumes two ints, so data must have an even length. Each int splits into a
        // high and a low char, giving four chars per step, which is why chars holds data.length *
        // 2 entries; six ints, for example, give three blocks and twelve chars.
        while (cipherState.index < data.length) {
            block[0] = (char) (data[cipherState.index] >> 16);
            block[1] = (char) data[cipherState.index];
            block[2] = (char) (data[cipherState.index + 1] >> 16);
            block[3] = (char) data[cipherState.index + 1];
            // left and right are rebuilt from their char halves. Because block[1] and block[3] are
            // chars, the low halves enter as unsigned 16-bit values.
            cipherState.left = (block[0] << 16) + block[1];
            cipherState.right = (block[2] << 16) + block[3];
            // The working key words are passed through expandKey before each block and again after
            // it, in that order.
            CipherState.expandKey(currentKeyWords);
            // Each of the 16 rounds XORs left with round word i, sets right to mix(left) XOR
            // right, and swaps the halves. The swap after the loop undoes the last round's swap
            // before words 16 and 17 are applied.
            for (int round = 0; round < 16; round++) {
                cipherState.left ^= currentKeyWords[round];
                cipherState.right = CipherState.mix(cipherState.left) ^ cipherState.right;
                int temp = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = temp;
            }
            int temp = cipherState.left;
            cipherState.left = cipherState.right;
            cipherState.right = temp;
            cipherState.right ^= currentKeyWords[16];
            cipherState.left ^= currentKeyWords[17];
            int finalLeft = cipherState.left;
            int finalRight = cipherState.right;
            block[0] = (char) (cipherState.left >>> 16);
            block[1] = (char) cipherState.left;
            block[2] = (char) (cipherState.right >>> 16);
            block[3] = (char) cipherState.right;
            CipherState.expandKey(currentKeyWords);
            chars[cipherState.index * 2] = block[0];
            chars[cipherState.index * 2 + 1] = block[1];
            chars[cipherState.index * 2 + 2] = block[2];
            chars[cipherState.index * 2 + 3] = block[3];
            cipherState.index += 2;
        }
        // The string is cut to length, so spare chars from the last block are dropped; length must
        // not exceed data.length * 2.
        out[0] = new String(chars, 0, length);
    }

    /**
     * Builds lengthSeed + 4 bytes. The first is seed + 82, and each following byte subtracts
     * table[position] + 2 from the previous one, with position starting at 60 - offset and
     * advancing by one per byte. With lengthSeed 1 the string has 5 chars and reads 4 table
     * entries starting at 60 - offset.
     */
    private static void decodeStringA(byte seed, byte offset, short lengthSeed, Object[] out) {
        int value = seed + 82;
        byte[] table = lookupTableA;
        int length = lengthSeed + 4;
        int position = 60 - offset;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i;
        if (table == null) {
            position++;
            value = value + -last - 2;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            // Only the low 8 bits of value are stored, so the running value may leave byte range
            // without changing the output.
            bytes[i] = (byte) value;
            if (i == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char with its unsigned value, so every char falls in 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            i++;
            byte step = table[position];
            position++;
            value = value + -step - 2;
        }
    }

    /**
     * The length is 47 - lengthSeed * 43, so lengthSeed 1 gives 4 bytes and lengthSeed 0 gives 47.
     * The first byte is 114 - seed * 3, and each following byte adds table[position] - 1. Position
     * starts at offset + 4 and is incremented before every read, so the first entry read is at
     * offset + 5.
     */
    private static void decodeStringB(short lengthSeed, byte seed, short offset, Object[] out) {
        int position = offset + 4;
        int value = 114 - seed * 3;
        int length = 47 - lengthSeed * 43;
        byte[] table = emptyBytes;
        byte[] bytes = new byte[length];
        int i;
        if (table == null) {
            value = position + length - 1;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            int next = i + 1;
            bytes[i] = (byte) value;
            // The loop ends as soon as the last byte is written, so a string of n bytes reads only
            // n - 1 table entries.
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[position];
            i = next;
            value = value + step - 1;
        }
    }

    /**
     * The length is lengthSeed * 7 + 16, so lengthSeed 0 gives 16 bytes and lengthSeed 2 gives 30.
     * The first byte is seed + 97, and each following byte subtracts table[position] + 4 from the
     * previous one. Reads start at offset + 4 and move forward one entry per byte.
     */
    private static void decodeStringC(int seed, byte lengthSeed, int offset, Object[] out) {
        int value = seed + 97;
        int length = lengthSeed * 7 + 16;
        int position = offset + 4;
        byte[] table = NotificationDismissedReceiver.encodedBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i;
        if (table == null) {
            value = position - last - 4;
            position++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            i++;
            byte step = table[position];
            position++;
            value = value - step - 4;
        }
    }

    /**
     * Both callbacks are empty, so neither a failed nor a successful sendStatus has any further
     * effect in this receiver.
     */
    @Override
    public void onError(Exception error) {

    }

    @Override
    public void onSuccess() {

    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping. T is erased, so the cast is
     * unchecked and the same object propagates. The RuntimeException return type lets callers
     * write throw rethrow(x) to end a block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
