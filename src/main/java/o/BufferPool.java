package o;

/**
 * A pool of byte buffers that streams borrow and give back.
 */
public interface BufferPool {
    <T> T get(int size, Class<T> arrayClass);

    <T> void put(T array);
}
