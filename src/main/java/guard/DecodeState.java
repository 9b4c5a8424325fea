package guard;

/**
 * Loop state of a string lookup in an integrity check.
 */
public final class DecodeState {
    public int index;
    /** The character worked on (CreditCardActivity's lookup). */
    public char value;
    public int current;
    public int rotation;
}
