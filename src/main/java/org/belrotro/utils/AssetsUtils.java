/*
 * Static JNI entry points that hand Android's AssetManager to native code and load a named asset
 * into an owning BinArray. loadAsset returns null when the native side gives address zero.
 * Instances only hold an address and an ownership flag, which delete releases once.
 */
package org.belrotro.utils;

import android.content.res.AssetManager;

import org.belrotro.core.BinArray;

public class AssetsUtils {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public AssetsUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(AssetsUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static BinArray loadAsset(String name) {
    long cPtr = AssetsUtilsModuleJNI.AssetsUtils_loadAsset(name);
    return (cPtr == 0) ? null : new BinArray(cPtr, true);
  }
  
  public static void setAssetManagerPointer(AssetManager pointer) {
    // The manager object goes to native code unchanged.
    AssetsUtilsModuleJNI.AssetsUtils_setAssetManagerPointer(pointer);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AssetsUtilsModuleJNI.delete_AssetsUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

}
