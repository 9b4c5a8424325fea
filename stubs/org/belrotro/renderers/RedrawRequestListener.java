package org.belrotro.renderers;

/**
 * STAND-IN for the map SDK (its native library is not available): asked to redraw the map view, as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class RedrawRequestListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public RedrawRequestListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RedrawRequestListener obj) {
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
