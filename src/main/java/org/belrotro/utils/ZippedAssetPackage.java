/*
 * Subclass of AssetPackage for a package built from zipped bytes, with an optional base package.
 * It keeps its own copy of the native address so every override calls the ZippedAssetPackage entry
 * points, while the superclass holds the same address and the shared ownership flag. delete frees
 * through the subclass entry point, then calls super.delete. Because the flag is already cleared
 * by then, the superclass only zeroes its own address.
 */
package org.belrotro.utils;

import java.lang.reflect.Constructor;

import org.belrotro.core.BinArray;
import org.belrotro.core.StringVector;

public class ZippedAssetPackage extends AssetPackage {
  /**
   * Shadows the superclass address field, so the overrides below use this copy.
   */
  private transient long swigCPtr;
  
  public ZippedAssetPackage(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ZippedAssetPackage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static ZippedAssetPackage newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    // Follows the same lookup steps as AssetPackage.newInstanceWithPolymorphic, but casts the
    // result to this subclass.
    if(cPtr == 0) {
      return null;
    }

    Object managerObj = ZippedAssetPackageModuleJNI.ZippedAssetPackage_getManagerObject(cPtr, null);
    if (managerObj != null) {
      return (ZippedAssetPackage) managerObj;
    }

    String className = ZippedAssetPackageModuleJNI.ZippedAssetPackage_getClassName(cPtr, null);
    
    ZippedAssetPackage instance = null;
    try {
        Class<?> instanceClass = Class.forName("org.belrotro.utils." + className);
        Class<?>[] types = {long.class, boolean.class};
        Object[] values = {new Long(cPtr), new Boolean(cMemoryOwn) };
        Constructor<?> ct = instanceClass.getDeclaredConstructor(types);
        // If the named class is not a ZippedAssetPackage, the cast fails inside the try, so the
        // failure is logged and null is returned.
        instance = (ZippedAssetPackage)ct.newInstance(values);
    } catch (Exception e) {
        Log.error("belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
        return null;
    }
    return instance;
  }
  
  public ZippedAssetPackage(BinArray packageData) {
    // Creates an owning native package from the zip bytes.
    this(ZippedAssetPackageModuleJNI.new_ZippedAssetPackage__SWIG_0(BinArray.getCPtr(packageData), packageData), true);
  }
  
  public ZippedAssetPackage(BinArray packageData, AssetPackage basePackage) {
    // A null base package is passed as address zero together with a null wrapper.
    this(ZippedAssetPackageModuleJNI.new_ZippedAssetPackage__SWIG_1(BinArray.getCPtr(packageData), packageData, AssetPackage.getCPtr(basePackage), basePackage), true);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ZippedAssetPackageModuleJNI.delete_ZippedAssetPackage(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after the flag is cleared, so the superclass only drops its address and does not free
    // the native object again.
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public StringVector getAssetNames() {
    return new StringVector(ZippedAssetPackageModuleJNI.ZippedAssetPackage_getAssetNames(swigCPtr, this), true);
  }
  
  public String getClassName() {
    return ZippedAssetPackageModuleJNI.ZippedAssetPackage_getClassName(swigCPtr, this);
  }
  
  public StringVector getLocalAssetNames() {
    // Fetched through its own native call, separate from getAssetNames.
    return new StringVector(ZippedAssetPackageModuleJNI.ZippedAssetPackage_getLocalAssetNames(swigCPtr, this), true);
  }
  
  public Object getManagerObject() {
    return ZippedAssetPackageModuleJNI.ZippedAssetPackage_getManagerObject(swigCPtr, this);
  }
  
  public BinArray loadAsset(String name) {
    long cPtr = ZippedAssetPackageModuleJNI.ZippedAssetPackage_loadAsset(swigCPtr, this, name);
    return (cPtr == 0) ? null : new BinArray(cPtr, true);
  }
  
  public long swigGetRawPtr() {
    // Overrides the address that AssetPackage.equals and hashCode compare.
    return ZippedAssetPackageModuleJNI.ZippedAssetPackage_swigGetRawPtr(swigCPtr, this);
  }

}
