package o;

public interface TargetValue {
}
