package org.belrotro.services;

/**
 * STAND-IN for the map SDK (its native library is not available): the layer factories. Drawing is not emulated.
 */
import org.belrotro.layers.Layer;
import org.belrotro.layers.VectorElementLayer;

public final class BelrotroServices {
  private BelrotroServices() {
  }

  public static VectorElementLayer createVectorElementLayer() {
    return new VectorElementLayer();
  }

  /** The base map layer; its tiles would be cached under cacheDir (the stand-in draws none). */
  public static Layer createBaseMap(BelrotroMapStyle style, String cacheDir, int cacheSizeMb) {
    return new Layer();
  }
}
