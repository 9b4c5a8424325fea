package o;

/**
 * Declares no members; implementers take on no methods from it.
 */
public interface IntHolder {
}
