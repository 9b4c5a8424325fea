package o;

/**
 * Written for the build (P1a): a pool of byte buffers that streams borrow and give back.
 */
public interface BufferPool {
    <T> T get(int size, Class<T> arrayClass);

    <T> void put(T array);
}
