/*
 * Shows a date-picker screen and returns the picked date to its caller, but only after a run of
 * integrity checks. Each check resolves a holder class through ClassResolver and reads a cached
 * timestamp. It then reuses a cached result array or recomputes one by reflection and writes back
 * both the result and a new timestamp. A mismatch between the array's two ints creates an
 * IntegrityViolation and ends in an exception. attachBaseContext runs one such check earlier in
 * the lifecycle. After the checks, onCreate either sends an expired session to StartActivity or
 * hosts a CalendarFragment whose listener finishes the activity with a zero-padded year/month/day
 * string.
 */
package o;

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
import calendar.CalendarFragment;
import calendar.OnDateSelectedListener;
import state.AppState;
import support.DecoderState;
import support.ErrorLogger;

/**
 * Extends FragmentActivity so it can host CalendarFragment through getSupportFragmentManager;
 * callers start it for a result and read the "date" extra set with result code 303.
 */
public class SearchView extends FragmentActivity {
    /**
     * Fallback source table for decodeB, read only when byteTableAlt is null; each element is
     * XORed with the same long key before use.
     */
    private static short[] shortTable;
    /**
     * Byte table read only by decodeD; the sixth check builds its class and method names from it.
     */
    public static final byte[] formatTable = {};
    public static final int lengthSeed = 183;
    /**
     * Main table for decodeA, which builds every holder field name and most method names; an empty
     * array makes both onCreate and attachBaseContext skip their checks.
     */
    public static final byte[] stringTable = {};
    /**
     * Added to 4 wherever it is used, giving the seed 29 that many decodeA calls pass as their
     * value or index argument.
     */
    public static final int offsetBase = 25;
    /**
     * Table read by decodeC, which produces the context class, the ApplicationInfo getter and the
     * owner-token class and method names.
     */
    private static byte[] byteTable = {};
    public static final int baseConst = 160;
    /**
     * XORed with the long key inside decodeB to give the starting index into byteTableAlt or
     * shortTable.
     */
    private static int indexBaseA = -1269492833;
    /**
     * Primary table for decodeB; its elements are XORed with the long key before being added to
     * the running character.
     */
    private static byte[] byteTableAlt = {};
    /**
     * XORed with the long key in decodeB to give the base string length and the value added to a
     * length read from a table.
     */
    private static int keyMask = -1589760707;
    /**
     * XORed with the long key in decodeB and added to charOffset to give the first character of
     * each decoded string.
     */
    private static int charBase = -1975032231;
    /**
     * Set in onCreate and read in onSaveInstanceState, so it stays null if the session had expired
     * and no fragment was created.
     */
    private CalendarFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything, checks included, runs inside this try so any throwable, checked or not,
        // reaches rethrow and leaves onCreate unchanged.
        try {
            // Read before the checks so it can serve as the date when the intent carries no "date"
            // extra.
            String defaultDate = DateHelper.getTodayDate();
            // This label wraps all seven checks, and leaving it lands on super.onCreate, so the
            // checks always finish before the activity's own setup and layout.
            integrity: { if (stringTable.length == 0) break integrity; // integrity tables not in the source: check skipped
            Object[] timeClassOut = new Object[1];
            // Produces the class name whose static method supplies the long timestamps used by
            // every freshness test and every cache write below.
            decodeB(-729369313, -359349892, getPackageName().codePointAt(16) - 127, (short) ("".codePointAt(1) - 175), (byte) ("".codePointAt(2) - 112), timeClassOut);
            String timeClassName = (String) timeClassOut[0];
            Object[] timeMethodOut = new Object[1];
            // Produces the name of that no-argument static timing method; it is later found with
            // getDeclaredMethod and invoked with a null receiver.
            decodeB(View.MeasureSpec.getMode(0) - 729369309, AndroidCharacter.getMirror('0') - 359349919, View.resolveSize(0, 0) - 23, (short) (-83 - KeyEvent.keyCodeFromString("")), (byte) 107, timeMethodOut);
            String timeMethodName = (String) timeMethodOut[0];
            // These two offsets, with the computed length, address the name of a context class.
            // Checks two, three, five, six and seven use it as a fallback when getBaseContext
            // returns null.
            int contextCharOffset = "".codePointAt(1) - 729369362;
            int contextIndexOffset = "".codePointAt(2) - 359349893;
            float minVolume = AudioTrack.getMinVolume();
            Object[] contextClassOut = new Object[1];
            decodeB(contextCharOffset, contextIndexOffset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 12, (short) ("".codePointAt(3) - 160), (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 14), contextClassOut);
            String contextClassName = (String) contextClassOut[0];
            // Offsets for the name of the static method on that context class; the addend and mask
            // come from targetSdkVersion below.
            int methodCharOffset = "".codePointAt(2) - 729369347;
            int methodLengthOffset = "".codePointAt(2) - 56;
            ApplicationInfo appInfo;
            try {
                Object[] classOut = new Object[1];
                // The same decodeC seeds give the context class name again in the sixth check's
                // parameter types, so one table slice serves both uses.
                decodeC(byteTable[25], byteTable[9], byteTable[25], classOut);
                Class<?> contextClass = Class.forName((String) classOut[0]);
                Object[] methodOut = new Object[1];
                decodeC((byte) -byteTable[5], byteTable[59], byteTable[27], methodOut);
                // Invoked on this activity with no arguments; the returned ApplicationInfo
                // supplies targetSdkVersion, which feeds the decodeB addend. For example,
                // targetSdkVersion 33 gives an addend of 124.
                appInfo = (ApplicationInfo) contextClass.getMethod((String) methodOut[0], (Class<?>[]) null).invoke(this, (Object[]) null);
            } catch (Throwable e) {
                // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the underlying error, and the wrapper is thrown only when it has no
                // cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The cast to short keeps only the low 16 bits, though for real SDK levels the sum
            // stays far below that limit.
            short methodAddend = (short) (appInfo.targetSdkVersion + 91);
            ApplicationInfo maskInfo;
            try {
                Object[] classOut = new Object[1];
                decodeC(byteTable[25], byteTable[9], byteTable[25], classOut);
                Class<?> contextClass = Class.forName((String) classOut[0]);
                Object[] methodOut = new Object[1];
                decodeC((byte) -byteTable[5], byteTable[59], byteTable[27], methodOut);
                // The same reflective lookup is repeated here; its targetSdkVersion plus 64,
                // narrowed to a byte, becomes the decodeB mask.
                maskInfo = (ApplicationInfo) contextClass.getMethod((String) methodOut[0], (Class<?>[]) null).invoke(this, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] contextMethodOut = new Object[1];
            decodeB(methodCharOffset, -359349832, methodLengthOffset, methodAddend, (byte) (maskInfo.targetSdkVersion + 64), contextMethodOut);
            String contextMethodName = (String) contextMethodOut[0];

            // Each check reuses its cached result while the cached time is fresh, otherwise recomputes and caches it.
            Object[] firstResult;
            // Three nested labels shape each check. Breaking firstCache goes on to recompute and
            // store a new result, and falling through reads the cached array. Breaking firstCheck
            // after that read skips the recomputation.
            firstCheck: {
                firstCache: {
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The platform calls in these arguments return fixed values for empty or
                        // zero input; for example TextUtils.lastIndexOf on an empty string gives
                        // -1, so the first argument is 2 - (-1) = 3.
                        Class holder = (Class) ClassResolver.resolve(2 - TextUtils.lastIndexOf("", '0', 0, 0), 93 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) (54676 - TextUtils.lastIndexOf("", '0', 0, 0)));
                        Object[] fieldOut = new Object[1];
                        decodeA((byte) -stringTable[19], (byte) (offsetBase + 4), (byte) (stringTable[32] - 1), fieldOut);
                        // A value of -1 in this static long field means nothing has been cached
                        // yet, so the check must be computed.
                        long cachedAt = holder.getField((String) fieldOut[0]).getLong(null);
                        if (cachedAt == -1L) {
                            break firstCache;
                        }
                        // The cache is fresh while cachedAt + 2039 is at least the current time.
                        // With cachedAt 10000, a time of 12039 reuses the array, while 12040
                        // forces a recompute.
                        if (cachedAt + 2039L < ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                            break firstCache;
                        }
                    } catch (Exception e) {
                        // Any reflective failure here, such as a missing field or method, becomes
                        // a bare RuntimeException with no cause or message.
                        throw new RuntimeException();
                    }
                    Class holder = (Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop() >> 16) + 3, 92 - View.resolveSize(0, 0), (char) (TextUtils.getOffsetAfter("", 0) + 54677));
                    byte[] table = stringTable;
                    Object[] fieldOut = new Object[1];
                    decodeA(table[17], (byte) -table[53], table[52], fieldOut);
                    // Reads the cached result array from a static field on the same resolved
                    // holder; it must have the two int[1] slots read after this block.
                    firstResult = (Object[]) holder.getField((String) fieldOut[0]).get(null);
                    break firstCheck;
                }
                Object checker;
                try {
                    // ClassResolver.cache memoises reflective members by int key, so the
                    // constructor lookup runs once per process. Each key must stay bound to one
                    // member, or a later get returns the wrong object.
                    Object constructor = ClassResolver.cache.get(-1162455564);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve(Color.blue(0) + 12, 165 - Color.green(0), (char) TextUtils.indexOf("", ""))).getDeclaredConstructor((Class[]) null);
                        ClassResolver.cache.put(-1162455564, constructor);
                    }
                    // A fresh checker instance is made each run with the no-argument constructor;
                    // only the static method below uses it.
                    checker = ((Constructor) constructor).newInstance((Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int expected;
                try {
                    Object[] args = {checker};
                    Object method = ClassResolver.cache.get(952654802);
                    if (method == null) {
                        int classKey = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 92;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class holder = (Class) ClassResolver.resolve(classKey, classOffset, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 54676));
                        Object[] nameOut = new Object[1];
                        decodeA((byte) -stringTable[19], (byte) (offsetBase + 4), (byte) (stringTable[32] - 1), nameOut);
                        method = holder.getMethod((String) nameOut[0], (Class) ClassResolver.resolve(15 - (android.os.Process.myTid() >> 22), 95 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) View.MeasureSpec.getSize(0)));
                        ClassResolver.cache.put(952654802, method);
                    }
                    // The static method takes the checker and returns the reference int stored in
                    // slot 1 of the new result.
                    expected = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Slot 0 always holds 0 here, so this first check passes only when the static
                // method returned 0.
                firstResult = new Object[]{new int[1], new int[1]};
                ((int[]) firstResult[0])[0] = 0;
                ((int[]) firstResult[1])[0] = expected;
                int classKey = (android.os.Process.myPid() >> 22) + 3;
                int classOffset = TextUtils.indexOf("", '0', 0) + 93;
                float volume = AudioTrack.getMinVolume();
                Class holder = (Class) ClassResolver.resolve(classKey, classOffset, (char) ((volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 54677));
                byte[] table = stringTable;
                Object[] fieldOut = new Object[1];
                decodeA(table[17], (byte) -table[53], table[52], fieldOut);
                // The result is stored before the timestamp, so a later call that finds the
                // timestamp fresh reads this array and not an older one.
                holder.getField((String) fieldOut[0]).set(null, firstResult);
                long now;
                try {
                    now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                int timeKey = AndroidCharacter.getMirror('0') - 45;
                long uptimeMillis = SystemClock.uptimeMillis();
                float length = PointF.length(0.0F, 0.0F);
                Class timeHolder = (Class) ClassResolver.resolve(timeKey, 93 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (54677 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)));
                byte[] timeTable = stringTable;
                Object[] timeFieldOut = new Object[1];
                decodeA((byte) -timeTable[19], (byte) (offsetBase + 4), (byte) (timeTable[32] - 1), timeFieldOut);
                // Writing the current time into the timestamp field starts a new 2039-unit window
                // in which later runs reuse the array just stored.
                timeHolder.getField((String) timeFieldOut[0]).set(null, timestamp);
            }
            // Every result array keeps the tested value as int[1] at index 0 and the reference as
            // int[1] at index 1.
            int firstReference = ((int[]) firstResult[1])[0];
            int firstValue = ((int[]) firstResult[0])[0];
            if (firstValue != firstReference) {
                // The violation object is built with flag 4096 and not kept; each check passes its
                // own flag to the IntegrityViolation constructor.
                new IntegrityViolation(firstValue, firstReference, 4096);
                // Unboxing the null Integer throws NullPointerException while the arguments are
                // evaluated, so no toast is ever shown and onCreate exits through rethrow.
                Toast.makeText(null, firstValue + ((Integer) null).intValue(), 1).show();
            }
            // Unlike the first check, this one needs an application context; if none can be found,
            // breaking secondCheck skips it with no result stored.
            secondCheck: {
                Object[] secondResult;
                secondLookup: {
                    secondCache: {
                        try {
                            Class holder = (Class) ClassResolver.resolve(19 - Color.red(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 110, (char) KeyEvent.getDeadChar(0, 0));
                            Object[] fieldOut = new Object[1];
                            decodeA(stringTable[5], stringTable[20], stringTable[20], fieldOut);
                            long cachedAt = holder.getField((String) fieldOut[0]).getLong(null);
                            if (cachedAt == -1L) {
                                break secondCache;
                            }
                            // Same freshness rule as the first check, but with a window of 2035
                            // instead of 2039; each check has its own window.
                            if (cachedAt + 2035L < ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                                break secondCache;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holder = (Class) ClassResolver.resolve(19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -16777106 - Color.rgb(0, 0, 0), (char) Color.green(0));
                        byte[] table = stringTable;
                        Object[] fieldOut = new Object[1];
                        decodeA((byte) (offsetBase + 4), table[54], (byte) -table[34], fieldOut);
                        secondResult = (Object[]) holder.getField((String) fieldOut[0]).get(null);
                        break secondLookup;
                    }
                    // The context is searched in order: the base context, then the reflectively
                    // called static fallback, and finally getApplicationContext on whichever was
                    // found.
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        appContext = (Context) Class.forName(contextClassName).getMethod(contextMethodName).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break secondCheck;
                    }
                    int ownerToken;
                    try {
                        // Turns this activity into an int owner token through a static method that
                        // takes one Object; the same code appears in every check that needs the
                        // token.
                        Object[] args = {this};
                        byte seed = byteTable[32];
                        Object[] classOut = new Object[1];
                        decodeC(seed, (byte) (seed << 2), (byte) -byteTable[30], classOut);
                        Class<?> tokenClass = Class.forName((String) classOut[0]);
                        Object[] methodOut = new Object[1];
                        decodeC((byte) (byteTable[32] - 1), byteTable[2], (byte) -byteTable[30], methodOut);
                        ownerToken = ((Integer) tokenClass.getMethod((String) methodOut[0], Object.class).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The argument order must match the parameter list (Context, int) used in
                        // getMethod below, with the context first and the token second.
                        Object[] args = new Object[2];
                        args[1] = ownerToken;
                        args[0] = appContext;
                        Object method = ClassResolver.cache.get(1692746748);
                        if (method == null) {
                            int classKey = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                            int classOffset = TextUtils.indexOf("", '0') + 111;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class holder = (Class) ClassResolver.resolve(classKey, classOffset, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                            byte second = stringTable[54];
                            Object[] nameOut = new Object[1];
                            decodeA((byte) -stringTable[13], second, (byte) (second + 2), nameOut);
                            method = holder.getMethod((String) nameOut[0], Context.class, int.class);
                            ClassResolver.cache.put(1692746748, method);
                        }
                        // The returned Object[] must follow the same value-and-reference layout,
                        // because it is cast and indexed directly after the block.
                        secondResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Class holder = (Class) ClassResolver.resolve(19 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), 110 - View.getDefaultSize(0, 0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                    byte[] table = stringTable;
                    Object[] fieldOut = new Object[1];
                    decodeA((byte) (offsetBase + 4), table[54], (byte) -table[34], fieldOut);
                    // Writes the new result to the field that the freshness branch above reads,
                    // then stores the time that marks it as fresh.
                    holder.getField((String) fieldOut[0]).set(null, secondResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) ClassResolver.resolve(19 - View.MeasureSpec.getMode(0), 110 - View.MeasureSpec.getMode(0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte[] timeTable = stringTable;
                    Object[] timeFieldOut = new Object[1];
                    decodeA(timeTable[5], timeTable[20], timeTable[20], timeFieldOut);
                    timeHolder.getField((String) timeFieldOut[0]).set(null, timestamp);
                }
                int secondReference = ((int[]) secondResult[1])[0];
                int secondValue = ((int[]) secondResult[0])[0];
                if (secondValue != secondReference) {
                    new IntegrityViolation(secondValue, secondReference, 512);
                    // The divisor (v - 1) * v % 2 is always 0 because the product of consecutive
                    // ints is even. For example, v = 5 gives 20 % 2 = 0, so integer division
                    // throws ArithmeticException.
                    Toast.makeText(null, secondValue / ((secondValue - 1) * secondValue % 2), 0).show();
                }
            }
            thirdCheck: {
                Object[] thirdResult;
                thirdLookup: {
                    thirdCache: {
                        try {
                            int classKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holder = (Class) ClassResolver.resolve(classKey, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 109, (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                            Object[] fieldOut = new Object[1];
                            decodeA((byte) -stringTable[19], (byte) (offsetBase + 4), (byte) (stringTable[32] - 1), fieldOut);
                            long cachedAt = holder.getField((String) fieldOut[0]).getLong(null);
                            if (cachedAt == -1L) {
                                break thirdCache;
                            }
                            // This check allows a window of 2048 before it recomputes.
                            if (cachedAt + 2048L < ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                                break thirdCache;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holder = (Class) ClassResolver.resolve(19 - TextUtils.getTrimmedLength(""), 109 - android.os.Process.getGidForName(""), (char) TextUtils.indexOf("", ""));
                        byte[] table = stringTable;
                        byte second = table[54];
                        Object[] fieldOut = new Object[1];
                        decodeA((byte) -table[13], second, (byte) (second + 2), fieldOut);
                        thirdResult = (Object[]) holder.getField((String) fieldOut[0]).get(null);
                        break thirdLookup;
                    }
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        appContext = (Context) Class.forName(contextClassName).getMethod(contextMethodName).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break thirdCheck;
                    }
                    int ownerToken;
                    try {
                        Object[] args = {this};
                        byte seed = byteTable[32];
                        Object[] classOut = new Object[1];
                        decodeC(seed, (byte) (seed << 2), (byte) -byteTable[30], classOut);
                        Class<?> tokenClass = Class.forName((String) classOut[0]);
                        Object[] methodOut = new Object[1];
                        decodeC((byte) (byteTable[32] - 1), byteTable[2], (byte) -byteTable[30], methodOut);
                        ownerToken = ((Integer) tokenClass.getMethod((String) methodOut[0], Object.class).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = ownerToken;
                        args[0] = appContext;
                        Object method = ClassResolver.cache.get(110301958);
                        if (method == null) {
                            int classKey = -16777197 - Color.rgb(0, 0, 0);
                            int classOffset = 109 - TextUtils.lastIndexOf("", '0', 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holder = (Class) ClassResolver.resolve(classKey, classOffset, (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                            Object[] nameOut = new Object[1];
                            decodeA(stringTable[5], stringTable[20], stringTable[20], nameOut);
                            // The method lookup is memoised under its own cache key; its name
                            // comes from the same decodeA seeds used for the time field in the
                            // second check.
                            method = holder.getMethod((String) nameOut[0], Context.class, int.class);
                            ClassResolver.cache.put(110301958, method);
                        }
                        thirdResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 19, (ViewConfiguration.getWindowTouchSlop() >> 8) + 110, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    byte[] table = stringTable;
                    byte second = table[54];
                    Object[] fieldOut = new Object[1];
                    decodeA((byte) -table[13], second, (byte) (second + 2), fieldOut);
                    holder.getField((String) fieldOut[0]).set(null, thirdResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 19, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 110, (char) ExpandableListView.getPackedPositionType(0L));
                    byte[] timeTable = stringTable;
                    Object[] timeFieldOut = new Object[1];
                    decodeA((byte) -timeTable[19], (byte) (offsetBase + 4), (byte) (timeTable[32] - 1), timeFieldOut);
                    timeHolder.getField((String) timeFieldOut[0]).set(null, timestamp);
                }
                int thirdReference = ((int[]) thirdResult[1])[0];
                int thirdValue = ((int[]) thirdResult[0])[0];
                if (thirdValue != thirdReference) {
                    new IntegrityViolation(thirdValue, thirdReference, 4);
                    // Every path throws. A negative value throws NegativeArraySizeException, and 0
                    // makes lastIndex -1. For value 3 the index is 3 * 2 % 2 - 1 = -1, so
                    // ArrayIndexOutOfBoundsException results.
                    int[] values = new int[thirdValue];
                    int lastIndex = thirdValue - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[thirdValue * lastIndex % 2 - 1], 1).show();
                }
            }
            // The fourth check needs no context: its static method takes only the owner token. It
            // has no outer label because it can never be skipped.
            Object[] fourthResult;
            fourthLookup: {
                fourthCache: {
                    try {
                        Class holder = (Class) ClassResolver.resolve(19 - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.getCapsMode("", 0, 0) + 110, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        Object[] fieldOut = new Object[1];
                        decodeA(stringTable[17], (byte) -stringTable[53], stringTable[52], fieldOut);
                        long cachedAt = holder.getField((String) fieldOut[0]).getLong(null);
                        if (cachedAt == -1L) {
                            break fourthCache;
                        }
                        // The window here is 1852, the shortest of the checks in onCreate.
                        if (cachedAt + 1852L < ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                            break fourthCache;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    int classKey = 19 - ExpandableListView.getPackedPositionGroup(0L);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Class holder = (Class) ClassResolver.resolve(classKey, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 110, (char) (TextUtils.lastIndexOf("", '0') + 1));
                    byte second = (byte) (offsetBase + 4);
                    Object[] fieldOut = new Object[1];
                    // The third seed is 29 & 0x73, which is 0b11101 & 0b1110011 = 0b10001 = 17, so
                    // decodeA builds a string of 28 - 17 = 11 characters.
                    decodeA((byte) 55, second, (byte) (second & 0x73), fieldOut);
                    fourthResult = (Object[]) holder.getField((String) fieldOut[0]).get(null);
                    break fourthLookup;
                }
                int ownerToken;
                try {
                    Object[] args = {this};
                    byte seed = byteTable[32];
                    Object[] classOut = new Object[1];
                    decodeC(seed, (byte) (seed << 2), (byte) -byteTable[30], classOut);
                    Class<?> tokenClass = Class.forName((String) classOut[0]);
                    Object[] methodOut = new Object[1];
                    decodeC((byte) (byteTable[32] - 1), byteTable[2], (byte) -byteTable[30], methodOut);
                    ownerToken = ((Integer) tokenClass.getMethod((String) methodOut[0], Object.class).invoke(null, args)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {ownerToken};
                    Object method = ClassResolver.cache.get(1021684960);
                    if (method == null) {
                        Class holder = (Class) ClassResolver.resolve(18 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getLongPressTimeout() >> 16) + 110, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        Object[] nameOut = new Object[1];
                        decodeA((byte) -stringTable[19], (byte) (offsetBase + 4), (byte) (stringTable[32] - 1), nameOut);
                        method = holder.getMethod((String) nameOut[0], int.class);
                        ClassResolver.cache.put(1021684960, method);
                    }
                    fourthResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class holder = (Class) ClassResolver.resolve((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 18, 110 - View.resolveSize(0, 0), (char) View.getDefaultSize(0, 0));
                byte second = (byte) (offsetBase + 4);
                Object[] fieldOut = new Object[1];
                decodeA((byte) 55, second, (byte) (second & 0x73), fieldOut);
                holder.getField((String) fieldOut[0]).set(null, fourthResult);
                long now;
                try {
                    now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                int timeKey = KeyEvent.normalizeMetaState(0) + 19;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class timeHolder = (Class) ClassResolver.resolve(timeKey, 111 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) Gravity.getAbsoluteGravity(0, 0));
                byte[] timeTable = stringTable;
                Object[] timeFieldOut = new Object[1];
                decodeA(timeTable[17], (byte) -timeTable[53], timeTable[52], timeFieldOut);
                timeHolder.getField((String) timeFieldOut[0]).set(null, timestamp);
            }
            int fourthReference = ((int[]) fourthResult[1])[0];
            int fourthValue = ((int[]) fourthResult[0])[0];
            if (fourthValue != fourthReference) {
                List<String> details = new ArrayList<>();
                // This result array carries a third element, cast to String and passed as the
                // violation's detail list; a shorter array would throw here.
                details.add((String) fourthResult[2]);
                // Passes flag 16 with the detail list to the four-argument IntegrityViolation
                // constructor.
                new IntegrityViolation(fourthValue, fourthReference, 16, details);
                Toast.makeText(null, fourthValue + ((Integer) null).intValue(), 1).show();
            }
            fifthCheck: {
                Object[] fifthResult;
                fifthLookup: {
                    fifthCache: {
                        try {
                            // This holder is resolved with different arguments from the others and
                            // is tested against a window of 1880 below.
                            Class holder = (Class) ClassResolver.resolve(11 - TextUtils.indexOf("", '0', 0), 196 - TextUtils.getOffsetBefore("", 0), (char) (android.os.Process.myPid() >> 22));
                            Object[] fieldOut = new Object[1];
                            decodeA(stringTable[5], stringTable[20], stringTable[20], fieldOut);
                            long cachedAt = holder.getField((String) fieldOut[0]).getLong(null);
                            if (cachedAt == -1L) {
                                break fifthCache;
                            }
                            if (cachedAt + 1880L < ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                                break fifthCache;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class holder = (Class) ClassResolver.resolve(13 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), Gravity.getAbsoluteGravity(0, 0) + 196, (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte[] table = stringTable;
                        Object[] fieldOut = new Object[1];
                        decodeA((byte) -table[19], (byte) (offsetBase + 4), (byte) (table[32] - 1), fieldOut);
                        fifthResult = (Object[]) holder.getField((String) fieldOut[0]).get(null);
                        break fifthLookup;
                    }
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        appContext = (Context) Class.forName(contextClassName).getMethod(contextMethodName).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break fifthCheck;
                    }
                    int ownerToken;
                    try {
                        Object[] args = {this};
                        byte seed = byteTable[32];
                        Object[] classOut = new Object[1];
                        decodeC(seed, (byte) (seed << 2), (byte) -byteTable[30], classOut);
                        Class<?> tokenClass = Class.forName((String) classOut[0]);
                        Object[] methodOut = new Object[1];
                        decodeC((byte) (byteTable[32] - 1), byteTable[2], (byte) -byteTable[30], methodOut);
                        ownerToken = ((Integer) tokenClass.getMethod((String) methodOut[0], Object.class).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object checkKey;
                    try {
                        // The check key is built by the single-int constructor cached under
                        // 694964191. attachBaseContext uses the same cache key with a different
                        // int argument, so whichever runs first does the lookup.
                        Object[] args = {-1876879512};
                        Object constructor = ClassResolver.cache.get(694964191);
                        if (constructor == null) {
                            int classKey = 15 - TextUtils.lastIndexOf("", '0', 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            constructor = ((Class) ClassResolver.resolve(classKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 179, (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getDeclaredConstructor(int.class);
                            ClassResolver.cache.put(694964191, constructor);
                        }
                        checkKey = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Four arguments are passed: the context, the owner token, the fixed int
                        // 32 and the check key. They must match getMethod's (Context, int, int,
                        // resolved class) parameter list.
                        Object[] args = new Object[4];
                        args[3] = checkKey;
                        args[2] = 32;
                        args[1] = ownerToken;
                        args[0] = appContext;
                        // Key 465804528 is shared with attachBaseContext, which looks up the same
                        // kind of four-parameter method, so normally only the first caller pays
                        // for the reflection.
                        Object method = ClassResolver.cache.get(465804528);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holder = (Class) ClassResolver.resolve((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 195, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            Object[] nameOut = new Object[1];
                            decodeA((byte) (offsetBase + 4), stringTable[54], (byte) -stringTable[34], nameOut);
                            method = holder.getMethod((String) nameOut[0], Context.class, int.class, int.class, (Class) ClassResolver.resolve(17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 291 - (ViewConfiguration.getTapTimeout() >> 16), (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 49338)));
                            ClassResolver.cache.put(465804528, method);
                        }
                        fifthResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class holder = (Class) ClassResolver.resolve((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 13, 196 - ExpandableListView.getPackedPositionGroup(0L), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte[] table = stringTable;
                    Object[] fieldOut = new Object[1];
                    decodeA((byte) -table[19], (byte) (offsetBase + 4), (byte) (table[32] - 1), fieldOut);
                    holder.getField((String) fieldOut[0]).set(null, fifthResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class timeHolder = (Class) ClassResolver.resolve(11 - TextUtils.indexOf("", '0'), 196 - KeyEvent.normalizeMetaState(0), (char) TextUtils.indexOf("", ""));
                    byte[] timeTable = stringTable;
                    Object[] timeFieldOut = new Object[1];
                    decodeA(timeTable[5], timeTable[20], timeTable[20], timeFieldOut);
                    timeHolder.getField((String) timeFieldOut[0]).set(null, timestamp);
                }
                int fifthReference = ((int[]) fifthResult[1])[0];
                int fifthValue = ((int[]) fifthResult[0])[0];
                if (fifthValue != fifthReference) {
                    new IntegrityViolation(fifthValue, fifthReference, 2);
                    int[] values = new int[fifthValue];
                    int lastIndex = fifthValue - 1;
                    values[lastIndex] = 1;
                    // Same trace as the third check: the index works out to -1 for every positive
                    // value, and 0 or a negative size throws earlier.
                    Toast.makeText(null, values[fifthValue * lastIndex % 2 - 1], 1).show();
                }
            }
            sixthCheck: {
                Object[] sixthResult;
                sixthLookup: {
                    sixthCache: {
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Casting getModifierMetaStateMask to byte keeps only its low 8 bits
                            // before 1 is added; the result is the char argument to resolve.
                            Class holder = (Class) ClassResolver.resolve(19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 129 - View.getDefaultSize(0, 0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                            byte second = stringTable[54];
                            Object[] fieldOut = new Object[1];
                            decodeA((byte) -stringTable[13], second, (byte) (second + 2), fieldOut);
                            long cachedAt = holder.getField((String) fieldOut[0]).getLong(null);
                            if (cachedAt == -1L) {
                                break sixthCache;
                            }
                            if (cachedAt + 2039L < ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                                break sixthCache;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holder = (Class) ClassResolver.resolve(18 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), View.MeasureSpec.makeMeasureSpec(0, 0) + 129, (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte[] table = stringTable;
                        Object[] fieldOut = new Object[1];
                        decodeA((byte) -table[19], (byte) (offsetBase + 4), (byte) (table[32] - 1), fieldOut);
                        sixthResult = (Object[]) holder.getField((String) fieldOut[0]).get(null);
                        break sixthLookup;
                    }
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        appContext = (Context) Class.forName(contextClassName).getMethod(contextMethodName).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break sixthCheck;
                    }
                    int ownerToken;
                    try {
                        Object[] args = {this};
                        byte seed = byteTable[32];
                        Object[] classOut = new Object[1];
                        decodeC(seed, (byte) (seed << 2), (byte) -byteTable[30], classOut);
                        Class<?> tokenClass = Class.forName((String) classOut[0]);
                        Object[] methodOut = new Object[1];
                        decodeC((byte) (byteTable[32] - 1), byteTable[2], (byte) -byteTable[30], methodOut);
                        ownerToken = ((Integer) tokenClass.getMethod((String) methodOut[0], Object.class).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = 4;
                        args[1] = ownerToken;
                        args[0] = appContext;
                        // Unlike the others, this check resolves its class and method through
                        // decodeD and Class.forName on every run, without using
                        // ClassResolver.cache.
                        byte first = formatTable[30];
                        Object[] classOut = new Object[1];
                        decodeD(first, (byte) first, formatTable[36], classOut);
                        Class<?> checkClass = Class.forName((String) classOut[0]);
                        byte second = formatTable[36];
                        Object[] methodOut = new Object[1];
                        decodeD(second, (byte) second, formatTable[30], methodOut);
                        String checkMethodName = (String) methodOut[0];
                        Class[] parameterTypes = new Class[3];
                        Object[] contextOut = new Object[1];
                        decodeC(byteTable[25], byteTable[9], byteTable[25], contextOut);
                        // The first parameter type is the class named by the same decodeC seeds
                        // that produced the ApplicationInfo getter's declaring class at the top of
                        // onCreate.
                        parameterTypes[0] = Class.forName((String) contextOut[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        // Called with the context, the owner token and the fixed int 4; the result
                        // must follow the usual two-slot layout.
                        sixthResult = (Object[]) checkClass.getMethod(checkMethodName, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ClassResolver.resolve(18 - TextUtils.getOffsetBefore("", 0), View.getDefaultSize(0, 0) + 129, (char) Drawable.resolveOpacity(0, 0));
                    byte[] table = stringTable;
                    Object[] fieldOut = new Object[1];
                    decodeA((byte) -table[19], (byte) (offsetBase + 4), (byte) (table[32] - 1), fieldOut);
                    holder.getField((String) fieldOut[0]).set(null, sixthResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    int timeKey = 18 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int timeOffset = (android.os.Process.myTid() >> 22) + 129;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class timeHolder = (Class) ClassResolver.resolve(timeKey, timeOffset, (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                    byte[] timeTable = stringTable;
                    byte timeSecond = timeTable[54];
                    Object[] timeFieldOut = new Object[1];
                    decodeA((byte) -timeTable[13], timeSecond, (byte) (timeSecond + 2), timeFieldOut);
                    timeHolder.getField((String) timeFieldOut[0]).set(null, timestamp);
                }
                int sixthReference = ((int[]) sixthResult[1])[0];
                int sixthValue = ((int[]) sixthResult[0])[0];
                if (sixthValue != sixthReference) {
                    // On a mismatch, two details are collected by passing the whole result array
                    // as the single Object[] argument to static methods found by name.
                    List details = new ArrayList<>();
                    Object firstDetail;
                    try {
                        Object[] args = {sixthResult};
                        Object method = ClassResolver.cache.get(-1922321727);
                        if (method == null) {
                            // Method.invoke with args {sixthResult} passes the array itself as the
                            // Object[] parameter, not its elements spread out.
                            method = ((Class) ClassResolver.resolve(19 - TextUtils.lastIndexOf("", '0'), View.combineMeasuredStates(0, 0) + 884, (char) (View.resolveSizeAndState(0, 0, 0) + 13866))).getMethod("asInterface", Object[].class);
                            ClassResolver.cache.put(-1922321727, method);
                        }
                        firstDetail = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(firstDetail);
                    Object secondDetail;
                    try {
                        Object[] args = {sixthResult};
                        Object method = ClassResolver.cache.get(1179401796);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 884 - View.combineMeasuredStates(0, 0), (char) (13866 - KeyEvent.getDeadChar(0, 0)))).getMethod("read", Object[].class);
                            ClassResolver.cache.put(1179401796, method);
                        }
                        secondDetail = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(secondDetail);
                    new IntegrityViolation(sixthValue, sixthReference, 8, details);
                    // This check fails openly: it throws RuntimeException whose message is the
                    // mismatched value in decimal.
                    throw new RuntimeException(String.valueOf(sixthValue));
                }
            }
            seventhCheck: {
                Object[] seventhResult;
                seventhLookup: {
                    seventhCache: {
                        try {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holder = (Class) ClassResolver.resolve((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 670, (char) (KeyEvent.getMaxKeyCode() >> 16));
                            Object[] fieldOut = new Object[1];
                            decodeA(stringTable[17], (byte) -stringTable[53], stringTable[52], fieldOut);
                            long cachedAt = holder.getField((String) fieldOut[0]).getLong(null);
                            if (cachedAt == -1L) {
                                break seventhCache;
                            }
                            // Same window as the first check, 2039, but with its own holder and
                            // field.
                            if (cachedAt + 2039L < ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue()) {
                                break seventhCache;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class holder = (Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777219, TextUtils.indexOf("", '0', 0) + 672, (char) Color.alpha(0));
                        byte[] table = stringTable;
                        Object[] fieldOut = new Object[1];
                        decodeA((byte) -table[19], (byte) (offsetBase + 4), (byte) (table[32] - 1), fieldOut);
                        seventhResult = (Object[]) holder.getField((String) fieldOut[0]).get(null);
                        break seventhLookup;
                    }
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        appContext = (Context) Class.forName(contextClassName).getMethod(contextMethodName).invoke(null, (Object[]) null);
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break seventhCheck;
                    }
                    int ownerToken;
                    try {
                        Object[] args = {this};
                        byte seed = byteTable[32];
                        Object[] classOut = new Object[1];
                        decodeC(seed, (byte) (seed << 2), (byte) -byteTable[30], classOut);
                        Class<?> tokenClass = Class.forName((String) classOut[0]);
                        Object[] methodOut = new Object[1];
                        decodeC((byte) (byteTable[32] - 1), byteTable[2], (byte) -byteTable[30], methodOut);
                        ownerToken = ((Integer) tokenClass.getMethod((String) methodOut[0], Object.class).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = ownerToken;
                        args[0] = appContext;
                        Object method = ClassResolver.cache.get(-399065357);
                        if (method == null) {
                            Class holder = (Class) ClassResolver.resolve(3 - (android.os.Process.myPid() >> 22), (ViewConfiguration.getFadingEdgeLength() >> 16) + 671, (char) (TextUtils.indexOf("", '0') + 1));
                            Object[] nameOut = new Object[1];
                            decodeA((byte) -stringTable[19], (byte) (offsetBase + 4), (byte) (stringTable[32] - 1), nameOut);
                            method = holder.getMethod((String) nameOut[0], Context.class, int.class);
                            ClassResolver.cache.put(-399065357, method);
                        }
                        // Called with the context and the owner token; this cache key is used only
                        // by this check.
                        seventhResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class holder = (Class) ClassResolver.resolve(3 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (ViewConfiguration.getEdgeSlop() >> 16) + 671, (char) View.MeasureSpec.getMode(0));
                    byte[] table = stringTable;
                    Object[] fieldOut = new Object[1];
                    decodeA((byte) -table[19], (byte) (offsetBase + 4), (byte) (table[32] - 1), fieldOut);
                    holder.getField((String) fieldOut[0]).set(null, seventhResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(timeClassName).getDeclaredMethod(timeMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    int timeKey = 3 - Color.alpha(0);
                    float volume = AudioTrack.getMinVolume();
                    Class timeHolder = (Class) ClassResolver.resolve(timeKey, 671 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1), (char) TextUtils.getOffsetBefore("", 0));
                    byte[] timeTable = stringTable;
                    Object[] timeFieldOut = new Object[1];
                    decodeA(timeTable[17], (byte) -timeTable[53], timeTable[52], timeFieldOut);
                    timeHolder.getField((String) timeFieldOut[0]).set(null, timestamp);
                }
                int seventhReference = ((int[]) seventhResult[1])[0];
                int seventhValue = ((int[]) seventhResult[0])[0];
                if (seventhValue != seventhReference) {
                    new IntegrityViolation(seventhValue, seventhReference, 128);
                    // Like the first and fourth checks, unboxing null throws NullPointerException
                    // before the toast is built.
                    Toast.makeText(null, seventhValue + ((Integer) null).intValue(), 1).show();
                }
            }
            } // integrity check end
            // Reached only after every check has passed or been skipped; the content layout is set
            // straight after the superclass call.
            super.onCreate(savedInstanceState);
            setContentView(mob.banking.android.R.layout.activity_date_picker);
            int expired;
            // A null session key means no logged-in session. The user is sent to StartActivity and
            // this activity finishes without setting a result.
            if (AppState.sessionKey == null) {
                Intent intent = new Intent(this, StartActivity.class);
                intent.putExtra("ignore_root", true);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing StartActivity is
                // brought forward and the activities above it are closed.
                intent.setFlags(67108864);
                // StartActivity reads these two extras; ignore_root is always true on this path.
                intent.putExtra("exitMessage", "\u0632\u0645\u0627\u0646 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f");
                startActivity(intent);
                expired = 1;
            } else {
                expired = 0;
            }
            if (expired == 0) {
                Bundle extras = getIntent().getExtras();
                // The date must have at least three slash-separated numeric parts. Fewer parts
                // throw ArrayIndexOutOfBoundsException, and non-numeric text throws
                // NumberFormatException through Integer.valueOf.
                String[] split = (extras != null && extras.containsKey("date") ? extras.getString("date") : defaultDate).split("/");
                Bundle bundle = new Bundle();
                bundle.putInt("year", Integer.valueOf(split[0]).intValue());
                bundle.putInt("month", Integer.valueOf(split[1]).intValue());
                bundle.putInt("day", Integer.valueOf(split[2]).intValue());
                // Each flag below is copied only by key presence; the value stored in the extra is
                // ignored, and the argument is always set to true.
                if (extras != null && extras.containsKey("support_year_to_1483")) {
                    bundle.putBoolean("support_year_to_1483", true);
                }
                if (extras != null && extras.containsKey("support_year_to_1410")) {
                    bundle.putBoolean("support_year_to_1410", true);
                }
                if (extras != null && extras.containsKey("birth_date_picker")) {
                    bundle.putBoolean("birth_date_picker", true);
                }
                // A title is copied only when the key exists, and a null value is copied as null.
                if (extras != null && extras.containsKey("title")) {
                    bundle.putString("title", extras.getString("title"));
                }
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                this.fragment = new CalendarFragment();
                this.fragment.setArguments(bundle);
                // On recreation the saved bundle replaces all arguments, including the date and
                // flags built from the intent, so the picker reopens in its saved state.
                if (savedInstanceState != null) {
                    Fragment restored = this.fragment;
                    if (savedInstanceState != null && savedInstanceState.containsKey("CALENDAR_SAVED_STATE")) {
                        restored.setArguments(savedInstanceState.getBundle("CALENDAR_SAVED_STATE"));
                    }
                }
                // Replacing the container's content means a restored fragment from before
                // recreation is swapped out for this new instance.
                transaction.replace(mob.banking.android.R.id.container, this.fragment);
                transaction.commit();
                // The listener is assigned after commit; the fragment calls it with the chosen
                // day, month and year.
                this.fragment.dateSelectedListener = new OnDateSelectedListener() {
                    @Override
                    public final void onDateSelected(int day, int month, int year) {
                        // Zero-pads the year to at least four digits and the month and day to two;
                        // longer values are kept whole. For example, day 5, month 3, year 987
                        // becomes "0987/03/05".
                        String yearText = String.valueOf(year);
                        if (yearText != null) {
                            while (yearText.length() < 4) {
                                yearText = "0".concat(String.valueOf(yearText));
                            }
                        }
                        String yearPart = yearText + "/";
                        String monthText = String.valueOf(month);
                        if (monthText != null) {
                            while (monthText.length() < 2) {
                                monthText = "0".concat(String.valueOf(monthText));
                            }
                        }
                        String yearMonthPart = yearPart + monthText + "/";
                        String dayText = String.valueOf(day);
                        if (dayText != null) {
                            while (dayText.length() < 2) {
                                dayText = "0".concat(String.valueOf(dayText));
                            }
                        }
                        String date = yearMonthPart + dayText;
                        Intent intent = new Intent();
                        intent.putExtra("date", date);
                        // The caller must check for result code 303 to read the "date" extra;
                        // finish then closes the picker.
                        SearchView.this.setResult(303, intent);
                        SearchView.this.finish();
                    }
                };
                return;
            }
            // Reached only when the session had expired; the StartActivity launch has already been
            // requested above.
            finish();
        } catch (Throwable thrown) {
            // rethrow throws the throwable itself, so the throw keyword only marks this branch as
            // ending the method.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // The superclass state is saved first, then the fragment adds its own bundle under the
            // key that onCreate reads on recreation.
            super.onSaveInstanceState(outState);
            CalendarFragment datePickerFragment = this.fragment;
            if (datePickerFragment != null) {
                datePickerFragment.saveState(outState, "CALENDAR_SAVED_STATE");
            }
        } catch (Exception e) {
            // Failures while saving are logged and swallowed, so the activity still stops normally
            // without the calendar state.
            e.getMessage();
            ErrorLogger.logError();
        }
    }

    @Override
    public void onDestroy() {
        // Adds nothing to the superclass; the fragment field is not cleared here.
        super.onDestroy();
    }

    // Decodes an obfuscated string from byteTableAlt (or shortTable) into out[0].
    private static void decodeB(int charOffset, int indexOffset, int lengthOffset, short addend, byte mask, Object[] out) {
        // Builds the string one character at a time in builder and keeps the position, current and
        // previous character and count in a DecoderState.
        DecoderState state = new DecoderState();
        StringBuilder builder = new StringBuilder();
        // The length comes from the XORed keyMask plus lengthOffset. Only a result of exactly -1
        // makes the method read the real length from a table and then count that extra slot
        // through fromTable.
        int length = (int) (keyMask ^ 0xdd5a343da13e2d1bL) + lengthOffset;
        int fromTable;
        if (length == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            // The XORed copy is used only to check that the table is not null; later reads XOR the
            // original array's elements one by one.
            byte[] table = SearchView.byteTableAlt;
            if (table != null) {
                int size = table.length;
                byte[] decoded = new byte[size];
                for (int index = 0; index < size; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            if (table != null) {
                // The length entry sits at the XORed indexBaseA plus indexOffset. Its decoded byte
                // plus the XORed keyMask, narrowed to a byte, becomes the string length.
                length = (byte) ((byte) (int) (SearchView.byteTableAlt[(int) (indexBaseA ^ 0xdd5a343da13e2d1bL) + indexOffset]
                        ^ 0xdd5a343da13e2d1bL) + (int) (keyMask ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (shortTable[(int) (indexBaseA ^ 0xdd5a343da13e2d1bL) + indexOffset] ^ 0xdd5a343da13e2d1bL)
                        + (int) (keyMask ^ 0xdd5a343da13e2d1bL));
            }
        }
        // A length of zero or less leaves the builder empty, so out[0] receives an empty string.
        if (length > 0) {
            // The reads go backwards, with position decremented after each read, starting from the
            // end of the span that covers length - 1 entries.
            state.position = indexOffset + length - 2 + (int) (indexBaseA ^ 0xdd5a343da13e2d1bL) + fromTable;
            state.current = (char) ((int) (charBase ^ 0xdd5a343da13e2d1bL) + charOffset);
            builder.append(state.current);
            state.previous = state.current;
            byte[] table = SearchView.byteTableAlt;
            if (table != null) {
                int size = table.length;
                byte[] decoded = new byte[size];
                for (int index = 0; index < size; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            int useBytes = table != null ? 1 : 0;
            state.count = 1;
            while (state.count < length) {
                if (useBytes != 0) {
                    byte value = (byte) (int) (SearchView.byteTableAlt[state.position--] ^ 0xdd5a343da13e2d1bL);
                    // Each new character is the previous one plus ((entry + addend) ^ mask). The
                    // byte and short casts wrap the sum before the XOR, so each step's difference
                    // stays within that type's range.
                    state.current = (char) (state.previous + ((byte) (value + addend) ^ mask));
                } else {
                    short value = (short) (int) (shortTable[state.position--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // out[0] is always assigned, even when empty, so callers can cast it to String without a
        // null check.
        out[0] = builder.toString();
    }

    // Decodes an obfuscated string from stringTable into out[0].
    private static void decodeA(byte indexSeed, byte valueSeed, byte sizeSeed, Object[] out) {
        byte[] table = stringTable;
        // Both reads move forward: the first table entry read is at indexSeed + 5, because index
        // is incremented before each read.
        int index = indexSeed + 4;
        // The string length is 28 - sizeSeed; for example sizeSeed 25 gives a 3-byte string. A
        // result of 0 or less fails on the first store.
        int size = 28 - sizeSeed;
        int value = valueSeed + 82;
        byte[] chars = new byte[size];
        int position;
        if (table == null) {
            value = size + -value - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The first byte is valueSeed + 82; each later byte subtracts the next table entry and
            // 2 from the running value, which wraps when cast to byte.
            chars[position] = (byte) value;
            index++;
            if (++position == size) {
                // String(byte[], int) puts the hibyte 0 above each unsigned byte, so every char is
                // in the range 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            value = value + -table[index] - 2;
        }
    }

    // Decodes an obfuscated string from formatTable into out[0].
    private static void decodeD(byte sizeSeed, int valueSeed, byte indexSeed, Object[] out) {
        // Seeds are scaled here: the index starts at 49 - 46 * indexSeed, the value at 3 *
        // valueSeed + 111, and the size is 47 - 43 * sizeSeed, so sizeSeed 1 gives 4 characters.
        int index = 49 - indexSeed * 46;
        int value = valueSeed * 3 + 111;
        byte[] table = formatTable;
        int size = 47 - sizeSeed * 43;
        byte[] chars = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            value = value + -index - 1;
            position = -1;
        } else {
            position = -1;
        }
        while (true) {
            position++;
            index++;
            chars[position] = (byte) value;
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            // Each next byte subtracts the next table entry and 1, whereas decodeA subtracts 2.
            value = value + -table[index] - 1;
        }
    }

    // Decodes an obfuscated string from byteTable into out[0].
    private static void decodeC(byte valueSeed, short indexSeed, short sizeSeed, Object[] out) {
        // The reads start at indexSeed + 5, and the length is 23 - sizeSeed; callers pass bytes,
        // which widen to these short parameters.
        int index = indexSeed + 4;
        byte[] table = SearchView.byteTable;
        int value = valueSeed + 97;
        int size = 23 - sizeSeed;
        byte[] chars = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            value = last + value - 4;
            position = -1;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            // Unlike decodeA and decodeD, this adds the table entry and then subtracts 4.
            value = value + table[index] - 4;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The superclass is attached first so the activity has its base context before the
            // check runs; a failure below then propagates out of attachBaseContext itself.
            super.attachBaseContext(newBase);
            if (stringTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            baseLookup: {
                baseCache: {
                    long validUntil;
                    long now;
                    try {
                        Class holder = (Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 12, TextUtils.indexOf("", "", 0, 0) + 196, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        Object[] fieldOut = new Object[1];
                        decodeA(stringTable[5], stringTable[20], stringTable[20], fieldOut);
                        long cachedAt = holder.getField((String) fieldOut[0]).getLong(null);
                        if (cachedAt == -1L) {
                            break baseCache;
                        }
                        // The window here is 1969, and the result is reused while validUntil is at
                        // least now. With cachedAt 5000, time 6969 reuses the result and 6970
                        // recomputes.
                        validUntil = cachedAt + 1969L;
                        int classCharOffset = (ViewConfiguration.getEdgeSlop() >> 16) - 729369313;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Object[] classOut = new Object[1];
                        // onCreate's decoded timing names are not available this early, so the
                        // timing class and method are decoded again here.
                        decodeB(classCharOffset, -359349892 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), -16 - TextUtils.indexOf("", "", 0, 0), (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 126), (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 76), classOut);
                        Class<?> timeClass = Class.forName((String) classOut[0]);
                        int methodCharOffset = android.os.Process.getGidForName("") - 729369308;
                        int methodIndexOffset = -359349871 - Color.alpha(0);
                        int methodLengthOffset = Color.alpha(0) - 23;
                        float minVolume = AudioTrack.getMinVolume();
                        Object[] methodOut = new Object[1];
                        decodeB(methodCharOffset, methodIndexOffset, methodLengthOffset, (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 83), (byte) (KeyEvent.normalizeMetaState(0) + 107), methodOut);
                        now = ((Long) timeClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (validUntil >= now) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holder = (Class) ClassResolver.resolve(12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), -16777020 - Color.rgb(0, 0, 0), (char) Drawable.resolveOpacity(0, 0));
                        byte[] table = stringTable;
                        Object[] fieldOut = new Object[1];
                        decodeA((byte) -table[19], (byte) (offsetBase + 4), (byte) (table[32] - 1), fieldOut);
                        checkResult = (Object[]) holder.getField((String) fieldOut[0]).get(null);
                        break baseLookup;
                    }
                }
                Context applicationContext;
                // Only newBase's application context is used, since this check runs before
                // onCreate's context search is possible; a null newBase or a null application
                // context skips the check.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int ownerToken;
                try {
                    Object[] args = {this};
                    byte seed = byteTable[32];
                    Object[] classOut = new Object[1];
                    decodeC(seed, (byte) (seed << 2), (byte) -byteTable[30], classOut);
                    Class<?> tokenClass = Class.forName((String) classOut[0]);
                    Object[] methodOut = new Object[1];
                    decodeC((byte) (byteTable[32] - 1), byteTable[2], (byte) -byteTable[30], methodOut);
                    ownerToken = ((Integer) tokenClass.getMethod((String) methodOut[0], Object.class).invoke(null, args)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkKey;
                try {
                    // The single-int constructor from cache key 694964191 is called with this int;
                    // the fifth check in onCreate reuses the same cached constructor with its own
                    // int.
                    Object[] args = {-377458413};
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        int classKey = 16 - TextUtils.indexOf("", "", 0, 0);
                        int classOffset = TextUtils.getOffsetAfter("", 0) + 180;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        constructor = ((Class) ClassResolver.resolve(classKey, classOffset, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    checkKey = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = checkKey;
                    // Same four-argument call shape and cache key as the fifth check in onCreate:
                    // the context, the token, 32 and the check key.
                    args[2] = 32;
                    args[1] = ownerToken;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class holder = (Class) ClassResolver.resolve(12 - ExpandableListView.getPackedPositionType(0L), KeyEvent.keyCodeFromString("") + 196, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        Object[] nameOut = new Object[1];
                        decodeA((byte) (offsetBase + 4), stringTable[54], (byte) -stringTable[34], nameOut);
                        method = holder.getMethod((String) nameOut[0], Context.class, int.class, int.class, (Class) ClassResolver.resolve(16 - TextUtils.lastIndexOf("", '0', 0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 291, (char) (TextUtils.getOffsetAfter("", 0) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class holder = (Class) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11, TextUtils.getOffsetAfter("", 0) + 196, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                byte[] table = stringTable;
                Object[] fieldOut = new Object[1];
                decodeA((byte) -table[19], (byte) (offsetBase + 4), (byte) (table[32] - 1), fieldOut);
                // The new result is stored first and the timestamp after it, so the freshness
                // branch above will reuse this array during its window.
                holder.getField((String) fieldOut[0]).set(null, checkResult);
                long now;
                try {
                    int classCharOffset = -729369313 - (android.os.Process.myTid() >> 22);
                    int classIndexOffset = -359349893 - MotionEvent.axisFromString("");
                    int classLengthOffset = -16 - ExpandableListView.getPackedPositionGroup(0L);
                    short classAddend = (short) (-127 - TextUtils.lastIndexOf("", '0'));
                    Object[] classOut = new Object[1];
                    decodeB(classCharOffset, classIndexOffset, classLengthOffset, classAddend, (byte) (ExpandableListView.getPackedPositionGroup(0L) - 76), classOut);
                    Class<?> timeClass = Class.forName((String) classOut[0]);
                    int methodCharOffset = KeyEvent.normalizeMetaState(0) - 729369309;
                    int methodIndexOffset = -359349871 - TextUtils.indexOf("", "");
                    int methodLengthOffset = -23 - View.MeasureSpec.getMode(0);
                    short methodAddend = (short) (ExpandableListView.getPackedPositionGroup(0L) - 83);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] methodOut = new Object[1];
                    decodeB(methodCharOffset, methodIndexOffset, methodLengthOffset, methodAddend, (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 106), methodOut);
                    now = ((Long) timeClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                int timeKey = ExpandableListView.getPackedPositionChild(0L) + 13;
                int timeOffset = 196 - View.combineMeasuredStates(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                Class timeHolder = (Class) ClassResolver.resolve(timeKey, timeOffset, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                byte[] timeTable = stringTable;
                Object[] timeFieldOut = new Object[1];
                decodeA(timeTable[5], timeTable[20], timeTable[20], timeFieldOut);
                timeHolder.getField((String) timeFieldOut[0]).set(null, timestamp);
            }
            int reference = ((int[]) checkResult[1])[0];
            int value = ((int[]) checkResult[0])[0];
            // A mismatch passes flag 2 and then throws RuntimeException carrying the value, which
            // rethrow sends out of attachBaseContext.
            if (value != reference) {
                new IntegrityViolation(value, reference, 2);
                throw new RuntimeException(String.valueOf(value));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * The checks in onCreate call this first when looking for a context; it returns what the
     * superclass holds after attachBaseContext.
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

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so the compiler needs no throws
        // clause, and the original throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }
}
