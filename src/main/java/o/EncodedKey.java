package o;

/**
 * Written for the build (P1a): a request key that is sent as its code.
 */
public abstract class EncodedKey {
    public abstract String getKeyCode();

    @Override
    public String toString() {
        return getKeyCode();
    }
}
