/*
 * Wraps a native asset package that lists asset names and loads an asset's bytes.
 * newInstanceWithPolymorphic turns a native address into a Java object. It first reuses a Java
 * object already registered on the native side, and otherwise builds a wrapper of the class whose
 * name the native side reports. equals and hashCode both use the raw native address, so two
 * wrappers of one native object compare equal.
 */
package org.belrotro.utils;

import java.lang.reflect.Constructor;

import org.belrotro.core.BinArray;
import org.belrotro.core.StringVector;

public class AssetPackage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public AssetPackage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(AssetPackage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static AssetPackage newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    // A zero address yields null without any native call.
    if(cPtr == 0) {
      return null;
    }

    // The wrapper argument is null because only the raw address is known here.
    Object managerObj = AssetPackageModuleJNI.AssetPackage_getManagerObject(cPtr, null);
    if (managerObj != null) {
      return (AssetPackage) managerObj;
    }

    // Example: if the native side reports ZippedAssetPackage, the code below constructs
    // org.belrotro.utils.ZippedAssetPackage with (cPtr, cMemoryOwn).
    String className = AssetPackageModuleJNI.AssetPackage_getClassName(cPtr, null);
    
    AssetPackage instance = null;
    try {
        // The name is looked up only in org.belrotro.utils, and that class needs a (long, boolean)
        // constructor. Any failure, including a bad cast, is logged and yields null.
        Class<?> instanceClass = Class.forName("org.belrotro.utils." + className);
        Class<?>[] types = {long.class, boolean.class};
        Object[] values = {new Long(cPtr), new Boolean(cMemoryOwn) };
        Constructor<?> ct = instanceClass.getDeclaredConstructor(types);
        instance = (AssetPackage)ct.newInstance(values);
    } catch (Exception e) {
        Log.error("belrotro Mobile SDK: Could not instantiate class: " + className + " error: " + e.getMessage());
        return null;
    }
    return instance;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AssetPackageModuleJNI.delete_AssetPackage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Compares swigGetRawPtr results rather than the stored handle; subclasses override
   * swigGetRawPtr.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof AssetPackage)
      equal = ((AssetPackage)obj).swigGetRawPtr() == this.swigGetRawPtr();
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public StringVector getAssetNames() {
    return new StringVector(AssetPackageModuleJNI.AssetPackage_getAssetNames(swigCPtr, this), true);
  }
  
  public String getClassName() {
    return AssetPackageModuleJNI.AssetPackage_getClassName(swigCPtr, this);
  }
  
  public Object getManagerObject() {
    return AssetPackageModuleJNI.AssetPackage_getManagerObject(swigCPtr, this);
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the address, which agrees with equals because equal addresses
    // give equal hashes.
    return (int) swigGetRawPtr();
  }

  public BinArray loadAsset(String name) {
    long cPtr = AssetPackageModuleJNI.AssetPackage_loadAsset(swigCPtr, this, name);
    // A zero address yields null rather than an empty BinArray.
    return (cPtr == 0) ? null : new BinArray(cPtr, true);
  }

  public long swigGetRawPtr() {
    return AssetPackageModuleJNI.AssetPackage_swigGetRawPtr(swigCPtr, this);
  }

}
