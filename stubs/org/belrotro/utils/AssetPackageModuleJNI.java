package org.belrotro.utils;

import org.belrotro.NativeObjects;

/**
 * STAND-IN for the map SDK's native library (its .so is not available): the calls that the
 * SDK's Java wrappers make into native code, kept in {@link NativeObjects}.
 */
public final class AssetPackageModuleJNI {

    private AssetPackageModuleJNI() {
    }

    public static Object AssetPackage_getManagerObject(long p0, AssetPackage p1) {
        // objects made here have no Java manager object
        return null;
    }

    public static String AssetPackage_getClassName(long p0, AssetPackage p1) {
        return NativeObjects.className(p0);
    }

    public static void delete_AssetPackage(long p0) {
        NativeObjects.delete(p0);
    }

    public static long AssetPackage_getAssetNames(long p0, AssetPackage p1) {
        return StringVectorData.create(new java.util.ArrayList<String>());
    }

    public static long AssetPackage_loadAsset(long p0, AssetPackage p1, String p2) {
        return 0L;
    }

    public static long AssetPackage_swigGetRawPtr(long p0, AssetPackage p1) {
        return p0;
    }
}
