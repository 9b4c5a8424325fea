/*
 * Builds a corner path: it starts at (0, f3*f2) with the angles 180 and 90, then draws a line to
 * (f3*f2, 0).
 */
package o;

public final class ArcPathMotion extends CornerPathShape {
    float startAngle = -1.0f;

    @Override
    public final void buildCornerPath(PathBuilder path, float f, float f2, float f3) {
        float f4 = f3 * f2;
        path.reset(0.0f, f4, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so for f3=2 and f2=3 the line ends at (6, 0).
        path.lineTo((float) (Math.sin(Math.toRadians(90.0d)) * ((double) f3) * ((double) f2)), (float) (Math.sin(Math.toRadians(0.0d)) * ((double) f3) * ((double) f2)));
    }
}
