package org.belrotro.ui;

import org.belrotro.NativeObjects;
import org.belrotro.components.LicenseManagerListener;
import org.belrotro.core.Bounds;
import org.belrotro.core.LngLat;
import org.belrotro.core.ViewportBounds;
import org.belrotro.renderers.RedrawRequestListener;

/**
 * STAND-IN for the map SDK's native library (its .so is not available): the calls that the
 * SDK's Java wrappers make into native code, kept in {@link NativeObjects}.
 */
public final class NativeMapViewModuleJNI {

    private NativeMapViewModuleJNI() {
    }

    public static long new_NativeMapView() {
        return NativeObjects.create("NativeMapView");
    }

    public static String NativeMapView_getSDKVersion() {
        return "stand-in";
    }

    public static boolean NativeMapView_registerLicense(String p0, long p1, LicenseManagerListener p2) {
        // the SDK's licence check stays in force: this stand-in holds no licence and refuses every key
        return false;
    }

    public static void delete_NativeMapView(long p0) {
        NativeObjects.delete(p0);
    }

    public static float NativeMapView_getBearing(long p0, NativeMapView p1) {
        return NativeObjects.get(p0, "bearing", 0f);
    }

    public static long NativeMapView_getFocalPointPosition(long p0, NativeMapView p1) {
        long position = NativeObjects.get(p0, "focalPointPosition", 0L);
        return position == 0L ? NativeObjects.create("LngLat") : NativeObjects.copyAs(position, "LngLat");
    }

    public static long NativeMapView_getLayers(long p0, NativeMapView p1) {
        long value = NativeObjects.get(p0, "layers", 0L);
        if (value == 0L) {
            value = NativeObjects.create("Layers");
            NativeObjects.set(p0, "layers", value);
        }
        return value;
    }

    public static long NativeMapView_getMapEventListener(long p0, NativeMapView p1) {
        return NativeObjects.get(p0, "mapEventListener", 0L);
    }

    public static long NativeMapView_getOptions(long p0, NativeMapView p1) {
        long value = NativeObjects.get(p0, "options", 0L);
        if (value == 0L) {
            value = NativeObjects.create("Options");
            NativeObjects.set(p0, "options", value);
        }
        return value;
    }

    public static float NativeMapView_getTilt(long p0, NativeMapView p1) {
        return NativeObjects.get(p0, "tilt", 0f);
    }

    public static float NativeMapView_getZoom(long p0, NativeMapView p1) {
        return NativeObjects.get(p0, "zoom", 0f);
    }

    public static void NativeMapView_moveToCameraBounds(long p0, NativeMapView p1, long p2, Bounds p3, long p4, ViewportBounds p5, boolean p6, float p7) {
        NativeObjects.set(p0, "cameraBounds", p2);
    }

    public static void NativeMapView_onDrawFrame(long p0, NativeMapView p1) {
        NativeObjects.set(p0, "frames", NativeObjects.get(p0, "frames", 0L) + 1);
    }

    public static void NativeMapView_onInputEvent(long p0, NativeMapView p1, int p2, float p3, float p4, float p5, float p6) {
        NativeObjects.set(p0, "lastInputAction", p2);
    }

    public static void NativeMapView_onSurfaceChanged(long p0, NativeMapView p1, int p2, int p3) {
        NativeObjects.set(p0, "width", p2);
        NativeObjects.set(p0, "height", p3);
    }

    public static void NativeMapView_onSurfaceCreated(long p0, NativeMapView p1) {
        NativeObjects.set(p0, "surface", true);
    }

    public static void NativeMapView_onSurfaceDestroyed(long p0, NativeMapView p1) {
        NativeObjects.set(p0, "surface", false);
    }

    public static void NativeMapView_onWheelEvent(long p0, NativeMapView p1, int p2, float p3, float p4) {
        NativeObjects.set(p0, "zoom", NativeObjects.get(p0, "zoom", 0f) + p2);
    }

    public static void NativeMapView_setBearing(long p0, NativeMapView p1, float p2, float p3) {
        NativeObjects.set(p0, "bearing", p2);
    }

    public static void NativeMapView_setFocalPointPosition(long p0, NativeMapView p1, long p2, LngLat p3, float p4) {
        NativeObjects.set(p0, "focalPointPosition", p2 == 0L ? 0L : NativeObjects.copyAs(p2, "LngLat"));
    }

    public static void NativeMapView_setMapEventListener(long p0, NativeMapView p1, long p2, MapEventListener p3) {
        NativeObjects.set(p0, "mapEventListener", p2);
    }

    public static void NativeMapView_setRedrawRequestListener(long p0, NativeMapView p1, long p2, RedrawRequestListener p3) {
        NativeObjects.set(p0, "redrawRequestListener", p3);
    }

    public static void NativeMapView_setTilt(long p0, NativeMapView p1, float p2, float p3) {
        NativeObjects.set(p0, "tilt", p2);
    }

    public static void NativeMapView_setZoom(long p0, NativeMapView p1, float p2, float p3) {
        NativeObjects.set(p0, "zoom", p2);
    }
}
