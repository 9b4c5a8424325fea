package org.belrotro.utils;

import android.content.res.AssetManager;
import org.belrotro.NativeObjects;

/**
 * STAND-IN for the map SDK's native library (its .so is not available): the calls that the
 * SDK's Java wrappers make into native code, kept in {@link NativeObjects}.
 */
public final class AssetsUtilsModuleJNI {
    static AssetManager assets;

    private AssetsUtilsModuleJNI() {
    }

    public static long AssetsUtils_loadAsset(String p0) {
        if (assets == null) {
            return 0L;
        }
        try (java.io.InputStream in = assets.open(p0)) {
            return BinArrayData.create(BinArrayData.readAll(in));
        } catch (java.io.IOException e) {
            return 0L;
        }
    }

    public static void AssetsUtils_setAssetManagerPointer(AssetManager p0) {
        assets = p0;
    }

    public static void delete_AssetsUtils(long p0) {
        NativeObjects.delete(p0);
    }
}
