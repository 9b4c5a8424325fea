package o;

public interface getSplineDeceleration {
}
