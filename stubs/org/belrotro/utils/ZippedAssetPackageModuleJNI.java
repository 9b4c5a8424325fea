package org.belrotro.utils;

import org.belrotro.NativeObjects;
import org.belrotro.core.BinArray;

/**
 * STAND-IN for the map SDK's native library (its .so is not available): the calls that the
 * SDK's Java wrappers make into native code, kept in {@link NativeObjects}.
 */
public final class ZippedAssetPackageModuleJNI {

    private ZippedAssetPackageModuleJNI() {
    }

    public static Object ZippedAssetPackage_getManagerObject(long p0, ZippedAssetPackage p1) {
        // objects made here have no Java manager object
        return null;
    }

    public static String ZippedAssetPackage_getClassName(long p0, ZippedAssetPackage p1) {
        return NativeObjects.className(p0);
    }

    public static long new_ZippedAssetPackage__SWIG_0(long p0, BinArray p1) {
        long pkg = NativeObjects.create("ZippedAssetPackage");
        NativeObjects.set(pkg, "data", BinArrayData.bytes(p0));
        return pkg;
    }

    public static long new_ZippedAssetPackage__SWIG_1(long p0, BinArray p1, long p2, AssetPackage p3) {
        long pkg = new_ZippedAssetPackage__SWIG_0(p0, p1);
        NativeObjects.set(pkg, "base", p3);
        return pkg;
    }

    public static void delete_ZippedAssetPackage(long p0) {
        NativeObjects.delete(p0);
    }

    public static long ZippedAssetPackage_getAssetNames(long p0, ZippedAssetPackage p1) {
        java.util.List<String> names = ZipData.names(NativeObjects.get(p0, "data", new byte[0]));
        AssetPackage base = NativeObjects.get(p0, "base", null);
        if (base != null) {
            org.belrotro.core.StringVector baseNames = base.getAssetNames();
            for (int i = 0; i < baseNames.size(); i++) {
                String name = baseNames.get(i);
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
        }
        return StringVectorData.create(names);
    }

    public static long ZippedAssetPackage_getLocalAssetNames(long p0, ZippedAssetPackage p1) {
        return StringVectorData.create(ZipData.names(NativeObjects.get(p0, "data", new byte[0])));
    }

    public static long ZippedAssetPackage_loadAsset(long p0, ZippedAssetPackage p1, String p2) {
        byte[] entry = ZipData.entry(NativeObjects.get(p0, "data", new byte[0]), p2);
        if (entry != null) {
            return BinArrayData.create(entry);
        }
        AssetPackage base = NativeObjects.get(p0, "base", null);
        return base == null ? 0L : org.belrotro.core.BinArray.getCPtr(base.loadAsset(p2));
    }

    public static long ZippedAssetPackage_swigGetRawPtr(long p0, ZippedAssetPackage p1) {
        return p0;
    }
}
