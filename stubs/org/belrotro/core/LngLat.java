package org.belrotro.core;

/**
 * STAND-IN for the map SDK (its native library is not available): a geographic position (longitude, latitude), as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class LngLat {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LngLat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private double x;
  private double y;

  /** A position from longitude (x) and latitude (y). */
  public LngLat(double x, double y) {
    this(org.belrotro.NativeObjects.create("LngLat"), true);
    this.x = x;
    this.y = y;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public static long getCPtr(LngLat obj) {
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
