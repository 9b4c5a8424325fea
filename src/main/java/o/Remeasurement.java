package o;

public interface Remeasurement {
}
