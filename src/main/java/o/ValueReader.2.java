package o;

/**
 * The factory's type parameter fixes the type that read returns.
 */
public interface ValueReader {

    public interface Factory<T> {
        T create();
    }

    <T> T read(Factory<T> factory);
}
