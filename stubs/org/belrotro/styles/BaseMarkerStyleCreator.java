package org.belrotro.styles;

/**
 * STAND-IN for the map SDK (its native library is not available): the base of the marker style builders, as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class BaseMarkerStyleCreator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public BaseMarkerStyleCreator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BaseMarkerStyleCreator obj) {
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
