package org.belrotro.styles;

import org.belrotro.NativeObjects;

/**
 * STAND-IN for the map SDK's native library (its .so is not available): the calls that the
 * SDK's Java wrappers make into native code, kept in {@link NativeObjects}.
 */
public final class BaseLabelStyleModuleJNI {

    private BaseLabelStyleModuleJNI() {
    }

    public static Object BaseLabelStyle_getManagerObject(long p0, BaseLabelStyle p1) {
        // objects made here have no Java manager object
        return null;
    }

    public static String BaseLabelStyle_getClassName(long p0, BaseLabelStyle p1) {
        return NativeObjects.className(p0);
    }

    public static void delete_BaseLabelStyle(long p0) {
        NativeObjects.delete(p0);
    }

    public static long BaseLabelStyle_swigGetRawPtr(long p0, BaseLabelStyle p1) {
        return p0;
    }

    public static float BaseLabelStyle_getAnchorPointX(long p0, BaseLabelStyle p1) {
        return NativeObjects.get(p0, "anchorPointX", 0f);
    }

    public static float BaseLabelStyle_getAnchorPointY(long p0, BaseLabelStyle p1) {
        return NativeObjects.get(p0, "anchorPointY", 0f);
    }

    public static boolean BaseLabelStyle_isFlippable(long p0, BaseLabelStyle p1) {
        return NativeObjects.get(p0, "flippable", false);
    }
}
