package o;

public interface PointD {
}
