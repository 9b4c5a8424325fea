package org.belrotro.core;

/**
 * STAND-IN for the map SDK (its native library is not available): a screen-space rectangle of the map view, as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class ViewportBounds {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ViewportBounds(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ViewportBounds obj) {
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
