package o;

public interface Slot<T> {
}
