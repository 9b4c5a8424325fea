package o;

/**
 * A mutable box holding a single int, shared by reference.
 */
public final class IntHolder {
    public int value;
}
