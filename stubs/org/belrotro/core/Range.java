package org.belrotro.core;

/**
 * STAND-IN for the map SDK (its native library is not available): a closed range of values (a zoom range). Drawing is not emulated.
 */
public class Range {
  private final float min;
  private final float max;

  public Range(float min, float max) {
    this.min = min;
    this.max = max;
  }

  public float getMin() {
    return min;
  }

  public float getMax() {
    return max;
  }
}
