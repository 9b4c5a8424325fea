package mobile.banking.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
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
import mobile.banking.presentation.common.deposittype.DepositTypeViewModel_HiltModules;
import o.DatabaseUtilsCompat;
import o.LazyLayoutItemContentFactoryCachedItemContent;

public class ShaparakCardListActivity extends LazyLayoutItemContentFactoryCachedItemContent {

    private static final int keySeed;
    private static int flowCounter;
    private static int flowState;

    // Loads or rebuilds two reflectively stored state arrays and checks their codes before going on.
    @Override
    public void attachBaseContext(Context context) {
        try {
            int unusedMod = 2 % 2;
            super.attachBaseContext(context);
            lookupFailed: {
                byte seedByte;
                byte stepByte;
                byte offsetByte;
                long storedTime;
                Exception failure;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class holderClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) ((uptimeMillis
                            < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 24268), KeyEvent.keyCodeFromString("") + 26,
                            TextUtils.indexOf("", "", 0, 0) + 590);
                    seedByte = (byte) -1;
                    stepByte = (byte) -seedByte;
                    offsetByte = (byte) (stepByte - 1);
                    Object[] nameOut = new Object[1];
                    decodeName(seedByte, stepByte, offsetByte, nameOut);
                    storedTime = holderClass.getField((String) nameOut[0]).getLong(null);
                } catch (Exception ex) {
                    failure = ex;
                    break lookupFailed;
                }
                Throwable invocationError;
                invocationFailed: {
                    Object[] firstState;
                    firstStateReady: {
                        if (storedTime != -1L) {
                            int next = flowCounter + 75;
                            flowState = next % 128;
                            int parity = next % 2;
                            long expiry = storedTime + 1929L;
                            long now;
                            try {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int classKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
                                char[] classChars = {};
                                Object[] classNameOut = new Object[1];
                                decodeText(classKey, classChars, classNameOut);
                                Class<?> timeSourceClass = Class.forName((String) classNameOut[0]);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int methodKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1;
                                char[] methodChars = {};
                                Object[] methodNameOut = new Object[1];
                                decodeText(methodKey, methodChars, methodNameOut);
                                now = ((Long) timeSourceClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                            } catch (Exception ex) {
                                failure = ex;
                                break lookupFailed;
                            }
                            if (expiry >= now) {
                                Class holderClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16) + 24269), 74 - AndroidCharacter.getMirror('0'),
                                        590 - View.combineMeasuredStates(0, 0));
                                byte keyByte = (byte) keySeed;
                                byte zeroByte = (byte) 0;
                                Object[] fieldNameOut = new Object[1];
                                decodeName(keyByte, zeroByte, (byte) zeroByte, fieldNameOut);
                                Object cachedState = holderClass.getField((String) fieldNameOut[0]).get(null);
                                try {
                                    Object[] selectorArgs = new Object[3];
                                    selectorArgs[2] = 11;
                                    selectorArgs[1] = 0;
                                    selectorArgs[0] = -1504919772;
                                    Object selectorMethod = DatabaseUtilsCompat.InvoiceRequestEntity.get(985612183);
                                    if (selectorMethod == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class selectorClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) ((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 24268),
                                                AndroidCharacter.getMirror('0') - 22,
                                                590 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        Object[] methodNameOut = new Object[1];
                                        decodeName(seedByte, stepByte, offsetByte, methodNameOut);
                                        selectorMethod = selectorClass.getMethod((String) methodNameOut[0], int.class,
                                                int.class, int.class);
                                        DatabaseUtilsCompat.InvoiceRequestEntity.put(985612183, selectorMethod);
                                    }
                                    int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                                    Object[] unpackArgs = new Object[2];
                                    unpackArgs[1] = selector;
                                    unpackArgs[0] = cachedState;
                                    Object unpackMethod = DatabaseUtilsCompat.InvoiceRequestEntity.get(2137012226);
                                    if (unpackMethod == null) {
                                        char classKey = (char) (KeyEvent.normalizeMetaState(0) + 60620);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        unpackMethod = ((Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled(classKey,
                                                23 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1), 2308 - Color.red(0)))
                                                .getMethod("ComposerImpldoComposelambda38inlinedsortBy1",
                                                Object[].class, int.class);
                                        DatabaseUtilsCompat.InvoiceRequestEntity.put(2137012226, unpackMethod);
                                    }
                                    firstState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                                    break firstStateReady;
                                } catch (Throwable ex) {
                                    invocationError = ex;
                                    break invocationFailed;
                                }
                            }
                        }
                        int classKey = -android.os.Process.getGidForName("");
                        char[] classChars = {};
                        Object[] classNameOut = new Object[1];
                        decodeText(classKey, classChars, classNameOut);
                        Class<?> checkClass = Class.forName((String) classNameOut[0]);
                        int methodKey = Color.red(0) + 1;
                        char[] methodChars = {};
                        Object[] methodNameOut = new Object[1];
                        decodeText(methodKey, methodChars, methodNameOut);
                        int checkValue = ((Integer) checkClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this))
                                .intValue();
                        Object seedObject;
                        try {
                            Object[] constructorArgs = {1697629296};
                            Object constructor = DatabaseUtilsCompat.InvoiceRequestEntity.get(1917541117);
                            if (constructor == null) {
                                constructor = ((Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) (android.os.Process.getThreadPriority(0)
                                        + 20 >> 6), 29 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 561)).getDeclaredConstructor(int.class);
                                DatabaseUtilsCompat.InvoiceRequestEntity.put(1917541117, constructor);
                            }
                            seedObject = ((Constructor) constructor).newInstance(constructorArgs);
                        } catch (Throwable ex) {
                            invocationError = ex;
                            break invocationFailed;
                        }
                        firstState = DepositTypeViewModel_HiltModules.KeyModule.buildCheckState(checkValue,
                                0, seedObject, -1504919772);
                        char holderKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24269);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holderClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled(holderKey,
                                26
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 591);
                        byte keyByte = (byte) keySeed;
                        byte zeroByte = (byte) 0;
                        Object[] fieldNameOut = new Object[1];
                        decodeName(keyByte, zeroByte, (byte) zeroByte, fieldNameOut);
                        holderClass.getField((String) fieldNameOut[0]).set(null, firstState);
                        long now;
                        try {
                            int timeClassKey = 1 - ExpandableListView.getPackedPositionType(0L);
                            char[] timeClassChars = {};
                            Object[] timeClassNameOut = new Object[1];
                            decodeText(timeClassKey, timeClassChars, timeClassNameOut);
                            Class<?> timeSourceClass = Class.forName((String) timeClassNameOut[0]);
                            int timeMethodKey = -TextUtils.indexOf("", '0');
                            char[] timeMethodChars = {};
                            Object[] timeMethodNameOut = new Object[1];
                            decodeText(timeMethodKey, timeMethodChars, timeMethodNameOut);
                            now = ((Long) timeSourceClass.getDeclaredMethod((String) timeMethodNameOut[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        char timeHolderKey = (char) (24269 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class timeHolderClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled(timeHolderKey,
                                26 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                Color.red(0) + 590);
                        Object[] timeFieldNameOut = new Object[1];
                        decodeName(seedByte, stepByte, offsetByte, timeFieldNameOut);
                        timeHolderClass.getField((String) timeFieldNameOut[0]).set(null, timestamp);
                    }
                    int expectedCode = ((int[]) firstState[1])[0];
                    int actualCode = ((int[]) firstState[0])[0];
                    if (actualCode != expectedCode) {
                        throw new RuntimeException(String.valueOf(actualCode));
                    }
                    int nextSelector = ((int[]) firstState[2])[0];
                    try {
                        Object[] selectorArgs = new Object[3];
                        selectorArgs[2] = 11;
                        selectorArgs[1] = 0;
                        selectorArgs[0] = nextSelector;
                        Object selectorMethod = DatabaseUtilsCompat.InvoiceRequestEntity.get(985612183);
                        if (selectorMethod == null) {
                            Class selectorClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) (24269
                                    - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    TextUtils.indexOf("", "") + 26,
                                    590 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            Object[] methodNameOut = new Object[1];
                            decodeName(seedByte, stepByte, offsetByte, methodNameOut);
                            selectorMethod = selectorClass.getMethod((String) methodNameOut[0], int.class, int.class,
                                    int.class);
                            DatabaseUtilsCompat.InvoiceRequestEntity.put(985612183, selectorMethod);
                        }
                        int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = selector;
                        unpackArgs[0] = firstState;
                        Object unpackMethod = DatabaseUtilsCompat.InvoiceRequestEntity.get(2137012226);
                        if (unpackMethod == null) {
                            char classKey = (char) ((android.os.Process.myPid() >> 22) + 60620);
                            int classCode = 24 - TextUtils.getTrimmedLength("");
                            float length = PointF.length(0.0F, 0.0F);
                            unpackMethod = ((Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled(classKey, classCode,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2308))
                                    .getMethod("ComposerImpldoComposelambda38inlinedsortBy1", Object[].class, int.class);
                            DatabaseUtilsCompat.InvoiceRequestEntity.put(2137012226, unpackMethod);
                        }
                        ((Method) unpackMethod).invoke(null, unpackArgs);
                    } catch (Throwable ex) {
                        invocationError = ex;
                        break invocationFailed;
                    }
                    byte secondKeyByte;
                    int keyBase;
                    Object[] secondState;
                    secondStateReady: {
                        refreshSecondState: {
                            try {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class holderClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) ((zoomControlsTimeout
                                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        25 - (android.os.Process.myPid() >> 22),
                                        472 - (byte) KeyEvent.getModifierMetaStateMask());
                                secondKeyByte = (byte) 25;
                                keyBase = keySeed;
                                byte shiftedKey = (byte) (keyBase >>> 2);
                                Object[] fieldNameOut = new Object[1];
                                decodeName(secondKeyByte, shiftedKey, (byte) (shiftedKey - 1), fieldNameOut);
                                long secondStoredTime = holderClass.getField((String) fieldNameOut[0]).getLong(null);
                                if (secondStoredTime == -1L) {
                                    break refreshSecondState;
                                }
                                int classKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
                                char[] classChars = {};
                                Object[] classNameOut = new Object[1];
                                decodeText(classKey, classChars, classNameOut);
                                Class<?> timeSourceClass = Class.forName((String) classNameOut[0]);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int methodKey = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                char[] methodChars = {};
                                Object[] methodNameOut = new Object[1];
                                decodeText(methodKey, methodChars, methodNameOut);
                                if (secondStoredTime + 1903L < ((Long) timeSourceClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                                    break refreshSecondState;
                                }
                            } catch (Exception ex) {
                                throw new RuntimeException();
                            }
                            int next = flowCounter + 123;
                            flowState = next % 128;
                            int parity = next % 2;
                            char holderKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            int holderCode = 25 - ExpandableListView.getPackedPositionType(0L);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class holderClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled(holderKey,
                                    holderCode, 474 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            Object[] fieldNameOut = new Object[1];
                            decodeName(seedByte, stepByte, offsetByte, fieldNameOut);
                            Object cachedState = holderClass.getField((String) fieldNameOut[0]).get(null);
                            try {
                                Object[] selectorArgs = new Object[2];
                                selectorArgs[1] = 0;
                                selectorArgs[0] = 2010987616;
                                Object selectorMethod = DatabaseUtilsCompat.InvoiceRequestEntity.get(1792060140);
                                if (selectorMethod == null) {
                                    long elapsedRealtimeNow = SystemClock.elapsedRealtime();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class selectorClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) ((elapsedRealtimeNow
                                            < 0L ? -1 : elapsedRealtimeNow == 0L ? 0 : 1) - 1),
                                            26 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            473 - Color.blue(0));
                                    byte shiftedKey = (byte) (keyBase >>> 2);
                                    Object[] methodNameOut = new Object[1];
                                    decodeName(secondKeyByte, shiftedKey, (byte) (shiftedKey - 1), methodNameOut);
                                    selectorMethod = selectorClass.getMethod((String) methodNameOut[0], int.class,
                                            int.class);
                                    DatabaseUtilsCompat.InvoiceRequestEntity.put(1792060140, selectorMethod);
                                }
                                int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[1] = selector;
                                unpackArgs[0] = cachedState;
                                Object unpackMethod = DatabaseUtilsCompat.InvoiceRequestEntity.get(-1880045305);
                                if (unpackMethod == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    unpackMethod = ((Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) ((globalActionKeyTimeout
                                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4390),
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 16, 2263 - View.getDefaultSize(0, 0)))
                                            .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                    DatabaseUtilsCompat.InvoiceRequestEntity.put(-1880045305, unpackMethod);
                                }
                                secondState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                            } catch (Throwable ex) {
                                invocationError = ex;
                                break invocationFailed;
                            }
                            int nextCounter = flowState + 33;
                            flowCounter = nextCounter % 128;
                            int counterParity = nextCounter % 2;
                            break secondStateReady;
                        }
                        int classKey = 1 - View.combineMeasuredStates(0, 0);
                        char[] classChars = {};
                        Object[] classNameOut = new Object[1];
                        decodeText(classKey, classChars, classNameOut);
                        Class<?> checkClass = Class.forName((String) classNameOut[0]);
                        int methodKey = 1 - (android.os.Process.myPid() >> 22);
                        char[] methodChars = {};
                        Object[] methodNameOut = new Object[1];
                        decodeText(methodKey, methodChars, methodNameOut);
                        int checkValue = ((Integer) checkClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] buildArgs = new Object[3];
                            buildArgs[2] = 2010987616;
                            buildArgs[1] = 0;
                            buildArgs[0] = checkValue;
                            Object buildMethod = DatabaseUtilsCompat.InvoiceRequestEntity.get(-1632669659);
                            if (buildMethod == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class builderClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) (complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 24,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 473);
                                Object[] buildNameOut = new Object[1];
                                decodeName(seedByte, stepByte, offsetByte, buildNameOut);
                                buildMethod = builderClass.getMethod((String) buildNameOut[0], int.class, int.class,
                                        int.class);
                                DatabaseUtilsCompat.InvoiceRequestEntity.put(-1632669659, buildMethod);
                            }
                            secondState = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
                        } catch (Throwable ex) {
                            invocationError = ex;
                            break invocationFailed;
                        }
                        Class holderClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) (-1
                                - MotionEvent.axisFromString("")), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25,
                                View.MeasureSpec.getMode(0) + 473);
                        Object[] fieldNameOut = new Object[1];
                        decodeName(seedByte, stepByte, offsetByte, fieldNameOut);
                        holderClass.getField((String) fieldNameOut[0]).set(null, secondState);
                        long now;
                        try {
                            int timeClassKey = 1 - View.resolveSize(0, 0);
                            char[] timeClassChars = {};
                            Object[] timeClassNameOut = new Object[1];
                            decodeText(timeClassKey, timeClassChars, timeClassNameOut);
                            Class<?> timeSourceClass = Class.forName((String) timeClassNameOut[0]);
                            int timeMethodKey = Color.red(0) + 1;
                            char[] timeMethodChars = {};
                            Object[] timeMethodNameOut = new Object[1];
                            decodeText(timeMethodKey, timeMethodChars, timeMethodNameOut);
                            now = ((Long) timeSourceClass.getDeclaredMethod((String) timeMethodNameOut[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        Class timeHolderClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) (MotionEvent.axisFromString("")
                                + 1), 25 - Color.blue(0), KeyEvent.keyCodeFromString("") + 473);
                        byte shiftedKey = (byte) (keyBase >>> 2);
                        Object[] timeFieldNameOut = new Object[1];
                        decodeName(secondKeyByte, shiftedKey, (byte) (shiftedKey - 1), timeFieldNameOut);
                        timeHolderClass.getField((String) timeFieldNameOut[0]).set(null, timestamp);
                    }
                    int secondExpected = ((int[]) secondState[1])[0];
                    int secondActual = ((int[]) secondState[0])[0];
                    if (secondActual == secondExpected) {
                        int next = flowCounter + 47;
                        flowState = next % 128;
                        if (next % 2 == 0) {
                            int selectorSeed = ((int[]) secondState[89])[1];
                            try {
                                Object[] selectorArgs = new Object[2];
                                selectorArgs[1] = 1;
                                selectorArgs[0] = selectorSeed;
                                Object selectorMethod = DatabaseUtilsCompat.InvoiceRequestEntity.get(1792060140);
                                if (selectorMethod == null) {
                                    char holderKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class selectorClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled(holderKey,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25,
                                            (android.os.Process.myTid() >> 22) + 473);
                                    byte shiftedKey = (byte) (keyBase >>> 2);
                                    Object[] methodNameOut = new Object[1];
                                    decodeName(secondKeyByte, shiftedKey, (byte) (shiftedKey - 1), methodNameOut);
                                    selectorMethod = selectorClass.getMethod((String) methodNameOut[0], int.class,
                                            int.class);
                                    DatabaseUtilsCompat.InvoiceRequestEntity.put(1792060140, selectorMethod);
                                }
                                int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[1] = selector;
                                unpackArgs[0] = secondState;
                                Object unpackMethod = DatabaseUtilsCompat.InvoiceRequestEntity.get(-1880045305);
                                if (unpackMethod == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    unpackMethod = ((Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) (4392
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16,
                                            2263 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                    DatabaseUtilsCompat.InvoiceRequestEntity.put(-1880045305, unpackMethod);
                                }
                                ((Method) unpackMethod).invoke(null, unpackArgs);
                                return;
                            } catch (Throwable ex) {
                                invocationError = ex;
                            }
                        } else {
                            int selectorSeed = ((int[]) secondState[9])[0];
                            try {
                                Object[] selectorArgs = new Object[2];
                                selectorArgs[1] = 0;
                                selectorArgs[0] = selectorSeed;
                                Object selectorMethod = DatabaseUtilsCompat.InvoiceRequestEntity.get(1792060140);
                                if (selectorMethod == null) {
                                    Class selectorClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) View.getDefaultSize(0,
                                            0), 25 - View.getDefaultSize(0, 0), 473 - View.getDefaultSize(0, 0));
                                    byte shiftedKey = (byte) (keyBase >>> 2);
                                    Object[] methodNameOut = new Object[1];
                                    decodeName(secondKeyByte, shiftedKey, (byte) (shiftedKey - 1), methodNameOut);
                                    selectorMethod = selectorClass.getMethod((String) methodNameOut[0], int.class,
                                            int.class);
                                    DatabaseUtilsCompat.InvoiceRequestEntity.put(1792060140, selectorMethod);
                                }
                                int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                                Object[] unpackArgs = new Object[2];
                                unpackArgs[1] = selector;
                                unpackArgs[0] = secondState;
                                Object unpackMethod = DatabaseUtilsCompat.InvoiceRequestEntity.get(-1880045305);
                                if (unpackMethod == null) {
                                    unpackMethod = ((Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) (ExpandableListView.getPackedPositionChild(0L)
                                            + 4392), 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            TextUtils.getTrimmedLength("") + 2263))
                                            .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                    DatabaseUtilsCompat.InvoiceRequestEntity.put(-1880045305, unpackMethod);
                                }
                                ((Method) unpackMethod).invoke(null, unpackArgs);
                                return;
                            } catch (Throwable ex) {
                                invocationError = ex;
                            }
                        }
                    } else {
                        List messages = new ArrayList<>();
                        messages.add((String) secondState[2]);
                        messages.add((String) secondState[3]);
                        messages.add((String) secondState[4]);
                        messages.add((String) secondState[5]);
                        messages.add((String) secondState[6]);
                        messages.add((String) secondState[7]);
                        messages.add((String) secondState[8]);
                        int[] codes = new int[secondActual];
                        int lastIndex = secondActual - 1;
                        codes[lastIndex] = 1;
                        Toast.makeText(null, codes[secondActual * lastIndex % 2 - 1], 1).show();
                        int selectorSeed = ((int[]) secondState[9])[0];
                        try {
                            Object[] selectorArgs = new Object[2];
                            selectorArgs[1] = 0;
                            selectorArgs[0] = selectorSeed;
                            Object selectorMethod = DatabaseUtilsCompat.InvoiceRequestEntity.get(1792060140);
                            if (selectorMethod == null) {
                                Class selectorClass = (Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) ExpandableListView.getPackedPositionType(0L),
                                        25 - View.resolveSizeAndState(0, 0, 0),
                                        473 - ExpandableListView.getPackedPositionGroup(0L));
                                byte shiftedKey = (byte) (keyBase >>> 2);
                                Object[] methodNameOut = new Object[1];
                                decodeName(secondKeyByte, shiftedKey, (byte) (shiftedKey - 1), methodNameOut);
                                selectorMethod = selectorClass.getMethod((String) methodNameOut[0], int.class, int.class);
                                DatabaseUtilsCompat.InvoiceRequestEntity.put(1792060140, selectorMethod);
                            }
                            int selector = (Integer) ((Method) selectorMethod).invoke(null, selectorArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = selector;
                            unpackArgs[0] = secondState;
                            Object unpackMethod = DatabaseUtilsCompat.InvoiceRequestEntity.get(-1880045305);
                            if (unpackMethod == null) {
                                unpackMethod = ((Class) DatabaseUtilsCompat.isCompatVectorFromResourcesEnabled((char) (4391
                                        - TextUtils.getOffsetBefore("", 0)), TextUtils.lastIndexOf("", '0') + 18,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 2263))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                DatabaseUtilsCompat.InvoiceRequestEntity.put(-1880045305, unpackMethod);
                            }
                            ((Method) unpackMethod).invoke(null, unpackArgs);
                            return;
                        } catch (Throwable ex) {
                            invocationError = ex;
                        }
                    }
                }
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
