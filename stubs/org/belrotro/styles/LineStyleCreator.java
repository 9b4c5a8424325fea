package org.belrotro.styles;

/**
 * STAND-IN for the map SDK (its native library is not available): builds a line style. Drawing is not emulated.
 */
import org.belrotro.graphics.ARGB;

public class LineStyleCreator {
  private ARGB color = new ARGB((short) 255, (short) 0, (short) 0, (short) 0);
  private float width = 1f;
  private float stretchFactor = 1f;

  public void setColor(ARGB color) {
    this.color = color;
  }

  public void setWidth(float width) {
    this.width = width;
  }

  public void setStretchFactor(float stretchFactor) {
    this.stretchFactor = stretchFactor;
  }

  public LineStyle buildStyle() {
    return new LineStyle(color, width, stretchFactor);
  }
}
