package org.belrotro.core;

/**
 * STAND-IN for the map SDK (its native library is not available): a vector of strings held by the native side, as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class StringVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringVector obj) {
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

  public long size() {
    return org.belrotro.utils.StringVectorData.list(swigCPtr).size();
  }

  public String get(int index) {
    return org.belrotro.utils.StringVectorData.list(swigCPtr).get(index);
  }
}
