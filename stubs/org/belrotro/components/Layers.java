package org.belrotro.components;

/**
 * STAND-IN for the map SDK (its native library is not available): the layer stack of a map view (owned by the view), as a Java wrapper of a
 * handle in org.belrotro.NativeObjects.
 */
public class Layers {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Layers(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Layers obj) {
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

  private final java.util.List<org.belrotro.layers.Layer> layers = new java.util.ArrayList<>();

  public void add(org.belrotro.layers.Layer layer) {
    layers.add(layer);
  }

  public void insert(int index, org.belrotro.layers.Layer layer) {
    layers.add(index, layer);
  }

  public long count() {
    return layers.size();
  }

  public org.belrotro.layers.Layer get(int index) {
    return layers.get(index);
  }
}
