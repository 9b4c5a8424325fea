package org.belrotro.styles;

/**
 * STAND-IN for the map SDK (its native library is not available): the base of all vector element styles, as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class Style {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Style(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Style obj) {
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
