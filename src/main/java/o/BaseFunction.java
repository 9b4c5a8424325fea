package o;

public interface BaseFunction<T> {
}
