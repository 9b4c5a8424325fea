package o;

/**
 * The seed and counter with which DH group parameters were made, for
 * their validation.
 */
public class ItemSeed {
    public final byte[] seed;
    public final int counter;

    public ItemSeed(byte[] seed, int counter) {
        this.seed = seed;
        this.counter = counter;
    }
}
