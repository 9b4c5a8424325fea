package o;

public final class DistanceUtils {

  /** Largest distance from the point (x1, y1) to a corner of the rectangle (0, 0)-(x2, y2). */
  public static float maxDistance(float x1, float y1, float x2, float y2) {
    // For example, point (1, 1) in the rectangle (0, 0)-(4, 3): the far corner (4, 3) gives
    // hypot(3, 2), about 3.61.
    return largestOf(
        (float) Math.hypot(0 - x1, 0 - y1),
        (float) Math.hypot(x2 - x1, 0 - y1),
        (float) Math.hypot(x2 - x1, y2 - y1),
        (float) Math.hypot(0 - x1, y2 - y1));
  }

  /**
   * Ties keep the earlier argument. A NaN in b, c or d fails every comparison and is never chosen.
   */
  private static float largestOf(float a, float b, float c, float d) {
    float largest = a;
    if (b > a && b > c && b > d) {
      largest = b;
    } else if (c > largest && c > d) {
      largest = c;
    } else if (d > largest) {
      largest = d;
    }
    return largest;
  }
}
