package org.belrotro.utils;

import org.belrotro.NativeObjects;

/**
 * STAND-IN for the map SDK's native library (its .so is not available): the calls that the
 * SDK's Java wrappers make into native code, kept in {@link NativeObjects}.
 */
public final class BitmapUtilsModuleJNI {

    private BitmapUtilsModuleJNI() {
    }

    public static long BitmapUtils_createBitmapFromAndroidBitmap(android.graphics.Bitmap p0) {
        if (p0 == null) {
            return 0L;
        }
        long bitmap = NativeObjects.create("Bitmap");
        NativeObjects.set(bitmap, "android", p0);
        return bitmap;
    }

    public static long BitmapUtils_loadBitmapFromAssets(String p0) {
        long data = AssetsUtilsModuleJNI.AssetsUtils_loadAsset(p0);
        if (data == 0L) {
            return 0L;
        }
        byte[] bytes = BinArrayData.bytes(data);
        NativeObjects.delete(data);
        return BitmapUtils_createBitmapFromAndroidBitmap(android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    public static long BitmapUtils_loadBitmapFromFile(String p0) {
        return BitmapUtils_createBitmapFromAndroidBitmap(android.graphics.BitmapFactory.decodeFile(p0));
    }

    public static void delete_BitmapUtils(long p0) {
        NativeObjects.delete(p0);
    }
}
