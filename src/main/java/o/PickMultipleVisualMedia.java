package o;

public interface PickMultipleVisualMedia {
}
