package org.belrotro.vectorelements;

/**
 * STAND-IN for the map SDK (its native library is not available): the base of what a vector layer holds, with the id that the app gives it. Drawing is not emulated.
 */
public class VectorElement {
  private long id;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }
}
