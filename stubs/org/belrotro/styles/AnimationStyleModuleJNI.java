package org.belrotro.styles;

import org.belrotro.NativeObjects;

/**
 * STAND-IN for the map SDK's native library (its .so is not available): the calls that the
 * SDK's Java wrappers make into native code, kept in {@link NativeObjects}.
 */
public final class AnimationStyleModuleJNI {

    private AnimationStyleModuleJNI() {
    }

    public static Object AnimationStyle_getManagerObject(long p0, AnimationStyle p1) {
        // objects made here have no Java manager object
        return null;
    }

    public static String AnimationStyle_getClassName(long p0, AnimationStyle p1) {
        return NativeObjects.className(p0);
    }

    public static void delete_AnimationStyle(long p0) {
        NativeObjects.delete(p0);
    }

    public static long AnimationStyle_swigGetRawPtr(long p0, AnimationStyle p1) {
        return p0;
    }

    public static int AnimationStyle_getFadeAnimationType(long p0, AnimationStyle p1) {
        return NativeObjects.get(p0, "fadeAnimationType", 0);
    }

    public static int AnimationStyle_getSizeAnimationType(long p0, AnimationStyle p1) {
        return NativeObjects.get(p0, "sizeAnimationType", 0);
    }

    public static float AnimationStyle_getPhaseInDuration(long p0, AnimationStyle p1) {
        return NativeObjects.get(p0, "phaseInDuration", 0f);
    }

    public static float AnimationStyle_getPhaseOutDuration(long p0, AnimationStyle p1) {
        return NativeObjects.get(p0, "phaseOutDuration", 0f);
    }

    public static float AnimationStyle_getRelativeSpeed(long p0, AnimationStyle p1) {
        return NativeObjects.get(p0, "relativeSpeed", 0f);
    }
}
