package o;

/**
 * A request key that is sent as its code.
 */
public abstract class EncodedKey {
    public abstract String getKeyCode();

    @Override
    public String toString() {
        return getKeyCode();
    }
}
