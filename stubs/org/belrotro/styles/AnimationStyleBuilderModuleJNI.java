package org.belrotro.styles;

import org.belrotro.NativeObjects;

/**
 * STAND-IN for the map SDK's native library (its .so is not available): the calls that the
 * SDK's Java wrappers make into native code, kept in {@link NativeObjects}.
 */
public final class AnimationStyleBuilderModuleJNI {

    private AnimationStyleBuilderModuleJNI() {
    }

    public static Object AnimationStyleBuilder_getManagerObject(long p0, AnimationStyleBuilder p1) {
        // objects made here have no Java manager object
        return null;
    }

    public static String AnimationStyleBuilder_getClassName(long p0, AnimationStyleBuilder p1) {
        return NativeObjects.className(p0);
    }

    public static long new_AnimationStyleBuilder() {
        return NativeObjects.create("AnimationStyleBuilder");
    }

    public static void delete_AnimationStyleBuilder(long p0) {
        NativeObjects.delete(p0);
    }

    public static long AnimationStyleBuilder_swigGetRawPtr(long p0, AnimationStyleBuilder p1) {
        return p0;
    }

    public static long AnimationStyleBuilder_buildStyle(long p0, AnimationStyleBuilder p1) {
        return NativeObjects.copyAs(p0, "AnimationStyle");
    }

    public static void AnimationStyleBuilder_setFadeAnimationType(long p0, AnimationStyleBuilder p1, int p2) {
        NativeObjects.set(p0, "fadeAnimationType", p2);
    }

    public static void AnimationStyleBuilder_setSizeAnimationType(long p0, AnimationStyleBuilder p1, int p2) {
        NativeObjects.set(p0, "sizeAnimationType", p2);
    }

    public static void AnimationStyleBuilder_setPhaseInDuration(long p0, AnimationStyleBuilder p1, float p2) {
        NativeObjects.set(p0, "phaseInDuration", p2);
    }

    public static void AnimationStyleBuilder_setPhaseOutDuration(long p0, AnimationStyleBuilder p1, float p2) {
        NativeObjects.set(p0, "phaseOutDuration", p2);
    }

    public static void AnimationStyleBuilder_setRelativeSpeed(long p0, AnimationStyleBuilder p1, float p2) {
        NativeObjects.set(p0, "relativeSpeed", p2);
    }

    public static int AnimationStyleBuilder_getFadeAnimationType(long p0, AnimationStyleBuilder p1) {
        return NativeObjects.get(p0, "fadeAnimationType", 0);
    }

    public static int AnimationStyleBuilder_getSizeAnimationType(long p0, AnimationStyleBuilder p1) {
        return NativeObjects.get(p0, "sizeAnimationType", 0);
    }

    public static float AnimationStyleBuilder_getPhaseInDuration(long p0, AnimationStyleBuilder p1) {
        return NativeObjects.get(p0, "phaseInDuration", 0f);
    }

    public static float AnimationStyleBuilder_getPhaseOutDuration(long p0, AnimationStyleBuilder p1) {
        return NativeObjects.get(p0, "phaseOutDuration", 0f);
    }

    public static float AnimationStyleBuilder_getRelativeSpeed(long p0, AnimationStyleBuilder p1) {
        return NativeObjects.get(p0, "relativeSpeed", 0f);
    }
}
