package org.belrotro.styles;

/**
 * STAND-IN for the map SDK (its native library is not available): the look of markers: size and bitmap. Drawing is not emulated.
 */
import org.belrotro.graphics.Bitmap;

public class MarkerStyle extends BaseMarkerStyle {
  public final float size;
  public final Bitmap bitmap;

  public MarkerStyle(float size, Bitmap bitmap) {
    super(org.belrotro.NativeObjects.create("MarkerStyle"), true);
    this.size = size;
    this.bitmap = bitmap;
  }
}
