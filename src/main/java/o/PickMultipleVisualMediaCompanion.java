package o;

public interface PickMultipleVisualMediaCompanion<T> {
}
