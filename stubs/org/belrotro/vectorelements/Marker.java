package org.belrotro.vectorelements;

/**
 * STAND-IN for the map SDK (its native library is not available): a point element drawn with a marker style. Drawing is not emulated.
 */
import org.belrotro.core.LngLat;
import org.belrotro.styles.MarkerStyle;

public class Marker extends VectorElement {
  private LngLat position;
  private final MarkerStyle style;

  public Marker(LngLat position, MarkerStyle style) {
    this.position = position;
    this.style = style;
  }

  public LngLat getPos() {
    return position;
  }

  public void setPos(LngLat position) {
    this.position = position;
  }

  public MarkerStyle getStyle() {
    return style;
  }
}
