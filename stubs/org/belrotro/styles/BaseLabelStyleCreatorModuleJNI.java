package org.belrotro.styles;

import org.belrotro.NativeObjects;

/**
 * STAND-IN for the map SDK's native library (its .so is not available): the calls that the
 * SDK's Java wrappers make into native code, kept in {@link NativeObjects}.
 */
public final class BaseLabelStyleCreatorModuleJNI {

    private BaseLabelStyleCreatorModuleJNI() {
    }

    public static Object BaseLabelStyleCreator_getManagerObject(long p0, BaseLabelStyleCreator p1) {
        // objects made here have no Java manager object
        return null;
    }

    public static String BaseLabelStyleCreator_getClassName(long p0, BaseLabelStyleCreator p1) {
        return NativeObjects.className(p0);
    }

    public static long new_BaseLabelStyleCreator() {
        return NativeObjects.create("BaseLabelStyleCreator");
    }

    public static void delete_BaseLabelStyleCreator(long p0) {
        NativeObjects.delete(p0);
    }

    public static long BaseLabelStyleCreator_swigGetRawPtr(long p0, BaseLabelStyleCreator p1) {
        return p0;
    }

    public static void BaseLabelStyleCreator_setAnchorPointX(long p0, BaseLabelStyleCreator p1, float p2) {
        NativeObjects.set(p0, "anchorPointX", p2);
    }

    public static void BaseLabelStyleCreator_setAnchorPointY(long p0, BaseLabelStyleCreator p1, float p2) {
        NativeObjects.set(p0, "anchorPointY", p2);
    }

    public static void BaseLabelStyleCreator_setAnchorPoint(long p0, BaseLabelStyleCreator p1, float p2, float p3) {
        NativeObjects.set(p0, "anchorPointX", p2);
        NativeObjects.set(p0, "anchorPointY", p3);
    }

    public static void BaseLabelStyleCreator_setFlippable(long p0, BaseLabelStyleCreator p1, boolean p2) {
        NativeObjects.set(p0, "flippable", p2);
    }

    public static long BaseLabelStyleCreator_buildStyle(long p0, BaseLabelStyleCreator p1) {
        return NativeObjects.copyAs(p0, "BaseLabelStyle");
    }

    public static float BaseLabelStyleCreator_getAnchorPointX(long p0, BaseLabelStyleCreator p1) {
        return NativeObjects.get(p0, "anchorPointX", 0f);
    }

    public static float BaseLabelStyleCreator_getAnchorPointY(long p0, BaseLabelStyleCreator p1) {
        return NativeObjects.get(p0, "anchorPointY", 0f);
    }

    public static boolean BaseLabelStyleCreator_isFlippable(long p0, BaseLabelStyleCreator p1) {
        return NativeObjects.get(p0, "flippable", false);
    }
}
