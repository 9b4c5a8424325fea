package org.belrotro.layers;

/**
 * STAND-IN for the map SDK (its native library is not available): a layer of markers and lines; a click found by the host reaches its listener. Drawing is not emulated.
 */
import java.util.ArrayList;
import java.util.List;

import org.belrotro.ui.ElementClickData;
import org.belrotro.vectorelements.VectorElement;

public class VectorElementLayer extends Layer {
  private final List<VectorElement> elements = new ArrayList<>();
  private VectorElementEventListener listener;

  public void add(VectorElement element) {
    elements.add(element);
  }

  public boolean remove(VectorElement element) {
    return elements.remove(element);
  }

  public void clear() {
    elements.clear();
  }

  public List<VectorElement> getAll() {
    return new ArrayList<>(elements);
  }

  public void setVectorElementEventListener(VectorElementEventListener listener) {
    this.listener = listener;
  }

  /** Reports a click on one of the layer's elements to the listener; false when none is set or it is not on this layer. */
  public boolean click(ElementClickData clickData) {
    return listener != null && elements.contains(clickData.getVectorElement()) && listener.onVectorElementClicked(clickData);
  }
}
