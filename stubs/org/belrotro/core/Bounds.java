package org.belrotro.core;

/**
 * STAND-IN for the map SDK (its native library is not available): a range of positions, as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class Bounds {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Bounds(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Bounds obj) {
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
