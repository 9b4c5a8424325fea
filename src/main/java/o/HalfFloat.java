/*
 * Mutable pair of double coordinates, which toString prints with a PointD label.
 */
package o;

public final class HalfFloat {
    public double x;
    public double y;

    public HalfFloat(double x, double y) {
        super();
        this.x = x;
        this.y = y;
    }

    public final String toString() {
        return "PointD, x: " + this.x + ", y: " + this.y;
    }
}
