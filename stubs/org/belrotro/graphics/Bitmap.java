package org.belrotro.graphics;

/**
 * STAND-IN for the map SDK (its native library is not available): a bitmap held by the native side, as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class Bitmap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Bitmap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Bitmap obj) {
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
