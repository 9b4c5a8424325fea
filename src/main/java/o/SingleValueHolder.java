package o;

/**
 * Holds the value that a callback set was made for.
 */
public class SingleValueHolder<T> {
    public final T value;

    public SingleValueHolder(T value) {
        this.value = value;
    }
}
