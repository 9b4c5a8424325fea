package common;

/**
 * Mutable loop state shared by the string and class lookups of the integrity checks.
 */
public final class IndexHolder {
    public int index;
}
