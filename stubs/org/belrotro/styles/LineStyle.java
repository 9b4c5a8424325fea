package org.belrotro.styles;

/**
 * STAND-IN for the map SDK (its native library is not available): the look of lines. Drawing is not emulated.
 */
import org.belrotro.graphics.ARGB;

public class LineStyle {
  public final ARGB color;
  public final float width;
  public final float stretchFactor;

  public LineStyle(ARGB color, float width, float stretchFactor) {
    this.color = color;
    this.width = width;
    this.stretchFactor = stretchFactor;
  }
}
