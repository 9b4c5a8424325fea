package o;

/**
 * A pool of arrays that are lent out by size and given back.
 */
public interface BufferArrayPool {
    <T> T get(int size, Class<T> arrayClass);

    <T> void put(T array);
}
