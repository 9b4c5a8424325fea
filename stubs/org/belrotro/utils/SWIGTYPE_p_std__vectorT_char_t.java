package org.belrotro.utils;

/**
 * STAND-IN for the map SDK (its native library is not available): a native char vector (opaque), as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class SWIGTYPE_p_std__vectorT_char_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public SWIGTYPE_p_std__vectorT_char_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_char_t obj) {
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
