package o;

import java.io.IOException;

/**
 * Gives data back from its start, so that it can be read more than once.
 */
public interface Rewinder<T> {
    T rewindAndGet() throws IOException;

    void cleanup();

    interface Factory<T> {
        Rewinder<T> build(T data);

        Class<T> getDataClass();
    }
}
