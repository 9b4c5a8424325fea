package org.belrotro.utils;

import android.content.Context;
import org.belrotro.NativeObjects;

/**
 * STAND-IN for the map SDK's native library (its .so is not available): the calls that the
 * SDK's Java wrappers make into native code, kept in {@link NativeObjects}.
 */
public final class AndroidUtilsModuleJNI {
    static Context context;

    private AndroidUtilsModuleJNI() {
    }

    public static void AndroidUtils_attachJVM(Object p0) {
        // the Java VM is this one: nothing to attach
    }

    public static String AndroidUtils_getDeviceOS() {
        return "Android " + android.os.Build.VERSION.RELEASE;
    }

    public static String AndroidUtils_getDeviceType() {
        return android.os.Build.MODEL;
    }

    public static void AndroidUtils_setContext(Context p0) {
        context = p0;
    }

    public static long AndroidUtils_sign() {
        // the app signature that the SDK's licence code reads: the stand-in has none, so the vector is empty
        long vector = NativeObjects.create("vector<char>");
        NativeObjects.set(vector, "data", new byte[0]);
        return vector;
    }

    public static void delete_AndroidUtils(long p0) {
        NativeObjects.delete(p0);
    }
}
