package o;

public interface ValueSource<T> {
}
