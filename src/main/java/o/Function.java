package o;

public interface Function<T> {

    Object apply(final Object input);
}
