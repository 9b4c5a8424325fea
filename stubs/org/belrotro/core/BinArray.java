package org.belrotro.core;

/**
 * STAND-IN for the map SDK (its native library is not available): a byte array held by the native side, as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class BinArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public BinArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BinArray obj) {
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

  /** The bytes held (a copy). */
  public byte[] getData() {
    return org.belrotro.utils.BinArrayData.bytes(swigCPtr).clone();
  }
}
