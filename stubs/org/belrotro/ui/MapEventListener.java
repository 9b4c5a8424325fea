package org.belrotro.ui;

/**
 * STAND-IN for the map SDK (its native library is not available): told about map events (clicks, moves), as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class MapEventListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapEventListener obj) {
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

  /** The listener object for a handle (the stand-in keeps no Java manager objects). */
  public static MapEventListener newInstanceWithPolymorphic(long cPtr, boolean cMemoryOwn) {
    return cPtr == 0 ? null : new MapEventListener(cPtr, cMemoryOwn);
  }
}
