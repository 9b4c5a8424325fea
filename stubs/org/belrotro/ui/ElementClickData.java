package org.belrotro.ui;

/**
 * STAND-IN for the map SDK (its native library is not available): where an element was clicked. Drawing is not emulated.
 */
import org.belrotro.core.ScreenPos;
import org.belrotro.vectorelements.VectorElement;

public class ElementClickData {
  private final VectorElement element;
  private final ScreenPos clickPos;
  private final ScreenPos elementClickPos;

  public ElementClickData(VectorElement element, ScreenPos clickPos, ScreenPos elementClickPos) {
    this.element = element;
    this.clickPos = clickPos;
    this.elementClickPos = elementClickPos;
  }

  public VectorElement getVectorElement() {
    return element;
  }

  public ScreenPos getClickPos() {
    return clickPos;
  }

  public ScreenPos getElementClickPos() {
    return elementClickPos;
  }
}
