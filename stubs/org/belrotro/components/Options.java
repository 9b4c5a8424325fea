package org.belrotro.components;

/**
 * STAND-IN for the map SDK (its native library is not available): the options of a map view (owned by the view), as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class Options {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Options(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Options obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // owned by the map view: its handle stays valid for the view
      }
      swigCPtr = 0;
    }
  }

  private org.belrotro.core.Range zoomRange = new org.belrotro.core.Range(0f, 24f);

  public void setZoomRange(org.belrotro.core.Range range) {
    zoomRange = range;
  }

  public org.belrotro.core.Range getZoomRange() {
    return zoomRange;
  }
}
