package o;

public interface ScalingItem {
}
