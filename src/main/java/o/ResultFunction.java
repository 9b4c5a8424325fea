package o;

public interface ResultFunction<T> {
}
