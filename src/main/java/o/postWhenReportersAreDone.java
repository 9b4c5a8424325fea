package o;

/**
 * Holds the value that a callback set was made for.
 */
public class postWhenReportersAreDone<T> {
    public final T value;

    public postWhenReportersAreDone(T value) {
        this.value = value;
    }
}
