/*
 * Traces a chevron: two straight arms meeting at a tip at the given center, sized by the radius.
 */
package app;

public final class PointedEdge extends EdgeShape {
  private final float radius;
  
  public PointedEdge(float radius) {
    this.radius = radius - 0.001F;
  }
  
  @Override
  public final void getEdgePath(float length, float center, float interpolation, PathBuilder path) {
    // offsets of the two arm ends from the tip of the marker
    float sideOffset = (float)(this.radius * Math.sqrt(2.0D) / 2.0D);
    // Equals sideOffset, since r*r - r*r/2 = r*r/2, so the arms slope at 45 degrees; for a radius
    // near 10 both are about 7.07 and the tip y is about -4.14.
    float height = (float)Math.sqrt(Math.pow(this.radius, 2.0D) - Math.pow(sideOffset, 2.0D));
    path.reset(center - sideOffset, (float)-(this.radius * Math.sqrt(2.0D) - this.radius) + height, 270.0F, 0.0F);
    path.lineTo(center, (float)-(this.radius * Math.sqrt(2.0D) - this.radius));
    path.lineTo(sideOffset + center, (float)-(this.radius * Math.sqrt(2.0D) - this.radius) + height);
  }
  
  @Override
  final boolean forceIntersection() {
    return true;
  }
}
