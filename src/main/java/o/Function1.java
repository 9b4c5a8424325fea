package o;

public interface Function1<T, U> {
}
