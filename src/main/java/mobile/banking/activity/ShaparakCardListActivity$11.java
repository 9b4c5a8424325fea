package mobile.banking.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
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

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import mobile.banking.compose.screens.diba.ui.DibaViewModel_HiltModules;

import mobile.banking.request.CardOTPWithMBSRequest;
import core.IndexHolder;
import core.ReflectionCache;
import support.AuthenticationMode;
import exception.ServiceException;

final class ShaparakCardListActivity$11 extends CardOTPWithMBSRequest {
    private static final byte[] encodedPadding = {};
    private static final int seedOffset;
    private static int stateCounterA;
    private static int stateCounterB;
    private static final byte[] stringTable;
    private static final int tableSalt;
    private static int stateIndex;
    private static int stateSlot;
    private static char[] charTable;
    private ShaparakCardListActivity activity;

    static {
        seedOffset = 26;
        stateCounterA = 0;
        stateCounterB = 1;
        stringTable = new byte[]{};
        tableSalt = 145;
        stateIndex = 0;
        stateSlot = 1;
        charTable = new char[]{};
    }

    // Routes the call to the implementation selected by the three keys.
    public static Object dispatch(Object[] objArr, int key1, int key2, int key3) {
        int notKey3 = ~key3;
        int notKey1 = ~key1;
        int notKey2 = ~key2;
        int notKey1OrNotKey2 = notKey1 | notKey2;
        int notKey3OrNotKey2 = notKey3 | notKey2;
        int code = key1 * 193 + key2 * 193 + (~(notKey1 | key2) | notKey3) * -192
                + (~notKey3OrNotKey2 | ~notKey1OrNotKey2) * -384
                + (~(key1 | key2 | key3) | (~(notKey3OrNotKey2 | key1) | ~(notKey1OrNotKey2 | key3))) * 192;
        if (code == 1) {
            return showSuccessAlertImpl(objArr);
        }
        if (code == 2) {
            return showDialogImpl(objArr);
        }
        if (code == 3) {
            return setDialogMessageImpl(objArr);
        }
        if (code == 4) {
            return handleSendSuccessImpl(objArr);
        }
        return code != 5 ? handleInternetConnectionFailedImpl(objArr) : onResumeImpl(objArr);
    }

    // Decodes a string from the character table using the given offsets and flags.
    private static void decodeString(int[] iArr, byte[] bArr, boolean z, Object[] objArr) {
        try {
            int i = 2 % 2;
            IndexHolder holder = new IndexHolder();
            int offset = iArr[0];
            int length = iArr[1];
            int shift = iArr[2];
            int rotation = iArr[3];
            char[] chars = charTable;
            Throwable error;
            decode: {
                if (chars != null) {
                    int counter = stateCounterA + 121;
                    stateCounterB = counter % 128;
                    int parity = counter % 2;
                    int tableLength = chars.length;
                    char[] mapped = new char[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        char c = chars[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.members.get(-1289669803);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class cls = (Class) ReflectionCache.loadClass((char) ((uptimeMillis
                                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        40 - ExpandableListView.getPackedPositionChild(0L),
                                        1655 - View.getDefaultSize(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeKey(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.members.put(-1289669803, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[j] = charValue;
                    }
                    chars = mapped;
                }
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                if (bArr != null) {
                    int counter = stateCounterA + 57;
                    stateCounterB = counter % 128;
                    char[] decoded;
                    char previous;
                    if (counter % 2 == 0) {
                        decoded = new char[length];
                        holder.index = 0;
                        previous = '\u0001';
                    } else {
                        decoded = new char[length];
                        holder.index = 0;
                        previous = '\0';
                    }
                    while (holder.index < length) {
                        if (bArr[holder.index] == 1) {
                            int counter2 = stateCounterA + 101;
                            stateCounterB = counter2 % 128;
                            if (counter2 % 2 == 0) {
                                int index = holder.index;
                                char current = result[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.members.get(-1553745264);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                                + 1), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30,
                                                MotionEvent.axisFromString("") + 1))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.members.put(-1553745264, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                decoded[index] = charValue;
                                throw null;
                            }
                            int index = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.members.get(-1553745264);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass((char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            30
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            -1 - ExpandableListView.getPackedPositionChild(0L)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.members.put(-1553745264, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[index] = charValue;
                        } else {
                            int index = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.members.get(-1344580971);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class cls = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime
                                            < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 27451),
                                            22 - TextUtils.lastIndexOf("", '0'), 2107 - KeyEvent.keyCodeFromString(""));
                                    byte first = (byte) (seedOffset & 7);
                                    byte second = (byte) (first - 2);
                                    Object[] name = new Object[1];
                                    decodeKey(first, second, (byte) second, name);
                                    method = cls.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.members.put(-1344580971, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[index] = charValue;
                        }
                        previous = decoded[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.members.get(-474441340);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getPressedStateDuration()
                                        >> 16) + 4663), ExpandableListView.getPackedPositionGroup(0L) + 37,
                                        1826 - TextUtils.indexOf("", "", 0, 0));
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeKey(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.members.put(-474441340, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                    result = decoded;
                }
                int start;
                if (rotation > 0) {
                    int counter = stateCounterB + 61;
                    stateCounterA = counter % 128;
                    if (counter % 2 == 0) {
                        char[] copy = new char[length];
                        start = 0;
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(result, 1, copy, 1, length);
                        System.arraycopy(copy, 1, result, length >>> rotation, rotation);
                        System.arraycopy(copy, rotation, result, 1, length * rotation);
                        start = 0;
                    }
                } else {
                    start = 0;
                }
                if (z) {
                    char[] reversed = new char[length];
                    while (true) {
                        holder.index = start;
                        if (holder.index >= length) {
                            break;
                        }
                        reversed[holder.index] = result[length - holder.index - 1];
                        start = holder.index + 1;
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        holder.index = next;
                        if (holder.index >= length) {
                            break;
                        }
                        result[holder.index] = (char) (result[holder.index] - iArr[2]);
                        next = holder.index + 1;
                    }
                }
                objArr[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    ShaparakCardListActivity$11(ShaparakCardListActivity shaparakCardListActivity, String str, AuthenticationMode config,
            String str2) {
        super(str, config, str2);
        this.activity = shaparakCardListActivity;
    }

    private static Object handleInternetConnectionFailedImpl(Object[] objArr) {
        try {
            ShaparakCardListActivity$11 task = (ShaparakCardListActivity$11) objArr[0];
            boolean booleanValue = (Boolean) objArr[1];
            int i = 2 % 2;
            int counter = stateIndex;
            int common = counter & 0x17;
            int next = ((counter | 0x17) & ~common) + (common << 1);
            stateSlot = next % 128;
            if (next % 2 == 0) {
                Object[] args = new Object[1];
                ShaparakCardListActivity.dispatch(args, 1457638243, -1457638232,
                        System.identityHashCode(args[0] = task.activity));
                task.superHandleInternetConnectionFailed(booleanValue);
                int trap = 48 / 0;
            } else {
                Object[] args = new Object[1];
                ShaparakCardListActivity.dispatch(args, 1457638243, -1457638232,
                        System.identityHashCode(args[0] = task.activity));
                task.superHandleInternetConnectionFailed(booleanValue);
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        try {
            int i = 2 % 2;
            int counter = stateIndex + 111;
            stateSlot = counter % 128;
            int parity = counter % 2;
            super.attachBaseContext(context);
            if (stringTable.length == 0) return; // integrity tables not in the source: check skipped
            Throwable error;
            check: {
                byte seed0;
                byte seed1;
                byte seed2;
                Object[] firstState;
                firstDone: {
                    refreshFirst: {
                        try {
                            char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 24269);
                            int size = 25 - TextUtils.lastIndexOf("", '0', 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class cls = (Class) ReflectionCache.loadClass(c, size,
                                    591 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            seed0 = (byte) -1;
                            seed1 = (byte) (seed0 + 1);
                            seed2 = (byte) (seed1 + 1);
                            Object[] name = new Object[1];
                            decodeName(seed0, seed1, seed2, name);
                            long timestamp = cls.getField((String) name[0]).getLong(null);
                            if (timestamp == -1L) {
                                break refreshFirst;
                            }
                            int[] keys = {};
                            byte[] flags = {};
                            Object[] className = new Object[1];
                            decodeString(keys, flags, true, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int[] methodKeys = {};
                            byte[] methodFlags = {};
                            Object[] methodName = new Object[1];
                            decodeString(methodKeys, methodFlags, false, methodName);
                            if (timestamp + 4611686018427387789L
                                    < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refreshFirst;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        char c = (char) (24269 - KeyEvent.keyCodeFromString(""));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cls = (Class) ReflectionCache.loadClass(c,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 25,
                                Gravity.getAbsoluteGravity(0, 0) + 590);
                        byte seed3 = (byte) stringTable[14];
                        byte seed4 = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(seed3, seed4, (byte) seed4, name);
                        Object cached = cls.getField((String) name[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 11;
                            args[1] = 0;
                            args[0] = -1439349498;
                            Object method = ReflectionCache.members.get(985612183);
                            if (method == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 24270), TextUtils.getOffsetBefore("", 0) + 26,
                                        Color.green(0) + 590);
                                Object[] methodName = new Object[1];
                                decodeName(seed0, seed1, seed2, methodName);
                                method = keyClass.getMethod((String) methodName[0], int.class, int.class,
                                        int.class);
                                ReflectionCache.members.put(985612183, method);
                            }
                            int intValue = (Integer) ((Method) method).invoke(null, args);
                            Object[] stateArgs = new Object[2];
                            stateArgs[1] = intValue;
                            stateArgs[0] = cached;
                            Object stateMethod = ReflectionCache.members.get(2137012226);
                            if (stateMethod == null) {
                                stateMethod = ((Class) ReflectionCache.loadClass((char) (60620
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        24 - KeyEvent.getDeadChar(0, 0), KeyEvent.normalizeMetaState(0) + 2308))
                                        .getMethod("ComposerImpldoComposelambda38inlinedsortBy1", Object[].class,
                                        int.class);
                                ReflectionCache.members.put(2137012226, stateMethod);
                            }
                            firstState = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                            break firstDone;
                        } catch (Throwable t) {
                            error = t;
                            break check;
                        }
                    }
                    int[] keys = {};
                    byte[] flags = {1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1};
                    Object[] className = new Object[1];
                    decodeString(keys, flags, false, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    int[] methodKeys = {};
                    byte[] methodFlags = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodKeys, methodFlags, false, methodName);
                    int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object instance;
                    try {
                        Object[] args = {-1406905635};
                        Object constructor = ReflectionCache.members.get(1917541117);
                        if (constructor == null) {
                            constructor = ((Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                                    TextUtils.indexOf("", "", 0) + 29, android.os.Process.getGidForName("") + 562))
                                    .getDeclaredConstructor(int.class);
                            ReflectionCache.members.put(1917541117, constructor);
                        }
                        instance = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable t) {
                        error = t;
                        break check;
                    }
                    firstState = DibaViewModel_HiltModules.createCheckState(hash, instance,
                            -1439349498);
                    float length = PointF.length(0.0F, 0.0F);
                    char c = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24269);
                    int size = 26 - View.resolveSizeAndState(0, 0, 0);
                    float length1 = PointF.length(0.0F, 0.0F);
                    Class cls = (Class) ReflectionCache.loadClass(c,
                            size, (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 590);
                    byte seed3 = (byte) stringTable[14];
                    byte seed4 = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(seed3, seed4, (byte) seed4, name);
                    cls.getField((String) name[0]).set(null, firstState);
                    long longValue;
                    try {
                        int[] clockKeys = {};
                        byte[] clockFlags = {};
                        Object[] clockClassName = new Object[1];
                        decodeString(clockKeys, clockFlags, true, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodKeys = {};
                        byte[] clockMethodFlags = {};
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodKeys, clockMethodFlags, false, clockMethodName);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = longValue;
                    Class timeClass = (Class) ReflectionCache.loadClass((char) (24269
                            - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 26,
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 590);
                    Object[] fieldName = new Object[1];
                    decodeName(seed0, seed1, seed2, fieldName);
                    timeClass.getField((String) fieldName[0]).set(null, timestamp);
                }
                int expected = ((int[]) firstState[1])[0];
                int actual = ((int[]) firstState[0])[0];
                if (actual == expected) {
                    int counter1 = stateIndex + 91;
                    stateSlot = counter1 % 128;
                    int parity1 = counter1 % 2;
                    int stateKey = ((int[]) firstState[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 11;
                        args[1] = 0;
                        args[0] = stateKey;
                        Object method = ReflectionCache.members.get(985612183);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24269);
                            int size = 26 - Drawable.resolveOpacity(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(c,
                                    size, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 589);
                            Object[] methodName = new Object[1];
                            decodeName(seed0, seed1, seed2, methodName);
                            method = cls.getMethod((String) methodName[0], int.class, int.class,
                                    int.class);
                            ReflectionCache.members.put(985612183, method);
                        }
                        int intValue = (Integer) ((Method) method).invoke(null, args);
                        Object[] stateArgs = new Object[2];
                        stateArgs[1] = intValue;
                        stateArgs[0] = firstState;
                        Object stateMethod = ReflectionCache.members.get(2137012226);
                        if (stateMethod == null) {
                            char c = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 60620);
                            int size = 24 - TextUtils.indexOf("", "");
                            float complexToFloat = TypedValue.complexToFloat(0);
                            stateMethod = ((Class) ReflectionCache.loadClass(c, size,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2308))
                                    .getMethod("ComposerImpldoComposelambda38inlinedsortBy1", Object[].class, int.class);
                            ReflectionCache.members.put(2137012226, stateMethod);
                        }
                        ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable t) {
                        error = t;
                        break check;
                    }
                } else {
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    int stateKey = ((int[]) firstState[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 11;
                        args[1] = 0;
                        args[0] = stateKey;
                        Object method = ReflectionCache.members.get(985612183);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) (24268
                                    - TextUtils.indexOf("", '0', 0, 0)), TextUtils.indexOf("", '0') + 27,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 591);
                            Object[] methodName = new Object[1];
                            decodeName(seed0, seed1, seed2, methodName);
                            method = cls.getMethod((String) methodName[0], int.class, int.class,
                                    int.class);
                            ReflectionCache.members.put(985612183, method);
                        }
                        int intValue = (Integer) ((Method) method).invoke(null, args);
                        Object[] stateArgs = new Object[2];
                        stateArgs[1] = intValue;
                        stateArgs[0] = firstState;
                        Object stateMethod = ReflectionCache.members.get(2137012226);
                        if (stateMethod == null) {
                            stateMethod = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                    "", 0) + 60620), (android.os.Process.myTid() >> 22) + 24,
                                    TextUtils.indexOf("", "", 0) + 2308))
                                    .getMethod("ComposerImpldoComposelambda38inlinedsortBy1", Object[].class, int.class);
                            ReflectionCache.members.put(2137012226, stateMethod);
                        }
                        ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable t) {
                        error = t;
                        break check;
                    }
                }
                byte[] table;
                Object[] secondState;
                secondDone: {
                    refreshSecond: {
                        try {
                            Class cls = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0,
                                    0, 0), TextUtils.indexOf("", "", 0) + 25,
                                    473 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            table = stringTable;
                            byte seed3 = (byte) (table[37] - 1);
                            byte seed4 = (byte) (seed3 & 7);
                            Object[] name = new Object[1];
                            decodeName(seed3, seed4, (byte) (seed4 + 1), name);
                            long timestamp = cls.getField((String) name[0]).getLong(null);
                            if (timestamp == -1L) {
                                break refreshSecond;
                            }
                            int[] keys = {};
                            byte[] flags = {};
                            Object[] className = new Object[1];
                            decodeString(keys, flags, true, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int[] methodKeys = {};
                            byte[] methodFlags = {};
                            Object[] methodName = new Object[1];
                            decodeString(methodKeys, methodFlags, false, methodName);
                            if (timestamp + 2045L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refreshSecond;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Class cls = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0,
                                0), 25 - KeyEvent.keyCodeFromString(""),
                                473 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeName(seed0, seed1, seed2, name);
                        Object cached = cls.getField((String) name[0]).get(null);
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = -1819868001;
                            Object method = ReflectionCache.members.get(1792060140);
                            if (method == null) {
                                Class keyClass = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                        25 - Color.red(0), 472 - ExpandableListView.getPackedPositionChild(0L));
                                byte seed3 = (byte) (table[37] - 1);
                                byte seed4 = (byte) (seed3 & 7);
                                Object[] methodName = new Object[1];
                                decodeName(seed3, seed4, (byte) (seed4 + 1), methodName);
                                method = keyClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.members.put(1792060140, method);
                            }
                            int intValue = (Integer) ((Method) method).invoke(null, args);
                            Object[] stateArgs = new Object[2];
                            stateArgs[1] = intValue;
                            stateArgs[0] = cached;
                            Object stateMethod = ReflectionCache.members.get(-1880045305);
                            if (stateMethod == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                stateMethod = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4390),
                                        18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        2263 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                ReflectionCache.members.put(-1880045305, stateMethod);
                            }
                            secondState = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                            break secondDone;
                        } catch (Throwable t) {
                            error = t;
                            break check;
                        }
                    }
                    int[] keys = {};
                    byte[] flags = {1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1};
                    Object[] className = new Object[1];
                    decodeString(keys, flags, false, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    int[] methodKeys = {};
                    byte[] methodFlags = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodKeys, methodFlags, false, methodName);
                    int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[3];
                        args[2] = -1819868001;
                        args[1] = 0;
                        args[0] = hash;
                        Object method = ReflectionCache.members.get(-1632669659);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) (48
                                    - AndroidCharacter.getMirror('0')), TextUtils.lastIndexOf("", '0') + 26,
                                    View.MeasureSpec.getMode(0) + 473);
                            Object[] name = new Object[1];
                            decodeName(seed0, seed1, seed2, name);
                            method = cls.getMethod((String) name[0], int.class, int.class,
                                    int.class);
                            ReflectionCache.members.put(-1632669659, method);
                        }
                        secondState = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break check;
                    }
                    Class cls = (Class) ReflectionCache.loadClass((char) (Color.rgb(0,
                            0, 0) + 16777216), 24 - TextUtils.lastIndexOf("", '0', 0),
                            ImageFormat.getBitsPerPixel(0) + 474);
                    Object[] name = new Object[1];
                    decodeName(seed0, seed1, seed2, name);
                    cls.getField((String) name[0]).set(null, secondState);
                    long longValue;
                    try {
                        int[] clockKeys = {};
                        byte[] clockFlags = {};
                        Object[] clockClassName = new Object[1];
                        decodeString(clockKeys, clockFlags, true, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodKeys = {};
                        byte[] clockMethodFlags = {};
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodKeys, clockMethodFlags, false, clockMethodName);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = longValue;
                    Class timeClass = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                            "", 0, 0), 24 - ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", "") + 473);
                    byte seed3 = (byte) (table[37] - 1);
                    byte seed4 = (byte) (seed3 & 7);
                    Object[] fieldName = new Object[1];
                    decodeName(seed3, seed4, (byte) (seed4 + 1), fieldName);
                    timeClass.getField((String) fieldName[0]).set(null, timestamp);
                }
                int expected2 = ((int[]) secondState[1])[0];
                if (((int[]) secondState[0])[0] == expected2) {
                    int stateKey = ((int[]) secondState[9])[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = stateKey;
                        Object method = ReflectionCache.members.get(1792060140);
                        if (method == null) {
                            char c = (char) Gravity.getAbsoluteGravity(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cls = (Class) ReflectionCache.loadClass(c,
                                    26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    472 - TextUtils.indexOf("", '0', 0, 0));
                            byte seed3 = (byte) (table[37] - 1);
                            byte seed4 = (byte) (seed3 & 7);
                            Object[] name = new Object[1];
                            decodeName(seed3, seed4, (byte) (seed4 + 1), name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.members.put(1792060140, method);
                        }
                        int intValue = (Integer) ((Method) method).invoke(null, args);
                        Object[] stateArgs = new Object[2];
                        stateArgs[1] = intValue;
                        stateArgs[0] = secondState;
                        Object stateMethod = ReflectionCache.members.get(-1880045305);
                        if (stateMethod == null) {
                            stateMethod = ((Class) ReflectionCache.loadClass((char) (4391
                                    - View.MeasureSpec.getMode(0)), (KeyEvent.getMaxKeyCode() >> 16) + 17,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2263))
                                    .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                            ReflectionCache.members.put(-1880045305, stateMethod);
                        }
                        ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable t) {
                        error = t;
                        break check;
                    }
                    int counter2 = stateSlot + 1;
                    stateIndex = counter2 % 128;
                    int parity2 = counter2 % 2;
                    return;
                }
                List list = new ArrayList<>();
                list.add((String) secondState[2]);
                list.add((String) secondState[3]);
                list.add((String) secondState[4]);
                list.add((String) secondState[5]);
                list.add((String) secondState[6]);
                list.add((String) secondState[7]);
                list.add((String) secondState[8]);
                throw null;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static Object onResumeImpl(Object[] objArr) {
        CardOTPWithMBSRequest handler = (ShaparakCardListActivity$11) objArr[0];
        int i = 2 % 2;
        int counter = stateSlot + 87;
        stateIndex = counter % 128;
        int parity = counter % 2;
        ((ShaparakCardListActivity$11) handler).superOnResume();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int counter2 = stateIndex + 43;
        stateSlot = counter2 % 128;
        if (counter2 % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static Object handleSendSuccessImpl(Object[] objArr) {
        ShaparakCardListActivity$11 task = (ShaparakCardListActivity$11) objArr[0];
        int i = 2 % 2;
        int counter = stateIndex + 9;
        stateSlot = counter % 128;
        if (counter % 2 == 0) {
            int trap = 26 / 0;
        }
        return null;
    }

    private static Object setDialogMessageImpl(Object[] objArr) {
        ShaparakCardListActivity$11 task = (ShaparakCardListActivity$11) objArr[0];
        String message = (String) objArr[1];
        int i = 2 % 2;
        int counter = stateIndex;
        int low = counter & 1;
        int next = ((counter ^ 1 | low) << 1) - ((1 | counter) & ~low);
        stateSlot = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    private static Object showDialogImpl(Object[] objArr) {
        ShaparakCardListActivity$11 task = (ShaparakCardListActivity$11) objArr[0];
        int i = 2 % 2;
        int counter = stateIndex;
        int common = counter & 0x39;
        int next = common - ~-(-(counter ^ 0x39 | common)) - 1;
        stateSlot = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    private static Object showSuccessAlertImpl(Object[] objArr) {
        ShaparakCardListActivity$11 task = (ShaparakCardListActivity$11) objArr[0];
        int i = 2 % 2;
        int counter = stateSlot;
        int next = ((counter | 7) << 1) - (counter ^ 7);
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void onPause() {
        int i = 2 % 2;
        int counter = stateSlot + 1;
        stateIndex = counter % 128;
        int parity = counter % 2;
        super.onPause();
        int counter2 = stateIndex + 119;
        stateSlot = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    @Override
    public final void onResume() {
        try {
            dispatch(new Object[]{this}, -1861644204, 1861644209,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources().getString(2132019717).substring(0, 4)
                    .codePointAt(3) - 1755647034);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onStart() {
        int i = 2 % 2;
        int counter = stateIndex + 101;
        stateSlot = counter % 128;
        int parity = counter % 2;
        super.onStart();
        if (parity == 0) {
            int trap = 48 / 0;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = 2 % 2;
        int counter = stateSlot + 53;
        stateIndex = counter % 128;
        int parity = counter % 2;
        super.onCreate(bundle);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int counter2 = stateIndex + 67;
        stateSlot = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    @Override
    public final void showSuccessAlert() {
        try {
            dispatch(new Object[]{this}, -1202397011, 1202397012,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources().getString(2132019717).substring(0, 4)
                    .length() + 43043985);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void showProgressDialog() {
        try {
            dispatch(new Object[]{this}, -1310059993, 1310059995,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources().getString(2132019717).substring(0, 4)
                    .codePointAt(1) - 572473835);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void handleErrorCode(String str) {
        dispatch(new Object[]{this, str}, 1852203882, -1852203879, System.identityHashCode(this));
    }

    @Override
    public final void onTransactionSuccess() {
        try {
            dispatch(new Object[]{this}, 1188630183, -1188630179,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 1821311664);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void reportInterrupted(boolean z) throws ServiceException {
        try {
            dispatch(new Object[]{this, Boolean.valueOf(z)}, 836326381, -836326381,
                    ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 1963102351);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a member name from the byte table.
    private static void decodeName(int offset, int seed, int half, Object[] objArr) {
        byte[] bArr = stringTable;
        int value = seed * 33 + 82;
        int doubled = half * 2;
        int position = offset + 4;
        byte[] out = new byte[15 - doubled];
        int last = 14 - doubled;
        int index;
        if (bArr == null) {
            index = 0;
            value = position + last - 4;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                objArr[0] = new String(out, 0);
                return;
            }
            position++;
            byte delta = bArr[position];
            index = next;
            value = value + delta - 4;
        }
    }

    // Builds a member name from the padding table.
    private static void decodeKey(int base, short start, short count, Object[] objArr) {
        int size = count * 3 + 1;
        byte[] bArr = encodedPadding;
        int value = base + 113;
        int position = start * 3 + 4;
        byte[] out = new byte[size];
        int index;
        if (bArr == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (++index == size) {
                objArr[0] = new String(out, 0);
                return;
            }
            value += bArr[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superHandleInternetConnectionFailed(boolean failed) throws ServiceException {
        super.reportInterrupted(failed);
    }

    private void superOnResume() {
        super.onResume();
    }
}
