package o;

/**
 * Written for the build (P1a): holds the value that a callback set was made for.
 */
public class postWhenReportersAreDone<T> {
    public final T value;

    public postWhenReportersAreDone(T value) {
        this.value = value;
    }
}
