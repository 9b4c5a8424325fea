package org.belrotro.core;

/**
 * STAND-IN for the map SDK (its native library is not available): a growable list of positions. Drawing is not emulated.
 */
public class LngLatVector {
  private final java.util.ArrayList<LngLat> items = new java.util.ArrayList<>();

  public void add(LngLat position) {
    items.add(position);
  }

  public LngLat get(int index) {
    return items.get(index);
  }

  public long size() {
    return items.size();
  }
}
