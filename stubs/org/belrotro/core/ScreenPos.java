package org.belrotro.core;

/**
 * STAND-IN for the map SDK (its native library is not available): a point on the screen in pixels. Drawing is not emulated.
 */
public class ScreenPos {
  private final float x;
  private final float y;

  public ScreenPos(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
