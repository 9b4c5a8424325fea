/*
 * Shows a number picker and returns the chosen number to the calling activity, but only after a
 * chain of runtime integrity checks in attachBaseContext and onCreate. Each check resolves holder
 * classes through ReflectionCache and reads a cached Object[] state and a timestamp from static
 * fields named by decodeSymbols. When the timestamp is -1 or stale, it recomputes the state by
 * reflective calls. It then compares the int in state[0] with the one in state[1]. After the
 * checks, onCreate requires AppState.sessionKey and hosts a NumberPickerDialogFragment built from
 * the intent extras, whose state onSaveInstanceState stores for the next onCreate.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import mobile.banking.activity.StartActivity;
import o.NumberPickerDialogFragment;
import o.NumberSelectedCallback;
import state.AppState;

/**
 * A FragmentActivity, so that getSupportFragmentManager can place the picker fragment into the
 * layout's container view and restore it across recreation.
 */
public class NumberPickerActivity extends FragmentActivity {
    /**
     * Source for decodeNames: each entry is a signed step added to a running value, so both the
     * order and the sign of entries matter, and the first step read sits at index start + 5.
     */
    public static final byte[] encodedNames = {};
    /**
     * Source for decodeSymbols, which reads steps from index start + 4 onward; single entries such
     * as [14], [20], [33] and [35] are also read directly to build decoder arguments, so an empty
     * array makes those reads fail, which is why attachBaseContext tests its length first.
     */
    public static final byte[] encodedSymbols = {};
    /**
     * Only ever ORed into decoder arguments: 1 | 0x1c gives 29 and 1 | 0x24 gives 37, the seeds
     * used for several decodeSymbols calls.
     */
    public static final int symbolOffset = 1;
    /**
     * Source for decodeTable, which walks forward from index 56 - start; entries [2], [5], [25],
     * [31], [32] and [56] also serve directly as arguments for class and method name decoding.
     */
    private static byte[] encodedTable = {};
    /**
     * Its only use in this class is tableLength & 0x3a, which is 140 & 58 = 8, the seed for
     * decoding a helper method name; 8 | 0x16 = 30 then makes decodeTable start reading at index
     * 56 - 30 = 26.
     */
    public static final int tableLength = 140;
    /**
     * Offsets every table index in decodeString after being XORed with 0xdd5a343da13e2d1bL and
     * narrowed to int.
     */
    private static int indexKey = -574064684;
    /**
     * Primary source for decodeString whenever it is non-null; onCreate also skips all its checks
     * when this array has no entries.
     */
    private static byte[] encodedBytes = {};
    /**
     * After the same XOR and narrowing as the other keys, it is added to lengthBase to give the
     * decoded length, and -1 there means the length itself is read from the table.
     */
    private static int lengthKey = -1589760750;
    /**
     * Fallback source for decodeString, used only when encodedBytes is null, with each entry read
     * as a short rather than a byte.
     */
    private static short[] encodedShorts;
    /**
     * After XOR and narrowing, it is added to charBase to give the first character of each decoded
     * string, which never comes from a table.
     */
    private static int charKey = 173049358;
    public static final int encodedLength = 168;
    /**
     * The picker fragment placed in the container; onSaveInstanceState reads it, so a save before
     * onCreate assigns it simply stores nothing for it.
     */
    private NumberPickerDialogFragment calendarFragment;
    /**
     * Saved under its own key only when non-null; onCreate in this class does not restore that
     * key.
     */
    private NumberPickerDialogFragment dialogCalendarFragment;

    /**
     * onCreate runs the integrity checks first and builds the UI only afterwards. The whole body
     * sits in one try block, so any Throwable, including checked exceptions surfaced from
     * reflection, leaves through sneakyThrow unchanged.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            integrity: { if (encodedBytes.length == 0) break integrity; // integrity tables not in the source: check skipped
            // Names used by the integrity checks below are decoded at runtime.
            int charBase = getPackageName().codePointAt(18) + 1418810600;
            int indexBase = getPackageName().length() - 2096519915;
            int lengthBase = getPackageName().length() - 38;
            byte mask = (byte) ("".codePointAt(2) - 36);
            Object[] decoded = new Object[1];
            decodeString(charBase, indexBase, lengthBase, (short) 0, mask, decoded);
            String clockClassName = (String) decoded[0];
            // Only the sign of the timeout reaches charBase, folded to -1, 0 or 1; for example, a
            // positive timeout gives 1418810705 - 1 = 1418810704.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            charBase = 1418810705 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The same sign folding applies here, so any positive CPU time gives 1 - 2096519866 =
            // -2096519865 as indexBase.
            indexBase = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 2096519866;
            lengthBase = getPackageName().length() - 38;
            short shift = (short) (getPackageName().length() - 28);
            mask = (byte) (getPackageName().length() - 28);
            decoded = new Object[1];
            decodeString(charBase, indexBase, lengthBase, shift, mask, decoded);
            // Paired with clockClassName in every check: the method is fetched by
            // getDeclaredMethod, invoked with a null receiver as a static method, and its Long
            // result is unboxed as the current time.
            String clockMethodName = (String) decoded[0];
            charBase = "".codePointAt(2) + 1418810664;
            indexBase = "".codePointAt(2) - 2096519886;
            // The three lookups below are identical: a class name and a method name are decoded
            // from encodedTable, and that no-argument method is invoked on this activity to obtain
            // an ApplicationInfo. Only its targetSdkVersion is used, as a decoding argument.
            ApplicationInfo firstInfo;
            try {
                byte classStart = encodedTable[25];
                byte classLength = encodedTable[2];
                Object[] className = new Object[1];
                decodeTable(classStart, (byte) (classStart | 0x34), classLength, className);
                Class<?> contextClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeTable((byte) -encodedTable[5], encodedTable[25], encodedTable[56], methodName);
                firstInfo = (ApplicationInfo) contextClass.getMethod((String) methodName[0], (Class<?>[]) null)
                        .invoke(this, (Object[]) null);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // rethrowing getCause surfaces the target's own exception. Failures without a
                // cause, such as ClassNotFoundException from Class.forName, are rethrown as they
                // are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The target SDK version shifts the decoded length; for example, a targetSdkVersion of
            // 33 gives lengthBase = 33 - 44 = -11.
            lengthBase = firstInfo.targetSdkVersion - 44;
            shift = (short) (getPackageName().length() - 28);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            mask = (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            decoded = new Object[1];
            decodeString(charBase, indexBase, lengthBase, shift, mask, decoded);
            // contextHolderName and the contextGetterName decoded next name a class and a static
            // no-argument method. Each check calls them to get a Context only when getBaseContext
            // returns null.
            String contextHolderName = (String) decoded[0];
            ApplicationInfo secondInfo;
            try {
                byte classStart = encodedTable[25];
                byte classLength = encodedTable[2];
                Object[] className = new Object[1];
                decodeTable(classStart, (byte) (classStart | 0x34), classLength, className);
                Class<?> contextClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeTable((byte) -encodedTable[5], encodedTable[25], encodedTable[56], methodName);
                secondInfo = (ApplicationInfo) contextClass.getMethod((String) methodName[0], (Class<?>[]) null)
                        .invoke(this, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The second ApplicationInfo supplies charBase for the getter name, for example 33 +
            // 1418810668 when targetSdkVersion is 33.
            charBase = secondInfo.targetSdkVersion + 1418810668;
            indexBase = -2096519824 - TextUtils.indexOf("", "");
            ApplicationInfo thirdInfo;
            try {
                byte classStart = encodedTable[25];
                byte classLength = encodedTable[2];
                Object[] className = new Object[1];
                decodeTable(classStart, (byte) (classStart | 0x34), classLength, className);
                Class<?> contextClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeTable((byte) -encodedTable[5], encodedTable[25], encodedTable[56], methodName);
                thirdInfo = (ApplicationInfo) contextClass.getMethod((String) methodName[0], (Class<?>[]) null)
                        .invoke(this, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            lengthBase = thirdInfo.targetSdkVersion - 44;
            shift = (short) TextUtils.getCapsMode("", 0, 0);
            mask = (byte) (getPackageName().length() - 28);
            decoded = new Object[1];
            decodeString(charBase, indexBase, lengthBase, shift, mask, decoded);
            // From here on, each check reuses these four decoded names rather than decoding them
            // again.
            String contextGetterName = (String) decoded[0];

            // Each check reuses its stored result while the stored timestamp is fresh,
            // otherwise it recomputes the result and stores it with a new timestamp.
            Object[] instanceState;
            // The labels give every check the same control flow: break refresh skips the cached
            // read and falls through to recompute the state, break loaded skips recomputation once
            // a cached state is read, and break verify abandons a check that found no Context.
            loaded: {
                refresh: {
                    try {
                        // ReflectionCache.resolveClass takes an offset, a count and a char and
                        // returns a Class. The holder read here must match the one written after
                        // recomputation, or a stored timestamp is never found again and every call
                        // recomputes.
                        int offset = KeyEvent.getDeadChar(0, 0) + 3;
                        int count = TextUtils.lastIndexOf("", '0', 0) + 93;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> holder = (Class<?>) ReflectionCache.resolveClass(offset, count,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 54676));
                        Object[] name = new Object[1];
                        decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                                (byte) (encodedSymbols[14] - 1), name);
                        // A static long field read with a null receiver; -1 marks a state that has
                        // never been stored, which forces recomputation.
                        long stamp = holder.getField((String) name[0]).getLong(null);
                        // The -1 test comes before the clock call, so a first run never compares
                        // the sentinel value with the time.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // A state is stale once its stamp plus the window falls below the current
                        // clock reading. With a stamp of 5000, a reading of 7004 recomputes
                        // because 7003 < 7004, while 7003 still reuses the cached state.
                        if (stamp + 2003L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                                .invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        // Any failure in the cached read becomes a RuntimeException without
                        // message or cause, and that exception leaves onCreate through
                        // sneakyThrow.
                        throw new RuntimeException();
                    }
                    int offset = KeyEvent.keyCodeFromString("") + 3;
                    int count = Color.alpha(0) + 92;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class<?> holder = (Class<?>) ReflectionCache.resolveClass(offset, count,
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 54677));
                    Object[] name = new Object[1];
                    decodeSymbols(encodedSymbols[20], encodedSymbols[53], (byte) -encodedSymbols[52], name);
                    // The cached state is the same Object[] stored by an earlier recomputation,
                    // with int[1] arrays at indexes 0 and 1.
                    instanceState = (Object[]) holder.getField((String) name[0]).get(null);
                    break loaded;
                }
                Object checker;
                try {
                    // ReflectionCache.members maps fixed int keys to resolved Constructor or
                    // Method objects, so each is looked up once per process and taken from the map
                    // afterwards.
                    Object constructor = ReflectionCache.members.get(-1162455564);
                    if (constructor == null) {
                        constructor = ((Class<?>) ReflectionCache.resolveClass(12 - TextUtils.getTrimmedLength(""),
                                View.resolveSize(0, 0) + 165, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getDeclaredConstructor((Class<?>[]) null);
                        ReflectionCache.members.put(-1162455564, constructor);
                    }
                    // The checker object is created with a no-argument constructor and handed as
                    // the only argument to the static method resolved below.
                    checker = ((Constructor<?>) constructor).newInstance((Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int checkValue;
                try {
                    Object[] args = {checker};
                    Object method = ReflectionCache.members.get(952654802);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> holder = (Class<?>) ReflectionCache.resolveClass(4
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                92 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 54677));
                        Object[] name = new Object[1];
                        decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                                (byte) (encodedSymbols[14] - 1), name);
                        method = holder.getMethod((String) name[0],
                                (Class<?>) ReflectionCache.resolveClass(KeyEvent.getDeadChar(0, 0) + 15,
                                        95 - KeyEvent.keyCodeFromString(""),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)));
                        ReflectionCache.members.put(952654802, method);
                    }
                    // The static method takes the checker and returns an Integer, which is unboxed
                    // here; its parameter type is itself resolved through resolveClass.
                    checkValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike the later checks, this state is built locally with 0 in slot 0 and the
                // method's result in slot 1, so the comparison below passes only when that result
                // is 0.
                instanceState = new Object[]{new int[1], new int[1]};
                ((int[]) instanceState[0])[0] = 0;
                ((int[]) instanceState[1])[0] = checkValue;
                int offset = Color.argb(0, 0, 0, 0) + 3;
                int count = 91 - TextUtils.lastIndexOf("", '0', 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class<?> holder = (Class<?>) ReflectionCache.resolveClass(offset, count,
                        (char) (54677 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)));
                Object[] name = new Object[1];
                decodeSymbols(encodedSymbols[20], encodedSymbols[53], (byte) -encodedSymbols[52], name);
                // The state is written before the timestamp, so if storing the state throws, the
                // old stamp stays in place and the next call does not reuse a state that was never
                // saved.
                holder.getField((String) name[0]).set(null, instanceState);
                long now;
                try {
                    now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; for a static long field, reflection
                // unboxes it again when storing.
                Long stamp = now;
                Class<?> stampHolder = (Class<?>) ReflectionCache.resolveClass(Color.alpha(0) + 3,
                        92 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (54677 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)));
                Object[] stampName = new Object[1];
                decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                        (byte) (encodedSymbols[14] - 1), stampName);
                // This stamp is what the freshness test compares on the next run within the
                // window.
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            // The check passes only when the expected and reported ints are equal; any difference
            // takes the failure branch.
            int instanceExpected = ((int[]) instanceState[1])[0];
            int instanceReported = ((int[]) instanceState[0])[0];
            if (instanceReported != instanceExpected) {
                // Each failure creates an IntegrityFailure with the two ints and a code. In order,
                // onCreate's checks use 4096, 512, 4, 16, 2, 8 and 128, and attachBaseContext also
                // uses 2.
                new IntegrityFailure(instanceReported, instanceExpected, 4096);
                Toast.makeText(null, instanceReported + ((Integer) null).intValue(), 1).show();
            }
            // The second check has a 1956 window and gets its state from a static method taking a
            // Context and an int. It needs an application Context, and without one it is abandoned
            // through break verify.
            verify: {
                Object[] state;
                loaded: {
                    refresh: {
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class<?> holder = (Class<?>) ReflectionCache.resolveClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 18, TextUtils.indexOf("", '0', 0, 0) + 111,
                                    (char) (-16777216 - Color.rgb(0, 0, 0)));
                            byte start = encodedSymbols[39];
                            byte seed = encodedSymbols[20];
                            Object[] name = new Object[1];
                            decodeSymbols(start, seed, seed, name);
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            if (stamp + 1956L < ((Long) Class.forName(clockClassName)
                                    .getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class<?> holder = (Class<?>) ReflectionCache.resolveClass(
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                                (ViewConfiguration.getTouchSlop() >> 8) + 110, (char) KeyEvent.getDeadChar(0, 0));
                        Object[] name = new Object[1];
                        decodeSymbols((byte) 30, encodedSymbols[33], encodedSymbols[34], name);
                        state = (Object[]) holder.getField((String) name[0]).get(null);
                        break loaded;
                    }
                    // The Context comes from getBaseContext first, then from the static getter
                    // decoded earlier, and is then narrowed to the application Context. Only a
                    // null at the end abandons the check.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = (Context) Class.forName(contextHolderName).getMethod(contextGetterName)
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Leaving through verify skips both the store and the comparison, so nothing
                    // is cached and the next call tries again.
                    if (baseContext == null) {
                        break verify;
                    }
                    int token;
                    try {
                        // The token comes from a static helper that takes an Object and receives
                        // this activity. It is recomputed whenever a state is recomputed and is
                        // never cached itself.
                        Object[] args = {this};
                        Object[] className = new Object[1];
                        decodeTable(encodedTable[32], encodedTable[31], encodedTable[25], className);
                        Class<?> helper = Class.forName((String) className[0]);
                        // methodStart is 8, as worked out for tableLength, and 8 | 0x16 = 30
                        // becomes the start argument of decodeTable.
                        byte methodStart = (byte) (tableLength & 0x3a);
                        Object[] methodName = new Object[1];
                        decodeTable(methodStart, (byte) (methodStart | 0x16), encodedTable[25], methodName);
                        token = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args))
                                .intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The token is boxed into args, and Method.invoke unboxes it to match the
                        // int.class parameter given to getMethod.
                        Object[] args = {baseContext, token};
                        Object method = ReflectionCache.members.get(1692746748);
                        if (method == null) {
                            Class<?> holder = (Class<?>) ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0)
                                    + 19, TextUtils.getCapsMode("", 0, 0) + 110, (char) Drawable.resolveOpacity(0, 0));
                            byte seed = encodedSymbols[33];
                            Object[] name = new Object[1];
                            decodeSymbols((byte) (symbolOffset | 0x24), seed, (byte) (seed + 2), name);
                            method = holder.getMethod((String) name[0], Context.class, int.class);
                            ReflectionCache.members.put(1692746748, method);
                        }
                        // The method returns the whole state array directly; no local array is
                        // built as in the first check.
                        state = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class<?> holder = (Class<?>) ReflectionCache.resolveClass(TextUtils.getOffsetAfter("", 0) + 19,
                            TextUtils.indexOf("", '0') + 111, (char) Gravity.getAbsoluteGravity(0, 0));
                    Object[] name = new Object[1];
                    decodeSymbols((byte) 30, encodedSymbols[33], encodedSymbols[34], name);
                    // The state is written first and its timestamp afterwards, with each field
                    // name decoded separately by decodeSymbols.
                    holder.getField((String) name[0]).set(null, state);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    Class<?> stampHolder = (Class<?>) ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0, 0)
                            + 19, TextUtils.lastIndexOf("", '0', 0, 0) + 111,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                    byte stampStart = encodedSymbols[39];
                    byte stampSeed = encodedSymbols[20];
                    Object[] stampName = new Object[1];
                    decodeSymbols(stampStart, stampSeed, stampSeed, stampName);
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                // Slot 1 holds the expected value and slot 0 the reported one, the same layout as
                // the first check.
                int expected = ((int[]) state[1])[0];
                int reported = ((int[]) state[0])[0];
                if (reported != expected) {
                    new IntegrityFailure(reported, expected, 512);
                    Toast.makeText(null, reported / ((reported - 1) * reported % 2), 0).show();
                }
            }
            // The third check has the same shape as the second: a Context-and-int static method
            // cached under 110301958, a 1906 window, and failure code 4.
            verify: {
                Object[] state;
                loaded: {
                    refresh: {
                        try {
                            int offset = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> holder = (Class<?>) ReflectionCache.resolveClass(offset,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 110,
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            Object[] name = new Object[1];
                            decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                                    (byte) (encodedSymbols[14] - 1), name);
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            // The windows differ from check to check (2003, 1956, 1906, 2001,
                            // 1984, 1910, 1966, and 2039 in attachBaseContext), so each state
                            // expires on its own schedule.
                            if (stamp + 1906L < ((Long) Class.forName(clockClassName)
                                    .getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class<?> holder = (Class<?>) ReflectionCache.resolveClass(19
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                View.MeasureSpec.getMode(0) + 110, (char) (android.os.Process.getGidForName("") + 1));
                        byte seed = encodedSymbols[33];
                        Object[] name = new Object[1];
                        decodeSymbols((byte) (symbolOffset | 0x24), seed, (byte) (seed + 2), name);
                        state = (Object[]) holder.getField((String) name[0]).get(null);
                        break loaded;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = (Context) Class.forName(contextHolderName).getMethod(contextGetterName)
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break verify;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        Object[] className = new Object[1];
                        decodeTable(encodedTable[32], encodedTable[31], encodedTable[25], className);
                        Class<?> helper = Class.forName((String) className[0]);
                        byte methodStart = (byte) (tableLength & 0x3a);
                        Object[] methodName = new Object[1];
                        decodeTable(methodStart, (byte) (methodStart | 0x16), encodedTable[25], methodName);
                        token = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args))
                                .intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {baseContext, token};
                        // This key differs from the second check's 1692746748 even though the
                        // parameter types match, because the holder class and method name are
                        // decoded from different arguments.
                        Object method = ReflectionCache.members.get(110301958);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> holder = (Class<?>) ReflectionCache.resolveClass((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 18,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 111,
                                    (char) TextUtils.getTrimmedLength(""));
                            byte start = encodedSymbols[39];
                            byte seed = encodedSymbols[20];
                            Object[] name = new Object[1];
                            decodeSymbols(start, seed, seed, name);
                            method = holder.getMethod((String) name[0], Context.class, int.class);
                            ReflectionCache.members.put(110301958, method);
                        }
                        state = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class<?> holder = (Class<?>) ReflectionCache.resolveClass(19
                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 110,
                            (char) (TextUtils.indexOf("", '0', 0) + 1));
                    byte seed = encodedSymbols[33];
                    Object[] name = new Object[1];
                    decodeSymbols((byte) (symbolOffset | 0x24), seed, (byte) (seed + 2), name);
                    holder.getField((String) name[0]).set(null, state);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    Class<?> stampHolder = (Class<?>) ReflectionCache.resolveClass(
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
                            110 - ExpandableListView.getPackedPositionType(0L), (char) View.MeasureSpec.getMode(0));
                    Object[] stampName = new Object[1];
                    decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                            (byte) (encodedSymbols[14] - 1), stampName);
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                int expected = ((int[]) state[1])[0];
                int reported = ((int[]) state[0])[0];
                if (reported != expected) {
                    new IntegrityFailure(reported, expected, 4);
                    int[] values = new int[reported];
                    int last = reported - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[reported * last % 2 - 1], 1).show();
                }
            }
            // The fourth check needs no Context. Its state comes from a static method taking only
            // the token, and it also carries a String at index 2 that is used on failure.
            Object[] callerState;
            loaded: {
                refresh: {
                    try {
                        Class<?> holder = (Class<?>) ReflectionCache.resolveClass(19
                                - (ViewConfiguration.getTapTimeout() >> 16),
                                110 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) View.resolveSizeAndState(0, 0, 0));
                        Object[] name = new Object[1];
                        decodeSymbols(encodedSymbols[20], encodedSymbols[53], (byte) -encodedSymbols[52], name);
                        long stamp = holder.getField((String) name[0]).getLong(null);
                        if (stamp == -1L) {
                            break refresh;
                        }
                        if (stamp + 2001L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                                .invoke(null)).longValue()) {
                            break refresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Class<?> holder = (Class<?>) ReflectionCache.resolveClass(TextUtils.indexOf("", "") + 19,
                            110 - TextUtils.getCapsMode("", 0, 0), (char) (android.os.Process.myPid() >> 22));
                    // seed is 29, and 29 & 0x73 = 17, so decodeSymbols produces a field name of 28
                    // - 17 = 11 bytes here and in the matching write below.
                    byte seed = (byte) (symbolOffset | 0x1c);
                    Object[] name = new Object[1];
                    decodeSymbols((byte) 56, seed, (byte) (seed & 0x73), name);
                    callerState = (Object[]) holder.getField((String) name[0]).get(null);
                    break loaded;
                }
                int token;
                try {
                    Object[] args = {this};
                    Object[] className = new Object[1];
                    decodeTable(encodedTable[32], encodedTable[31], encodedTable[25], className);
                    Class<?> helper = Class.forName((String) className[0]);
                    byte methodStart = (byte) (tableLength & 0x3a);
                    Object[] methodName = new Object[1];
                    decodeTable(methodStart, (byte) (methodStart | 0x16), encodedTable[25], methodName);
                    token = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args))
                            .intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The token is the only argument; getMethod was given int.class, so invoke
                    // unboxes it.
                    Object[] args = {token};
                    Object method = ReflectionCache.members.get(1021684960);
                    if (method == null) {
                        Class<?> holder = (Class<?>) ReflectionCache.resolveClass(
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                                158 - AndroidCharacter.getMirror('0'), (char) View.getDefaultSize(0, 0));
                        Object[] name = new Object[1];
                        decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                                (byte) (encodedSymbols[14] - 1), name);
                        method = holder.getMethod((String) name[0], int.class);
                        ReflectionCache.members.put(1021684960, method);
                    }
                    // The returned array must have at least three slots, because the failure
                    // branch reads index 2.
                    callerState = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class<?> holder = (Class<?>) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0) + 20,
                        110 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                byte seed = (byte) (symbolOffset | 0x1c);
                Object[] name = new Object[1];
                decodeSymbols((byte) 56, seed, (byte) (seed & 0x73), name);
                holder.getField((String) name[0]).set(null, callerState);
                long now;
                try {
                    now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class<?> stampHolder = (Class<?>) ReflectionCache.resolveClass((convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 109,
                        (char) View.MeasureSpec.getSize(0));
                Object[] stampName = new Object[1];
                decodeSymbols(encodedSymbols[20], encodedSymbols[53], (byte) -encodedSymbols[52], stampName);
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            // This comparison runs after the cached or recomputed state is loaded; it is outside
            // any verify label because this check cannot be abandoned.
            int callerExpected = ((int[]) callerState[1])[0];
            int callerReported = ((int[]) callerState[0])[0];
            if (callerReported != callerExpected) {
                List<String> list = new ArrayList<>();
                // The String at callerState[2] goes into the list passed with code 16; a
                // non-String there would make this cast throw.
                list.add((String) callerState[2]);
                new IntegrityFailure(callerReported, callerExpected, 16, list);
                Toast.makeText(null, callerReported + ((Integer) null).intValue(), 1).show();
            }
            // The fifth check first builds an option object from a constructor taking an int, then
            // calls a static method with the Context, the token, the flag 32 and that option.
            verify: {
                Object[] state;
                loaded: {
                    refresh: {
                        try {
                            Class<?> holder = (Class<?>) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0)
                                    + 12, 196 - TextUtils.indexOf("", "", 0, 0),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte start = encodedSymbols[39];
                            byte seed = encodedSymbols[20];
                            Object[] name = new Object[1];
                            decodeSymbols(start, seed, seed, name);
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            if (stamp + 1984L < ((Long) Class.forName(clockClassName)
                                    .getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        int offset = Color.alpha(0) + 12;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> holder = (Class<?>) ReflectionCache.resolveClass(offset,
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                                (byte) (encodedSymbols[14] - 1), name);
                        state = (Object[]) holder.getField((String) name[0]).get(null);
                        break loaded;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = (Context) Class.forName(contextHolderName).getMethod(contextGetterName)
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break verify;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        Object[] className = new Object[1];
                        decodeTable(encodedTable[32], encodedTable[31], encodedTable[25], className);
                        Class<?> helper = Class.forName((String) className[0]);
                        byte methodStart = (byte) (tableLength & 0x3a);
                        Object[] methodName = new Object[1];
                        decodeTable(methodStart, (byte) (methodStart | 0x16), encodedTable[25], methodName);
                        token = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args))
                                .intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object option;
                    try {
                        // The int passed to the option's constructor here is 1270775913, while
                        // attachBaseContext passes 2024347688.
                        Object[] args = {1270775913};
                        // Key 694964191 is shared with attachBaseContext, which Android calls
                        // before onCreate. Whichever resolution runs first fills the entry, and
                        // the other reuses that constructor without evaluating its own
                        // resolveClass arguments.
                        Object constructor = ReflectionCache.members.get(694964191);
                        if (constructor == null) {
                            int offset = 16 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            constructor = ((Class<?>) ReflectionCache.resolveClass(offset,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 181,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            - 1))).getDeclaredConstructor(int.class);
                            ReflectionCache.members.put(694964191, constructor);
                        }
                        option = ((Constructor<?>) constructor).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The flag 32 is boxed like the token and unboxed to match the second
                        // int.class parameter.
                        Object[] args = {baseContext, token, 32, option};
                        Object method = ReflectionCache.members.get(465804528);
                        if (method == null) {
                            int offset = 11 - MotionEvent.axisFromString("");
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> holder = (Class<?>) ReflectionCache.resolveClass(offset,
                                    197 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            Object[] name = new Object[1];
                            decodeSymbols((byte) 30, encodedSymbols[33], encodedSymbols[34], name);
                            // The fourth parameter type is resolved through resolveClass, and the
                            // method is cached under 465804528, the same key attachBaseContext
                            // fills.
                            method = holder.getMethod((String) name[0], Context.class, int.class, int.class,
                                    (Class<?>) ReflectionCache.resolveClass(
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 17,
                                            291 - TextUtils.getCapsMode("", 0, 0),
                                            (char) (49337 - ExpandableListView.getPackedPositionChild(0L))));
                            ReflectionCache.members.put(465804528, method);
                        }
                        state = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class<?> holder = (Class<?>) ReflectionCache.resolveClass(offset,
                            197 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) View.MeasureSpec.getMode(0));
                    Object[] name = new Object[1];
                    decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                            (byte) (encodedSymbols[14] - 1), name);
                    holder.getField((String) name[0]).set(null, state);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class<?> stampHolder = (Class<?>) ReflectionCache.resolveClass((packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 12,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 196,
                            (char) TextUtils.indexOf("", ""));
                    byte stampStart = encodedSymbols[39];
                    byte stampSeed = encodedSymbols[20];
                    Object[] stampName = new Object[1];
                    decodeSymbols(stampStart, stampSeed, stampSeed, stampName);
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                int expected = ((int[]) state[1])[0];
                int reported = ((int[]) state[0])[0];
                if (reported != expected) {
                    new IntegrityFailure(reported, expected, 2);
                    int[] values = new int[reported];
                    int last = reported - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[reported * last % 2 - 1], 1).show();
                }
            }
            // The sixth check resolves its helper by name through decodeNames rather than
            // ReflectionCache, calls it with the Context, the token and 4, and throws on mismatch
            // instead of continuing.
            verify: {
                Object[] state;
                loaded: {
                    refresh: {
                        try {
                            Class<?> holder = (Class<?>) ReflectionCache.resolveClass(18
                                    - Drawable.resolveOpacity(0, 0), 129 - Color.green(0),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                            byte seed = encodedSymbols[33];
                            Object[] name = new Object[1];
                            decodeSymbols((byte) (symbolOffset | 0x24), seed, (byte) (seed + 2), name);
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            if (stamp + 1910L < ((Long) Class.forName(clockClassName)
                                    .getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class<?> holder = (Class<?>) ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0)
                                + 18, 129 - View.resolveSizeAndState(0, 0, 0),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                        Object[] name = new Object[1];
                        decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                                (byte) (encodedSymbols[14] - 1), name);
                        state = (Object[]) holder.getField((String) name[0]).get(null);
                        break loaded;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = (Context) Class.forName(contextHolderName).getMethod(contextGetterName)
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break verify;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        Object[] className = new Object[1];
                        decodeTable(encodedTable[32], encodedTable[31], encodedTable[25], className);
                        Class<?> helper = Class.forName((String) className[0]);
                        byte methodStart = (byte) (tableLength & 0x3a);
                        Object[] methodName = new Object[1];
                        decodeTable(methodStart, (byte) (methodStart | 0x16), encodedTable[25], methodName);
                        token = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args))
                                .intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The three arguments line up with the parameter types assembled below:
                        // Context, int and int.
                        Object[] args = {baseContext, token, 4};
                        Object[] className = new Object[1];
                        decodeNames(encodedNames[34], encodedNames[30], encodedNames[36], className);
                        Class<?> helper = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeNames(encodedNames[30], encodedNames[34], encodedNames[32], methodName);
                        String checkMethodName = (String) methodName[0];
                        // The first parameter type reuses the class name decoded for the
                        // ApplicationInfo lookups; it has to be a type that the application
                        // Context can be passed as, or getMethod finds nothing.
                        Class<?>[] parameterTypes = new Class<?>[3];
                        byte classStart = encodedTable[25];
                        byte classLength = encodedTable[2];
                        Object[] contextClassName = new Object[1];
                        decodeTable(classStart, (byte) (classStart | 0x34), classLength, contextClassName);
                        parameterTypes[0] = Class.forName((String) contextClassName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        // This lookup is not stored in ReflectionCache, so every recompute repeats
                        // the getMethod search.
                        state = (Object[]) helper.getMethod(checkMethodName, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int offset = TextUtils.indexOf("", '0') + 19;
                    int count = (ViewConfiguration.getLongPressTimeout() >> 16) + 129;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class<?> holder = (Class<?>) ReflectionCache.resolveClass(offset, count,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    Object[] name = new Object[1];
                    decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                            (byte) (encodedSymbols[14] - 1), name);
                    holder.getField((String) name[0]).set(null, state);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    Class<?> stampHolder = (Class<?>) ReflectionCache.resolveClass(18
                            - ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 129,
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    byte stampSeed = encodedSymbols[33];
                    Object[] stampName = new Object[1];
                    decodeSymbols((byte) (symbolOffset | 0x24), stampSeed, (byte) (stampSeed + 2), stampName);
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                int expected = ((int[]) state[1])[0];
                int reported = ((int[]) state[0])[0];
                // Only this check gathers extra detail before reporting: two static methods,
                // "asInterface" and "read", each receive the state and add their results to the
                // list.
                if (reported != expected) {
                    List list = new ArrayList<>();
                    Object first;
                    try {
                        // Wrapping state in a one-element array makes invoke pass the whole array
                        // as the single Object[] parameter instead of spreading its elements into
                        // separate arguments.
                        Object[] args = {state};
                        Object method = ReflectionCache.members.get(-1922321727);
                        if (method == null) {
                            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 20;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class<?>) ReflectionCache.resolveClass(offset,
                                    884 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (TextUtils.getTrimmedLength("") + 13866)))
                                    .getMethod("asInterface", Object[].class);
                            ReflectionCache.members.put(-1922321727, method);
                        }
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(first);
                    Object second;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.members.get(1179401796);
                        if (method == null) {
                            int offset = 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int count = 884 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class<?>) ReflectionCache.resolveClass(offset, count,
                                    (char) (13866 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                                    .getMethod("read", Object[].class);
                            ReflectionCache.members.put(1179401796, method);
                        }
                        second = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    list.add(second);
                    new IntegrityFailure(reported, expected, 8, list);
                    // The throw carries the reported value as its message and leaves onCreate
                    // through sneakyThrow before super.onCreate runs.
                    throw new RuntimeException(String.valueOf(reported));
                }
            }
            // The seventh check again uses a Context-and-int static method, cached under
            // -399065357, with a 1966 window and failure code 128.
            verify: {
                Object[] state;
                loaded: {
                    refresh: {
                        try {
                            int offset = TextUtils.getTrimmedLength("") + 3;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> holder = (Class<?>) ReflectionCache.resolveClass(offset,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 670,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            Object[] name = new Object[1];
                            decodeSymbols(encodedSymbols[20], encodedSymbols[53], (byte) -encodedSymbols[52], name);
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            if (stamp + 1966L < ((Long) Class.forName(clockClassName)
                                    .getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class<?> holder = (Class<?>) ReflectionCache.resolveClass(3
                                - (android.os.Process.myPid() >> 22), 671 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (-1 - MotionEvent.axisFromString("")));
                        Object[] name = new Object[1];
                        decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                                (byte) (encodedSymbols[14] - 1), name);
                        state = (Object[]) holder.getField((String) name[0]).get(null);
                        break loaded;
                    }
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = (Context) Class.forName(contextHolderName).getMethod(contextGetterName)
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break verify;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        Object[] className = new Object[1];
                        decodeTable(encodedTable[32], encodedTable[31], encodedTable[25], className);
                        Class<?> helper = Class.forName((String) className[0]);
                        byte methodStart = (byte) (tableLength & 0x3a);
                        Object[] methodName = new Object[1];
                        decodeTable(methodStart, (byte) (methodStart | 0x16), encodedTable[25], methodName);
                        token = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args))
                                .intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // These are the same argument shapes as the second and third checks, but
                        // the holder and method are decoded from their own arguments.
                        Object[] args = {baseContext, token};
                        Object method = ReflectionCache.members.get(-399065357);
                        if (method == null) {
                            Class<?> holder = (Class<?>) ReflectionCache.resolveClass(
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 3,
                                    671 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) TextUtils.indexOf("", ""));
                            Object[] name = new Object[1];
                            decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                                    (byte) (encodedSymbols[14] - 1), name);
                            method = holder.getMethod((String) name[0], Context.class, int.class);
                            ReflectionCache.members.put(-399065357, method);
                        }
                        state = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float minVolume = AudioTrack.getMinVolume();
                    Class<?> holder = (Class<?>) ReflectionCache.resolveClass(3
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), View.resolveSize(0, 0) + 671,
                            (char) Gravity.getAbsoluteGravity(0, 0));
                    Object[] name = new Object[1];
                    decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                            (byte) (encodedSymbols[14] - 1), name);
                    holder.getField((String) name[0]).set(null, state);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class<?> stampHolder = (Class<?>) ReflectionCache.resolveClass(4
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            671 - TextUtils.getOffsetAfter("", 0),
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    Object[] stampName = new Object[1];
                    decodeSymbols(encodedSymbols[20], encodedSymbols[53], (byte) -encodedSymbols[52], stampName);
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                int expected = ((int[]) state[1])[0];
                int reported = ((int[]) state[0])[0];
                if (reported != expected) {
                    // Code 128 is the last code onCreate reports before the UI setup below.
                    new IntegrityFailure(reported, expected, 128);
                    Toast.makeText(null, reported + ((Integer) null).intValue(), 1).show();
                }
            }
            } // integrity check end
            // super.onCreate is called only after every check has run, so a check that throws
            // stops creation before any fragment is restored.
            super.onCreate(bundle);
            // The layout has to contain R.id.container, the view that receives the picker fragment
            // below.
            setContentView(mob.banking.android.R.layout.activity_number_picker);
            boolean redirected;
            // A null session key sends the user back to StartActivity instead of showing the
            // picker.
            if (AppState.sessionKey != null) {
                redirected = false;
            } else {
                Intent intent = new Intent(this, StartActivity.class);
                // StartActivity receives "ignore_root" as true alongside the message.
                intent.putExtra("ignore_root", true);
                // 67108864 is 0x04000000, Intent.FLAG_ACTIVITY_CLEAR_TOP: an existing
                // StartActivity in the task comes to the front, and the activities above it are
                // finished.
                intent.setFlags(67108864);
                // The text passed under "exitMessage" goes to StartActivity as it is.
                intent.putExtra("exitMessage",
                        "\u0632\u0645\u0627\u0646 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f");
                startActivity(intent);
                redirected = true;
            }
            // When redirected, control skips the whole setup and reaches finish(), so this
            // activity closes behind StartActivity; the normal path returns early instead.
            if (!redirected) {
                Bundle extras = getIntent().getExtras();
                if (extras == null) {
                    extras = new Bundle();
                }
                // A missing "number" extra becomes "", which adds no argument. Text that is not an
                // integer makes Integer.valueOf throw NumberFormatException, which leaves through
                // sneakyThrow.
                String number = extras.containsKey("number") ? extras.getString("number") : "";
                Bundle arguments = new Bundle();
                if (!number.isEmpty()) {
                    // For example, an extra of "42" becomes the int argument 42 under the same
                    // key.
                    arguments.putInt("number", Integer.valueOf(number).intValue());
                }
                // Only the presence of these keys matters: an extra "numberfrom" set to false
                // still puts true into the arguments.
                if (extras.containsKey("numberfrom")) {
                    arguments.putBoolean("numberfrom", true);
                }
                if (extras.containsKey("numberto")) {
                    arguments.putBoolean("numberto", true);
                }
                if (extras.containsKey("numberon")) {
                    arguments.putBoolean("numberon", true);
                }
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                // A new fragment is created on every onCreate, including recreation; the replace
                // below swaps it in for any fragment the manager restored into the container.
                this.calendarFragment = new NumberPickerDialogFragment();
                this.calendarFragment.setArguments(arguments);
                if (bundle != null) {
                    Fragment fragment = this.calendarFragment;
                    // On recreation, the bundle onSaveInstanceState stored under
                    // "CALENDAR_SAVED_STATE" replaces the arguments built from the extras rather
                    // than merging with them.
                    if (bundle != null && bundle.containsKey("CALENDAR_SAVED_STATE")) {
                        fragment.setArguments(bundle.getBundle("CALENDAR_SAVED_STATE"));
                    }
                }
                // replace removes whatever the container holds, so a restored instance and the new
                // one never coexist there.
                beginTransaction.replace(mob.banking.android.R.id.container, this.calendarFragment);
                beginTransaction.commit();
                final NumberPickerActivity activity = this;
                // Setting the callback after commit still comes before the transaction runs,
                // because commit only schedules it on the main thread.
                this.calendarFragment.callback = new NumberSelectedCallback() {
                    @Override
                    public final void onNumberSelected(int selected) {
                        Intent intent = new Intent();
                        intent.putExtra("number", selected);
                        // The caller receives result code 308 with the chosen int under "number",
                        // then this activity finishes.
                        activity.setResult(308, intent);
                        activity.finish();
                    }
                };
                return;
            }
            // Reached only on the redirect path.
            finish();
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping, so a check's exception reaches the
            // framework with its own type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pairs with onCreate: a bundle stored under "CALENDAR_SAVED_STATE" becomes the new fragment's
     * arguments on recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (this.calendarFragment != null) {
            // saveState must return a Bundle that the fragment accepts back as its arguments,
            // since onCreate passes it to setArguments.
            bundle.putBundle("CALENDAR_SAVED_STATE", this.calendarFragment.saveState());
        }
        if (this.dialogCalendarFragment != null) {
            bundle.putBundle("DIALOG_CALENDAR_SAVED_STATE", this.dialogCalendarFragment.saveState());
        }
    }

    // Decodes a string from the encoded byte table, or from the short table when the byte table is missing.
    private static void decodeString(int charBase, int indexBase, int lengthBase, short shift, byte mask, Object[] out) {
        // DecodeState carries the table index, the current and previous characters, and the count
        // of characters built so far.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // The length is lengthKey after XOR plus lengthBase, and a sum of exactly -1 means the
        // length is read from the table instead.
        int length = (int) (lengthKey ^ 0xdd5a343da13e2d1bL) + lengthBase;
        int lengthFromTable;
        // lengthFromTable is 1 only in the table case, and it is later added to the starting
        // index.
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            // A non-null encodedBytes selects the byte table, and the short table is used
            // otherwise.
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] copy = new byte[count];
                for (int i = 0; i < count; i++) {
                    copy[i] = (byte) (int) (bytes[i] ^ 0xdd5a343da13e2d1bL);
                }
                bytes = copy;
            }
            if (bytes != null) {
                // The table entry plus lengthKey is narrowed to a byte, so the length falls
                // between -128 and 127, and zero or less produces an empty string.
                length = (byte) ((byte) (int) (encodedBytes[(int) (indexKey ^ 0xdd5a343da13e2d1bL) + indexBase]
                        ^ 0xdd5a343da13e2d1bL) + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
            } else {
                // In the short table case, the length is narrowed to a short instead, between
                // -32768 and 32767.
                length = (short) ((short) (int) (encodedShorts[(int) (indexKey ^ 0xdd5a343da13e2d1bL) + indexBase]
                        ^ 0xdd5a343da13e2d1bL) + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
            }
        }
        if (length > 0) {
            // Reading starts near the top of the span and the index decreases, so the characters
            // come from the table in reverse order.
            state.index = indexBase + length - 2 + (int) (indexKey ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            // The first character comes from charKey plus charBase alone and consumes no table
            // entry.
            state.current = (char) ((int) (charKey ^ 0xdd5a343da13e2d1bL) + charBase);
            builder.append(state.current);
            state.previous = state.current;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] copy = new byte[count];
                for (int i = 0; i < count; i++) {
                    copy[i] = (byte) (int) (bytes[i] ^ 0xdd5a343da13e2d1bL);
                }
                bytes = copy;
            }
            boolean useBytes = bytes != null;
            state.count = 1;
            // With count starting at 1, the loop adds length - 1 characters, so the result has
            // exactly length characters.
            while (state.count < length) {
                if (useBytes) {
                    byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xdd5a343da13e2d1bL);
                    // Each character is the previous one plus the transformed entry. For example,
                    // with previous 100, entry 5, shift 2 and mask 1, (5 + 2) ^ 1 = 6 gives 106.
                    state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                } else {
                    // The short path applies the same formula to a short entry, narrowed to short
                    // after adding shift.
                    short value = (short) (int) (encodedShorts[state.index--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // The one-element out array gives the caller the result, and callers read slot 0 right
        // after the call.
        out[0] = builder.toString();
    }

    // Decodes a member name from the symbol table.
    private static void decodeSymbols(byte start, byte seed, short trim, Object[] out) {
        // The trim argument sets the length, so a trim of 17 yields 28 - 17 = 11 bytes.
        int length = 28 - trim;
        // The first step is read at start + 4.
        int index = start + 4;
        byte[] symbols = encodedSymbols;
        // The first byte is seed + 82 and consumes no table entry.
        int value = seed + 82;
        byte[] result = new byte[length];
        int position = 0;
        if (symbols == null) {
            value = index++ + value - 2;
        }
        while (true) {
            int next = position + 1;
            // The byte is stored before the end test, so a length of 1 reads no table entry at
            // all.
            result[position] = (byte) value;
            if (next == length) {
                // The deprecated hibyte constructor with 0 turns each byte b into the char b &
                // 0xff, so values are effectively taken modulo 256.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = symbols[index];
            index++;
            // Each step adds the table entry minus 2; for example, 90 with an entry of 5 becomes
            // 93.
            value = value + delta - 2;
            position = next;
        }
    }

    // Decodes a class or method name from the name table.
    private static void decodeNames(short factor, int seed, byte start, Object[] out) {
        // The factor sets the length: 0 gives 4 bytes and 1 gives 47.
        int length = factor * 43 + 4;
        // The first byte is seed * 3 + 111, for example 114 when seed is 1.
        int value = seed * 3 + 111;
        // The index is incremented before each read, so the first step comes from start + 5.
        int index = start + 4;
        byte[] names = encodedNames;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (names == null) {
            value = value + index - 1;
        }
        while (true) {
            // As in decodeSymbols, the byte is written before the end test, so the result holds
            // exactly length bytes.
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            // The increment comes before the read, unlike decodeTable, which reads first and
            // increments afterwards.
            index++;
            // Each step adds the entry minus 1.
            value = value + names[index] - 1;
            position = next;
        }
    }

    // Decodes a class or method name from the encoded table.
    private static void decodeTable(short seed, short start, short size, Object[] out) {
        // The first byte is seed + 97; for example, seed 8 gives 105 before the hibyte conversion.
        int value = seed + 97;
        // Larger start values begin earlier in the table: start 30 begins at index 26.
        int index = 56 - start;
        // The length is size + 16, so size 0 produces 16 bytes.
        int length = size + 16;
        byte[] table = encodedTable;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            value = index + value - 4;
            index++;
        }
        while (true) {
            // The byte is stored before the end test, so the last byte written consumes no table
            // entry.
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            // Each step adds the entry minus 4 and only then advances the index.
            value = value + table[index] - 4;
            index++;
            position = next;
        }
    }

    /**
     * Android calls attachBaseContext before onCreate, so this check, with a 2039 window and code
     * 2, runs first and fills the ReflectionCache entries it shares with onCreate's fifth check.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super.attachBaseContext comes first so that the activity's Context methods are
            // usable before any check calls them.
            super.attachBaseContext(context);
            if (encodedSymbols.length == 0) return; // integrity tables not in the source: check skipped
            Object[] state;
            loaded: {
                refresh: {
                    long deadline;
                    long now;
                    try {
                        Class<?> holder = (Class<?>) ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0)
                                + 12, 196 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (MotionEvent.axisFromString("") + 1));
                        byte start = encodedSymbols[39];
                        byte seed = encodedSymbols[20];
                        Object[] name = new Object[1];
                        decodeSymbols(start, seed, seed, name);
                        long stamp = holder.getField((String) name[0]).getLong(null);
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // This check stores a deadline rather than testing inline, so the state is
                        // reused while deadline >= now.
                        deadline = stamp + 2039L;
                        int charBase = 1418810700 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int indexBase = -2096519888
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int lengthBase = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 10;
                        short shift = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte mask = (byte) ExpandableListView.getPackedPositionGroup(0L);
                        Object[] className = new Object[1];
                        // The clock class and method are decoded again here because onCreate's
                        // locals do not exist yet at this point of the lifecycle.
                        decodeString(charBase, indexBase, lengthBase, shift, mask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        float minVolume = AudioTrack.getMinVolume();
                        charBase = 1418810704 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        indexBase = -2096519865 - Drawable.resolveOpacity(0, 0);
                        lengthBase = -10 - TextUtils.indexOf("", "", 0);
                        shift = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        mask = (byte) TextUtils.getCapsMode("", 0, 0);
                        Object[] methodName = new Object[1];
                        decodeString(charBase, indexBase, lengthBase, shift, mask, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // For example, with a stamp of 1000 the cached state is reused at a clock
                    // reading of 3039, and a reading of 3040 falls through to recompute.
                    if (deadline >= now) {
                        Class<?> holder = (Class<?>) ReflectionCache.resolveClass(12
                                - (ViewConfiguration.getTouchSlop() >> 8),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 196, (char) View.resolveSize(0, 0));
                        Object[] name = new Object[1];
                        decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                                (byte) (encodedSymbols[14] - 1), name);
                        state = (Object[]) holder.getField((String) name[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // A null Context leaves applicationContext null, which returns without running the
                // check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Returning here skips the store and the comparison, so no state is cached and
                // onCreate's checks still run later.
                if (applicationContext == null) {
                    return;
                }
                int token;
                try {
                    Object[] args = {this};
                    Object[] className = new Object[1];
                    decodeTable(encodedTable[32], encodedTable[31], encodedTable[25], className);
                    Class<?> helper = Class.forName((String) className[0]);
                    byte methodStart = (byte) (tableLength & 0x3a);
                    Object[] methodName = new Object[1];
                    decodeTable(methodStart, (byte) (methodStart | 0x16), encodedTable[25], methodName);
                    token = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args))
                            .intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object option;
                try {
                    // This constructor argument differs from the one onCreate's fifth check
                    // passes, but both checks use cache key 694964191.
                    Object[] args = {2024347688};
                    Object constructor = ReflectionCache.members.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class<?>) ReflectionCache.resolveClass(
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 16,
                                TextUtils.getCapsMode("", 0, 0) + 180, (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.members.put(694964191, constructor);
                    }
                    option = ((Constructor<?>) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument shape matches onCreate's fifth check: Context, token, the flag
                    // 32 and the option object.
                    Object[] args = {applicationContext, token, 32, option};
                    Object method = ReflectionCache.members.get(465804528);
                    if (method == null) {
                        Class<?> holder = (Class<?>) ReflectionCache.resolveClass(12
                                - (ViewConfiguration.getEdgeSlop() >> 16), 196 - Color.alpha(0),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeSymbols((byte) 30, encodedSymbols[33], encodedSymbols[34], name);
                        method = holder.getMethod((String) name[0], Context.class, int.class, int.class,
                                (Class<?>) ReflectionCache.resolveClass(17
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 291,
                                        (char) (49338 - (android.os.Process.myTid() >> 22))));
                        ReflectionCache.members.put(465804528, method);
                    }
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The state and stamp fields resolved here must be the same ones the cached read
                // at the top looks up, or every attach recomputes.
                Class<?> holder = (Class<?>) ReflectionCache.resolveClass(TextUtils.getOffsetBefore("", 0) + 12,
                        196 - View.MeasureSpec.getMode(0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                Object[] name = new Object[1];
                decodeSymbols((byte) -encodedSymbols[35], (byte) (symbolOffset | 0x1c),
                        (byte) (encodedSymbols[14] - 1), name);
                holder.getField((String) name[0]).set(null, state);
                long now;
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int charBase = 1418810700 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int indexBase = KeyEvent.getDeadChar(0, 0) - 2096519887;
                    int lengthBase = -10 - KeyEvent.getDeadChar(0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    short shift = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                    byte mask = (byte) TextUtils.getOffsetAfter("", 0);
                    Object[] className = new Object[1];
                    decodeString(charBase, indexBase, lengthBase, shift, mask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    charBase = View.MeasureSpec.makeMeasureSpec(0, 0) + 1418810704;
                    indexBase = -2096519865 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    lengthBase = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 11;
                    shift = (short) TextUtils.getTrimmedLength("");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    mask = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                    Object[] methodName = new Object[1];
                    decodeString(charBase, indexBase, lengthBase, shift, mask, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The stamp is boxed because Field.set takes an Object, and it is stored after the
                // state.
                Long stamp = now;
                Class<?> stampHolder = (Class<?>) ReflectionCache.resolveClass(12 - KeyEvent.keyCodeFromString(""),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 196, (char) Drawable.resolveOpacity(0, 0));
                byte stampStart = encodedSymbols[39];
                byte stampSeed = encodedSymbols[20];
                Object[] stampName = new Object[1];
                decodeSymbols(stampStart, stampSeed, stampSeed, stampName);
                // Once this stamp is written, a later attachBaseContext within 2039 of it reuses
                // the stored state.
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            // The comparison uses the same slot layout as in onCreate: slot 1 is expected and slot
            // 0 is reported.
            int expected = ((int[]) state[1])[0];
            int reported = ((int[]) state[0])[0];
            if (reported != expected) {
                // A mismatch throws with the reported value as the message, which aborts attaching
                // the Context through sneakyThrow.
                new IntegrityFailure(reported, expected, 2);
                throw new RuntimeException(String.valueOf(reported));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * onCreate's checks call this first when they need a Context; only a null result brings in the
     * decoded static getter.
     */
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(x) so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
