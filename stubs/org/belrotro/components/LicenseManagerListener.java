package org.belrotro.components;

/**
 * STAND-IN for the map SDK (its native library is not available): told the outcome of a licence registration, as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class LicenseManagerListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LicenseManagerListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LicenseManagerListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        org.belrotro.NativeObjects.delete(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
