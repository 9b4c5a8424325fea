/*
 * Static JNI entry points that create native Bitmap objects from an Android bitmap, an asset path
 * or a file path. Each wraps the result in an owning Bitmap, or returns null when the native call
 * gives address zero. Instances only carry an address and an ownership flag, which delete releases
 * once.
 */
package org.belrotro.utils;

import org.belrotro.graphics.Bitmap;

public class BitmapUtils {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public BitmapUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(BitmapUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap androidBitmap) {
    // The Android bitmap is passed as is, and the result is a separate native-backed Bitmap, not
    // the Android object.
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_createBitmapFromAndroidBitmap(androidBitmap);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  public static Bitmap loadBitmapFromAssets(String filePath) {
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_loadBitmapFromAssets(filePath);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  public static Bitmap loadBitmapFromFile(String filePath) {
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_loadBitmapFromFile(filePath);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BitmapUtilsModuleJNI.delete_BitmapUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

}
