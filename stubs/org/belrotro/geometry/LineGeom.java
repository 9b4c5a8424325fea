package org.belrotro.geometry;

/**
 * STAND-IN for the map SDK (its native library is not available): a polyline through the given positions. Drawing is not emulated.
 */
import org.belrotro.core.LngLatVector;

public class LineGeom {
  private final LngLatVector poses;

  public LineGeom(LngLatVector poses) {
    this.poses = poses;
  }

  public LngLatVector getPoses() {
    return poses;
  }
}
