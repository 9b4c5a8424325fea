/*
 * load() yields a value or throws IOException; Factory creates a loader for each data item.
 */
package support;

import java.io.IOException;

public interface ResourceLoader<T> {
    T load() throws IOException;

    void release();

    public interface Factory<T> {
        ResourceLoader<T> create(T data);
        Class<T> getType();
    }
}
