package o;

/**
 * Multiplies 256-bit blocks by a fixed hash key (set by init), in place.
 */
public interface WideBlockMultiplier {
    void init(long[] hashKey);

    void multiply(long[] block);
}
