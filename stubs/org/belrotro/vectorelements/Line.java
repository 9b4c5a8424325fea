package org.belrotro.vectorelements;

/**
 * STAND-IN for the map SDK (its native library is not available): a polyline element drawn with a line style. Drawing is not emulated.
 */
import org.belrotro.geometry.LineGeom;
import org.belrotro.styles.LineStyle;

public class Line extends VectorElement {
  private final LineGeom geometry;
  private final LineStyle style;

  public Line(LineGeom geometry, LineStyle style) {
    this.geometry = geometry;
    this.style = style;
  }

  public LineGeom getGeometry() {
    return geometry;
  }

  public LineStyle getStyle() {
    return style;
  }
}
