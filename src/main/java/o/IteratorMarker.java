package o;

public interface IteratorMarker {
}
