package org.belrotro.layers;

/**
 * STAND-IN for the map SDK (its native library is not available): told of clicks on a layer's elements; the default handles none. Drawing is not emulated.
 */
import org.belrotro.ui.ElementClickData;

public class VectorElementEventListener {
  public boolean onVectorElementClicked(ElementClickData clickData) {
    return false;
  }
}
