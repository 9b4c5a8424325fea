package org.belrotro.styles;

/**
 * STAND-IN for the map SDK (its native library is not available): builds a marker style. Drawing is not emulated.
 */
import org.belrotro.graphics.Bitmap;

public class MarkerStyleCreator extends BaseMarkerStyleCreator {
  private float size = 20f;
  private Bitmap bitmap;

  public MarkerStyleCreator() {
    super(org.belrotro.NativeObjects.create("MarkerStyleCreator"), true);
  }

  public void setSize(float size) {
    this.size = size;
  }

  public void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public MarkerStyle buildStyle() {
    return new MarkerStyle(size, bitmap);
  }
}
