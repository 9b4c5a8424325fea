package guard;

/**
 * Loop state of a string lookup in an integrity check.
 */
public final class DecodeState {
    public int index;
    public int current;
    public int rotation;
}
