package org.belrotro.styles;

import org.belrotro.NativeObjects;

/**
 * STAND-IN for the map SDK's native library (its .so is not available): the calls that the
 * SDK's Java wrappers make into native code, kept in {@link NativeObjects}.
 */
public final class BaseMarkerStyleModuleJNI {

    private BaseMarkerStyleModuleJNI() {
    }

    public static Object BaseMarkerStyle_getManagerObject(long p0, BaseMarkerStyle p1) {
        // objects made here have no Java manager object
        return null;
    }

    public static String BaseMarkerStyle_getClassName(long p0, BaseMarkerStyle p1) {
        return NativeObjects.className(p0);
    }

    public static void delete_BaseMarkerStyle(long p0) {
        NativeObjects.delete(p0);
    }

    public static long BaseMarkerStyle_swigGetRawPtr(long p0, BaseMarkerStyle p1) {
        return p0;
    }

    public static long BaseMarkerStyle_getAnimationStyle(long p0, BaseMarkerStyle p1) {
        return NativeObjects.get(p0, "animationStyle", 0L);
    }

    public static float BaseMarkerStyle_getAttachAnchorPointX(long p0, BaseMarkerStyle p1) {
        return NativeObjects.get(p0, "attachAnchorPointX", 0f);
    }

    public static float BaseMarkerStyle_getAttachAnchorPointY(long p0, BaseMarkerStyle p1) {
        return NativeObjects.get(p0, "attachAnchorPointY", 0f);
    }

    public static float BaseMarkerStyle_getHorizontalOffset(long p0, BaseMarkerStyle p1) {
        return NativeObjects.get(p0, "horizontalOffset", 0f);
    }

    public static float BaseMarkerStyle_getVerticalOffset(long p0, BaseMarkerStyle p1) {
        return NativeObjects.get(p0, "verticalOffset", 0f);
    }

    public static boolean BaseMarkerStyle_isCausesOverlap(long p0, BaseMarkerStyle p1) {
        return NativeObjects.get(p0, "causesOverlap", false);
    }

    public static boolean BaseMarkerStyle_isScaleWithDPI(long p0, BaseMarkerStyle p1) {
        return NativeObjects.get(p0, "scaleWithDPI", false);
    }

    public static boolean BaseMarkerStyle_isHideIfOverlapped(long p0, BaseMarkerStyle p1) {
        return NativeObjects.get(p0, "hideIfOverlapped", false);
    }

    public static int BaseMarkerStyle_getPlacementPriority(long p0, BaseMarkerStyle p1) {
        return NativeObjects.get(p0, "placementPriority", 0);
    }
}
